/*
 * Shows a success checkmark by shrinking it from eight times its size to normal size over 600 ms.
 * init sets the drawable, hides the view with GONE and builds the animation set. start plays the
 * set, and its listener marks the checkmark as shown and runs the caller's callback. mIsShowing is
 * never cleared in this class, so after the first completed run start only calls the listener
 * straight away.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;

public class SuccessAnimationView extends ImageView {

    public static final int SCALE_DURATION = 600;

    /**
     * Scales X and Y together from 8 to 1, so the image first appears eight times larger and
     * shrinks to its normal size.
     */
    private AnimatorSet mAnimation;

    private boolean mIsAnimating;
    private boolean mIsShowing;
    /**
     * Callback for the run in progress; cleared after it fires once.
     */
    AnimationListener mAnimationListener;

    public SuccessAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public SuccessAnimationView(Context context) {
        super(context);
        init(context);
    }

    public SuccessAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        setImageResource(R.drawable.success_checkmark);

        setVisibility(View.GONE);

        setupAnimations();
    }

    private void setupAnimations() {
        mAnimation = new AnimatorSet();
        mAnimation.playTogether(
                ObjectAnimator.ofFloat(this, "scaleX", 8, 1),
                ObjectAnimator.ofFloat(this, "scaleY", 8, 1)
        );
        mAnimation.setDuration(SCALE_DURATION);
        mAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Becomes visible as the scaling begins and is not hidden again by this class.
                setVisibility(View.VISIBLE);

                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                mIsShowing = true;

                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationFinished();
                    mAnimationListener = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void start(AnimationListener listener) {
        start(listener, false);
    }

    /**
     * If the checkmark has already finished showing, the listener runs at once. Otherwise the
     * listener replaces any stored callback and the set starts.
     */
    public void start(AnimationListener listener, boolean forceQuick) {
        if (mIsShowing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        } else {
            mAnimationListener = listener;

            mAnimation.start();
        }
    }

    /**
     * Fired once when the scale animation ends, or at once if the checkmark is already shown.
     */
    public interface AnimationListener {
        void onAnimationFinished();
    }
}
