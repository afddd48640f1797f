/*
 * A result banner that drops from above its top edge, overshoots downward, settles back, and later
 * slides up to hide. init inflates and binds the layout. The first onMeasure builds the animators
 * from the measured height and then calls forceClose, so the banner begins closed. setCurrentView
 * can restrict which caller's open takes effect. The animator listeners keep mIsAnimating,
 * mIsShowing and the close callback in step.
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
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;

import java.lang.ref.WeakReference;

public class SlideDownResultView extends LinearLayout {

    /**
     * The opening has two stages, 250 ms dropping past the resting spot and then 150 ms back.
     * Together they last 400 ms, the same as the close.
     */
    public static final int SLIDE_OPEN_DURATION_1 = 250;
    public static final int SLIDE_OPEN_DURATION_2 = 150;
    public static final int SLIDE_CLOSE_DURATION = 400;

    @InjectView(R.id.text_view) TextView mTextView;

    /**
     * A weak reference, so the banner does not keep the registered view alive. Once that view is
     * collected, get() returns null and open only passes for a null argument.
     */
    private WeakReference<View> mCurrentView;

    private AnimatorSet mSlideOpen;
    private ObjectAnimator mSlideClosed;

    private boolean mIsAnimating;
    /**
     * Starts true so that the forceClose run on the first measure plays the close animation. That
     * close ends with the banner INVISIBLE, off-screen and marked closed.
     */
    private boolean mIsShowing = true;
    AnimationListener mCloseAnimationListener;

    public SlideDownResultView(Context context) {
        super(context);
        init(context);
    }

    public SlideDownResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideDownResultView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        View view = inflate(context, R.layout.view_slide_down_view, null);
        addView(view);

        Views.inject(this, view);

        setVisibility(View.INVISIBLE);

        // Consumes clicks so they don't reach views underneath
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Animations depend on the measured height, so they are built after the first measure
        synchronized (this) {
            if (mSlideOpen == null) {
                setupAnimations();
            }
        }
    }

    private void setupAnimations() {
        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY", 0, 0 - getMeasuredHeight()).setDuration(SLIDE_CLOSE_DURATION);
        mSlideOpen = new AnimatorSet();
        // For a measured height of 240 px, the drop runs from -240 to 30 (240 / 8, integer
        // division) in 250 ms. The bounce then runs from 30 to 0 in 150 ms, and the close goes
        // from 0 to -240.
        ObjectAnimator slideDown = ObjectAnimator.ofFloat(this, "translationY", 0 - getMeasuredHeight(), getMeasuredHeight() / 8).setDuration(SLIDE_OPEN_DURATION_1);
        ObjectAnimator bounceUp = ObjectAnimator.ofFloat(this, "translationY", getMeasuredHeight() / 8, 0).setDuration(SLIDE_OPEN_DURATION_2);
        // before() makes bounceUp start after slideDown ends; the following play(bounceUp) only
        // refers to a node already in the set.
        mSlideOpen.play(slideDown).before(bounceUp);
        mSlideOpen.play(bounceUp);
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // This listener belongs to the whole set, so start fires as the drop begins and
                // end fires after the bounce finishes.
                setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mIsAnimating = false;
                mIsShowing = true;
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
                setVisibility(View.INVISIBLE);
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
        // On the first measure mIsShowing is still true, so the banner slides from 0 to minus its
        // height once and ends hidden and marked closed.
        forceClose();
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Registers the one view allowed to open the banner; each call replaces the previous
     * registration.
     */
    public void setCurrentView(View v) {
        mCurrentView = new WeakReference<View>(v);
    }
    /**
     * Opens only when the banner is closed and either no view is registered or v is the registered
     * one, compared by identity. During a close mIsShowing is still true, so open does nothing.
     */
    public void open(View v) {
        if (!mIsShowing && (mCurrentView == null || v == mCurrentView.get())) {
            mSlideOpen.start();
        }
    }

    /**
     * If the banner is already closed, the listener runs at once. Otherwise it is stored,
     * replacing any pending one, and runs when the close animation ends.
     */
    public void close(AnimationListener listener) {
        if (!mIsShowing) {
            if (listener != null) {
                listener.onAnimationFinished();
            }
        } else {
            mCloseAnimationListener = listener;

            mSlideClosed.start();
        }
    }

    /**
     * Stops a running open first. The close then starts only if mIsShowing is true at that point,
     * so a banner that is already closed stays as it is.
     */
    public void forceClose() {
        if (mSlideOpen.isRunning()) {
            mSlideOpen.cancel();
        }
        if (mIsShowing) {
            mSlideClosed.start();
        }
    }

    /**
     * Fired once when a requested close completes, or at once if the banner was already closed.
     */
    public interface AnimationListener {
        void onAnimationFinished();
    }
}
