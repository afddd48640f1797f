/*
 * Shows a menu inside a frameless fullscreen dialog, sliding its content up when resumed and down
 * before dismissing. Once the view is validated, the content is measured once and two translationY
 * animators are built from that height. show and hide start them, guarded by mIsShowing and
 * mIsAnimating, so a request made while a slide runs is ignored. The close button and the Back key
 * call hide, whose slide ends by hiding the container and dismissing the dialog. Pausing dismisses
 * at once, with no slide.
 */
package com.galneno.nextgen.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.InjectView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;

public class BottomMenuFragment extends BaseFragment {
    /**
     * Duration in milliseconds for both slides.
     */
    public static final int SLIDE_DURATION = 333;

    @InjectView(R.id.layout_container)
    protected View mLayoutContainer;

    @InjectView(R.id.bottom_menu_content)
    protected View mBottomMenuContent;

    @InjectView(R.id.button_close)
    protected View mButtonClose;

    /**
     * Built in onViewCreatedValidated; show and hide start them without null checks, so they rely
     * on the view having been created first.
     */
    private ObjectAnimator mSlideOpen;
    private ObjectAnimator mSlideClosed;

    /**
     * True when sliding up or down
     */
    private boolean mIsAnimating;

    /**
     * True when the bottom menu is showing
     */
    private boolean mIsShowing;

    /**
     * A copy of the measured content height of the bottom menu.
     */
    private int mMeasuredContentHeight;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // With the dialog not cancelable, Back does not cancel it directly and reaches the key
        // listener below instead.
        setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    hide();
                }
                // Returning false leaves the key event unconsumed.
                return false;
            }
        });
        return dialog;
    }

    /**
     * Because this returns false, BaseFragment.onViewCreated always reaches
     * onViewCreatedValidated, so the animators are always built.
     */
    @Override
    public boolean isUserAuthenticationRequired() {
        // you can get here in different ways, so we don't care if the user is authenticated or not
        return false;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        mButtonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });

        // measure the menu content to get its height
        mBottomMenuContent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs let the content take its natural height; for example, 300 px gives
        // slides between translationY 300 (shifted down by its full height) and 0.
        mMeasuredContentHeight = mBottomMenuContent.getMeasuredHeight();

        // define the slide animations now
        mSlideOpen = ObjectAnimator.ofFloat(mBottomMenuContent, "translationY", mMeasuredContentHeight, 0).
                setDuration(SLIDE_DURATION);

        mSlideClosed = ObjectAnimator.ofFloat(mBottomMenuContent, "translationY", 0, mMeasuredContentHeight).
                setDuration(SLIDE_DURATION);

        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The container becomes visible only when the opening slide starts, with the
                // content already at its offset start position.
                mLayoutContainer.setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        mSlideClosed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The end handler acts only while mLayoutContainer is set.
                if (mLayoutContainer != null) {
                    mIsAnimating = false;
                    // set back invisible
                    mLayoutContainer.setVisibility(View.INVISIBLE);
                    try {
                        // Any exception from dismissing is swallowed so that the callback still
                        // finishes.
                        dismiss();
                    } catch (Exception ex) {
                        // do nothing
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.menu_share;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume tries to open the menu; show does nothing if it is already showing or
        // animating.
        show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses without the closing slide; the overridden dismiss also clears mIsShowing.
        dismiss();
    }

    /**
     * Ignored mid-slide: calling this while the opening slide runs leaves mIsAnimating true, so
     * the menu stays open.
     */
    public void hide() {
        if (mIsShowing && !mIsAnimating) {
            mIsShowing = false;
            mSlideClosed.start();
        }
    }

    private void show() {
        if (!mIsShowing && !mIsAnimating) {
            mIsShowing = true;

            mSlideOpen.start();
        }
    }

    /**
     * @return True if the bottom menu is visible.
     */
    public boolean isShowing() {
        return mIsShowing;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing mIsShowing after super.dismiss lets a later show start the opening slide again.
        mIsShowing = false;
    }
}
