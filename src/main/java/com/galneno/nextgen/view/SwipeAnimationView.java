/*
 * Drop-down panel that slides in from above its own position and slides back up, while a nested
 * gesture animation plays. The animators are built lazily on first measure, because their
 * distances depend on the measured height; a start() before that only sets a flag that onMeasure
 * honors. The open and close animator listeners keep mIsAnimating and mIsShowing in step and
 * toggle the slide-down layout's visibility. close() hands a one-shot listener to the close
 * animator's end callback. The close button runs dismiss(), which closes, then removes the view
 * from its parent and detaches listeners through cleanup().
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;

public class SwipeAnimationView extends FrameLayout {
    /**
     * The close duration equals the two open phases combined: 250 + 150 = 400 ms.
     */
    public static final int SLIDE_CLOSE_DURATION = 400;
    public static final int SLIDE_OPEN_DURATION_1 = 250;
    public static final int SLIDE_OPEN_DURATION_2 = 150;

    @InjectView(R.id.layout_slide_down) ViewGroup mLayoutSlideDown;
    @InjectView(R.id.button_close) View mButtonClose;
    @InjectView(R.id.gesture_animation_view) GestureAnimationView mGestureAnimationView;

    private ObjectAnimator mSlideClosed;
    private AnimatorSet mSlideOpen;

    private boolean mIsAnimating;
    private boolean mIsShowing;

    /**
     * When false, start() skips the drop-down slide and only starts the gesture animation.
     */
    private boolean mShowDropDown = true;

    /**
     * Set by start() when it is called before the animators exist; onMeasure consumes it once and
     * clears it.
     */
    private boolean mStartOnMeasure;

    /**
     * One-shot callback for the current close; the close animator's end handler runs it and then
     * nulls it, so it fires at most once per close.
     */
    AnimationListener mCloseAnimationListener;

    public interface AnimationListener {
        public void onAnimationFinished();
    }

    public SwipeAnimationView(Context context) {
        super(context);

        init(context);
    }

    public SwipeAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SwipeAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_swipe_animation, null);
        addView(view);
        // Injection runs after the layout is inflated and added, so the id lookups find its
        // children; the annotated fields are null before this.
        Views.inject(this, view);

        // Hidden until the open animation starts, so nothing shows before the first slide-down.
        mLayoutSlideDown.setVisibility(View.INVISIBLE);

        mButtonClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void dismiss() {
        close(new AnimationListener() {
            @Override
            public void onAnimationFinished() {
                ViewGroup viewGroup = (ViewGroup) getParent();
                viewGroup.removeView(SwipeAnimationView.this);
            }
        });

        // Runs right away, before the close animation ends: it stops the gesture view and drops
        // the close button's listener, so further taps do nothing.
        cleanup();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Synchronized with start(), so the check of mSlideOpen and the deferred-start flag are
        // seen together. setupAnimations runs only on the first measure, which fixes the slide
        // distances to that first measured height.
        synchronized (this) {
            if (mSlideOpen == null) {
                setupAnimations();
            }
            // start() runs here while the lock is held, and the flag is then cleared so later
            // measures don't restart the animation.
            if (mStartOnMeasure) {
                start();
                mStartOnMeasure = false;
            }
        }
    }

    private void setupAnimations() {
        // Setup closed animation
        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY", 0, 0 - this.getMeasuredHeight());
        mSlideClosed.setDuration(SLIDE_CLOSE_DURATION);

        // Setup open animation
        mSlideOpen = new AnimatorSet();

        // Opening overshoots and then settles. With a height of 800, slideDown goes from -800 to
        // 100 (800/8, integer division, so 810 would give 101) in 250 ms, then slideUp goes from
        // 100 to 0 in 150 ms.
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(this, "translationY", 0 - this.getMeasuredHeight(), this.getMeasuredHeight() / 8);
        slideDown.setDuration(SLIDE_OPEN_DURATION_1);
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(this, "translationY", this.getMeasuredHeight() / 8, 0);
        slideUp.setDuration(SLIDE_OPEN_DURATION_2);

        // Chains slideDown before slideUp so the overshoot plays as two sequential phases.
        mSlideOpen.play(slideDown).before(slideUp);
        mSlideOpen.play(slideUp);

        // The layout becomes visible as the slide starts, but mIsShowing turns true only at the
        // end, so open() and close() treat a panel that is still sliding in as not showing.
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mLayoutSlideDown.setVisibility(View.VISIBLE);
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
                // After sliding out, the layout is hidden again and the panel counts as not
                // showing before the caller's callback runs.
                mLayoutSlideDown.setVisibility(View.INVISIBLE);
                mIsShowing = false;

                if (mCloseAnimationListener != null) {
                    mCloseAnimationListener.onAnimationFinished();
                    mCloseAnimationListener = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {}

            @Override
            public void onAnimationRepeat(Animator animator) {}
        });
    }

    /**
     * Before the first measure the animators don't exist, so the call is deferred through
     * mStartOnMeasure; the gesture animation is deferred with it in that case.
     */
    public void start() {
        synchronized (this) {
            if (mSlideOpen == null) {
                mStartOnMeasure = true;
                return;
            }
        }

        if (mShowDropDown) {
            open();
        }

        mGestureAnimationView.start();
    }

    public void stopAnimations() {
        mGestureAnimationView.stop();
    }

    private void open() {
        // Returns early while already showing, so a second start doesn't replay the slide.
        if (mIsShowing) {
            return;
        }

        mSlideOpen.start();
    }

    /**
     * When nothing is showing there is nothing to animate, so the listener is called at once;
     * otherwise it is stored for the close animator's end handler.
     */
    private void close(AnimationListener animationListener) {
        if (!mIsShowing) {
            if (animationListener != null) {
                animationListener.onAnimationFinished();
            }
            return;
        }

        mCloseAnimationListener = animationListener;
        mSlideClosed.start();

        // The gesture animation stops as soon as closing begins, not when it ends.
        mGestureAnimationView.stop();
    }

    public void setShowDropDown(boolean showDropDown) {
        mShowDropDown = showDropDown;
    }

    /**
     * Unlike close(), this takes no callback; a listener still stored by an earlier close() fires
     * when this close ends, because it is only cleared there.
     */
    public void forceClose() {
        if (!mIsShowing) {
            return;
        }

        if (mSlideOpen.isRunning()) {
            mSlideOpen.cancel();
        }

        mSlideClosed.start();
    }

    /**
     * Stops the gesture animation and drops the close button's listener; it does not cancel
     * running slide animators.
     */
    public void cleanup() {
        mGestureAnimationView.stop();
        mButtonClose.setOnClickListener(null);
    }
}
