package com.galneno.nextgen.view.movement;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.galneno.nextgen.view.span.ClickableImageSpan;

/**
 * Passes a tap on the text to the ClickableImageSpan under it.
 */
public class ClickableMovementMethod extends BaseMovementMethod {

    /**
     * Finds the ClickableImageSpan objects at the touched text offset and calls onClick on each
     * when the finger lifts. On ACTION_DOWN it returns true only when a span lies under the
     * finger, so the view keeps receiving the gesture's later events, and every other event
     * returns false. spansAt turns the touch into text coordinates by removing the total top and
     * left padding and adding the scroll offset, then takes the line and the character offset in
     * it; with no layout yet it finds nothing.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && spansAt(widget, buffer, event).length > 0;
        }
        ClickableImageSpan[] spans = spansAt(widget, buffer, event);
        for (ClickableImageSpan span : spans) {
            span.onClick(widget);
        }
        return spans.length > 0;
    }

    private static ClickableImageSpan[] spansAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return new ClickableImageSpan[0];
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        return buffer.getSpans(offset, offset, ClickableImageSpan.class);
    }
}
