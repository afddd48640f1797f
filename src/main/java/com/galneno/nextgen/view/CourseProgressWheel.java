/*
 * Adapts the ProgressWheel library view, whose progress is counted in degrees out of 360, to
 * percent and fraction inputs and to three fixed colour styles. The constructor applies the
 * default wheel colours, a transparent contour and zero bar length. setStyle later overrides the
 * colours and then calls invalidateStyle. Each animated setter converts its target to degrees,
 * registers the listener and starts the wheel's animation.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;

import com.galneno.englishforbusiness.R;
import com.todddavies.components.progressbar.ProgressWheel;

public class CourseProgressWheel extends ProgressWheel {
    public CourseProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    private void init() {
        // In the layout editor a fixed 180 degrees, half the wheel, is shown as a preview value.
        if (isInEditMode()) {
            setProgress(180);
        }

        setTextColor(getContext().getResources().getColor(R.color.course_progress_wheel_text_color));
        setRimColor(getContext().getResources().getColor(R.color.course_progress_wheel_rim_color));
        setBarColor(getContext().getResources().getColor(R.color.course_progress_wheel_progress_color));
        setCircleColor(getContext().getResources().getColor(R.color.course_progress_wheel_circle_color));
        setContourColor(getContext().getResources().getColor(R.color.transparent));
        setBarLength(0);
    }

    /**
     * Animate progress wheel to a specific percentage.
     * @param progress percentage as an int 0-100
     */
    public void setProgressPercentAnimated(int progress, ProgressWheelListener animationListener) {
        // Float division keeps the fraction: 37 percent gives 0.37, then 133.2, truncated to 133
        // degrees.
        float progressFraction = progress / (float) 100;
        int newProgress = (int)(progressFraction * 360.0f);
        setTargetAnimationValue(newProgress);
        setSpinAnimationListener(animationListener);
        spin();
    }

    /**
     * Animate progress wheel to a specific percentage.
     * @param progress percentage as a float 0-1
     */
    public void setProgressAnimated(float progress, ProgressWheelListener animationListener) {
        // Fraction in, degrees out: 0.75 becomes 270.
        int newProgress = (int)(progress * 360.0f);
        setTargetAnimationValue(newProgress);
        setSpinAnimationListener(animationListener);
        startAnimating();
    }

    /**
     * Animate progress on ProgressWheel to a specific percentage, using a progressWheelListener. The
     * spin speed is scaled so the animation takes roughly the given duration.
     *
     * @param progress        percentage as a float 0-1
     * @param progressSpeedMs duration of the progress animation in milliseconds
     */
    public void setProgressAnimatedFixedSpeed(float progress, ProgressWheelListener animationListener, int progressSpeedMs) {
        // Speed is degrees per 10 ms step, with the duration also split into whole 10 ms steps.
        // Example: 1.0 over 500 ms gives 360 / 50 = 7.2, truncated to 7 per step, so about 52
        // steps or roughly 514 ms; Math.max keeps the speed at least 1.
        int newProgress = (int) (progress * 360.0f);

        // ratio of the rotation units per 10 millisecond period
        int spinSpeed = Math.max(1, (int) (progress * 360.0f / (progressSpeedMs / 10)));

        // setup the member variables
        setTargetAnimationValue(newProgress);
        setSpinAnimationListener(animationListener);
        // The 10 ms delay matches the step size the speed was computed for.
        setDelayMillis(10);
        setSpinSpeed(spinSpeed);
        startAnimating();
    }


    /**
     * Set progress with an int from 0-100
     */
    public void setProgressPercent(int value) {
        // Percent to degrees through super so the library's int setter is used: 25 gives 90.
        super.setProgress((int) (value / 100f * 360f));
    }

    /**
     * Set progress with a float from 0- 1
     */
    public void setProgress(float value) {
        // An int argument resolves to the inherited degree-based setProgress(int), not this
        // overload, so a fraction must be passed as a float: 1 means one degree, 1f means a full
        // wheel.
        super.setProgress((int) (value * 360f));
    }

    /**
     * In each name the first colour is the text colour and the second is the circle fill.
     */
    public enum CourseProgressStyle {
        COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT,
        COURSE_PROGRESS_STYLE_WHITE_ON_BLUE,
        COURSE_PROGRESS_STYLE_BLUE_ON_WHITE
    }


    /**
     * A null style throws NullPointerException at the switch; an unlisted style keeps the current
     * colours but still reaches invalidateStyle.
     */
    public void setStyle(CourseProgressStyle style) {
        switch (style) {
            // Only this style keeps the app's own rim and bar colours; the other two use the
            // shared white and blue.
            case COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT:
                setTextColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setRimColor(getContext().getResources().getColor(R.color.course_progress_wheel_rim_color));
                setBarColor(getContext().getResources().getColor(R.color.course_progress_wheel_progress_color));
                setCircleColor(getContext().getResources().getColor(R.color.transparent));
                setContourColor(getContext().getResources().getColor(R.color.transparent));
                break;
            case COURSE_PROGRESS_STYLE_BLUE_ON_WHITE:
                setTextColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
                setRimColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setBarColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setCircleColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setContourColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                break;
            case COURSE_PROGRESS_STYLE_WHITE_ON_BLUE:
                setTextColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setRimColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
                setBarColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
                setCircleColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
                setContourColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
                break;
            default:
                break;
        }

        invalidateStyle();
    }
}
