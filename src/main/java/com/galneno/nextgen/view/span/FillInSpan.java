/*
 * Renders a fill-in answer box as a bitmap-backed clickable image span: a boxColor border around a
 * white interior, with selectionText drawn inside when it is not null. The box width comes from
 * answer, not from selectionText, and never falls below the width of a fixed ten-character string.
 * getSize recomputes the same width from the stored typeface, text size and answer, so layout
 * reserves exactly the bitmap's width. getSpacingMultiplierBottomPadding exposes the extra
 * transparent rows the bitmap gains when line spacing is above 1.
 */
package com.galneno.nextgen.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import com.galneno.nextgen.util.StringUtil;

public abstract class FillInSpan extends ClickableImageSpan
{
    private final Typeface mTypeface;

    private final float mTextSize;

    private final String mAnswer;

    private final float mSpacingMultiplier;

    public FillInSpan(final Context context,
                      final Typeface typeface,
                      final float textSize,
                      final String answer,
                      final String selectionText,
                      final float spacingMultiplier,
                      final int boxColor,
                      final int textColor,
                      final int stroke)
    {
        // The bitmap is built statically because fields cannot be set before super() returns.
        // Sizing always uses stroke 2, while drawing uses the stroke argument.
        super(context, getBitmap(context,
                                 typeface,
                                 textSize,
                                 answer,
                                 selectionText,
                                 spacingMultiplier,
                                 boxColor,
                                 textColor,
                                 stroke),
              ImageSpan.ALIGN_BASELINE);

        mTypeface = typeface;
        mTextSize = textSize;
        mAnswer = answer;
        mSpacingMultiplier = spacingMultiplier;
    }

    @Override
    public int getSize(final Paint paint,
                       final CharSequence text,
                       final int start,
                       final int end,
                       final Paint.FontMetricsInt fm)
    {
        // Matches the call in getBitmap, with stroke 2, so the reported width equals the bitmap
        // width. The spacing multiplier is not needed here because it adds only height.
        Point size = getSize(mTypeface, mTextSize, mAnswer, 2);
        return size.x;
    }

    private static int getPadding(final float textSize, final int stroke)
    {
        return (int)((textSize * 0.2f) + stroke);
    }

    private static Point getSize(final Typeface typeface,
                                 final float textSize,
                                 final String answer,
                                 final int stroke)
    {
        String minimumString = "wwwwwwwwww";
        float minimumWidth = StringUtil.getTextWidth(typeface, textSize, minimumString);
        // The answer's measured width gets a 10% margin, and the larger of that and the
        // ten-character minimum is used.
        float answerWidth = StringUtil.getTextWidth(typeface, textSize, answer) * 1.1f;

        float width = Math.max(minimumWidth, answerWidth);

        int padding = (int)(getPadding(textSize, stroke) * 1.8f);

        int height = (int)(padding + textSize);

        // With textSize 20 and stroke 2, padding = (int)(6 * 1.8) = 10 and height = 30. An answer
        // measuring 200 becomes 220 after the margin; if that beats the minimum, width = (int)(10
        // + 220) = 230. No maximum width applies.
        width = (int)(padding + width);

        Point result = new Point();
        result.x = (int)width;
        result.y = height;

        return result;
    }

    /**
     * Public so callers can learn how many transparent rows sit below the box. textSize 20, stroke
     * 2 and multiplier 1.5 give padding 6 and max(0, (int)(20 * 0.5 - 6)) = 4; a multiplier of 1
     * or less gives 0.
     */
    public static int getSpacingMultiplierBottomPadding(final float spacingMultiplier,
                                                        final float textSize,
                                                        final int stroke)
    {
        int spacingPadding = 0;

        if (spacingMultiplier > 1.0f)
        {
            int padding = getPadding(textSize, stroke);
            spacingPadding = Math.max(0, (int)(textSize * (spacingMultiplier - 1.0f) - padding));
        }

        return spacingPadding;
    }

    private static Bitmap getBitmap(final Context context,
                                    final Typeface typeface,
                                    final float textSize,
                                    final String answer,
                                    final String selectionText,
                                    final float spacingMultiplier,
                                    final int boxColor,
                                    final int textColor,
                                    final int stroke)
    {
        Point size = getSize(typeface, textSize, answer, 2);
        int width = size.x;
        int height = size.y;
        int padding = getPadding(textSize, 2);
        int spacingPadding = getSpacingMultiplierBottomPadding(spacingMultiplier,
                                                               textSize,
                                                               2);
        // The bitmap is spacingPadding rows taller than the box, and those extra rows are left
        // undrawn.
        Bitmap bitmap = Bitmap.createBitmap(width,
                                            height + spacingPadding,
                                            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final float smoothness = 8f;

        // boxColor covers the whole box first, then white inset by stroke is drawn over it, so a
        // stroke-wide border remains.
        final RectF backdropRect = new RectF(0,
                                             0,
                                             width,
                                             height);
        final RectF interiorRect = new RectF(stroke,
                                             stroke,
                                             width - stroke,
                                             height - stroke);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(boxColor);

        canvas.drawRoundRect(backdropRect, smoothness, smoothness, paint);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        canvas.drawRoundRect(interiorRect,
                             smoothness / 1.8f,
                             smoothness / 1.8f,
                             paint);
        // selectionText is drawn whole from x = padding, with its baseline at padding + height
        // minus half the font spacing. It is never measured against the box width.
        if (selectionText != null)
        {

            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(typeface);
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);

            canvas.drawText(selectionText,
                            padding,
                            (float) (height - (textPaint.getFontSpacing() / 2.0f)) + padding,
                            textPaint);
        }

        return bitmap;
    }
}
