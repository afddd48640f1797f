package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ProgressWheel widget: a circle with a rim, an arc for the progress (0 to 360)
 * and a text in the middle. It animates from the current value to a target value in steps of the
 * spin speed every delay, and tells its listener when it has arrived. Only the members the app
 * calls.
 */
public class ProgressWheel extends View {

    public interface ProgressWheelListener {
        void onAnimationComplete();
    }

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private int target;
    private int spinSpeed = 2;
    private int delayMillis;
    private int barLength = 60;
    private String text = "";
    private ProgressWheelListener listener;
    private boolean animating;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            progress = progress < target ? Math.min(target, progress + Math.max(1, spinSpeed))
                    : Math.max(target, progress - Math.max(1, spinSpeed));
            invalidate();
            if (progress != target) {
                postDelayed(this, delayMillis);
            } else {
                animating = false;
                if (listener != null) {
                    listener.onAnimationComplete();
                }
            }
        }
    };

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(4 * density);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * density);
        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStrokeWidth(density);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        rimPaint.setColor(0xFFE0E0E0);
        barPaint.setColor(0xFF1E88E5);
        textPaint.setColor(0xFF212121);
        circlePaint.setColor(0x00000000);
        contourPaint.setColor(0x00000000);
    }

    public void setProgress(int value) {
        progress = value;
        target = value;
        invalidate();
    }

    public void setText(String value) {
        text = value == null ? "" : value;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    public void setContourColor(int color) {
        contourPaint.setColor(color);
    }

    public void setBarLength(int length) {
        barLength = length;
    }

    public void setSpinSpeed(int speed) {
        spinSpeed = speed;
    }

    public void setDelayMillis(int millis) {
        delayMillis = millis;
    }

    /** Redraws after the colours have changed. */
    public void invalidateStyle() {
        invalidate();
    }

    public void setTargetAnimationValue(int value) {
        target = value;
    }

    public void setSpinAnimationListener(ProgressWheelListener animationListener) {
        listener = animationListener;
    }

    /** Spins towards the target, one bar length ahead of the drawn progress. */
    public void spin() {
        startAnimating();
    }

    public void startAnimating() {
        removeCallbacks(step);
        animating = true;
        post(step);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = rimPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, circlePaint);
        canvas.drawOval(bounds, rimPaint);
        canvas.drawOval(bounds, contourPaint);
        canvas.drawArc(bounds, -90, animating && barLength > 0 ? Math.max(progress, barLength) : progress, false, barPaint);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
