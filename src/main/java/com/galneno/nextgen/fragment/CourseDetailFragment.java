/*
 * Shows one course's activity sets as a swipeable list below two header rows, and opens a set when
 * a downloaded lesson is tapped. onArgumentsSet stores the course id and the animation settings.
 * onViewCreatedValidated builds the headers and an adapter whose sets follow the course's id
 * order. Each onFragmentResume reloads progress and best test attempts into maps that the
 * adapter's getView reads, registers for download updates, and plays a one-time entry animation
 * before revealing the list. Download callbacks update the buttons kept in mDownloadButtons, and
 * starting a download prefetches the set's content in the background so that showActivitySet can
 * cache it before opening the set.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.InjectView;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.MainApplication;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.ActivityMetaCellView;
import com.galneno.nextgen.view.CourseColumnHeaderView;
import com.galneno.nextgen.view.CourseHeaderView;
import com.galneno.nextgen.view.DownloadProgressButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

public class CourseDetailFragment extends BaseFragment implements AssetManager.AssetDownloadListener, ActivityMetaCellView.ActivityMetaCellListener {

    /**
     * Argument keys read in onArgumentsSet: the course to show, a flag that suppresses the entry
     * animation, and the pixel offset the animated header slides up from.
     */
    public static final String BUNDLE_KEY_COURSE_ID = "course_id";
    public static final String BUNDLE_KEY_SKIP_ANIMATIONS = "skip_animations";
    public static final String BUNDLE_KEY_ANIM_START_Y = "anim_start_y";

    /**
     * Download button of each row that is currently bound, keyed by activity set id. getView drops
     * a recycled row's old key before adding the new one, so download updates only reach rows that
     * are bound.
     */
    private HashMap<String, DownloadProgressButton> mDownloadButtons = new HashMap<>();
    /**
     * Best test attempt for each activity set, rebuilt on resume when course progress exists. A
     * set with no attempt has no entry, and the adapter then shows no test.
     */
    private HashMap<String, ActivityAttemptModel> mTestAttempts = new HashMap<>();
    /**
     * Progress fraction for each activity set, taken from the course progress. getView draws a
     * missing entry as 0.
     */
    private HashMap<String, Float> mActivityProgress = new HashMap<>();
    /**
     * Activity sets fully fetched by the prefetch task. showActivitySet passes them to the data
     * manager's cache when the set is opened.
     */
    private HashMap<String, ActivitySetModel> mActivitySetsCached = new HashMap<>();

    /**
     * Ids with a fetch in progress, so a second download start for the same set does not fetch it
     * again.
     */
    private HashSet<String> mActivitySetsBeingFetched = new HashSet<>();

    @InjectView(R.id.container)
    FrameLayout mContainer;

    @InjectView(R.id.list_view)
    SwipeListView mListView;

    @InjectView(R.id.header_left)
    CourseHeaderView mHeaderLeft;

    private CourseModel mCourse;
    private ActivitySetAdapter mActivitySetAdapter;
    private String mCourseId;
    /**
     * Set once the entry animation has started or has been skipped by argument, so it plays at
     * most once per fragment instance and not on every resume.
     */
    private boolean mHasRunAnimation;
    /**
     * True from the start of the entry animation until the first cell's slide ends. While it is
     * true, getView leaves cell content hidden so that the slide can reveal it.
     */
    private boolean mRunningAnimation;
    /**
     * Separate header copy that slides into place above the list during the entry animation and is
     * removed from the container afterwards.
     */
    private CourseHeaderView mCourseHeaderViewAnimated;
    private CourseHeaderView mCourseHeaderView;
    private CourseColumnHeaderView mCourseColumnHeaderView;
    private CourseProgressModel mCourseProgress;

    /**
     * Top margin in pixels at which the animated header starts.
     */
    private int mAnimationStartY;

    @Override
    public String getLayoutTitle(Context context) {
        // Looks the course up by mCourseId, so onArgumentsSet must have run first.
        return dataManager.getCourse(mCourseId).getTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_FADE;
    }

    @Override
    public void onArgumentsSet(Bundle args) {
        super.onArgumentsSet(args);
        mCourseId = args.getString(BUNDLE_KEY_COURSE_ID);
        // The skip flag can only set mHasRunAnimation. An absent or false flag leaves it
        // unchanged.
        if (args.containsKey(BUNDLE_KEY_SKIP_ANIMATIONS)) {
            if (args.getBoolean(BUNDLE_KEY_SKIP_ANIMATIONS)) {
                mHasRunAnimation = true;
            }
        }
        // getInt returns 0 when the key is missing, so the header then starts at the top.
        mAnimationStartY = args.getInt(BUNDLE_KEY_ANIM_START_Y);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // onDestroyView nulls this map, so it is recreated when the view is built again.
        if (mDownloadButtons == null) {
            mDownloadButtons = new HashMap<>();
        }
        mCourse = dataManager.getCourse(mCourseId);
        // mCourseProgress may still be null here because it is loaded on resume. Both headers
        // receive it later through updateCourseProgress.
        mCourseHeaderViewAnimated = CourseHeaderView.getCourseHeaderView(getActivity(), null, mCourse, mCourseProgress, false);
        mCourseHeaderView = CourseHeaderView.getCourseHeaderView(getActivity(), null, mCourse, mCourseProgress, false);
        mCourseColumnHeaderView = new CourseColumnHeaderView(getActivity());

        if (getMainActivity().isLandscapeModeEnabled()) {
            mHeaderLeft.setCourse(mCourse, mCourseProgress, true);
        }

        final ArrayList<ActivitySetModel> activitySets = new ArrayList<>();
        activitySets.addAll(mCourse.getActivitySetBasics());

        // Maps each activity set id to its index in the course's id list. For example, ids [b, a,
        // c] give b 0, a 1 and c 2.
        final HashMap<String, Integer> displayIndices = new HashMap<>();
        for (int i = 0; i < mCourse.getActivitySetIds().size(); ++i) {
            String activitySetId = mCourse.getActivitySetIds().get(i);
            displayIndices.put(activitySetId, i);
        }

        // Orders the basics by those indices. Every basic's id must appear in the id list, because
        // a missing id makes get return null and unboxing it throws.
        Collections.sort(activitySets, new Comparator<ActivitySetModel>() {
            @Override
            public int compare(ActivitySetModel lhs, ActivitySetModel rhs) {
                int lh = displayIndices.get(lhs.getActivitySetId());
                int rh = displayIndices.get(rhs.getActivitySetId());
                return lh < rh ? -1 : lh > rh ? 1 : 0;
            }
        });

        // The two headers take list positions 0 and 1, so adapter item n sits at list position n +
        // 2, which isSwipeEnabled relies on.
        mActivitySetAdapter = new ActivitySetAdapter(activitySets);
        mListView.addHeaderView(mCourseHeaderView);
        mListView.addHeaderView(mCourseColumnHeaderView);

        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mCourseHeaderView.show();
        } else {
            mCourseHeaderView.hide();
        }

        mListView.setAdapter(mActivitySetAdapter);
        // The list stays hidden until onFragmentResume reveals it, either directly or after the
        // entry animation.
        mListView.setVisibility(View.INVISIBLE);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Detaches the header, adapter and listeners and drops the references to the destroyed
        // views.
        if (mListView != null) {
            mListView.removeHeaderView(mCourseHeaderView);
            mListView.setAdapter(null);
            mListView.setOnItemClickListener(null);
            mListView.setOnTouchListener(null);
            mListView = null;
        }
        mCourseHeaderViewAnimated = null;
        mCourseHeaderView = null;
        mHeaderLeft = null;
        if (mDownloadButtons != null) {
            mDownloadButtons.clear();
        }
        mDownloadButtons = null;
        mActivitySetAdapter = null;
    }

    @Override public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        // In landscape the in-list course header is hidden and the list's layout weight becomes 1.
        // Portrait restores weight 2 and shows the header again. The side header only toggles when
        // landscape mode is enabled.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (getMainActivity().isLandscapeModeEnabled()) {
                if (mHeaderLeft != null) {
                    mHeaderLeft.setVisibility(View.VISIBLE);
                }
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            params.weight = 1;
            mListView.setLayoutParams(params);
            mCourseHeaderView.hide();

        } else {
            if (getMainActivity().isLandscapeModeEnabled()) {
                if (mHeaderLeft != null) {
                    mHeaderLeft.setVisibility(View.GONE);
                }
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mListView.getLayoutParams();
            params.weight = 2;
            mListView.setLayoutParams(params);
            mCourseHeaderView.show();
        }

        // Closes any swiped-open row and rebinds all rows so they redraw for the new orientation.
        mListView.closeOpenedItems();
        mActivitySetAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentPause(boolean appBackgrounded) {
        super.onFragmentPause(appBackgrounded);
        // The headers are only paused when the fragment pauses while the app stays in the
        // foreground.
        if (!appBackgrounded) {
            if (getMainActivity().isLandscapeModeEnabled()) {
                if (mHeaderLeft != null) {
                    mHeaderLeft.onViewPause();
                }
            }

            if (mCourseHeaderView != null) {
                mCourseHeaderView.onViewPause();
            }
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        if (getMainActivity().isLandscapeModeEnabled()) {
            if (mHeaderLeft != null) {
                mHeaderLeft.onViewResume();
            }
        }
        mCourseHeaderView.onViewResume();

        // Progress is reloaded on every resume, so returning from an activity set shows the
        // updated values.
        mCourseProgress = dataManager.getCourseProgress(sessionStatus.getUserId(), mCourseId);

        // Registers for download updates of every set in the course. onPause removes this
        // listener.
        for (ActivitySetModel activitySetModel : mCourse.getActivitySetBasics()) {
            assetManager.addDownloadListener(activitySetModel.getActivitySetId(), this);
        }

        // Without course progress both maps keep their previous contents. mActivityProgress is
        // overwritten per key but never cleared.
        if (mCourseProgress != null) {
            mTestAttempts.clear();
            for (ActivitySetModel activitySet : mCourse.getActivitySetBasics()) {
                // A null result means the user has no test attempt for this set, so the set gets
                // no entry.
                ActivityAttemptModel testAttempt = dataManager.loadLastBestActivityAttempt(sessionStatus.getUserId(), activitySet.getActivitySetId(), BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST, null);

                if (testAttempt != null) {
                    mTestAttempts.put(activitySet.getActivitySetId(), testAttempt);
                }

                float progress = mCourseProgress.getActivitySetProgress(activitySet.getActivitySetId());
                mActivityProgress.put(activitySet.getActivitySetId(), progress);
            }
        }

        mCourseHeaderViewAnimated.updateCourseProgress(mCourseProgress);
        mCourseHeaderView.updateCourseProgress(mCourseProgress);

        if (getMainActivity().isLandscapeModeEnabled()) {
            mHeaderLeft.updateCourseProgress(mCourseProgress);
        }

        // Rebinds the rows so they read the refreshed maps.
        mActivitySetAdapter.notifyDataSetChanged();

        if (!mHasRunAnimation) {
            // Landscape has no header slide. After 100 ms the list appears and its cells slide in.
            // Because the early return skips the portrait path, the analytics call is made here
            // instead.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mHasRunAnimation = true;
                mRunningAnimation = true;

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mListView != null) {
                            mListView.setVisibility(View.VISIBLE);
                            startListAnimation();
                        }
                    }
                }, 100);
                analyticsManager.onCourseViewed(mCourse);
                return;
            }

            // Portrait path: the header copy goes into the container at the course cell height,
            // above the still hidden list.
            mContainer.addView(mCourseHeaderViewAnimated);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCourseHeaderViewAnimated.getLayoutParams();
            layoutParams.height = (int) getActivity().getResources().getDimension(R.dimen.cell_course_height);
            mCourseHeaderViewAnimated.setLayoutParams(layoutParams);


            mHasRunAnimation = true;
            mRunningAnimation = true;
            // Consumes every touch on the list while the animation runs. The end handler in
            // startListAnimation restores touch handling with resetTouchListener.
            mListView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            // Moves the header from mAnimationStartY up to the top while shrinking it. At
            // interpolatedTime 0 the margin is mAnimationStartY and the scale 1.95, at 0.5 the
            // margin is half that and the scale 1.45, and at 1 the margin is 0 and the scale 0.95.
            Animation slideInAnim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (mCourseHeaderViewAnimated != null) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCourseHeaderViewAnimated.getLayoutParams();
                        layoutParams.topMargin = (int) (mAnimationStartY * (1f - interpolatedTime));
                        mCourseHeaderViewAnimated.setLayoutParams(layoutParams);
                        float scale = 0.95f + (1.0f * (1 - interpolatedTime));
                        mCourseHeaderViewAnimated.setScaleX(scale);
                        mCourseHeaderViewAnimated.setScaleY(scale);
                    }
                }
            };

            // Grows the header from 0.95 back to 1.0, starting exactly where the slide left off.
            final Animation popBack = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (mCourseHeaderViewAnimated != null) {
                        float scale = 0.95f + (0.05f * interpolatedTime);
                        mCourseHeaderViewAnimated.setScaleX(scale);
                        mCourseHeaderViewAnimated.setScaleY(scale);
                    }
                }
            };

            // The sequence runs 200 ms of slide, then 50 ms of pop-back, then the cell slide-in.
            popBack.setDuration(50);
            slideInAnim.setDuration(200);

            popBack.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startListAnimation();
                    if (mListView != null) {
                        mListView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            slideInAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Null-checked because onDestroyView may have cleared the field while the
                    // slide was running.
                    if (mCourseHeaderViewAnimated != null) {
                        mCourseHeaderViewAnimated.startAnimation(popBack);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mCourseHeaderViewAnimated.startAnimation(slideInAnim);
        } else {
            // The animation has already run or was skipped, so the list is simply revealed.
            mListView.setVisibility(View.VISIBLE);
        }

        analyticsManager.onCourseViewed(mCourse);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the per-set registrations made in onFragmentResume.
        assetManager.removeDownloadListener(this);
    }

    @Override
    public boolean shouldLockDrawer() {
        // The drawer is locked whenever the course list is shown, and the left button is then Back
        // instead of the drawer toggle.
        return userManager.shouldShowCourses();
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return userManager.shouldShowCourses() ? MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_BACK : MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_DRAWER;
    }

    /**
     * Slides each visible activity cell in with a per-row delay and ends the entry animation when
     * the first cell's slide ends. startValue is the child index of the first cell: 2 in portrait,
     * and 1 in landscape, where the course header is hidden.
     */
    private void startListAnimation() {
        if (mListView != null) {
            int startValue = 2;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                startValue = 1;
            }
            // Child indices 0 through this value are walked, and children that are not activity
            // cells, such as the headers, are skipped.
            int totalVisible = mListView.getLastVisiblePosition();
            boolean scheduledAnimationEnd = false;
            for (int i = 0; i <= totalVisible; i++) {
                View v = mListView.getChildAt(i);
                ActivityMetaCellView cell = null;
                if (v instanceof ActivityMetaCellView) {
                    cell = (ActivityMetaCellView) mListView.getChildAt(i);
                }
                Animation.AnimationListener animationListener = null;
                // Only the first cell found gets the end listener, so the cleanup runs once.
                if (!scheduledAnimationEnd && cell != null) {
                    scheduledAnimationEnd = true;
                    animationListener = new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Lets getView reveal content again. After 10 ms it restores list
                            // touches and removes the header copy, guarded in case the view was
                            // destroyed in between.
                            mRunningAnimation = false;

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mContainer != null) {
                                        if (mListView != null) {
                                            mListView.resetTouchListener();
                                            try {
                                                mContainer.removeView(mCourseHeaderViewAnimated);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }, 10);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    };
                }
                int cellHeight = (int) getResources().getDimension(R.dimen.activity_meta_height);
                if (cell != null) {
                    // Example: with totalVisible 5 in portrait, the cell at child 2 gets (5 - 1) *
                    // 180 = 720 and -1 * cellHeight - 80, and the cell at child 3 gets 540 and -2
                    // * cellHeight - 80. Each later row therefore gets a smaller first value and a
                    // larger negative offset.
                    cell.beginSlideAnimation((totalVisible - (i - (startValue - 1))) * 180, (((-(i - (startValue - 1))) * cellHeight) - 80), 150, animationListener);
                }
            }
        }
    }

    /**
     * If a prefetched copy of the set exists, it goes into the data manager's cache. Then
     * ActivitySetFragment is opened with the set and course ids.
     */
    private void showActivitySet(String activitySetId) {
        if (mActivitySetsCached.containsKey(activitySetId)) {
            ActivitySetModel activitySet = mActivitySetsCached.get(activitySetId);
            dataManager.cacheActivitySet(activitySet);
        }
        Bundle bundle = new Bundle();
        bundle.putString(ActivitySetFragment.BUNDLE_KEY_ACTIVITY_SET_ID, activitySetId);
        bundle.putString(ActivitySetFragment.BUNDLE_KEY_COURSE_ID, mCourseId);
        bundle.putString(ActivitySetFragment.BUNDLE_KEY_COURSE_ID, mCourseId);
        pushFragment(ActivitySetFragment.class, bundle);
    }

    @Override
    public void onAssetDownloadStateUpdate(String activitySetId, final AssetManager.DownloadState state, final float progress, final AssetManager.ErrorCode errorCode) {
        // Looked up on the calling thread. The button is null when the set's row is not currently
        // bound.
        final DownloadProgressButton button = mDownloadButtons.get(activitySetId);
        // Finished or failed downloads clear the set's notification.
        if (state == AssetManager.DownloadState.DOWNLOAD_STATE_DONE || state == AssetManager.DownloadState.DOWNLOAD_STATE_ERROR) {
            assetManager.cancelNotificationForActivity(activitySetId);
        }
        // UI updates are posted to the UI thread and skipped entirely once the fragment is
        // detached.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (state == AssetManager.DownloadState.DOWNLOAD_STATE_ERROR) {
                        // Error toasts go through InputThrottler with 800 for this fragment, so a
                        // burst of failures does not stack toasts.
                        if (!InputThrottler.shouldThrottle(CourseDetailFragment.this, 800)) {
                            // Storage-full and no-connection errors get their own messages, and
                            // any other error code shows the network-unavailable message.
                            switch (errorCode) {
                                case ERROR_CODE_WRITE_ERROR:
                                    Toast.makeText(getActivity(), getString(R.string.download_failed_storage_full), Toast.LENGTH_SHORT).show();
                                    break;
                                case ERROR_CODE_NO_CONNECTION:
                                    Toast.makeText(getActivity(), getString(R.string.error_not_connected), Toast.LENGTH_SHORT).show();
                                    break;
                                default:
                                    Toast.makeText(getActivity(), getString(R.string.aria_mobile_network_unavailable_error), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                            if (errorCode == AssetManager.ErrorCode.ERROR_CODE_WRITE_ERROR) {
                            }
                        }
                    }
                    if (button != null) {
                        button.setDownloadState(state);
                        button.setProgress(progress);
                    }
                    // A reset to not started closes any swiped-open row.
                    if (state == AssetManager.DownloadState.DOWNLOAD_STATE_NOT_STARTED) {
                        mListView.closeOpenedItems();
                    }

                    // Refresh the activity set adapter
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The refresh is delayed by 300 ms and null-checked because the view
                            // may be destroyed in between.
                            if (mActivitySetAdapter != null) {
                                mActivitySetAdapter.notifyDataSetChanged();
                            }
                        }
                    }, 300);
                }
            });
        }
    }

    @Override
    public void onDownloadStarted(String activitySetId) {
        // Prefetches the set's content on a background thread once its download starts.
        PrefetchActivitySetTask task = new PrefetchActivitySetTask();
        task.execute(activitySetId);
    }

    @Override
    public void onDownloadedLessonTapped(String activitySetId) {
        showActivitySet(activitySetId);
    }

    @Override
    public void onDeleteSelected(String activitySetId) {
        assetManager.deleteActivitySet(activitySetId);
    }

    /**
     * Works out in the background whether a set must be fetched. It refetches when the local set
     * is missing, has no activities, or has any activity whose step page count differs from its
     * total step count. A successful fetch goes into mActivitySetsCached, and the id leaves
     * mActivitySetsBeingFetched on success or error.
     */
    private class PrefetchActivitySetTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            final String activitySetId = params[0];

            // Skips sets that are already prefetched or being fetched.
            if (!mActivitySetsCached.containsKey(activitySetId) && !mActivitySetsBeingFetched.contains(activitySetId)) {
                ActivitySetModel activitySet = null;
                boolean refetch = false;
                activitySet = dataManager.getActivitySet(activitySetId);
                if (activitySet != null) {
                    if (activitySet.getActivities() == null || activitySet.getActivities().size() == 0) {
                        refetch = true;
                    } else {
                        for (BaseActivityModel activityModel : activitySet.getActivities()) {
                            // For example, an activity with 3 step pages out of 5 total steps
                            // marks the set for refetch. The loop still checks every activity.
                            if (activityModel.getNumberOfActivityStepPages() != activityModel.getTotalStepCount()) {
                                refetch = true;
                            }
                        }
                    }
                } else {
                    refetch = true;
                }
                if (refetch) {
                    mActivitySetsBeingFetched.add(activitySetId);
                    dataManager.fetchActivitySet(activitySetId, new DataManager.ActivitySetFetchListener() {
                        @Override
                        public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                            mActivitySetsCached.put(activitySetId, activitySet);
                            mActivitySetsBeingFetched.remove(activitySetId);
                        }

                        @Override
                        public void onActivitySetError(Exception ex) {
                            mActivitySetsBeingFetched.remove(activitySetId);
                        }
                    });
                }
            }
            return null;
        }
    }

    /**
     * Supplies one row per activity set in the sorted list. Each row is built from the progress
     * and test maps, and mDownloadButtons is kept matched to the rows that are bound.
     */
    public class ActivitySetAdapter extends BaseAdapter implements SwipeListView.SwipeListAdapter {
        private ArrayList<ActivitySetModel> mActivities;

        public ActivitySetAdapter(ArrayList<ActivitySetModel> activities) {
            super();
            mActivities = activities;
            notifyDataSetChanged();
        }

        @Override
        public boolean isSwipeEnabled(int position) {
            // List positions 0 and 1 are the headers, so position p maps to item p - 2. For
            // example, position 3 checks item 1. A row can be swiped only once its set's download
            // progress reaches 1.0.
            return position > 1 && assetManager.getDownloadProgressForActivitySet(getItem(position - 2).getActivitySetId()) >= 1.0f;
        }

        @Override
        public int getCount() {
            return mActivities != null ? mActivities.size() : 0;
        }

        @Override
        public ActivitySetModel getItem(int position) {
            return mActivities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ActivitySetModel activitySet = this.getItem(position);

            // A recycled row drops its old set's button entry before it is rebound to a new set.
            if (convertView != null && (convertView instanceof ActivityMetaCellView)) {
                ActivityMetaCellView original = (ActivityMetaCellView) convertView;
                CourseDetailFragment.this.mDownloadButtons.remove(original.getButtonDownload().getActivitySetId());
            }

            ActivityAttemptModel testAttempt = CourseDetailFragment.this.mTestAttempts.get(activitySet.getActivitySetId());
            Float progress = CourseDetailFragment.this.mActivityProgress.get(activitySet.getActivitySetId());

            boolean showTest = testAttempt != null;
            // A test counts as passed at a score of at least 0.795. The score shown is the
            // attempt's percentage, or 0 when there is no attempt.
            boolean testPassed = testAttempt != null && testAttempt.getScore() >= 0.795f;
            int testScore = testAttempt != null ? testAttempt.getScorePercentage() : 0;

            ActivityMetaCellView view = ActivityMetaCellView.getActivityMetaCellView(getActivity(), convertView, activitySet, progress == null ? 0.0f : progress.floatValue(), showTest, testPassed, testScore);
            view.setCompletedLessonListener(CourseDetailFragment.this);

            CourseDetailFragment.this.mDownloadButtons.put(activitySet.getActivitySetId(), view.getButtonDownload());


            // In dev builds, a long press on the title refetches the set and logs the result.
            if (((MainApplication) getMainActivity().getApplication()).isDevBuild()) {
                //TESTING CODE
                view.findViewById(R.id.title_text).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        dataManager.fetchActivitySet(activitySet.getActivitySetId(), new DataManager.ActivitySetFetchListener() {
                            @Override
                            public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                                RosettaLog.d("Activity set refetched " + activitySet.getActivitySetId());
                                RosettaLog.e("Activity set refetched " + activitySet);
                            }

                            @Override
                            public void onActivitySetError(Exception ex) {

                            }
                        });
                        return true;
                    }
                });
            }


            // During the entry animation the content stays hidden so that the slide can reveal it.
            if (!mRunningAnimation) {
                view.showContent(true);
            }

            return view;
        }
    }
}
