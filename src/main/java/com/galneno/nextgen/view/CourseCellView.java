/*
 * Draws one course cell: a background image, a title, a lesson count and a progress wheel whose
 * text and style show the course status. Dependencies are injected from the root object graph and
 * the child views are bound when the cell is built. The static factory reuses a cell passed as
 * convertView, and every call sets the height and the course again. It also offers a staged
 * entrance animation that slides the cell in, pops the wheel into view and then spins it up to the
 * saved progress. Other methods change the layout for orientation and drop or restore the
 * background image on pause and resume.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.user.SessionStatus;
import com.galneno.nextgen.user.UserManager;
import com.todddavies.components.progressbar.ProgressWheel;

import javax.inject.Inject;

public class CourseCellView extends FrameLayout {

	/**
	 * All durations are in milliseconds. SPIN_DURATION is used both as the delay before the wheel
	 * scales up and as the speed argument for the progress spin.
	 */
	private static final long SCALE_UP_DURATION = 400;
	private static final long POP_BACK_DURATION = 100;
	private static final long PULSE_DURATION_A = 200;
	private static final long PULSE_DURATION_B = 200;
	private static final long SLIDE_DOWN_DURATION = 350;
	private static final int SPIN_DURATION = 150;

	@Inject
	UserManager userManager;

	@Inject
	SessionStatus sessionStatus;

	@InjectView(R.id.content_container)
	LinearLayout mContentContainer;
	@InjectView(R.id.layout_details)
	ViewGroup mLayoutDetails;
	@InjectView(R.id.background_image)
	ImageView mBackgroundImageView;
	@InjectView(R.id.title_text)
	RosettaTextView mTextViewTitle;
	@InjectView(R.id.progress_widget)
	CourseProgressWheel mProgressWheel;
	@InjectView(R.id.lesson_text)
	TextView mTextViewLesson;

	private int mResourceId;
	private CourseModel mCourse;
	private CourseProgressModel mCourseProgress;

	public CourseCellView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		// Injection runs before any course is set, because setCourse reads sessionStatus when it
		// is given no progress.
		RootObjectGraph.inject(context.getApplicationContext(), this);

		final View rootView = inflate(context, R.layout.cell_course, null);
		addView(rootView);
		Views.inject(this, rootView);
	}

	public static CourseCellView getCourseCellView(Context context, View convertView, CourseModel course,
	                                               CourseProgressModel courseProgress, int cellHeight) {
		final CourseCellView v;
		if (convertView != null && convertView instanceof CourseCellView) {
			v = (CourseCellView) convertView;
		} else {
			v = new CourseCellView(context);
		}
		v.setHeight(cellHeight);
		v.setCourse(course, courseProgress);
		return v;
	}

	/**
	 * The cell, its content container and its background image all get the same minimum height,
	 * and the container and image also get it as their exact height. Their layout params are cast
	 * to FrameLayout.LayoutParams, so both must sit directly in a FrameLayout.
	 */
	private void setHeight(int cellHeight) {
		mBackgroundImageView.setMinimumHeight(cellHeight);
		mContentContainer.setMinimumHeight(cellHeight);
		this.setMinimumHeight(cellHeight);

		FrameLayout.LayoutParams params = (LayoutParams) mContentContainer.getLayoutParams();
		params.height = cellHeight;
		mContentContainer.setLayoutParams(params);

		FrameLayout.LayoutParams params2 = (LayoutParams) mBackgroundImageView.getLayoutParams();
		params2.height = cellHeight;
		mBackgroundImageView.setLayoutParams(params2);
	}

	/**
	 * A null progress is replaced by a new model carrying this course's id and the session's user
	 * id, so updateLayout always has a progress to read.
	 */
	public void setCourse(CourseModel course, CourseProgressModel courseProgress) {
		mCourse = course;

		mCourseProgress = courseProgress;
		if (mCourseProgress == null) {
			mCourseProgress = new CourseProgressModel();
			mCourseProgress.setCourseId(mCourse.getCourseId());
			mCourseProgress.setUserId(sessionStatus.getUserId());
		}

		updateLayout();
	}

	private void updateLayout() {
		mResourceId = ResourceManager.getCourseImageResourceId(mCourse);
		mBackgroundImageView.setImageResource(mResourceId);

		mTextViewTitle.setText(mCourse.getTitle().trim());
		// The singular string is used only for exactly one lesson; a count of zero takes the
		// plural string.
		if (mCourse.getActivitySetIds().size() == 1) {
			mTextViewLesson.setText(
					String.format(getResources().getString(R.string.lesson_count_singular), mCourse.getActivitySetIds().size()));
		} else {
			mTextViewLesson.setText(
					String.format(getResources().getString(R.string.lesson_count_plural), mCourse.getActivitySetIds().size()));
		}
		// The progress fraction becomes a whole percent, truncated, for example 0.456 gives 45.
		mProgressWheel.setProgressPercent((int) (mCourseProgress.getCurrentProgress() * 100));

		// Completion is checked before the started flag, so a completed course always shows the
		// complete style, whatever isStarted returns.
		if (mCourseProgress.isCompleted()) {
			mProgressWheel.setText(getContext().getString(R.string.rs_course_status_complete));
			mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_WHITE_ON_BLUE);
		} else if (!mCourseProgress.isStarted()) {
			mProgressWheel.setText(getContext().getString(R.string.rs_course_status_not_started));
			mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_BLUE_ON_WHITE);
		} else {
			mProgressWheel.setText(getContext().getString(R.string.rs_course_status_in_progress));
			mProgressWheel.setStyle(CourseProgressWheel.CourseProgressStyle.COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT);
		}
	}

	/**
	 * This reads mCourse when the progress is null, so setCourse must have been called before.
	 */
	public void updateCourseProgress(CourseProgressModel courseProgress) {
		mCourseProgress = courseProgress;
		if (mCourseProgress == null) {
			mCourseProgress = new CourseProgressModel();
			mCourseProgress.setCourseId(mCourse.getCourseId());
			mCourseProgress.setUserId(sessionStatus.getUserId());
		}

		updateLayout();
	}

	/**
	 * Runs in stages: a slide from startY to rest over 350 after startDelay, then a 150 pause, a
	 * wheel scale from 0 to 1.1 over 400 and back to 1.0 over 100, and then a spin up to the
	 * current progress. With a startDelay of 0 the spin begins about 1000 in. The listener's start
	 * is called with a null animator, and its end is called with the pop-back animator once the
	 * spin finishes.
	 */
	public void beginSlideAnimation(final long startDelay, final int startY, final Animator.AnimatorListener listener) {
		final AnimatorSet animatorSet = new AnimatorSet();
		final AnimatorSet popAnimatorSet = new AnimatorSet();

		TranslateAnimation slideDown = new TranslateAnimation(0.0f, 0.0f, startY, 0.0f);
		slideDown.setDuration(SLIDE_DOWN_DURATION);
		slideDown.setStartOffset(startDelay);
		slideDown.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				setVisibility(VISIBLE);
				// The wheel stays hidden during the slide and only shows when its scale-up starts.
				mProgressWheel.setVisibility(INVISIBLE);
				if (listener != null) {
					listener.onAnimationStart(null);
				}
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The scale set is started only from the slide's end, so the whole sequence hangs
				// on the view animation finishing.
				animatorSet.start();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		startAnimation(slideDown);

		ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(mProgressWheel, "scaleX", 0.0f, 1.1f).setDuration(
				SCALE_UP_DURATION);
		ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(mProgressWheel, "scaleY", 0.0f, 1.1f).setDuration(
				SCALE_UP_DURATION);
		ObjectAnimator popBackX = ObjectAnimator.ofFloat(mProgressWheel, "scaleX", 1.1f, 1.0f).setDuration(
				POP_BACK_DURATION);
		ObjectAnimator popBackY = ObjectAnimator.ofFloat(mProgressWheel, "scaleY", 1.1f, 1.0f).setDuration(
				POP_BACK_DURATION);

		animatorSet.setStartDelay(SPIN_DURATION);
		// Scale X and Y run together, and both pop-back animators start after the scale-up.
		animatorSet.play(scaleUpX).with(scaleUpY);
		animatorSet.play(scaleUpY).before(popBackX);
		animatorSet.play(popBackX).with(popBackY);
		animatorSet.play(popBackY);

		ObjectAnimator popScaleUpX = ObjectAnimator.ofFloat(mProgressWheel, "scaleX", 1.0f, 1.2f).setDuration(
				PULSE_DURATION_A);
		ObjectAnimator popScaleUpY = ObjectAnimator.ofFloat(mProgressWheel, "scaleY", 1.0f, 1.2f).setDuration(
				PULSE_DURATION_A);
		ObjectAnimator popPopBackX = ObjectAnimator.ofFloat(mProgressWheel, "scaleX", 1.2f, 1.0f).setDuration(
				PULSE_DURATION_B);
		ObjectAnimator popPopBackY = ObjectAnimator.ofFloat(mProgressWheel, "scaleY", 1.2f, 1.0f).setDuration(
				PULSE_DURATION_B);

		popAnimatorSet.play(popScaleUpX).with(popScaleUpY);
		popAnimatorSet.play(popScaleUpY).before(popPopBackX);
		popAnimatorSet.play(popPopBackX).with(popPopBackY);
		popAnimatorSet.play(popPopBackY);

		scaleUpX.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// The wheel is set to zero just as it appears, so the later spin always starts
				// from empty.
				mProgressWheel.setProgress(0);
				mProgressWheel.setVisibility(VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});

		popBackY.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(final Animator animation) {
				mProgressWheel.setProgressAnimatedFixedSpeed(mCourseProgress.getCurrentProgress(),
						new ProgressWheel.ProgressWheelListener() {
							@Override
							public void onAnimationComplete() {
								// The extra pulse plays only when progress is exactly 1.0; any
								// lower value skips it.
								if (mCourseProgress.getCurrentProgress() == 1.0f) {
									popAnimatorSet.start();
								}
								if (listener != null) {
									listener.onAnimationEnd(animation);
								}
							}
						}, SPIN_DURATION);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
	}

	public void onOrientationChange(int orientation) {
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// In landscape the details area takes weight 2 of a sum of 3, the wheel sits to the
			// right and is centred vertically, and the side padding is 66% of the landscape
			// padding, truncated, for example 30 gives 19. Portrait uses weight 1 of 2, a centred
			// wheel and no padding.
			mContentContainer.setWeightSum(3.0f);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutDetails.getLayoutParams();
			params.weight = 2.0f;
			mLayoutDetails.setLayoutParams(params);

			// The wheel's params are cast to FrameLayout.LayoutParams, so its parent must be a
			// FrameLayout.
			LayoutParams wheelParams = (LayoutParams) mProgressWheel.getLayoutParams();
			wheelParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			mProgressWheel.setLayoutParams(wheelParams);

			mContentContainer.setPadding(
					(int) (getResources().getDimensionPixelSize(R.dimen.text_side_padding_landscape) * 0.66f), 0,
					(int) (getResources().getDimensionPixelSize(R.dimen.text_side_padding_landscape) * 0.66f), 0);
		} else {
			mContentContainer.setWeightSum(2.0f);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutDetails.getLayoutParams();
			params.weight = 1.0f;
			mLayoutDetails.setLayoutParams(params);

			LayoutParams wheelParams = (LayoutParams) mProgressWheel.getLayoutParams();
			wheelParams.gravity = Gravity.CENTER;
			mProgressWheel.setLayoutParams(wheelParams);

			mContentContainer.setPadding(0, 0, 0, 0);
		}
	}

	public void onViewPause() {
		// Resource id 0 clears the image, while mResourceId keeps the id so onViewResume can put
		// it back.
		mBackgroundImageView.setImageResource(0);
	}

	public void onViewResume() {
		// Restores the image chosen by the last layout update; before any course is set the id is
		// still 0, so no image is shown.
		mBackgroundImageView.setImageResource(mResourceId);
	}
}
