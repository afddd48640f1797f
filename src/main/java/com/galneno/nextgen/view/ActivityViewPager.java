/*
 * Wraps a ViewPager so that page changes come from its own gesture detection rather than the
 * pager's drag handling. They can be blocked by a lock flag, by per-direction flags, or by the
 * current page's canPage answer. Both touch hooks feed each event to a GestureDetector, whose
 * listener turns a large enough horizontal scroll or fling into setCurrentItem on the neighbouring
 * index, at most once per gesture. The hooks then report up, cancel and long press to an optional
 * listener. While locked, or during moves after a long press, the hooks claim events so children
 * stop getting them. Construction also swaps in a scroller that animates every page change over a
 * fixed duration.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * A View Pager that dynamically disables gestures.
 *
 */
public class ActivityViewPager extends ViewPager {

    // ----------------------------
    // Attributes
    // ----------------------------
    private final GestureDetector gestureDetector;
    /**
     * Held weakly, so the pager never keeps a page view alive; getCurrentPage returns null once it
     * is cleared or collected, and then no swipe pages.
     */
    private WeakReference<BaseActivityView> mCurrentPage;
    /**
     * Set by a long press and cleared by the next unlocked down; while set, move events are
     * claimed by both touch hooks.
     */
    private boolean mHandlingLongPress;
    private boolean mLocked;
    /**
     * Set false by onDown and true after a swipe that changed page, so later scroll callbacks in
     * the same gesture cannot move more than one page.
     */
    private boolean mTouchHandled = true;
    private ActivityViewPagerListener mListener;
    /**
     * Gate onSwipeRight (move to the lower index) and onSwipeLeft (move to the higher index)
     * respectively.
     */
    private boolean mPagingLeftEnabled = true;
    private boolean mPagingRightEnabled = true;

