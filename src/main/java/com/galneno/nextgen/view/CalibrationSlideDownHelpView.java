/*
 * A LinearLayout overlay that inflates the calibration help layout, fills its tips text with
 * bullet points chosen by calibration result, and slides itself in and out vertically. The slide
 * animators are built once on the first measure pass from the measured height, and open, close and
 * toggle only start them. The animator listeners keep mIsShowing, mIsAnimating and visibility in
 * step. close accepts an optional callback that runs once the view is hidden, or at once if it is
 * not showing.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.FormatUtil;

import java.util.ArrayList;

/**
 * A custom view that will appear on top of the screen and slide down to show additional help
 * information when the calibration screen is displayed.
 */
public class CalibrationSlideDownHelpView extends LinearLayout {

    /**
     * Length of each slide in milliseconds, used for both animators.
     */
    public static final int SLIDE_DURATION = 400;

    public interface AnimationListener {
        public void onAnimationFinished();
    }

    /**
     * Created lazily in onMeasure; open and close call start on them, so they rely on a measure
     * pass having happened first.
     */
    private ObjectAnimator mSlideOpen, mSlideClosed;

    @InjectView(R.id.text_view)
    TextView mTextView;

    @InjectView(R.id.text_view_tips)
    TextView mTextViewTips;

    @InjectView(R.id.button_close)
    View mButtonClose;

    /**
     * mIsShowing turns true only when the open slide ends and false when the close slide ends;
     * mIsAnimating is true from either slide's start to its end, and toggle ignores calls while it
     * is set.
     */
    private boolean mIsShowing, mIsAnimating;

    /**
     * Callback run once after the next close slide ends, then cleared; close may merge several
     * into one wrapper.
     */
    AnimationListener mCloseAnimationListener;

    public CalibrationSlideDownHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalibrationSlideDownHelpView(Context context) {
        super(context);
        init(context);
    }

    public CalibrationSlideDownHelpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        // Inflated without a parent and then added as a child here, so the injected fields refer
        // to views inside this layout.
        View view = inflate(context, R.layout.view_calibration_help, null);
        addView(view);
        Views.inject(this, view);
        // INVISIBLE rather than GONE keeps the view in layout, so onMeasure still runs and yields
        // the height the slide animators need.
        setVisibility(View.INVISIBLE);

        mButtonClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close(null);
            }
        });
    }

    /**
     * Sets the type of help, i.e. no sound, too soft, or too loud.
     *
     * @param calibrationResult the calibration result from SpeechManager
     */
    public void setCalibrationHelpType(SpeechManager.CalibrationResult calibrationResult) {

        // Collects the tip strings for the given result; a result with no matching case leaves the
        // list empty before it is formatted into the tips view.
        ArrayList<String> toAdd = new ArrayList<String>();

        switch(calibrationResult){
            case CALIBRATION_RESULT_NO_SIGNAL:
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_no_sound_2));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_no_sound_3));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_no_sound_4));
                break;

            case CALIBRATION_RESULT_TOO_LOUD:
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_loud_1));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_loud_2));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_loud_3));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_loud_4));
                break;

            case CALIBRATION_RESULT_TOO_SOFT:
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_soft_1));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_soft_2));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_soft_3));
                toAdd.add(getContext().getString(R.string.calibration_troubleshooting_too_soft_4));
                break;
        }

        mTextViewTips.setText(FormatUtil.getFormattedBulletList(toAdd));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The null check lets only the first measure build the animators, so later passes never
        // replace them and the slide distance stays the height measured then.
        synchronized (this){
            if(mSlideOpen == null) {
                setupAnimations();
            }
        }
    }

    private void setupAnimations(){
        // Starts one full height above the resting place and moves to 0; e.g. a measured height of
        // 300 px slides translationY from -300 to 0, and the close animator does the reverse.
        mSlideOpen = ObjectAnimator.ofFloat(this, "translationY",
                new float[]{0 - getMeasuredHeight(), 0}).setDuration(SLIDE_DURATION);

        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY",
                new float[]{0, 0 - getMeasuredHeight()}).setDuration(SLIDE_DURATION);

        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible when the slide starts so the view is seen moving in.
                setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
                mIsShowing = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });

        mSlideClosed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
                // Hidden only after the slide finishes so the motion stays visible.
                setVisibility(View.INVISIBLE);
                mIsShowing = false;

                if(mCloseAnimationListener != null) {
                    mCloseAnimationListener.onAnimationFinished();
                    // Cleared after running so each callback fires for one close only.
                    mCloseAnimationListener = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
    }

    public TextView getTextView(){
        return mTextView;
    }

    /**
     * Ignored while showing; during a close slide mIsShowing is still true, so open does nothing
     * then.
     */
    public void open(){
        if(!mIsShowing){
            mSlideOpen.start();
        }
    }

    /**
     * When not showing, the callback runs at once with no animation. Otherwise the new listener is
     * merged with any pending one: with A pending, close(B) installs a wrapper calling A then B,
     * close(null) keeps A, and with nothing pending the new listener, possibly null, is stored.
     */
    public void close(AnimationListener listener){
        if(!mIsShowing){
            if(listener != null){
                listener.onAnimationFinished();
            }
        }
        else{
            final AnimationListener pending = mCloseAnimationListener;
            if(pending == null){
                mCloseAnimationListener = listener;
            }
            else if(listener != null){
                mCloseAnimationListener = new AnimationListener() {
                    @Override
                    public void onAnimationFinished() {
                        pending.onAnimationFinished();
                        listener.onAnimationFinished();
                    }
                };
            }
            mSlideClosed.start();
        }
    }

    public boolean isShowing(){
        return mIsShowing;
    }

    /**
     * Does nothing mid-animation, so a quick second tap cannot start the opposite slide.
     */
    public void toggle(){
        if(!mIsAnimating) {
            if (mIsShowing) {
                close(null);
            } else {
                open();
            }
        }
    }
}
