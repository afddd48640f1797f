/*
 * Renders a drop-down selector as a bitmap-backed clickable image span. It draws a boxColor border
 * around a white interior, the selected option inside (shortened to fit) and, optionally, an arrow
 * icon in a square at the right. The bitmap is built once, in a static helper that runs before the
 * superclass constructor. Its width comes from the widest entry in options, capped at maxWidth.
 * getSize recomputes that width from the stored fields, so layout reserves exactly the bitmap's
 * width.
 */
package com.galneno.nextgen.view.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.util.StringUtil;

import java.util.ArrayList;

public abstract class DropDownSpan extends ClickableImageSpan
{
    private final Typeface mTypeface;

    private final float mTextSize;

    private final ArrayList<String> mOptions;

    private final String mSelectedOption;

    private final float mSpacingMultiplier;

    private final int mBoxColor;

    private final int mTextColor;

    private final int mMaxWidth;

    public DropDownSpan(final Context context,
                        final Typeface typeface,
                        final float textSize,
                        final ArrayList<String> options,
                        final String selectedOption,
                        final float spacingMultiplier,
                        final int boxColor,
                        final int textColor,
                        final int stroke,
                        final boolean drawArrow,
                        final int maxWidth)
    {
        // The bitmap has to come from a static method because instance fields cannot be set before
        // super() returns. Sizing uses a fixed stroke of 2, while drawing uses the stroke
        // argument.
        super(context, getBitmap(context,
                                 typeface,
                                 textSize,
                                 options,
                                 selectedOption,
                                 spacingMultiplier,
                                 boxColor,
                                 textColor,
                                 stroke,
                                 drawArrow,
                                 maxWidth),
              ImageSpan.ALIGN_BASELINE);

        mTypeface = typeface;
        mTextSize = textSize;
        mOptions = options;
        mSelectedOption = selectedOption;
        mSpacingMultiplier = spacingMultiplier;
        mBoxColor = boxColor;
        mTextColor = textColor;
        mMaxWidth = maxWidth;
    }

    @Override
    public int getSize(final Paint paint,
                       final CharSequence text,
                       final int start,
                       final int end,
                       final Paint.FontMetricsInt fm)
    {
        // Repeats getBitmap's sizing call with the same stroke of 2 and the stored options and
        // maxWidth, so the reported width equals the bitmap width; fm is not filled in.
        Point size = getSize(mTypeface, mTextSize, mOptions, 2, mMaxWidth);
        return size.x;
    }

    /**
     * Padding is a fifth of the text size plus the stroke, truncated: textSize 20 and stroke 2
     * give (int)(4 + 2) = 6.
     */
    private static int getPadding(final float textSize, final int stroke)
    {
        return (int)((textSize * 0.2f) + stroke);
    }

    private static Point getSize(final Typeface typeface,
                                 final float textSize,
                                 final ArrayList<String> options,
                                 final int stroke,
                                 final int maxWidth)
    {
        float optionWidth = 0f;

        for (String option : options)
        {
            float width = StringUtil.getTextWidth(typeface, textSize, option);
            if (width > optionWidth)
            {
                optionWidth = width;
            }
        }

        // With textSize 20 and stroke 2: padding = (int)(6 * 1.8) = 10 and height = (int)(10 + 20)
        // = 30. A widest option measuring 100 gives width 10 + 100 + 30 = 140; the extra
        // height-wide square leaves room for the arrow. An empty options list leaves optionWidth
        // at 0.
        int padding = (int)(getPadding(textSize, stroke) * 1.8f);

        int height = (int)(padding + textSize);

        int width = (int)(padding + optionWidth + height);

        // Only the width is capped; text that no longer fits is shortened later, when drawing.
        if (width > maxWidth)
        {
            width = maxWidth;
        }

        Point result = new Point();
        result.x = width;
        result.y = height;

        return result;
    }

    private static Bitmap getBitmap(final Context context,
                                    final Typeface typeface,
                                    final float textSize,
                                    final ArrayList<String> options,
                                    final String selectedOption,
                                    final float spacingMultiplier,
                                    final int boxColor,
                                    final int textColor,
                                    final int stroke,
                                    final boolean drawArrow,
                                    final int maxWidth)
    {
        Point size = getSize(typeface, textSize, options, 2, maxWidth);
        int width = size.x;
        int height = size.y;
        int padding = getPadding(textSize, 2);
        int spacingPadding = 0;

        // Line spacing above 1 adds transparent rows below the box. textSize 20, multiplier 1.5
        // and padding 6 give max(0, (int)(10 - 6)) = 4 rows; smaller results clamp to 0.
        if (spacingMultiplier > 1.0f)
        {
            spacingPadding = Math.max(0, (int)(textSize * (spacingMultiplier - 1.0f) - padding));
        }

        Bitmap bitmap = Bitmap.createBitmap(width,
                                            height + spacingPadding,
                                            Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        final float smoothness = 8f;

        // The full box is filled with boxColor first, then a white rectangle inset by stroke on
        // every side is painted over it, leaving a border stroke pixels wide.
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

        padding = getPadding(textSize, 2);

        // Text gets the width left after the left padding, minus a height-wide square when the
        // arrow is drawn.
        int maxTextWidth = width - padding;

        if (drawArrow)
        {
            maxTextWidth -= height;
        }

        if (selectedOption != null)
        {
            float optionWidth = StringUtil.getTextWidth(typeface, textSize, selectedOption);
            int length = selectedOption.length();

            // Characters are dropped from the end until the prefix measures under maxTextWidth or
            // length reaches 0. drawText then uses length to draw only that many leading
            // characters of selectedOption.
            if (optionWidth > maxTextWidth)
            {
                String shortString = selectedOption.substring(0,
                                                              selectedOption.length() - 1);
                length--;

                do
                {
                    optionWidth = StringUtil.getTextWidth(typeface, textSize, shortString);
                    if (optionWidth < maxTextWidth)
                    {
                        break;
                    }
                    shortString = shortString.substring(0, shortString.length() - 1);
                    length--;
                }
                while (length > 0);
            }

            TextPaint textPaint = new TextPaint();
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(typeface);
            textPaint.setColor(textColor);
            textPaint.setAntiAlias(true);

            // The baseline sits at padding + height minus half the font spacing, measured from the
            // top of the bitmap.
            canvas.drawText(selectedOption,
                            0,
                            length,
                            padding,
                            padding + (float) (height - (textPaint.getFontSpacing() / 2.0f)),
                            textPaint);
        }

        if (drawArrow)
        {
            Rect imageRect = new Rect();
            // The arrow fills a square at the right end, inset by stroke on the left, top and
            // right and by twice stroke at the bottom.
            imageRect.set(width - height + stroke,
                          stroke,
                          width - stroke,
                          height - (stroke) - (stroke));

            // The icon is decoded from resources every time a bitmap is built, then scaled into
            // imageRect with filtering.
            Bitmap image = BitmapFactory.decodeResource(context.getResources(),
                                                        R.drawable.toggle_icon);

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);

            canvas.drawBitmap(image, null, imageRect, paint);
        }

        return bitmap;
    }
}
