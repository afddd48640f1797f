/*
 * A bottom button bar that slides up from below its place into view and back down, with left and
 * right buttons and a disabled flag. Its animators are built in init from the bottom_bar_height
 * dimension, so open and close work before any layout pass. open and close each cancel the other's
 * running animation and set mIsShowing to the state that animation would have reached, so the
 * branch taken next matches where the bar is heading. Completion callbacks are kept per direction
 * and fired once by the animator listeners, or at once when the bar is already in the requested
 * state.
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

public class SlideUpButtonBarView extends LinearLayout {
    public static final int SLIDE_DURATION = 400;
    /**
     * Half of 400, so 200 ms; used when close is asked for a quick slide, as forceClose does.
     */
    public static final int SLIDE_DURATION_FAST = SLIDE_DURATION / 2;

    @InjectView(R.id.layout_container) LinearLayout mLayout;

    @InjectView(R.id.button_left) TextView mButtonLeft;
    @InjectView(R.id.button_right) TextView mButtonRight;

    private ObjectAnimator mSlideOpen;
    private ObjectAnimator mSlideClosed;

    private boolean mIsAnimating;
    private boolean mIsShowing;
    /**
     * Callbacks for the open or close in progress; each is cleared after it runs once at the end
     * of its animation.
     */
    private AnimationListener mOpenAnimationListener;
    private AnimationListener mCloseAnimationListener;

    private boolean mDisabled; // set by close(), cleared by open()

    public SlideUpButtonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public SlideUpButtonBarView(Context context) {
        super(context);
        init(context);
    }

    public SlideUpButtonBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.view_slide_up_button_bar, null);
        addView(view);

        Views.inject(this, view);

        // GONE, so the bar takes no layout space until the open animation makes it VISIBLE.
        setVisibility(View.GONE);

        setupAnimations();
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    private void setupAnimations() {
        // Both slides move translationY between the bar height in pixels and 0. For a height of 56
        // px, opening goes from 56 (pushed below its place by its own height) up to 0, and closing
        // goes from 0 down to 56.
        mSlideOpen = ObjectAnimator.ofFloat(this, "translationY", getResources().getDimension(R.dimen.bottom_bar_height), 0).setDuration(SLIDE_DURATION);
        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY", 0, getResources().getDimension(R.dimen.bottom_bar_height)).setDuration(SLIDE_DURATION);
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                mIsShowing = true;

                if (mOpenAnimationListener != null) {
                    mOpenAnimationListener.onAnimationFinished();
                    mOpenAnimationListener = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mSlideClosed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                // Set back to GONE after closing, so the hidden bar gives up its space.
                setVisibility(View.GONE);
                mIsShowing = false;

                if (mCloseAnimationListener != null) {
                    mCloseAnimationListener.onAnimationFinished();
                    mCloseAnimationListener = null;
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

    public boolean isOpening() {
        return mSlideOpen.isRunning();
    }

    public boolean isClosing() {
        return mSlideClosed.isRunning();
    }

    public void open() {
        open(null);
    }

    /**
     * Clears the disabled flag even when the bar is already open. If the bar is then showing, the
     * listener runs at once. Otherwise it replaces any pending open callback and the slide starts
     * from below.
     */
    public void open(AnimationListener listener) {
        mDisabled = false;

        if (mSlideClosed.isRunning()) {
            mSlideClosed.cancel();

            mIsShowing = false; // Hacky. We have to manually set this as though the close animation finished.
        }

        if (mIsShowing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        } else {
            mOpenAnimationListener = listener;

            mSlideOpen.start();
        }
    }

    public void forceClose() {
        close(null, true);
    }

    public void close(AnimationListener listener) {
        close(listener, false);
    }

    /**
     * Sets the disabled flag even if nothing animates. The duration is set on every call because
     * one animator serves both speeds. Without that, a forceClose at 200 ms would leave the next
     * normal close fast as well.
     */
    public void close(AnimationListener listener, boolean forceQuick) {
        mDisabled = true;

        if (mSlideOpen.isRunning()) {
            mSlideOpen.cancel();

            mIsShowing = true; // Hacky. We have to manually set this as though the open animation finished.
        }

        if (!mIsShowing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        } else {
            mCloseAnimationListener = listener;

            if (forceQuick) {
                mSlideClosed.setDuration(SLIDE_DURATION_FAST);
            } else {
                mSlideClosed.setDuration(SLIDE_DURATION);
            }
            mSlideClosed.start();
        }
    }

    public TextView getButtonLeft() {
        return mButtonLeft;
    }

    public TextView getButtonRight() {
        return mButtonRight;
    }

    /**
     * The container's weight sum changes together with the left button's visibility: 2 when the
     * button is shown, 1 when it is hidden.
     */
    public void showLeftButton(boolean show) {
        if (show) {
            mButtonLeft.setVisibility(View.VISIBLE);
            mLayout.setWeightSum(2);
        } else {
            mButtonLeft.setVisibility(View.GONE);
            mLayout.setWeightSum(1);
        }
    }

    /**
     * True after any close call and until the next open call, whether or not an animation ran.
     */
    public boolean isDisabled() {
        return mDisabled;
    }

    /**
     * Fired once when a requested open or close completes, or at once if the bar was already in
     * that state.
     */
    public interface AnimationListener {
        void onAnimationFinished();
    }
}
