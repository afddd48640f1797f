package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * Custom version of GridView that can scale to fit the content and take up as much vertical space as it needs.
 * The height of the first child determines how big the GridView is.
 *
 */
public class WrapContentGridView extends GridView {
    private boolean mShouldResize;
    private int mMaxHeight = 0;

    public WrapContentGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call this whenever the GridView's size may need to change (i.e. if the contents changed).
     * This method will resize the GridView the next time {@link #onDraw(android.graphics.Canvas)} is called.
     */
    public void setNeedsResize() {
        mShouldResize = true;
    }

    /**
     * Sets a maximum height.  If the wrapped-content size is beyond this, it will be clipped.
     * It is recommended that you call {@link #setNeedsResize()} after calling this method.
     */
    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Resizing happens at draw time because child heights are known only after layout. The
        // flag is cleared first so the layout pass started by setLayoutParams does not resize
        // again.
        if (mShouldResize) {
            mShouldResize = false;
            ViewGroup.LayoutParams params = getLayoutParams();
            // If no child has been laid out yet, the request stays pending and is retried on the
            // next draw.
            if (getChildAt(0) == null) {
                mShouldResize = true;
                return;
            }
            // For example, 7 items in 3 columns give ceil(7 / 3.0) = 3 rows. Every row is assumed
            // to be as tall as the first child.
            int numRows = (int)Math.ceil((float)getCount() / (float) getNumColumns());
            int neededHeight = getChildAt(0).getHeight() * numRows;
            // A max height of 0 or less means no limit.
            if (mMaxHeight > 0 && neededHeight > mMaxHeight) {
                neededHeight = mMaxHeight;
            }
            params.height = neededHeight;
            setLayoutParams(params);
        }
        super.onDraw(canvas);
    }
}
