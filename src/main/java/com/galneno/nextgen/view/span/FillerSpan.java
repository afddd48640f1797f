/*
 * Supplies a fixed 4 by 4 pixel image span, and getSize reports the same 4-pixel width, so the
 * span takes a constant small horizontal space in the text.
 */
package com.galneno.nextgen.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ImageSpan;

public class FillerSpan extends ImageSpan
{
    public FillerSpan(final Context context)
    {
        super(context, getBitmap(context), ImageSpan.ALIGN_BASELINE);
    }

    @Override
    public int getSize(final Paint paint,
                       final CharSequence text,
                       final int start,
                       final int end,
                       final Paint.FontMetricsInt fm)
    {
        // The width is constant and ignores paint, text and fm; it matches the bitmap's width.
        return 4;
    }

    private static Bitmap getBitmap(final Context context)
    {
        int width = 4;
        int height = 4;

        Bitmap bitmap = Bitmap.createBitmap(width,
                                            height,
                                            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setColor(Color.BLACK);

        return bitmap;
    }
}
