/*
 * Records on-screen rectangles for tracked spans of its text, so callers can place things over
 * them. Callers register span objects with ids and hand over the text through setSpannableString.
 * After each draw, every span's character range is mapped through the layout to a rectangle in
 * view coordinates, stored per id and announced to the listener. A span that wraps across lines
 * instead gets a forced line break before it. That position is remembered so later calls to
 * setSpannableString re-insert it, and the text is re-set so it is laid out again.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class IndexedSpannableTextView extends RosettaTextView {

    /**
     * Pairs a caller-supplied span object with the id under which its rectangle is stored.
     */
    public class IdentifiableSpan {
        Object span;
        String spanId;
    }

    public interface IndexedSpannableListener {
        public void onIndicesUpdated();
    }

    /**
     * Kept in registration order; two entries with the same id overwrite each other's rectangle,
     * and the later one wins.
     */
    private ArrayList<IdentifiableSpan> mSpans = new ArrayList<>();

    private HashMap<String, Rect> mSpanLocations = new HashMap<>();
    /**
     * Forced break positions measured in the text without any breaks, kept sorted ascending.
     */
    private ArrayList<Integer> mForcedNewLineIndices = new ArrayList<>();
    private SpannableStringBuilder mSpannableString;
    private IndexedSpannableListener mListener;

    public IndexedSpannableTextView(Context context) {
        super(context);
    }

    public IndexedSpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexedSpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clears spans and rectangles but keeps the forced line breaks and the current text.
     */
    public void reset() {
        mSpans.clear();
        mSpanLocations.clear();
    }

    public void setIndexedSpannableListener(IndexedSpannableListener listener) {
        mListener = listener;
    }

    public void addTrackedSpan(Object what, String spanId) {
        IdentifiableSpan span = new IdentifiableSpan();
        span.span = what;
        span.spanId = spanId;
        mSpans.add(span);
    }

    /**
     * Indexing runs after the superclass has drawn, so it measures the layout just drawn; it
     * repeats on every draw.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        indexSpannableStrings();
    }

    /**
     * Does nothing until setSpannableString has been called. The listener is told only when no
     * span wraps, because the first wrapped span ends the pass early.
     */
    private void indexSpannableStrings() {
        if (mSpannableString != null) {
            final Layout textViewLayout = getLayout();//get the textview layout
            for (IdentifiableSpan span : mSpans) {
                int startOffsetOfClickedText = mSpannableString.getSpanStart(span.span);//get indices of the keywords from spannable
                int endOffsetOfClickedText = mSpannableString.getSpanEnd(span.span);

                double startXCoordinatesOfClickedText = textViewLayout.getPrimaryHorizontal(startOffsetOfClickedText);//start x coordinate of the keyword
                double endXCoordinatesOfClickedText = textViewLayout.getPrimaryHorizontal(endOffsetOfClickedText);//end x coordinate of the keyword

                // Despite the names these are line numbers, not offsets; the span wraps when the
                // two differ.
                int currentLineStartOffset = textViewLayout.getLineForOffset(startOffsetOfClickedText);//get the line number's start and end offset for that particular keyword
                int currentLineEndOffset = textViewLayout.getLineForOffset(endOffsetOfClickedText);

                boolean keywordIsInMultiLine = currentLineStartOffset != currentLineEndOffset;//check if a word is currently in multiline

                Rect bounds = new Rect();
                textViewLayout.getLineBounds(currentLineStartOffset, bounds);

                // Layout coordinates exclude the top padding and scrolling, so adding the padding
                // and subtracting scrollY moves the line box into view coordinates.
                double parentTextViewTopAndBottomOffset = getCompoundPaddingTop() - getScrollY();//get y coordinates of the parent text view
                bounds.top = (int) (bounds.top + parentTextViewTopAndBottomOffset);//update the y coordinates according to textview
                bounds.bottom = (int) (bounds.bottom + parentTextViewTopAndBottomOffset);

                int firstLineAscent = textViewLayout.getLineAscent(0);
                // With the first line's ascent at -25 and this line's at -30 the difference is -5,
                // so the top below moves down by 5.
                int ascent = textViewLayout.getLineAscent(currentLineStartOffset);
                int ascentDifference = ascent - firstLineAscent;

                float spacingAdd = textViewLayout.getSpacingAdd();
                float spacing = textViewLayout.getSpacingMultiplier();
                float textHeight = getTextSize();
                // Multiplier 1.5, text size 20 and spacingAdd 0 give 10, so the bottom is pulled
                // up by 10 pixels; multiplier 1 with spacingAdd 0 leaves it unchanged.
                float extraSpacing = ((spacing - 1) * textHeight) - spacingAdd;

                bounds.top -= ascentDifference;
                bounds.bottom -= extraSpacing;

                if (keywordIsInMultiLine) {
                    // Maps the displayed start back to text without forced breaks: each stored
                    // break, shifted by the i breaks inserted before it, that lies before the
                    // start removes one. A stored break at 5 and a span starting at 12 store 11.
                    int originalIndex = startOffsetOfClickedText;
                    for (int i = 0; i < mForcedNewLineIndices.size(); i++) {
                        if (mForcedNewLineIndices.get(i) + i < startOffsetOfClickedText) {
                            originalIndex--;
                        }
                    }
                    mForcedNewLineIndices.add(originalIndex);
                    Collections.sort(mForcedNewLineIndices);
                    // The insert and re-set are posted to run after this draw, and they use the
                    // displayed position, which already includes earlier breaks.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mSpannableString.insert(startOffsetOfClickedText, "\n");//insert the new forced new line into the displayed text
                            setText(mSpannableString, TextView.BufferType.SPANNABLE);//reapply the spannable
                        }
                    }, 1);
                    return;//return from here as we added new line indices and will place listener accordingly after it is drawn
                } else {
                    // Start x 40, end x 100, left padding 8, a line box starting at 0 and no
                    // scroll give left 48 and right 108.
                    bounds.left = (int) (bounds.left+ (getCompoundPaddingLeft() + startXCoordinatesOfClickedText - getScrollX()));
                    bounds.right = (int) (bounds.left + endXCoordinatesOfClickedText - startXCoordinatesOfClickedText);

                    mSpanLocations.put(span.spanId, bounds);
                }
            }

            if (mListener != null) {
                mListener.onIndicesUpdated();
            }
        }
    }

    public void setSpannableString(SpannableStringBuilder spannableString) {
        // Modifies the given builder in place; each stored position is shifted by the breaks
        // already inserted, so [5, 11] goes in at 5 and 12.
        int offset = 0;
        for (Integer x : mForcedNewLineIndices) {
            spannableString.insert(x + offset, "\n");
            offset++;
        }
        mSpannableString = spannableString;
        super.setTextIsSelectable(false);
        super.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns null for an id that has not been indexed yet or whose span wrapped.
     */
    public Rect getRectForSpan(String spanId) {
        return mSpanLocations.get(spanId);
    }

    /**
     * Needs setSpannableString to have run first, since mSpannableString is read; forced break
     * positions are kept.
     */
    public void cleanup() {
        mSpans.clear();
        mSpanLocations.clear();

        Object[] spans = mSpannableString.getSpans(0, mSpannableString.length(), Object.class);
        for (int i = 0; i < spans.length; i++) {
            mSpannableString.removeSpan(spans[i]);
        }
        mSpannableString = null;
        mListener = null;

        super.setText(null);
    }

}
