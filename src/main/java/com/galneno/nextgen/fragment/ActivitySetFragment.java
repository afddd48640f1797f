/*
 * Shows the activities of one activity set as a vertical list in portrait or a horizontal list in
 * landscape, with one adapter feeding both lists. The set and course ids come from the arguments,
 * and view setup loads the set from the data manager. Each resume reloads the completed activity
 * types and best attempts that the adapter reads when it draws cells. If the set is empty, or an
 * activity's page count differs from its step count, the set is fetched again and the adapter is
 * updated on the UI thread. Selecting a cell plays a zoom-and-fade of its icon, then pushes the
 * activity pager with the set, type and course.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.InjectView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.ActivityCellView;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class ActivitySetFragment extends BaseFragment implements ActivityCellView.ActivityCellListener {

    /**
     * Argument keys read in onArgumentsSet; startActivity writes the same literal strings into the
     * pager's bundle.
     */
    public static String BUNDLE_KEY_ACTIVITY_SET_ID = "activity_set_id";
    public static String BUNDLE_KEY_COURSE_ID = "course_id";
    private String mActivitySetId;

    private String mCourseId;
    private ActivityAdapter mAdapter;
    /**
     * Activity types the user has completed in this set; replaced on every resume, and a null
     * result is swapped for an empty set so the adapter can always query it.
     */
    private HashSet<BaseActivityModel.ActivityType> mCompletedActivityTypes = new HashSet<BaseActivityModel.ActivityType>();
    /**
     * Best attempt keyed by activity type and refilled by loadBestAttempts, so two activities of
     * the same type would share one entry.
     */
    private HashMap<BaseActivityModel.ActivityType, ActivityAttemptModel> mBestAttempts = new HashMap<BaseActivityModel.ActivityType, ActivityAttemptModel>();
    private ActivitySetModel mActivitySet;

    @InjectView(R.id.list_view)
    ListView mListView;

    @InjectView(R.id.horizontal_list_view)
    HListView mHorizontalListView;

    /**
     * Fades the whole container out; built in onViewCreatedValidated and started together with the
     * icon zoom in onActivitySelected.
     */
    private AnimatorSet mFadeAnimation;
    private static final long SCALE_DURATION = 250;

    @Override
    public String getLayoutTitle(Context context) {
        // Looks the set up again by id instead of reading mActivitySet, so it needs only the
        // arguments to have been set.
        return dataManager.getActivitySet(mActivitySetId).getTitle();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_activity_set;
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_SLIDE_LEFT;
    }

    @Override
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);

        // Either id is null if its key is missing from the bundle.
        mActivitySetId = arguments.getString(BUNDLE_KEY_ACTIVITY_SET_ID);
        mCourseId = arguments.getString(BUNDLE_KEY_COURSE_ID);

    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_BACK;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

        mActivitySet = dataManager.getActivitySet(mActivitySetId);
        // One adapter backs both lists, so a single notifyDataSetChanged refreshes whichever list
        // is showing.
        mAdapter = new ActivityAdapter(mActivitySet.getActivities());

        mListView.setAdapter(mAdapter);
        mHorizontalListView.setAdapter(mAdapter);

        mFadeAnimation = new AnimatorSet();
        // The container stays faded after this runs until onFragmentResume sets its alpha back to
        // 1.
        mFadeAnimation.playTogether(
                ObjectAnimator.ofFloat(mContainer, "alpha", 1.0f, 0.0f));

        // Starts at 300 ms, but onActivitySelected sets it to SCALE_DURATION before each start, so
        // every fade actually run lasts 250 ms.
        mFadeAnimation.setDuration(300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Both lists drop the adapter, and mAdapter is nulled, which the refetch callback checks
        // before it touches the list.
        mListView.setAdapter(null);
        mHorizontalListView.setAdapter(null);

        mAdapter = null;
    }

    @Override
    public void onFragmentPause(boolean appBackgrounded) {
        super.onFragmentPause(appBackgrounded);

        // Cells are paused only when this fragment leaves while the app stays in the foreground.
        if (!appBackgrounded) {

            // Both lists are walked, visible or not, because each holds its own cells built from
            // the shared adapter.
            for (int i = 0; i < mListView.getChildCount(); i++) {
                View v = mListView.getChildAt(i);
                if (v instanceof ActivityCellView) {
                    ActivityCellView c = (ActivityCellView) v;
                    c.onViewPause();
                }
            }

            for (int i = 0; i < mHorizontalListView.getChildCount(); i++) {
                View v = mHorizontalListView.getChildAt(i);
                if (v instanceof ActivityCellView) {
                    ActivityCellView c = (ActivityCellView) v;
                    c.onViewPause();
                }
            }
        }
    }


    @Override
    public void onFragmentResume() {
        super.onFragmentResume();

        RosettaLog.ddd("Loading activity " + mActivitySetId + " for course " + mCourseId);

        // Undoes any fade left by an earlier selection so the list is visible again on return.
        mContainer.setAlpha(1.0f);

        CourseProgressModel courseProgress = dataManager.getCourseProgress(sessionStatus.getUserId(), mCourseId);
        //load the list of activities which have been completed/attempted
        if (courseProgress != null) {
            mCompletedActivityTypes = courseProgress.getCompletedActivityTypes(mActivitySetId);
        }

        //if there weren't any activities at all...
        if (mCompletedActivityTypes == null) {
            mCompletedActivityTypes = new HashSet<BaseActivityModel.ActivityType>();
        }

        // Best attempts are loaded for the current set first; the refetch callback loads them
        // again for the new set.
        loadBestAttempts();


        boolean refetch = false;
        // A refetch is needed when the set has no activities or any activity's page count
        // disagrees with its total step count; for example 3 pages against 5 steps triggers it.
        // The loop carries on after a mismatch, but one is enough.
        if (mActivitySet.getActivities() == null || mActivitySet.getActivities().size() == 0) {
            refetch = true;
        } else {
            for (BaseActivityModel activityModel : mActivitySet.getActivities()) {
                if (activityModel.getNumberOfActivityStepPages() != activityModel.getTotalStepCount()) {
                    refetch = true;
                }
            }
        }
        if (refetch) {
            // Get the latest activity set model
            getMainActivity().showProgressDialogView(null, false, false, true);
            dataManager.fetchActivitySet(mActivitySetId, new DataManager.ActivitySetFetchListener() {
                @Override
                public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                    // The new set replaces mActivitySet even when the fragment is detached; only
                    // the list update depends on getActivity.
                    mActivitySet = activitySet;
                    // The listener runs off the main thread, so the list is updated on the UI thread.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // mAdapter is null after onDestroyView, so a download that arrives
                                // late leaves the torn-down lists alone.
                                if (mAdapter != null) {
                                    loadBestAttempts();
                                    // The adapter's list field is swapped in place, which works
                                    // because the adapter is an inner class of this fragment.
                                    mAdapter.mActivities = mActivitySet.getActivities();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                    }
                    // The progress dialog shown before the fetch is hidden here and in the error
                    // path, whether or not the list was updated.
                    if (getMainActivity() != null)
                        getMainActivity().hideProgressDialogView();
                }

                @Override
                public void onActivitySetError(Exception ex) {
                    if (getMainActivity() != null)
                        getMainActivity().hideProgressDialogView();
                }
            });
        }

        // Redraws the cells with the freshly loaded completion and best-attempt data, without
        // waiting for any refetch.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        analyticsManager.onActivitySetViewed(mActivitySet);

        assetManager.cancelNotificationForActivity(mActivitySetId);
    }


    /**
     * For each activity of mActivitySet, fetches the last best attempt.
     */
    private void loadBestAttempts() {
        for (BaseActivityModel activity : mActivitySet.getActivities()) {
            ActivityAttemptModel bestAttempt = dataManager.loadLastBestActivityAttempt(
                    sessionStatus.getUserId(),
                    mActivitySetId,
                    activity.getActivityType(),
                    null
            );
            mBestAttempts.put(
                    activity.getActivityType(),
                    bestAttempt
            );
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Pushes the pager with the set id, the activity type as its enum string and the course id.
     */
    public void startActivity(BaseActivityModel.ActivityType activityType) {
        Bundle bundle = new Bundle();
        bundle.putString("activity_set_id", mActivitySetId);
        bundle.putString("activity_type", activityType.toString());
        bundle.putString("course_id", mCourseId);

        pushFragment(ActivityPagerFragment.class, bundle);
    }

    private static ImageView sImageView;

    @Override
    public void onActivitySelected(final ActivityCellView button, final BaseActivityModel.ActivityType activityType) {
        RosettaLog.d("ActivitySetFragment Activity selected " + activityType);

        // A temporary copy of the icon is laid over the container at the cell icon's position and
        // size, so the zoom appears to grow out of the tapped cell.
        final ImageView imageView = new ImageView(getActivity());
        // Active and inactive cells use different images, and the copy matches whichever one the
        // tapped cell shows.
        if (button.isActive()) {
            imageView.setImageResource(ResourceUtil.getImageResourceIdForActivityActive(activityType));
        } else {
            imageView.setImageResource(ResourceUtil.getImageResourceIdForActivityInactive(activityType));
        }

        mContainer.addView(imageView);

        // The cast relies on mContainer being a FrameLayout, since addView gave the image that
        // container's layout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int[] location = new int[2];
        button.getIconLocation(location);
        //location is the same pixel position as margin...
        params.leftMargin = location[0];
        params.topMargin = location[1];
        // Width and height both take the icon size, so the copy is square.
        params.width = button.getIconSize();
        params.height = button.getIconSize();
        imageView.setLayoutParams(params);

        AnimatorSet animatorSet = new AnimatorSet();
        // The copy grows to 12 times its size while fading from opaque to clear over
        // SCALE_DURATION, 250 ms.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 12.0f),
                ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 12.0f),
                ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.0f));
        animatorSet.setDuration(SCALE_DURATION);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The pager is pushed only after the zoom ends and the copy is removed; if
                // mContainer is null by then, neither step happens.
                if (mContainer != null && imageView != null) {
                    mContainer.removeView(imageView);
                    startActivity(activityType);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

        // The container fade is given the zoom's length so both animations finish together.
        mFadeAnimation.setDuration(SCALE_DURATION);
        mFadeAnimation.start();
    }

    @Override
    public void onOrientationChange(int orientation) {
        // Landscape shows only the horizontal list, and any other orientation shows only the
        // vertical one.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mHorizontalListView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mHorizontalListView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
        }
    }

    public class ActivityAdapter extends BaseAdapter {

        private ArrayList<BaseActivityModel> mActivities;

        public ActivityAdapter(ArrayList<BaseActivityModel> activities) {
            mActivities = activities;
        }

        @Override
        public int getCount() {
            return mActivities.size();
        }

        @Override
        public BaseActivityModel getItem(int position) {
            return mActivities.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id follows the slot, not the activity, across a
            // refetch that reorders activities.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The orientation is read from the parent widget, which lets one adapter build the
            // right cell for either list.
            boolean landscape = (parent instanceof HListView);
            BaseActivityModel activity = getItem(position);
            boolean hasDots = false;
            boolean highlightDots = false;

            boolean thisActivityCompleted = mCompletedActivityTypes.contains(activity.getActivityType());
            ActivityAttemptModel lastBestAttempt = mBestAttempts.get(activity.getActivityType());

            boolean previousHasDots = false;
            boolean previousHighlightDots = false;
            // Trailing dots go after every cell but the last and leading dots before every cell
            // but the first, highlighted only when both neighbours are completed. For example, in
            // three cells with the first two completed: cell 0 gets highlighted trailing dots;
            // cell 1 gets highlighted leading dots and plain trailing dots; cell 2 gets plain
            // leading dots.
            if (position < mActivities.size() - 1) {
                hasDots = true;
                BaseActivityModel nextActivity = getItem(position + 1);
                boolean nextActivityCompleted = mCompletedActivityTypes.contains(nextActivity.getActivityType());
                if (thisActivityCompleted && nextActivityCompleted) {
                    highlightDots = true;
                }
            }
            if (position > 0) {
                previousHasDots = true;
                BaseActivityModel nextNextActivity = getItem(position - 1);
                boolean previousActivityCompleted = mCompletedActivityTypes.contains(nextNextActivity.getActivityType());
                if (thisActivityCompleted && previousActivityCompleted) {
                    previousHighlightDots = true;
                }
            }

            // convertView is passed on so ActivityCellView can reuse it, and position 0 marks the
            // first cell.
            ActivityCellView view = ActivityCellView.getActivityCellView(getActivity(),
                    convertView,
                    landscape,
                    activity.getActivityType(),
                    lastBestAttempt,
                    position == 0,
                    hasDots,
                    highlightDots,
                    previousHasDots,
                    previousHighlightDots);
            // Every cell reports a selection back to this fragment's onActivitySelected.
            view.setListener(ActivitySetFragment.this);

            return view;
        }
    }
}
