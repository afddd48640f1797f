/*
 * Drag shadow that draws a rounded background drawable with the dragged text centered on it in
 * white. onProvideShadowMetrics sizes the shadow from the source view's width plus padding and
 * from twice the text size. It also puts the touch point at the center and shortens the text to
 * fit. onDrawShadow then draws with those stored values, so it relies on the metrics call having
 * run first.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galneno.englishforbusiness.R;

public class TextDragShadowView extends View.DragShadowBuilder {
    private Drawable mShadow;
    private Paint mTextPaint = new Paint();
    private String mString;
    private int mWidth;
    private int mHeight;
    int xPadding = 10;

    /**
     * Leaves mShadow and mString null; the shadow callbacks use both, so they need the other
     * constructor.
     */
    public TextDragShadowView() {}

    public TextDragShadowView(Context context, View v, String string) {
        super(v);

        mString = string;
        mShadow = context.getResources().getDrawable(R.drawable.button_rounded_blue);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        Resources resources = context.getResources();
        mTextPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.textsize_medium));
    }

    @Override
    public void onProvideShadowMetrics(Point size, Point touch){
        // For example, a view 200 px wide gives 200 + 2·10 = 220 px, and a text size of 40 px
        // gives a height of 80 px.
        mWidth = getView().getWidth() + xPadding * 2;
        mHeight = (int) (mTextPaint.getTextSize() * 2.0f);

        mShadow.setBounds(0, 0, mWidth, mHeight);
        // pass the size and touch point into the system
        size.set(mWidth, mHeight);
        touch.set(mWidth/2, mHeight/2);

        // Shorten the text with ".." until it fits the shadow width
        if (mTextPaint.measureText(mString, 0, mString.length()) > mWidth) {
            // Drops one more trailing character per pass and appends ".." until the text fits;
            // mString keeps the shortened result.
            int i = 1;
            String testString = mString.substring(0, mString.length() - i) + "..";
            while (mTextPaint.measureText(testString, 0, testString.length()) > mWidth) {
                i++;
                testString = mString.substring(0, mString.length() - i) + "..";
            }
            mString = testString;
        }
    }

    /**
     * Draw the shadow and text
     */
    @Override
    public void onDrawShadow(Canvas canvas) {
        mShadow.draw(canvas);

        // Offset from the vertical center to the baseline. With ascent -30 and descent 10, (10 +
        // 30)/2 - 10 = 10, so the baseline sits 10 px below center and the glyph box is centered.
        float y = (mTextPaint.descent() - mTextPaint.ascent()) / 2 - mTextPaint.descent();
        int x = canvas.getWidth() / 2;

        canvas.drawText(mString, x, mHeight / 2 + y, mTextPaint);
    }
}
