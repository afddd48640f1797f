/*
 * Displays a cloze passage: it inflates the view_cloze layout, keeps its indexed text view and
 * background, and lays plain EditText inputs over the spans that take typed answers. Each fill-in
 * id maps to one EditText and one TextWatcher, held in two maps that are filled together and
 * cleared together. The text view reports span positions through its indexed-span listener, and
 * that callback moves each input onto its span's rectangle. Drop-down spans are only tracked in
 * the text view, and get no overlay. Typed text goes back to the caller, trimmed, through
 * FillInListener, keyed by the span id.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.movement.ClickableMovementMethod;
import com.galneno.nextgen.view.span.DropDownSpan;
import com.galneno.nextgen.view.span.FillInSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ClozeTextView extends FrameLayout {

	/**
	 * Receives the trimmed contents of a fill-in input each time its text changes, together with
	 * the id the span was added under.
	 */
	public interface FillInListener {
		void onFillInChanged(String id, String text);
	}

	@InjectView(R.id.text_spannable) IndexedSpannableTextView mIndexedTextView;
	@InjectView(R.id.background_view) View mBackgroundView;

	/**
	 * Keyed by span id, so each id gets one overlay input no matter how often its span is added.
	 */
	private HashMap<String, EditText> mFillInInputs = new HashMap<String, EditText>();
	private HashMap<String, TextWatcher> mFillInWatchers = new HashMap<String, TextWatcher>();

	/**
	 * The size and unit most recently passed to setTextSize; the text view and each new input take
	 * them, and the input padding is derived from the size.
	 */
	private float mTextSize;
	private int mUnitType;

	private Typeface mTypeface;
	private Typeface mBoldTypeface;
	private float mLineSpacingMultiplier;

	private FillInListener mFillInListener;

	public ClozeTextView(Context context) {
		super(context);
		init(context);
	}

	public ClozeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ClozeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		// The layout is inflated with no parent and then added, so it becomes this frame's first
		// child, and the inputs added later draw on top of it.
		final View rootView = inflate(context, R.layout.view_cloze, null);

		addView(rootView);
		// Fills the injected fields; it must run before the text view is used below.
		Views.inject(this, rootView);

		mIndexedTextView.setMovementMethod(new ClickableMovementMethod());
		mIndexedTextView.setIndexedSpannableListener(new IndexedSpannableTextView.IndexedSpannableListener() {
			@Override
			public void onIndicesUpdated() {
				for (String id : mFillInInputs.keySet()) {
					// The rectangle is null when the span has no position yet; that input keeps
					// its old placement until a later update.
					final Rect rect = mIndexedTextView.getRectForSpan(id);
					if (rect != null) {
						EditText editText = mFillInInputs.get(id);
						// Horizontal padding is a quarter of the text size value, for example a
						// size of 20 gives 5 on the left and 3 on the right.
						final int editTextPadding = (int) (mTextSize * 0.25f);

						FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(rect.width() - 2, rect.height());
						// The margins place the input at the span's left and top within this
						// frame, and the width is 2 narrower than the span.
						params.setMargins(rect.left, rect.top, 0, 0);

						editText.setLayoutParams(params);
						editText.setPadding(editTextPadding, 0, editTextPadding - 2, 0);
						editText.setGravity(Gravity.CENTER_VERTICAL);
						editText.invalidate();
					}
				}
				invalidate();
			}
		});
	}

	public View getTextView() {
		return mIndexedTextView;
	}

	public View getBackgroundView() {
		return mBackgroundView;
	}

	/**
	 * The text view is always reset; the overlay inputs are detached and removed only when
	 * clearFillIn is true, so an answer the user typed survives a reset with false.
	 */
	public void reset(boolean clearFillIn) {
		mIndexedTextView.reset();
		if (clearFillIn) {
			for (String id : mFillInInputs.keySet()) {
				final EditText editText = mFillInInputs.get(id);
				final TextWatcher watcher = mFillInWatchers.get(id);
				if (watcher != null) {
					editText.removeTextChangedListener(watcher);
				}
			}
			for (EditText editText : mFillInInputs.values()) {
				removeView(editText);
			}
			mFillInInputs.clear();
			mFillInWatchers.clear();
		}
	}

	public void addDropDownSpan(DropDownSpan span, String id) {
		mIndexedTextView.addTrackedSpan(span, id);
	}

	/**
	 * If the id already has an input, only the span is tracked again; no second EditText or
	 * watcher is created.
	 */
	public void addFillInSpan(final FillInSpan span, final String id) {
		if (mFillInInputs.get(id) == null) {
			final EditText editText = getEditText(getContext(), span);
			TextWatcher watcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// The listener is read when the text changes, so one set after the span was
					// added still gets the updates.
					if (mFillInListener != null) {
						mFillInListener.onFillInChanged(id, s.toString().trim());
					}
				}
			};

			editText.addTextChangedListener(watcher);

			mFillInWatchers.put(id, watcher);
			mFillInInputs.put(id, editText);
			addView(editText);
		}

		mIndexedTextView.addTrackedSpan(span, id);
	}

	public void setSpannableString(SpannableStringBuilder spannableString) {
		try {
			mIndexedTextView.setSpannableString(spannableString);
		} catch (Exception ignored) {
		}
	}

	public Typeface getTypeface() {
		return mTypeface;
	}

	public void setTypeface(Typeface typeface) {
		mTypeface = typeface;
		mIndexedTextView.setTypeface(typeface);
	}

	public Typeface getBoldTypeface() {
		return mBoldTypeface;
	}

	public void setBoldTypeface(Typeface typeface) {
		mBoldTypeface = typeface;
	}

	public float getTextSize() {
		return mTextSize;
	}

	public void setTextSize(int unit, float textSize) {
		mTextSize = textSize;
		mUnitType = unit;
		mIndexedTextView.setTextSize(unit, textSize);
	}

	public float getLineSpacingMultiplier() {
		return mLineSpacingMultiplier;
	}

	public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
		mLineSpacingMultiplier = lineSpacingMultiplier;
		mIndexedTextView.setLineSpacing(0, lineSpacingMultiplier);
	}

	/**
	 * The input takes mUnitType and mTextSize at creation, so setTextSize must come before
	 * addFillInSpan; later size changes do not reach inputs that already exist.
	 */
	private EditText getEditText(Context context, final FillInSpan span) {
		final EditText editText = new EditText(context) {
			@Override
			public boolean onTouchEvent(MotionEvent ev) {
				// A touch-down is passed to the span before the EditText's own handling, so the
				// span sees the tap and the input still gets focus and the cursor.
				if (ev.getAction() == MotionEvent.ACTION_DOWN) {
					span.onClick(this);
				}
				return super.onTouchEvent(ev);
			}
		};

		editText.setMaxLines(1);
		editText.setTextSize(mUnitType, mTextSize);
		editText.setBackgroundColor(Color.TRANSPARENT);
		// TextView has no public setter for the cursor drawable, so set it via reflection
		try {
			Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
			f.setAccessible(true);
			f.set(editText, R.drawable.cursor);
		} catch (Exception ignored) {
		}

		// The visible-password variation with the no-suggestions flag asks the keyboard not to
		// offer suggestions, and the Done action is shown on the keyboard.
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		editText.setImeOptions(EditorInfo.IME_ACTION_DONE);

		return editText;
	}

	public void setFillInListener(FillInListener fillInListener) {
		this.mFillInListener = fillInListener;
	}

	/**
	 * The text view's listener is removed first, so no position update can run while the inputs
	 * are being torn down.
	 */
	public void cleanup() {
		mIndexedTextView.setIndexedSpannableListener(null);
		mIndexedTextView.cleanup();
		for (String id : mFillInInputs.keySet()) {
			final EditText editText = mFillInInputs.get(id);
			final TextWatcher watcher = mFillInWatchers.get(id);
			if (watcher != null) {
				editText.removeTextChangedListener(watcher);
			}
			if (editText != null) {
				editText.clearFocus();
			}
		}
		mFillInInputs.clear();
		mFillInWatchers.clear();
		mFillInListener = null;
		// This removes the inflated layout as well as the inputs, so the view shows nothing
		// afterwards.
		removeAllViewsInLayout();
	}

	@Override
	public void clearFocus() {
		super.clearFocus();
		for (EditText editText : mFillInInputs.values()) {
			editText.clearFocus();
		}
	}

	/**
	 * Returns null, and moves no focus, when no fill-in input exists for the id.
	 */
	public EditText setFocusForSpan(String id) {
		EditText editText = mFillInInputs.get(id);
		if (editText != null) {
			editText.requestFocus();
		}

		return editText;
	}
}
