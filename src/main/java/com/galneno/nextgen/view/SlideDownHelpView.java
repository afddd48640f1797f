/*
 * A help panel that slides down from above its own top edge and back up, showing one of three help
 * sections chosen by setHelpType. init inflates and binds the layout and hides the panel. The open
 * and close animators are built only after the first onMeasure, because the distance they travel
 * is the measured height, so open, close and toggle need the view to have been measured once. The
 * animator listeners keep mIsAnimating and mIsShowing in step and run a one-shot callback when a
 * close finishes.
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
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;

public class SlideDownHelpView extends LinearLayout {

    /**
     * Length in milliseconds of both the opening and the closing slide.
     */
    public static final int SLIDE_DURATION = 400;

    /**
     * One section per HelpType; setHelpType leaves at most one of them visible.
     */
    @InjectView(R.id.layout_read_aloud) View mLayoutReadAloud;
    @InjectView(R.id.layout_extended_writing) View mLayoutExtendedWriting;
    @InjectView(R.id.layout_extended_speaking) View mLayoutExtendedSpeaking;

    @InjectView(R.id.text_view_grey_words) TextView mTextViewGreyWords;
    @InjectView(R.id.text_view_red_words) TextView mTextViewRedWords;
    @InjectView(R.id.button_close) View mButtonClose;

    @InjectView(R.id.text_extended_writing) TextView mTextViewExtendedWriting;
    @InjectView(R.id.text_extended_speaking) TextView mTextViewExtendedSpeaking;

    /**
     * Handed out by getTextView so callers can set the panel's text.
     */
    @InjectView(R.id.text_view) TextView mTextView;

    /**
     * Null until the first onMeasure, which builds both from the measured height.
     */
    private ObjectAnimator mSlideOpen;
    private ObjectAnimator mSlideClosed;
    /**
     * Last value given to setHelpType and returned by getHelpType; null before the first call.
     */
    private MainActivity.HelpType mHelpType;

    /**
     * True from an animator's start until its end; toggle ignores calls while it is set.
     */
    private boolean mIsAnimating;
    /**
     * Becomes true only when the open animation ends and false only when the close ends, so it is
     * still false while opening and still true while closing.
     */
    private boolean mIsShowing;
    /**
     * Callback for the close in progress; cleared after it runs once at the end of the close
     * animation.
     */
    AnimationListener mCloseAnimationListener;

    public SlideDownHelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public SlideDownHelpView(Context context) {
        super(context);
        init(context);
    }

    public SlideDownHelpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Views.inject must run before the click listener and texts below, since they use the bound
     * fields. The panel starts INVISIBLE rather than GONE, so it is still measured and onMeasure
     * can build the animators.
     */
    private void init(Context context) {
        View view = inflate(context, R.layout.view_slidedown_help, null);
        addView(view);

        Views.inject(this, view);

        setVisibility(View.INVISIBLE);

        mButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener means the close runs with no completion callback.
                close(null);
            }
        });

        // The format strings get fixed arguments: 5000 and two button labels here, and 180 and one
        // label below. Their order must match the placeholders in the string resources.
        mTextViewExtendedWriting.setText(String.format(getResources().getString(R.string.extended_writing_input_help),
                5000,
                getResources().getString(R.string.done),
                getResources().getString(R.string.submit)));
        mTextViewExtendedSpeaking.setText(String.format(getResources().getString(R.string.extended_speaking_input_help),
                180,
                getResources().getString(R.string.submit)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Animations depend on the measured height, so they are built after the first measure
        synchronized (this) {
            // The synchronized null check builds the animators once; later measures keep the first
            // height even if the view is resized.
            if (mSlideOpen == null) {
                setupAnimations();
            }
        }
    }

    private void setupAnimations() {
        // Both slides move translationY between minus the measured height and 0. For a height of
        // 300 px, opening runs from -300 (fully above its place) to 0, and closing runs from 0
        // back to -300.
        mSlideOpen = ObjectAnimator.ofFloat(this, "translationY", 0 - getMeasuredHeight(), 0).setDuration(SLIDE_DURATION);
        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY", 0, 0 - getMeasuredHeight()).setDuration(SLIDE_DURATION);
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel is made visible as the slide starts so the motion is seen; mIsShowing
                // only turns true at the end.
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
                // The panel is hidden and marked closed before the callback runs, so the callback
                // already sees isShowing() as false.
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
    }

    public TextView getTextView() {
        return mTextView;
    }

    /**
     * Does nothing once the panel is fully open.
     */
    public void open() {
        if (!mIsShowing) {
            mSlideOpen.start();
        }
    }

    /**
     * If the panel is already closed, the listener runs at once on the caller's thread. Otherwise
     * it is stored and runs when the close animation ends. A listener stored by an unfinished
     * earlier close is replaced and never called.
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

    public boolean isShowing() {
        return mIsShowing;
    }

    /**
     * Ignored while either slide runs, so a quick second toggle cannot reverse a slide midway.
     */
    public void toggle() {
        if (!mIsAnimating) {
            if (mIsShowing) {
                close(null);
            } else {
                open();
            }
        }
    }

    /**
     * All three sections are hidden first, so switching types never leaves two visible, and a type
     * outside the three cases leaves none. helpType must not be null, because a switch on a null
     * enum throws NullPointerException.
     */
    public void setHelpType(MainActivity.HelpType helpType) {
        mHelpType = helpType;

        mLayoutReadAloud.setVisibility(View.GONE);
        mLayoutExtendedWriting.setVisibility(View.GONE);
        mLayoutExtendedSpeaking.setVisibility(View.GONE);

        switch (helpType) {
            case HELP_TYPE_READ_ALOUD:
                mLayoutReadAloud.setVisibility(View.VISIBLE);
                break;
            case HELP_TYPE_EXTENDED_SPEAKING:
                mLayoutExtendedSpeaking.setVisibility(View.VISIBLE);
                break;
            case HELP_TYPE_EXTENDED_WRITING:
                mLayoutExtendedWriting.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public MainActivity.HelpType getHelpType() {
        return mHelpType;
    }

    /**
     * Fired once when a requested close completes, or at once if the panel was already closed.
     */
    public interface AnimationListener {
        void onAnimationFinished();
    }
}
