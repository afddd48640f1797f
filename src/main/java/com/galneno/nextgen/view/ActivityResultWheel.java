/*
 * Draws one attempt's result as a circular progress wheel with the activity's icon, a score text
 * and a caption, all inflated from one layout. setProgress stores the score, fills the texts and
 * picks blue or red, but sets the wheel's progress only when immediate is true. Otherwise
 * startAnimations later animates the wheel to the stored score. updateSizing resizes the wheel and
 * the icon.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.util.ResourceUtil;
import com.todddavies.components.progressbar.ProgressWheel;

public class ActivityResultWheel extends FrameLayout {

    @InjectView(R.id.progress_outer) CourseProgressWheel mProgressWheel;

    @InjectView(R.id.icon_activity) ImageView mActivityIcon;

    @InjectView(R.id.text_view_score) TextView mTextViewScore;

    @InjectView(R.id.text_view) TextView mTextView;

    /**
     * Score from the last setProgress call. startAnimations animates to it, so before any
     * setProgress it animates to 0.
     */
    private float mProgress;

    public ActivityResultWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ActivityResultWheel(Context context) {
        super(context);
        init(context);
    }

    public ActivityResultWheel(Context context, AttributeSet attrs,
                               int defStyle){
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors end here, so the layout is inflated and injected however the view is
     * created.
     */
    private void init(Context context) {

        View view = inflate(context, R.layout.view_activity_result_wheel, null);

        addView(view);
        Views.inject(this, view);

        // Skipped in the layout editor. The wheel starts all light gray, and setProgress later
        // recolours the bar.
        if(!isInEditMode()) {
            mProgressWheel.setSpinSpeed(10);
            mProgressWheel.setDelayMillis(30);
            mProgressWheel.setCircleColor(getContext().getResources().getColor(R.color.light_gray));

            mProgressWheel.setBarColor(getContext().getResources().getColor(R.color.light_gray));
            mProgressWheel.setRimColor(getContext().getResources().getColor(R.color.light_gray));
        }
    }

    /**
     * Fraction mode shows truncated weighted counts such as 7/10, and percentage mode shows the
     * score percentage with a smaller % sign. When scored is true, both text and bar are blue;
     * otherwise both are red_fail.
     */
    public void setProgress(ActivityAttemptModel attempt, String text, DataManager.ResultDisplayMode mode, boolean scored, boolean immediate){

        mProgress = attempt.getScore();

        mActivityIcon.setImageResource(ResourceUtil.getImageResourceIdForActivityActive(attempt.getActivityType()));

        switch(mode) {
            case RESULT_DISPLAY_MODE_FRACTION:
            {
                String score = ((int)attempt.getWeightedCompleteCount()) + "/" + ((int)attempt.getWeightedQuestionCount());
                mTextViewScore.setText(score);
            }
            break;

            case RESULT_DISPLAY_MODE_PERCENTAGE:
            {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("" + attempt.getScorePercentage());
                builder.append("%");
                builder.setSpan(
                        new RelativeSizeSpan(0.66f),
                        builder.length() - 1,
                        builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTextViewScore.setText(builder);
            }
            break;
        }

        if(scored) {
            mTextViewScore.setTextColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
            mProgressWheel.setBarColor(getContext().getResources().getColor(com.galneno.sso.R.color.blue));
        }
        else {
            mTextViewScore.setTextColor(getContext().getResources().getColor(R.color.red_fail));
            mProgressWheel.setBarColor(getContext().getResources().getColor(R.color.red_fail));
        }

        // With immediate false the wheel keeps its current progress until startAnimations;
        // invalidateStyle is called either way after the colour change.
        if(immediate) {
            mProgressWheel.setProgress(mProgress);
        }
        mProgressWheel.invalidateStyle();

        mTextView.setText(text);

    }

    public void startAnimations(){
        // Animates the wheel towards mProgress; the completion callback does nothing.
        mProgressWheel.setProgressAnimated(mProgress, new ProgressWheel.ProgressWheelListener() {
            @Override
            public void onAnimationComplete() {
            }
        });
    }

    /**
     * All sizes are in pixels. wheelSize sets the wheel's width and height, iconPadding its top
     * margin, and iconSize the icon's width and height. The casts require the wheel's parent to be
     * a FrameLayout and the icon's parent to be a RelativeLayout.
     */
    public void updateSizing(int wheelSize, int iconPadding, int iconSize) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mProgressWheel.getLayoutParams();
        params.width = wheelSize;
        params.height = wheelSize;
        params.topMargin = iconPadding;
        mProgressWheel.setLayoutParams(params);

        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mActivityIcon.getLayoutParams();
        params2.width = iconSize;
        params2.height = iconSize;
        mActivityIcon.setLayoutParams(params2);

        // Layout is requested and the view and both children are invalidated, so the new sizes are
        // measured and redrawn.
        requestLayout();
        invalidate();
        mActivityIcon.invalidate();
        mProgressWheel.invalidate();
    }

}
