/*
 * Shows the signed-in user's courses as a list of course cells with an add-goal footer, and pushes
 * a detail or add-goal fragment on taps. The adapter is an inner class that reads and writes the
 * fragment's own mCourses and mCourseProgress fields, so refreshCourses and refreshAllProgress
 * replace those fields and then notify the adapter. On resume the fragment reloads data marked
 * dirty and replays a shrink-and-pop overlay for the course last tapped. Once per process it also
 * slides the cells in with staggered starts, and getView starts that animation later if too few
 * rows were laid out at resume time.
 */
package com.galneno.nextgen.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.InjectView;

import com.nineoldandroids.animation.Animator;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.view.AddGoalView;
import com.galneno.nextgen.view.CourseCellView;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseListFragment extends BaseFragment {

	/**
	 * Argument key. A true value marks the entrance animation as already run, so onFragmentResume
	 * skips it.
	 */
	public static final String BUNDLE_KEY_SKIP_ANIMATIONS = "skip_animations";

	/**
	 * Static, so once the first animated resume or a skip_animations argument sets it, no later
	 * instance in the same process runs the entrance animation.
	 */
	private static boolean sHasRunAnimation = false;
	private static boolean mDidShowUpgradeMessage;

	public static final int CELL_SLIDE_DURATION = 200;

	@InjectView(R.id.list_view)
    ListView mListView;

	private AddGoalView mAddGoalView;

	// Each cell is roughly 1/3 of the screen height
	private float mCellsOnScreen = 3;

	/**
	 * Set by onFragmentResume when the rows the entrance animation needs are not laid out yet.
	 * While it is true, getView hides each cell it binds, and it clears the flag when it binds
	 * position 2 or the last course. Reads and writes are synchronized on the fragment.
	 */
	private boolean mRunAnimationOnLastVisibleLoaded;

	/**
	 * True from startListAnimation until the last cell's slide ends. While it is true,
	 * onOrientationChange does not reset the adapter.
	 */
	private boolean mRunningAnimation;

	/**
	 * Per instance, so the empty-list notification is pushed at most once for each fragment
	 * object.
	 */
	private boolean didShowNewUserNotification;

	@Override
	public String getLayoutTitle(final Context context) {
		return context.getString(R.string.goalspage_title);
	}

	@Override
    public int getLayoutId() {
        return R.layout.fragment_course_list;
    }

	@Override
	public void onArgumentsSet(final Bundle arguments) {
		super.onArgumentsSet(arguments);
		// A false or missing value leaves the static flag as it is; this method never clears it.
		if (arguments.containsKey(BUNDLE_KEY_SKIP_ANIMATIONS)) {
			if (arguments.getBoolean(BUNDLE_KEY_SKIP_ANIMATIONS)) {
				sHasRunAnimation = true;
			}
		}
	}

	@Override
	public boolean shouldLockDrawer() {
		return false;
	}


	@Override
	public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
		return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_DRAWER;
	}

	@Override
	public MainActivity.ActionBarRightButtonType getRightActionBarType() {
		return MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE;
	}


	private ArrayList<CourseModel> mCourses;
	private HashMap<String, CourseProgressModel> mCourseProgress;

	private CourseListAdapter mCourseListAdapter;

	/**
	 * The footer is added before setupCourses sets the adapter. Before Android 4.4, ListView only
	 * accepts footers that were added before setAdapter.
	 */
	@Override
	public void onViewCreatedValidated(final View view, final Bundle savedInstanceState) {
		final CourseListFragment me = this;
		mAddGoalView = new AddGoalView(getActivity());
		mAddGoalView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View mAddGoalView) {
				final Bundle bundle = new Bundle();
				// The add-goal screen is told it has a first-time user when the course list is
				// null or empty.
				bundle.putBoolean("first_time_user", mCourses == null || mCourses.size() == 0);
				bundle.putBoolean("return_to_home", false);
				me.pushFragment(AddGoalFragment.class, bundle);
			}
		});
		mListView.addFooterView(mAddGoalView);

		setupCourses();

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long rowId) {
				// Position indexes mCourses directly. The tapped cell's top, width and height are
				// kept so the next onFragmentResume can draw the return overlay in the same place.
				final CourseModel course = mCourses.get(position);
				mAnimationCourse = course;
				mAnimationStartY = view.getTop();
				mCourseCellWidth = view.getWidth();
				mCourseCellHeight = view.getHeight();

				final Bundle bundle = new Bundle();
				bundle.putString("course_id", course.getCourseId());
				bundle.putInt("anim_start_y", mAnimationStartY);
				me.pushFragment(CourseDetailFragment.class, bundle);
			}
		});



        // Do android 5.0 check
        mDidShowUpgradeMessage = true;
		if (!mDidShowUpgradeMessage && (android.os.Build.VERSION.RELEASE.equalsIgnoreCase("5.0") || android.os.Build.VERSION.RELEASE.equalsIgnoreCase("5.0.1"))) {
			mDidShowUpgradeMessage = true;

			final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getMainActivity())
					.setTitle(null)
					.setMessage(R.string.sni_must_upgrade)
					.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface dialog, final int which) {

						}

					})
					.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							getMainActivity().startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(final DialogInterface dialog) {

						}
					});

			final AlertDialog dialog = alertBuilder.create();

			dialog.show();
		}




	}

	/**
	 * Called once from onViewCreatedValidated. mCourses must be assigned before
	 * fetchCourseProgresses, which iterates it, and the adapter constructor writes the same two
	 * fields back.
	 */
	private void setupCourses() {
		mCourses = dataManager.getCourses(sessionStatus.getUserId());
		mCourseProgress = fetchCourseProgresses();
		mCourseListAdapter = new CourseListAdapter(mCourses, mCourseProgress);
		mListView.setAdapter(mCourseListAdapter);
	}

	/**
	 * Needs the adapter that setupCourses created. Replacing mCourses is enough because the
	 * adapter reads the fragment's field rather than holding its own list.
	 */
	private void refreshCourses() {
		mCourses = dataManager.getCourses(sessionStatus.getUserId());
		mCourseProgress = fetchCourseProgresses();
		mCourseListAdapter.notifyDataSetChanged();
	}

	private void refreshAllProgress() {
		mCourseProgress = fetchCourseProgresses();
		mCourseListAdapter.notifyDataSetChanged();
	}

	/**
	 * Builds a map from course id to progress for the current mCourses. Courses whose progress
	 * lookup returns null are left out, so getView later gets null from the map for them.
	 */
	private HashMap<String, CourseProgressModel> fetchCourseProgresses() {
		final HashMap<String, CourseProgressModel> courseProgresses = new HashMap<>();
		for (final CourseModel course : mCourses) {
			final CourseProgressModel courseProgress = dataManager.getCourseProgress(sessionStatus.getUserId(), course.getCourseId());
			if (courseProgress != null) {
				courseProgresses.put(course.getCourseId(), courseProgress);
			}
		}
		return courseProgresses;
	}

	@Override
	public void onFragmentPause(final boolean appBackgrounded) {
		super.onFragmentPause(appBackgrounded);

		// Cells are paused only when the fragment itself pauses, not when the whole app goes to
		// the background.
		if (!appBackgrounded) {
			for (int i = 0; i < mListView.getChildCount(); i++) {
				final View v = mListView.getChildAt(i);
				if (v instanceof CourseCellView) {
					final CourseCellView c = (CourseCellView) v;
					c.onViewPause();
				}

			}
		}
	}

	@Override
	public void onFragmentResume() {
		super.onFragmentResume();

		// Notifications are updated when more than 5000 have passed since the stored timestamp,
		// measured in the units of System.currentTimeMillis. The listener then refreshes the
		// unread count.
		final double lastTimeNotificationsUpdated = dataManager.getUserNotificationUpdatedTimestamp();
		if (System.currentTimeMillis() - lastTimeNotificationsUpdated > 5000) {
			dataManager.updateNotificationsForUser(sessionStatus.getUserId(), new DataManager.UpdateProgressListener() {
				@Override
				public void onProgressUpdated() {
					userManager.updateNotificationUnreadCount();
				}
			});
		}

		// Only one branch runs. A course change reloads courses and progress, a progress-only
		// change reloads progress, and the visible cells are told to resume only when neither is
		// dirty.
		if (dataManager.isUserCoursesDirty()) {
			refreshCourses();
		} else if (dataManager.isUserCourseProgressesDirty()) {
			refreshAllProgress();
		}
		else {
			for (int i = 0; i < mListView.getChildCount(); i++) {
				final View v = mListView.getChildAt(i);
				if (v instanceof CourseCellView) {
					((CourseCellView) v).onViewResume();
				}
			}
		}


		analyticsManager.onGoalsResumed(mCourses.size());

		// Consumes the course saved by the last item tap. It builds a standalone cell for that
		// course, places it in mContainer at the saved top, width and height, and clears
		// mAnimationCourse so the overlay plays once.
		synchronized (this) {
			if (mAnimationCourse != null) {
				final CourseProgressModel courseProgress = mCourseProgress.get(mAnimationCourse.getCourseId());
				final CourseCellView animationImageView = CourseCellView.getCourseCellView(getActivity(), null, mAnimationCourse, courseProgress, (int) (mListView.getHeight() / mCellsOnScreen));
				animationImageView.onOrientationChange(getResources().getConfiguration().orientation);
				mAnimationCourse = null;
				final Animation sizeDown = new Animation() {

					@Override
					protected void applyTransformation(final float interpolatedTime, final Transformation t) {
						final float startValue = .95f;
						final float shrinkValue = .05f;
						// interpolatedTime runs from 0 to 1, so the scale goes from 1.0 (0.95 + 1
						// × 0.05) down to 0.95 over the 200 ms set below.
						final float scale = startValue + (1 - interpolatedTime) * shrinkValue;
						animationImageView.setScaleX(scale);
						animationImageView.setScaleY(scale);
					}
				};
				final Animation popBack = new Animation() {

					@Override
					protected void applyTransformation(final float interpolatedTime, final Transformation t) {
						final float startValue = .95f;
						final float growthFactor = .05f;
						// The scale goes from 0.95 back to 1.0 over 50 ms, and when it ends the
						// overlay view is removed from mContainer.
						final float scale = startValue + interpolatedTime * growthFactor;
						animationImageView.setScaleX(scale);
						animationImageView.setScaleY(scale);
					}
				};
				sizeDown.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(final Animation animation) {

					}

					@Override
					public void onAnimationEnd(final Animation animation) {
						// Chains the two animations, so popBack starts only after sizeDown ends.
						animationImageView.startAnimation(popBack);
					}

					@Override
					public void onAnimationRepeat(final Animation animation) {

					}
				});
				popBack.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(final Animation animation) {

					}

					@Override
					public void onAnimationEnd(final Animation animation) {
						if (mContainer != null) {
							mContainer.removeView(animationImageView);
						}
					}

					@Override
					public void onAnimationRepeat(final Animation animation) {

					}
				});
				popBack.setDuration(50);
				sizeDown.setDuration(200);
				mContainer.addView(animationImageView);
				// The params are read after addView, so the view already carries params from
				// mContainer that can be changed in place.
				final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) animationImageView.getLayoutParams();
				params.topMargin = mAnimationStartY;
				params.width = mCourseCellWidth;
				params.height = mCourseCellHeight;
				animationImageView.setLayoutParams(params);

				animationImageView.startAnimation(sizeDown);
			}
		}

		boolean showingUserNotification = false;

		// On the first resume of this instance, an empty course list pushes the add-goal
		// notification instead of running the entrance animation.
		if (!didShowNewUserNotification) {
			didShowNewUserNotification = true;
			if (mCourseListAdapter.getCourses() == null || mCourseListAdapter.getCourses().size() == 0) {
				showingUserNotification = true;
				pushFragment(AddGoalNotificationFragment.class, new Bundle());
			}
		}

		synchronized (this) {
			if (!showingUserNotification) {
				// The list is hidden first. If the last visible position is above 0 and equals
				// either 2 or the last course index, enough rows are laid out to start now;
				// otherwise getView starts the animation later. Example: with one course the last
				// index is 0, which fails the above-0 test, so getView starts it when it binds
				// position 0.
				if (!sHasRunAnimation) {
					sHasRunAnimation = true;
					if (mCourses.size() > 0) {
						mListView.setVisibility(View.INVISIBLE);
						final int lastLoadedView = mListView.getLastVisiblePosition();
						if (lastLoadedView > 0 && (lastLoadedView == mCourses.size() - 1 || lastLoadedView == 2)) {
							startListAnimation();
						} else {
							mRunAnimationOnLastVisibleLoaded = true;
						}
					}
				}
			}
		}
	}

	/**
	 * Makes the list visible and walks child indexes 0 through the last visible position. The last
	 * CourseCellView found carries a listener that clears mRunningAnimation and shows the add-goal
	 * footer when its slide ends. If no CourseCellView is found, the flag is cleared at once.
	 */
	private void startListAnimation() {
		mRunningAnimation = true;
		mListView.setVisibility(View.VISIBLE);
		final int totalVisible = mListView.getLastVisiblePosition();
		View mLastView = null;
		//Find the last loaded CourseCellView
		for (int i = 0; i <= totalVisible; i++) {
			final View v = mListView.getChildAt(i);
			if (v instanceof CourseCellView) {
				mLastView = v;
			}
		}
		if (mLastView == null) {
			mRunningAnimation = false;
		} else {
			//Start the animation for these cells as they load onto the screen
			for (int i = 0; i <= totalVisible; i++) {

				final View v = mListView.getChildAt(i);
				if (v instanceof CourseCellView) {
					final CourseCellView cell = (CourseCellView) v;
					//Define this animation listener so we can know that we are finished animating the list
					Animator.AnimatorListener animationListener = null;
					if (cell == mLastView) {
						animationListener = new Animator.AnimatorListener() {

							@Override
							public void onAnimationStart(final Animator animation) {

							}

							@Override
							public void onAnimationEnd(final Animator animation) {
								if (mAddGoalView != null) {
									mRunningAnimation = false;
									mAddGoalView.setVisibility(View.VISIBLE);
								}
							}

							@Override
							public void onAnimationCancel(final Animator animation) {

							}

							@Override
							public void onAnimationRepeat(final Animator animation) {

							}
						};
					}

					//This is the height of a cell
					final int cellHeight = (int) (mListView.getHeight() / mCellsOnScreen);
					// With CELL_SLIDE_DURATION at 200, the first argument is 50, 150 and 250 for
					// child indexes 0, 1 and 2, and the second argument is three cell heights.
					if (cell != null) {
						//Stagger each cell's start by half a slide duration
						cell.beginSlideAnimation((i * CELL_SLIDE_DURATION) / 2 + 50, cellHeight * 3,
								animationListener);
					}

				} else {
					// Any child that is not a CourseCellView, including the footer row or a null
					// child, hides the add-goal footer until the last cell's slide ends.
					mAddGoalView.setVisibility(View.INVISIBLE);
				}
			}
		}
	}


	/**
	 * Landscape fits 2.64 cells per list height instead of 3, and cell height is list height /
	 * mCellsOnScreen. For a 660-pixel list that is 250 pixels in landscape and 220 in portrait.
	 */
	@Override
	public void onOrientationChange(final int orientation) {
		super.onOrientationChange(orientation);

		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			mCellsOnScreen = 2.64f;
		} else {
			mCellsOnScreen = 3;
		}

		// Scrolls by one pixel and notifies the adapter so the visible cells are bound again with
		// the new cell height.
		mListView.smoothScrollBy(0, 1);
		mCourseListAdapter.notifyDataSetChanged();

		// On releases before Lollipop, 100 ms later the adapter is detached, reattached and
		// scrolled back to the first visible position, so the list lays out its rows again. This
		// is skipped until the entrance animation has run, and while it is running.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					if (mListView != null && mCourseListAdapter != null && sHasRunAnimation && !mRunningAnimation) {
						final int currentIndex = mListView.getFirstVisiblePosition();
						mListView.setAdapter(null);
						mListView.setAdapter(mCourseListAdapter);
						mListView.setSelection(currentIndex);
					}
				}
			}, 100);
		}
	}

	/**
	 * Detaches the adapter, the click listener and the footer from the list, and drops the footer
	 * and adapter references. mCourses and mCourseProgress are kept.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		if (mListView != null) {
			mListView.setAdapter(null);
			mListView.setOnItemClickListener(null);
			mListView.removeFooterView(mAddGoalView);
		}
		if (mAddGoalView != null) {
			mAddGoalView.setOnClickListener(null);
		}
		mAddGoalView = null;
		mCourseListAdapter = null;
	}

	/**
	 * Set by an item tap and consumed by the next onFragmentResume. mAnimationStartY is the tapped
	 * cell's top in the list, and it is also sent to the detail fragment.
	 */
	private CourseModel mAnimationCourse;
	private int mAnimationStartY;

	private int mCourseCellWidth;

	private int mCourseCellHeight;

	/**
	 * Has no fields of its own. Every read, and the constructor's assignments, go to the enclosing
	 * fragment's mCourses and mCourseProgress.
	 */
	public class CourseListAdapter extends BaseAdapter {

		public CourseListAdapter(final ArrayList<CourseModel> courses, final HashMap<String, CourseProgressModel> courseProgresses) {
			mCourses = courses;
			mCourseProgress = courseProgresses;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			// Treats a null course list as empty.
			return mCourses != null ? mCourses.size() : 0;
		}

		@Override
		public CourseModel getItem(final int position) {
			return mCourses.get(position);
		}

		@Override
		public long getItemId(final int position) {
			return position;
		}

		@Override
		public View getView(final int position, final View view, final ViewGroup parent) {
			final CourseModel course = getItem(position);
			// Courses without progress get null here, because fetchCourseProgresses leaves them
			// out of the map.
			final CourseProgressModel courseProgress = mCourseProgress.get(course.getCourseId());
			final CourseCellView courseCellView = CourseCellView.getCourseCellView(getActivity(), view, course, courseProgress,
					(int) (mListView.getHeight() / mCellsOnScreen));

			// While the deferred entrance animation is pending, each bound cell is hidden. Binding
			// position 2 or the last course clears the flag and posts startListAnimation 50 ms
			// later, so it is posted once.
			synchronized (CourseListFragment.this) {
				if (mRunAnimationOnLastVisibleLoaded) {
					courseCellView.setVisibility(View.INVISIBLE);
					if (position == mCourses.size() - 1 || position == 2) {
						mRunAnimationOnLastVisibleLoaded = false;
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								startListAnimation();
							}

						}, 50);
					}
				}
			}

			// The current orientation is applied on every bind, including to recycled views.
			courseCellView.onOrientationChange(getResources().getConfiguration().orientation);

			return courseCellView;
		}

		/**
		 * Returns the fragment's current mCourses, which onFragmentResume checks for the empty
		 * case.
		 */
		public ArrayList<CourseModel> getCourses() {
			return mCourses;
		}
	}
}
