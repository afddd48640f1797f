/*
 * Turns touches on a container into tap, fling, drag, release and cancel callbacks on one
 * GestureDetectionListener. Each event goes first to a GestureDetector, whose GestureListener
 * reports downs, taps and flings, and then to handleEvent, which reports drags, releases and
 * cancels from the raw event. Both paths share the start point recorded on down and the
 * mTouchHandled flag. A down clears the flag; a tap, a recognised fling or cancelExistingTouch
 * sets it. Once set, it blocks further flings and the release callback for that touch.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class GestureDetectionView extends FrameLayout {

	private GestureDetector gestureDetector;

	public static enum Direction {
		LEFT, RIGHT, UP, DOWN
	}

	public static interface GestureDetectionListener {
		public void onTouchDown();

		public void onTap();

		public void onRelease(final float totalSwipeX, final float totalSwipeY);

		public void onFling(final Direction dir);

		public void onDrag(final float dragX, final float dragY);

		public void onCancelled();
	}

	private GestureDetectionListener mListener;
	private boolean mTouchHandled = true; // prevents from double firing fling events when moving fast
	private long mTouchStart;
	private float mCurrentStartX;
	private float mCurrentStartY;

	public GestureDetectionView(final Context context) {
		super(context);
		init(context);
	}

	public GestureDetectionView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GestureDetectionView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(final Context context) {
		gestureDetector = new GestureDetector(context, new GestureListener());
	}

	public GestureDetectionListener getListener() {
		return mListener;
	}

	public void setListener(final GestureDetectionListener mListener) {
		this.mListener = mListener;
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		private static final int SWIPE_THRESHOLD = 40;
		private static final int SWIPE_VELOCITY_THRESHOLD = 20;
		private static final int LONG_SWIPE_THRESHOLD = 200;

		/**
		 * Stores raw screen coordinates so handleEvent can report total travel. The listener is
		 * called with no null check, so one must be set before touches arrive.
		 */
		@Override
		public boolean onDown(final MotionEvent e) {
			mTouchHandled = false;
			mTouchStart = System.currentTimeMillis();
			mCurrentStartX = e.getRawX();
			mCurrentStartY = e.getRawY();
			mListener.onTouchDown();
			return true;
		}

		@Override
		public boolean onSingleTapUp(final MotionEvent e) {
			mTouchHandled = true;
			mListener.onTap();
			return true;
		}

		/**
		 * Returning false leaves drag reporting to handleEvent, which gives total travel from the
		 * down point rather than per-step distance.
		 */
		@Override
		public boolean onScroll(final MotionEvent event1, final MotionEvent e2, final float distanceX,
				final float distanceY) {
			synchronized (this) {
				return false;
			}
		}

		/**
		 * A fling is ignored if more than 500 ms have passed since the down or the touch is
		 * already handled. Otherwise the larger axis wins. A swipe counts if it travels over 40 px
		 * at a speed over 20, or over 200 px at any speed. For example, diffX = -50, diffY = 10
		 * and velocityX = -300 reports LEFT, while diffX = 250 at velocity 5 reports RIGHT.
		 */
		@Override
		public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
			synchronized (this) {
				if ((System.currentTimeMillis() - mTouchStart) > 500l || mTouchHandled) {
					return false;
				}

				// Set for any reported direction, vertical included; it marks the touch handled,
				// which suppresses the release callback for this gesture.
				boolean horizontal = false;
				try {
					// These distances use the two events' view-relative coordinates, unlike the
					// raw screen coordinates used for drags and releases.
					final float diffY = e2.getY() - e1.getY();
					final float diffX = e2.getX() - e1.getX();
					if (Math.abs(diffX) > Math.abs(diffY)) {
						if ((Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD)
								|| Math.abs(diffX) > LONG_SWIPE_THRESHOLD) {
							if (diffX > 0) {
								horizontal = true;
								mListener.onFling(Direction.RIGHT);
							} else {
								horizontal = true;
								mListener.onFling(Direction.LEFT);
							}
						}
					} else {
						if ((Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
								|| Math.abs(diffY) > LONG_SWIPE_THRESHOLD) {
							if (diffY > 0) {
								horizontal = true;
								mListener.onFling(Direction.DOWN);
							} else {
								horizontal = true;
								mListener.onFling(Direction.UP);
							}
						}
					}
					if (horizontal) {
						mTouchHandled = true;
						return true;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		}
	}

	/**
	 * Marks the current touch handled, so neither a fling nor a release is reported for it; the
	 * next down clears this again.
	 */
	public void cancelExistingTouch() {
		mTouchHandled = true;
	}

	/**
	 * Because onDown returns true, the detector reports a down as handled. So this returns true,
	 * and the rest of the gesture goes to this view's onTouchEvent instead of its children.
	 */
	@Override
	public boolean onInterceptTouchEvent(final MotionEvent event) {
		final boolean result = gestureDetector.onTouchEvent(event);
		handleEvent(event);
		return result;
	}

	private void handleEvent(final MotionEvent event) {
		if (mListener != null) {
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				mListener.onCancelled();
			} else {
				// Travel since the last down, in screen pixels. For example, a down at (100, 300)
				// and a move at (160, 280) gives (60, -20).
				final float totalSwipeX = event.getRawX() - mCurrentStartX;
				final float totalSwipeY = event.getRawY() - mCurrentStartY;

				// release after fling will have mTouchHandled = true
				if ((event.getAction() == MotionEvent.ACTION_UP) && !mTouchHandled) {
					mListener.onRelease(totalSwipeX, totalSwipeY);
				}
				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					mListener.onDrag(totalSwipeX, totalSwipeY);
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		// A down always passes through onInterceptTouchEvent first, where it was already handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return true;
		}
		final boolean result = gestureDetector.onTouchEvent(event);
		handleEvent(event);
		return result;
	}

	/**
	 * Drops the detector, so call this only once the view will receive no more touch events.
	 */
	public void cleanup() {
		gestureDetector = null;
	}

}
