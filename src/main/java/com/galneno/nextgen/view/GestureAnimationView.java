/*
 * Plays a looping hint animation in which a dot appears, pops, settles, then slides left while
 * fading out. init inflates the layout, binds mImageDot, builds one AnimatorSet in setupAnimations
 * and hides the dot; start() runs that set and stop() cancels it. Listeners on two of the
 * animators drive each cycle: the start of the pop makes the dot visible, and the end of the
 * leftward slide hides it and posts a restart of the whole set one second later. The shared
 * mStopped flag is checked by that posted restart, which is what ends the loop.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;

public class GestureAnimationView extends FrameLayout {

	/**
	 * Filled in by Views.inject in init, which runs before setupAnimations, so the animators
	 * always get a non-null target.
	 */
	@InjectView (R.id.image_dot) ImageView mImageDot;

	AnimatorSet mAnimatorSet;
	private boolean mStopped;

	public GestureAnimationView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public GestureAnimationView(final Context context) {
		super(context);
		init(context);
	}

	public GestureAnimationView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(final Context context) {
		final View rootView = View.inflate(context, R.layout.view_gesture_animation, null);
		addView(rootView);
		Views.inject(this, rootView);
		setupAnimations();
		// The dot stays hidden until the pop animator starts, so the 1 ms setup moves and the
		// alpha change happen while it cannot be seen.
		mImageDot.setVisibility(View.GONE);
	}

	/**
	 * One cycle runs in four phases. First, 1 ms to jump to (200, -200) with alpha 1. Then 300 ms
	 * to grow from 0 to 1.2x, and 100 ms to settle back to 1.0x. Last, 1200 ms to slide from x=200
	 * to x=-200 while fading out. That is about 1.6 s, followed by the 1 s pause posted when
	 * swipeLeft ends.
	 */
	private void setupAnimations() {
		final AnimatorSet animatorSet = new AnimatorSet();

		final ObjectAnimator setupY = ObjectAnimator.ofFloat(mImageDot, "translationY", new float[] {
			0.0f, -200.0f
		}).setDuration(1l);

		final ObjectAnimator setupX = ObjectAnimator.ofFloat(mImageDot, "translationX", new float[] {
			0.0f, 200.0f
		}).setDuration(1l);

		final ObjectAnimator setupAlpha = ObjectAnimator.ofFloat(mImageDot, "alpha", new float[] {
			0.0f, 1.0f
		}).setDuration(1l);

		final ObjectAnimator scaleXpop = ObjectAnimator.ofFloat(mImageDot, "scaleX", new float[] {
			0.0f, 1.2f
		}).setDuration(300l);

		final ObjectAnimator scaleYpop = ObjectAnimator.ofFloat(mImageDot, "scaleY", new float[] {
			0.0f, 1.2f
		}).setDuration(300l);

		final ObjectAnimator scaleXreceed = ObjectAnimator.ofFloat(mImageDot, "scaleX", new float[] {
			1.2f, 1.0f
		}).setDuration(100l);

		final ObjectAnimator scaleYreceed = ObjectAnimator.ofFloat(mImageDot, "scaleY", new float[] {
			1.2f, 1.0f
		}).setDuration(100l);

		final ObjectAnimator swipeLeft = ObjectAnimator.ofFloat(mImageDot, "translationX", new float[] {
			200.0f, -200.0f
		}).setDuration(1200l);

		final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mImageDot, "alpha", new float[] {
			1.0f, 0.0f
		}).setDuration(1200l);

		// Each with() makes two animators start together and each before() makes the next pair
		// wait for the previous one, which chains setup, pop, settle and slide in that order.
		animatorSet.play(setupX).with(setupY);
		animatorSet.play(setupY).with(setupAlpha);
		animatorSet.play(setupAlpha).before(scaleXpop);
		animatorSet.play(scaleXpop).with(scaleYpop);
		animatorSet.play(scaleYpop).before(scaleXreceed);
		animatorSet.play(scaleXreceed).with(scaleYreceed);
		animatorSet.play(scaleYreceed).before(swipeLeft);
		animatorSet.play(swipeLeft).with(fadeOut);
		animatorSet.play(fadeOut);

		scaleXpop.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(final Animator arg0) {
				mImageDot.setVisibility(View.VISIBLE);
				mImageDot.setAlpha(1.0f);
			}

			@Override
			public void onAnimationRepeat(final Animator arg0) {
			}

			@Override
			public void onAnimationEnd(final Animator arg0) {
			}

			@Override
			public void onAnimationCancel(final Animator arg0) {
			}
		});

		swipeLeft.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(final Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(final Animator arg0) {
			}

			@Override
			public void onAnimationEnd(final Animator arg0) {
				// Setting alpha to 0 keeps the dot invisible until the next cycle's pop listener
				// sets it back to 1.
				mImageDot.setVisibility(View.GONE);
				mImageDot.setAlpha(0.0f);

				// Loop
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// stop() cancels the running set and sets the flag, which is checked here
						// before the next cycle.
						if (!mStopped) {
							mAnimatorSet.start();
						}
					}

				}, 1000l);
			}

			@Override
			public void onAnimationCancel(final Animator arg0) {
			}
		});

		mAnimatorSet = animatorSet;
	}

	/**
	 * Clears mStopped so the restart posted at the end of each cycle keeps the loop going.
	 */
	public void start() {
		mAnimatorSet.start();
		mStopped = false;
	}

	/**
	 * Cancelling may still end swipeLeft and post a restart; because the flag is set, that restart
	 * finds mStopped true and does nothing.
	 */
	public void stop() {
		mStopped = true;
		mAnimatorSet.cancel();
		mImageDot.setVisibility(View.GONE);
	}
}