    // ----------------------------
    // Initialization
    // ----------------------------
    public ActivityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new GestureListener());

        setScroller(context);
    }

    // Replaces the pager's private scroller with one that scrolls at a fixed duration
    private void setScroller(Context context) {
        // Reaches the pager's private mScroller field by reflection; if the lookup or assignment
        // throws, the exception is dropped and the pager keeps its own scroller.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(context, new DecelerateInterpolator());
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    /**
     * Swipe right
     */
    public boolean onSwipeRight() {
        // A rightward finger movement shows the previous item, so it is gated by the left-paging
        // flag; returning false tells onMove the gesture was not used, leaving mTouchHandled
        // false.
        if (mPagingLeftEnabled) {
            int toPos = getCurrentItem() - 1;
            setCurrentItem(toPos, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Swipe left
     */
    public boolean onSwipeLeft() {
        // Mirror of onSwipeRight: a leftward movement shows the next item and is gated by the
        // right-paging flag.
        if (mPagingRightEnabled) {
            int toPos = getCurrentItem() + 1;
            setCurrentItem(toPos, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Vertical swipes are never acted on, so they leave mTouchHandled false and a later horizontal
     * movement in the same gesture can still page.
     */
    public boolean onSwipeUp() {
        return false;
    }

    public boolean onSwipeDown() {
        return false;
    }

    // ----------------------------
    // Public Methods
    // ----------------------------
    public void setCurrentPage(BaseActivityView page) {
        // Passing null drops the reference, which stops all swiping until a page is set again.
        if (page == null)
            mCurrentPage = null;
        else
            mCurrentPage = new WeakReference<BaseActivityView>(page);
    }

    public BaseActivityView getCurrentPage() {
        return (mCurrentPage == null ? null : mCurrentPage.get());
    }

    public void setPagingLeftEnabled(boolean pagingLeftEnabled) {
        mPagingLeftEnabled = pagingLeftEnabled;
    }

    public void setPagingRightEnabled(boolean pagingRightEnabled) {
        mPagingRightEnabled = pagingRightEnabled;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public void setListener(ActivityViewPagerListener listener) {
        mListener = listener;
    }

    // ----------------------------
    // Event Handling
    // ----------------------------
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Every event goes to the detector first so its state follows the whole gesture, even when
        // the result is then overridden below.
        boolean result = gestureDetector.onTouchEvent(event);

        if ((event.getAction() == MotionEvent.ACTION_UP) && (mListener != null))
            mListener.onTouchUp();
        if ((event.getAction() == MotionEvent.ACTION_CANCEL) && (mListener != null))
            mListener.onTouchCancel();

        // Returning true takes the rest of the gesture away from the child views: for moves after
        // a long press, or for any event while locked. A down is never intercepted unless locked,
        // so children always see the start of a gesture.
        if (mHandlingLongPress && (event.getAction() == MotionEvent.ACTION_MOVE)) {
            // intercept result
            result = true;
        } else if (mLocked) {
            // intercept results
            result = true;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // If we get a down, we don't know what kind of event it is yet - let our children handle it as they see fit.
            result = false;
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same order as onInterceptTouchEvent, but a down keeps the detector's answer, which is
        // true when unlocked, so the pager goes on receiving a gesture no child took.
        boolean result = gestureDetector.onTouchEvent(event);

        if ((event.getAction() == MotionEvent.ACTION_UP) && (mListener != null))
            mListener.onTouchUp();
        if ((event.getAction() == MotionEvent.ACTION_CANCEL) && (mListener != null))
            mListener.onTouchCancel();

        if (mHandlingLongPress && (event.getAction() == MotionEvent.ACTION_MOVE)) {
            // intercept result
            result = true;
        } else if (mLocked) {
            // intercept results
            result = true;
        }

        return result;
    }

    // ----------------------------
    // Nested Classes
    // ----------------------------

    /**
     * Gesture listener.
     */
    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Distances are in pixels and velocities in pixels per second as GestureDetector reports
         * them; a short swipe needs both distance and speed, a long one (over 200) needs distance
         * alone.
         */
        private static final int SWIPE_THRESHOLD = 40;
        private static final int SWIPE_VELOCITY_THRESHOLD = 20;
        private static final int LONG_SWIPE_THRESHOLD = 200;

        @Override
        public boolean onDown(MotionEvent e) {
            // Each new unlocked gesture re-arms paging and clears the long-press state; a locked
            // down is reported as unused.
            if (mLocked) {
                return false;
            } else {
                mTouchHandled = false;

                // Reset other flags
                mHandlingLongPress = false;

                return true;
            }
        }

        /**
         * Measures the movement from the gesture's first down (e1) to the current event (e2) and
         * acts on the dominant axis. Scrolls arrive with zero velocity, so they page only past the
         * long threshold: a 150-pixel drag does nothing while a 210-pixel drag pages. A 50-pixel
         * fling at 300 px/s passes the short test (50 > 40, 300 > 20). Positive diffX means the
         * finger moved right.
         */
        private boolean onMove(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            BaseActivityView page = getCurrentPage();
            if (mLocked) {
                return false;
            } else if (!mTouchHandled && page != null && page.canPage()) {
                // Exceptions from the page-change path are printed, and the move then reports
                // false instead of propagating into touch dispatch.
                try {
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if ((Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) || (Math.abs(diffX) > LONG_SWIPE_THRESHOLD)) {
                            if (diffX > 0) {
                                if (onSwipeRight()) {
                                    mTouchHandled = true;
                                    return true;
                                }
                            } else {
                                if (onSwipeLeft()) {
                                    mTouchHandled = true;
                                    return true;
                                }
                            }
                        }
                    } else {
                        if ((Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) || (Math.abs(diffY) > LONG_SWIPE_THRESHOLD)) {
                            if (diffY > 0) {
                                if (onSwipeDown()) {
                                    mTouchHandled = true;
                                    return true;
                                }
                            } else {
                                if (onSwipeUp()) {
                                    mTouchHandled = true;
                                    return true;
                                }
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Scroll and fling both run onMove under the same lock on this listener instance.
            synchronized (this) {
                return onMove(e1, e2, 0, 0);
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            synchronized (this) {
                return onMove(e1, e2, velocityX, velocityY);
            }
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // The listener is told at once; the flag only affects later move events in both touch
            // hooks.
            mHandlingLongPress = true;
            if (mListener != null)
                mListener.onLongPress();
        }
    }

    /**
     * Scrolling controller.
     */
    private class FixedSpeedScroller extends Scroller {
        /**
         * Duration in milliseconds used for every scroll, replacing whatever the pager passes in.
         */
        private int mDuration = 300;

        @SuppressWarnings("unused")
        public FixedSpeedScroller(Context context) {
            super(context);
        }

        public FixedSpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @SuppressWarnings("unused")
        public FixedSpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        /**
         * Both overloads discard the requested duration, so every startScroll call, including
         * animated setCurrentItem, takes the same 300 ms.
         */
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, mDuration);
        }
    }

    /**
     * Optional callbacks; touch up and cancel fire from whichever touch hook receives that event,
     * and long press fires from the detector.
     */
    public interface ActivityViewPagerListener {
        void onTouchUp();

        void onTouchCancel();

        void onLongPress();
    }
}
