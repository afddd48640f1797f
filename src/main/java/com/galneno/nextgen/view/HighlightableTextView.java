/*
 * Wraps a text view with two overlays, a bar marking the current line and a box marking the
 * current word, and moves them as words are highlighted in turn. highlightWord is the entry point.
 * It finds the word's line in the text layout and scrolls so that line and a few after it are
 * visible. It then moves the bar through startLineAnimation and places the word box, fading it
 * when the line changed and sliding it otherwise. Overlay positions live in their layout params,
 * which each animation step rewrites. reset, called by both setText methods, hides both overlays
 * and makes the next bar placement immediate.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.util.RosettaLog;

public class HighlightableTextView extends FrameLayout {

	/**
	 * Used twice: as the number of lines to scroll ahead of the word, and as pixels of padding on
	 * each side of the word box.
	 */
	private static final int WORD_HIGHLIGHT_PADDING = 3;
	@InjectView (R.id.text_view) RosettaTextView mTextView;
	@InjectView (R.id.row_highlight_view) View mRowHighlightView;
	@InjectView (R.id.word_highlight_view) View mWordHighlightView;

	private float LINE_SPACING_MULTIPLIER = 1.5f;
	private int mLineHeight = 0;
	private int mHeightDiffFromSpacing = 0;
	/**
	 * -1 means no bar has been placed since the last reset; otherwise it holds the top margin the
	 * bar is at or moving to.
	 */
	private int mHighlightTopMargin = -1;
	int mWidth;
	private int mWordStartIndex;
	private int mWordEndIndex;

	public HighlightableTextView(final Context context) {
		super(context);
		init(context);
	}

	public HighlightableTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public HighlightableTextView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(final Context context) {
		final View root = View.inflate(context, R.layout.view_highlight_text, null);
		addView(root);
		Views.inject(this, root);
	}

	public void reset() {
		mHighlightTopMargin = -1;
		mRowHighlightView.setVisibility(View.INVISIBLE);
		mWordHighlightView.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Returns true when the bar is placed fresh or starts moving, and false when it already
	 * targets this margin. highlightWord uses that result to choose between fading and sliding the
	 * word box.
	 */
	public boolean startLineAnimation(final int topMargin) {
		boolean result = true;
		if (mHighlightTopMargin < 0) {
			final FrameLayout.LayoutParams details = (LayoutParams) mRowHighlightView.getLayoutParams();
			details.leftMargin = 0;
			details.rightMargin = 0;
			details.topMargin = topMargin;
			details.width = LayoutParams.MATCH_PARENT;
			details.height = mLineHeight;

			mHighlightTopMargin = topMargin;

			mRowHighlightView.setLayoutParams(details);
			mRowHighlightView.setVisibility(View.VISIBLE);
		} else {
			// Check if we're already on or animating to the correct line
			if (mHighlightTopMargin == topMargin) {
				result = false;
			} // We're not, so animate to it
			else {
				// The bar's top moves linearly from its current value. For example, going from 0
				// to 60 gives 30 at t=0.5.
				// Start from wherever the bar currently is, which may be partway through a step.
				final int currentMarginTop =
						((LayoutParams) mRowHighlightView.getLayoutParams()).topMargin;
				mHighlightTopMargin = topMargin;
				final Animation a = new Animation() {

					@Override
					protected void applyTransformation(final float interpolatedTime, final Transformation t) {
						final FrameLayout.LayoutParams details =
								(LayoutParams) mRowHighlightView.getLayoutParams();

						final int newTopMargin =
								(int) (currentMarginTop + ((topMargin - currentMarginTop) * interpolatedTime));

						details.leftMargin = 0;
						details.rightMargin = 0;
						details.width = LayoutParams.MATCH_PARENT;
						details.height = mLineHeight;
						details.topMargin = newTopMargin;
						mRowHighlightView.setLayoutParams(details);
					}
				};
				// Bar moves take 100 ms, the same as both word box animations.
				a.setDuration(100l);
				mRowHighlightView.startAnimation(a);
			}
		}

		return result;
	}

	/**
	 * Repeats the last highlightWord call with its stored indices; before any such call both
	 * indices are 0.
	 */
	public void rehighlightWord() {
		highlightWord(mWordStartIndex, mWordEndIndex, true);
	}

	public void highlightWord(final int wordStartIndex, final int wordEndIndex, final boolean highlightWord) {
		mWordStartIndex = wordStartIndex;
		mWordEndIndex = wordEndIndex;

		// TextView.getLayout returns null until the text view has been laid out, so this must run
		// after layout.
		final Layout layout = mTextView.getLayout();

		// Line we're currenlty highlighting
		final int lineNumber = layout.getLineForOffset(wordEndIndex);
		// Line ahead so we can scroll when requesting that line come visible
		int lineNumberAhead = lineNumber + WORD_HIGHLIGHT_PADDING;

		final Rect highlightRect = new Rect();
		final Rect rectOnScreen = new Rect();

		layout.getLineBounds(lineNumber, highlightRect);

		if (mLineHeight <= 0) {
			mWidth = getWidth();

			mHeightDiffFromSpacing = (int) ((highlightRect.height() * LINE_SPACING_MULTIPLIER) - highlightRect.height());
			mLineHeight = (int) (highlightRect.height() * LINE_SPACING_MULTIPLIER) - mHeightDiffFromSpacing;
		}

		boolean paddingForBottomLine = false;

		// Handle the case when we are near the bottom of a field so
		// requesting to see get a line extra shown when highlighting will scroll
		// the view way out of whack
		final int linesTotal = layout.getLineCount();
		if (lineNumberAhead >= linesTotal) {
			lineNumberAhead = linesTotal;
			paddingForBottomLine = true;
		}

		try {
			layout.getLineBounds(lineNumberAhead, rectOnScreen);
		} catch (Exception e) {
			// Fall back to the line before it
			layout.getLineBounds(lineNumberAhead - 1, rectOnScreen);
		}

		if (paddingForBottomLine) {
			rectOnScreen.bottom += 80;
		}

		// The union of the word's line and the look-ahead line lets a single scroll request cover
		// both.
		final Rect showRect = new Rect(rectOnScreen);
		showRect.union(highlightRect);

		mTextView.requestRectangleOnScreen(showRect);

		final boolean didChangeLines = startLineAnimation(highlightRect.top + (mHeightDiffFromSpacing / 2));

		// Setup word highlight
		final Path selectionPath = new Path();
		// A word that sits on one line gives a single rectangle; if its path is not a rectangle,
		// isRect fails and only an error is logged.
		layout.getSelectionPath(wordStartIndex, wordEndIndex, selectionPath);
		final RectF wordRect = new RectF();
		final boolean rectFound = selectionPath.isRect(wordRect);

		// Pad left and right side highlights
		wordRect.left -= WORD_HIGHLIGHT_PADDING;
		wordRect.right += WORD_HIGHLIGHT_PADDING;

		if (rectFound) {
			if (didChangeLines) {
				fadeTextHighlight(highlightRect.top + (mHeightDiffFromSpacing / 2), wordRect);
			} else {
				animateTextHighlight(highlightRect.top + (mHeightDiffFromSpacing / 2), wordRect);
			}
		} else {
			RosettaLog.e("No rect for word at " + wordStartIndex + "," + wordEndIndex);
		}
	}

	/**
	 * Slides and resizes the box from its current layout params to the word. The word rect is in
	 * text layout coordinates, so the left padding is removed from the old margin before
	 * interpolating and added back after. For example, an old margin of 110, padding 10 and a
	 * target of 200 give 150 + 10 = 160 at half time. The top margin jumps straight to the new
	 * line.
	 */
	private void animateTextHighlight(final int topMargin, final RectF wordRect) {
		mWordHighlightView.setVisibility(View.VISIBLE);

		final FrameLayout.LayoutParams rectDetails =
				(LayoutParams) mWordHighlightView.getLayoutParams();
		final int oldWidth = rectDetails.width;
		final int oldLeft = rectDetails.leftMargin - mTextView.getPaddingLeft();

		final Animation a = new Animation() {

			@Override
			protected void applyTransformation(final float interpolatedTime, final Transformation t) {
				final FrameLayout.LayoutParams details =
						(LayoutParams) mWordHighlightView.getLayoutParams();
				details.leftMargin =
						(int) (oldLeft + ((wordRect.left - oldLeft) * interpolatedTime)) +
								mTextView.getPaddingLeft();
				details.width = (int) (oldWidth + ((wordRect.width() - oldWidth) * interpolatedTime));
				details.height = mLineHeight;
				details.topMargin = topMargin;
				mWordHighlightView.setLayoutParams(details);
			}
		};
		a.setDuration(100l);
		mWordHighlightView.startAnimation(a);
	}

	/**
	 * In the first half the box fades out where it is. In the second half it jumps to the word and
	 * fades back in, for example to alpha 0.5 at t = 0.75.
	 */
	private void fadeTextHighlight(final int topMargin, final RectF wordRect) {
		mWordHighlightView.setVisibility(View.VISIBLE);

		final Animation a = new Animation() {

			@Override
			protected void applyTransformation(final float interpolatedTime, final Transformation t) {
				final FrameLayout.LayoutParams details =
						(LayoutParams) mWordHighlightView.getLayoutParams();

				if (interpolatedTime > 0.5f) {
					details.leftMargin = (int) wordRect.left + mTextView.getPaddingLeft();
					details.width = (int) wordRect.width();
					details.height = mLineHeight;
					details.topMargin = topMargin;
					mWordHighlightView.setAlpha((interpolatedTime - 0.5f) * 2.0f);
					mWordHighlightView.setLayoutParams(details);
				} else {
					mWordHighlightView.setAlpha((0.5f - interpolatedTime) * 2.0f);
				}

			}
		};
		a.setDuration(100l);
		mWordHighlightView.startAnimation(a);
	}

	/**
	 * Resets first so the next highlight places the bar afresh instead of animating from the old
	 * text's position.
	 */
	public void setText(final String textString) {
		reset();
		mTextView.setText(textString);
	}

	public void setText(final SpannableStringBuilder builder) {
		reset();
		mTextView.setText(builder);
	}

}
