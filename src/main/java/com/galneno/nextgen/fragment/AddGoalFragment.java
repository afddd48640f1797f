/*
 * Lets the user pick courses for the current level and learning language and adds them as goals.
 * Toggling a course cell queues its id in mAddedCourseIds and at once calls addCourses. For each
 * queued id not already being fetched, addCourses starts downloads of the activity sets not yet
 * held in full, then passes the course to commandQueue.onAddUserGoal. A course ends in
 * onActivitiesFetched, either right after the loop when nothing needed downloading or from its
 * last fetch callback; that records it on the user unless a set failed, and removes it from the
 * queue. When the queue empties, onCourseFetchFinished hides the progress dialog, showing a
 * failure toast if needed, and a first-time user who has added three courses is popped back.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.view.AddCourseCellView;

import java.util.ArrayList;
import java.util.HashSet;

public class AddGoalFragment extends BaseFragment implements AddCourseCellView.AddCourseListener {

    /**
     * Arguments key; when true, reaching the course limit makes onCourseFetchFinished pop this
     * fragment.
     */
    public static final String BUNDLE_KEY_FIRST_TIME_USER = "first_time_user";
    public static final String BUNDLE_KEY_RETURN_TO_HOME = "return_to_home";

    /**
     * Number of successfully added courses after which a first-time user is sent back with
     * popFragment.
     */
    private static final int FIRST_TIME_USER_SELECTION_COURSE_LIMIT = 3;

    @InjectView(R.id.list_view)
    ListView mListView;

    private boolean mFirstTimeUser;
    private boolean mReturnToHomeOnComplete;
    private CourseListAdapter mCourseListAdapter;
    private ArrayList<CourseModel> mCourseModels;
    /**
     * Courses the user already has, from dataManager; never null once onViewCreatedValidated has
     * run, and their cells show toggled and locked.
     */
    private HashSet<String> mActiveCourseIds;
    /**
     * Courses toggled but not yet finished; changes happen under this set's own monitor, and
     * whether it is empty drives both the Done button and the end of a run.
     */
    private HashSet<String> mAddedCourseIds = new HashSet<String>();
    /**
     * Ids of queued courses whose fetch has already been started and has not yet ended.
     */
    private HashSet<String> mFetchingCourseIds = new HashSet<String>();
    /**
     * Courses with at least one failed activity set in the current run; addCourses replaces it
     * with a fresh set at each start, and these courses are not recorded on the user.
     */
    private HashSet<String> mErrorCourseIds = new HashSet<String>();

    /**
     * Counts courses recorded on the user over this fragment's life, not per run, and is compared
     * with the limit in onCourseFetchFinished.
     */
    private int mCourseAddedCount;
    /**
     * Set once the limit pop has been scheduled, so it is scheduled at most once.
     */
    private boolean mSelectionLimitReached;

    @Override
    public String getLayoutTitle(Context context) {
        return context.getString(R.string.course_selection_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_goal;
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_SLIDE_LEFT;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_BACK;
    }

    @Override
    public MainActivity.ActionBarRightButtonType getRightActionBarType() {
        // Done shows only while at least one toggled course is still unfinished.
        return (mAddedCourseIds != null && mAddedCourseIds.size() > 0) ?
                MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_DONE :
                MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE;
    }

    @Override
    public View.OnClickListener getRightActionBarListener() {
        // The listener is null exactly when the button type above is NONE, so the two always
        // agree.
        return (mAddedCourseIds != null && mAddedCourseIds.size() > 0)
                ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCourses();
            }
        } : null;
    }

    @Override
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);
        // Missing keys read as false.
        mFirstTimeUser = arguments.getBoolean(BUNDLE_KEY_FIRST_TIME_USER);
        mReturnToHomeOnComplete = arguments.getBoolean(BUNDLE_KEY_RETURN_TO_HOME);
    }

    /**
     * Reads mAddedCourseIds from the outer fragment, so notifyDataSetChanged after a run redraws
     * toggles from the current queue.
     */
    public class CourseListAdapter extends BaseAdapter {

        private ArrayList<CourseModel> mCourses;
        private HashSet<String> mActiveCourseIds;

        public CourseListAdapter(ArrayList<CourseModel> courses, HashSet<String> activeCourseIds) {
            mCourses = courses;
            mActiveCourseIds = activeCourseIds;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mCourses != null ? mCourses.size() : 0;
        }

        @Override
        public CourseModel getItem(int position) {
            return mCourses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CourseModel courseModel = getItem(position);
            boolean isToggled = false;
            // Example: a course in mActiveCourseIds is toggled and disabled; a course only in
            // mAddedCourseIds is toggled and still enabled; a course in neither set is untoggled
            // and enabled.
            if (mActiveCourseIds.contains(courseModel.getCourseId())
                    || mAddedCourseIds.contains(courseModel.getCourseId())) {
                isToggled = true;
            }
            boolean enableToggle = true;
            if (mActiveCourseIds.contains(courseModel.getCourseId())) {
                enableToggle = false;
            }
            return AddCourseCellView.getAddCourseCellView(getActivity(), convertView, courseModel,
                    isToggled, enableToggle, AddGoalFragment.this);
        }
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

        // Courses are filtered by the user's display level and the saved learning language, which
        // is null when the setting is absent.
        String learningLanguage = preferencesManager.getSettingValueForKey(
                "learning_language", null);
        mCourseModels = dataManager.getCoursesByLevelAndLanguage(sessionStatus.getUserDisplayLevel(),
                learningLanguage);
        mActiveCourseIds = dataManager.getCourseIds(sessionStatus.getUserId());
        // A user with no courses can yield null here; the empty set keeps the adapter's contains
        // checks working.
        if (mActiveCourseIds == null) {
            mActiveCourseIds = new HashSet<String>();
        }

        mCourseListAdapter = new CourseListAdapter(mCourseModels, mActiveCourseIds);
        mListView.setAdapter(mCourseListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail page, passing the course id under the key that
                // AddCourseDetailFragment reads.
                CourseModel courseModel = mCourseListAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString(AddCourseDetailFragment.BUNDLE_KEY_COURSE_ID, courseModel.getCourseId());
                pushFragment(AddCourseDetailFragment.class, bundle);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mListView != null) {
            // Clears the adapter and row listener so the list holds none of this fragment's inner
            // objects.
            mListView.setAdapter(null);
            mListView.setOnItemClickListener(null);
        }
        mCourseListAdapter = null;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCourseToggled(String courseId, boolean added) {
        synchronized (mAddedCourseIds) {
            mAddedCourseIds.add(courseId);
        }
        addCourses();
    }

    /**
     * Runs one pass over the queue under the fragment's monitor. It resets the error set, hides
     * Done and shows the progress dialog, then works out, for each newly started course, which
     * sets still need fetching. Each course's activitySetsToFetch starts with all its set ids and
     * loses every set already held in full at its revision. It also loses each fetched or failed
     * set in the callbacks, and the removal that empties it calls onActivitiesFetched. Example:
     * with ids {a,b,c} and a already held, {b,c} remains, two fetches start, and the later of
     * their callbacks finishes the course.
     */
    private void addCourses() {
        synchronized (this) {
            mErrorCourseIds = new HashSet<>();
            getMainActivity().setRightButtonType(MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE);
            getMainActivity().showProgressDialogView(null, false,
                    false, true);

            // These courses are finished after the loop, not inside it, because
            // onActivitiesFetched removes ids from mAddedCourseIds, which would break the
            // iteration still under way.
            final HashSet<String> noDownloadCourseIds = new HashSet<>();
            synchronized (mAddedCourseIds) {
                for (final String courseId : mAddedCourseIds) {
                    // Courses already being fetched by an earlier run are not started again.
                    if (!mFetchingCourseIds.add(courseId)) {
                        continue;
                    }
                    final CourseModel courseModel = dataManager.getCourse(courseId);
                    final HashSet<String> activitySetsToFetch = new HashSet<String>();
                    activitySetsToFetch.addAll(courseModel.getActivitySetIds());
                    // A course with no set ids needs no download at all.
                    if (activitySetsToFetch.isEmpty()) {
                        noDownloadCourseIds.add(courseId);
                    }
                    for (final ActivitySetModel activitySetModel : courseModel.getActivitySetBasics()) {
                        if (dataManager.hasFullActivitySet(activitySetModel.getActivitySetId(), activitySetModel.getRevisionId())) {
                            activitySetsToFetch.remove(activitySetModel.getActivitySetId());
                            // Reaching zero here means every set was already held, so the course
                            // joins the no-download group without any fetch.
                            if (activitySetsToFetch.size() == 0) {
                                noDownloadCourseIds.add(courseId);
                            }
                            continue;
                        }
                        // Each listener captures this course's id and this set, so a callback
                        // arriving after addCourses returns still updates the right course.
                        dataManager.fetchActivitySet(activitySetModel.getActivitySetId(),
                                new DataManager.ActivitySetFetchListener() {
                                    @Override
                                    public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                                        activitySetsToFetch.remove(activitySetModel.getActivitySetId());
                                        if (activitySetsToFetch.size() == 0) {
                                            onActivitiesFetched(courseId);
                                        }
                                    }

                                    @Override
                                    public void onActivitySetError(Exception e) {
                                        // A failed set still counts as done, so the course can
                                        // finish, but the error mark keeps the course off the
                                        // user's selections.
                                        activitySetsToFetch.remove(activitySetModel.getActivitySetId());
                                        mErrorCourseIds.add(courseId);
                                        if (activitySetsToFetch.size() == 0) {
                                            onActivitiesFetched(courseId);
                                        }
                                    }
                                }
                        );
                    }

                    // The add-goal command is passed on for every course started in this pass,
                    // whether or not its downloads later fail.
                    commandQueue.onAddUserGoal(sessionStatus.getUserId(), courseId);
                }
            }

            // Courses that needed no download are finished after the loop over mAddedCourseIds
            for (String courseId : noDownloadCourseIds) {
                onActivitiesFetched(courseId);
            }
        }
    }

    /**
     * Finishes one course. If none of its sets failed, it appends the id to the user's course
     * selections, saves the user and counts the course. Then, under the same locks addCourses
     * uses, it removes the id from the queue and the in-flight set and checks whether the run is
     * over. If the fragment has left its activity, it returns at once and the id stays queued.
     */
    private void onActivitiesFetched(String courseId) {
        if (getActivity() == null) {
            return;
        }
        if (!mErrorCourseIds.contains(courseId)) {
            UserModel userModel = dataManager.getUser(sessionStatus.getUserId());
            userModel.getCourseSelections().add(courseId);
            dataManager.updateUser(userModel, true);

            mCourseAddedCount++;
        }
        synchronized (this) {
            synchronized (mAddedCourseIds) {
                mAddedCourseIds.remove(courseId);
                mFetchingCourseIds.remove(courseId);
            }
            onCourseFetchFinished();
        }
    }

    private void onCourseFetchFinished() {
        // Acts only once the queue is empty, so with several courses in flight only the last one
        // to finish hides the dialog.
        if (mAddedCourseIds.size() == 0) {

            if (getActivity() == null) {
                return;
            }

            // Any failed course in the run brings the failure toast, and refreshing the list
            // redraws toggles from the now empty queue.
            if (mErrorCourseIds.size() > 0) {
                // Something went wrong
                if (getMainActivity() != null) {
                    // Dialog, toast and list changes go through runOnUiThread, which runs at once
                    // on the UI thread and posts otherwise, so this works from fetch callbacks on
                    // any thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getMainActivity().hideProgressDialogView();
                            Toast.makeText(getActivity(), getString(R.string.asset_load_failure), Toast.LENGTH_LONG).show();
                        }
                    });
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCourseListAdapter.notifyDataSetChanged();
                    }
                });
            } else {
                // The user's courses are marked dirty only when the whole run succeeded.
                dataManager.setUserCoursesDirty(true);
                // Success
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getMainActivity() != null) {
                            getMainActivity().hideProgressDialogView();
                        }
                    }
                });
            }
        }

        // Checked after every finished course, even while others are pending: a first-time user
        // whose third course succeeds triggers one popFragment, and mSelectionLimitReached stops
        // later finishes from popping again.
        if (mCourseAddedCount >= FIRST_TIME_USER_SELECTION_COURSE_LIMIT
                && mFirstTimeUser && !mSelectionLimitReached) {
            if (getMainActivity() != null) {
                mSelectionLimitReached = true;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        popFragment();
                    }
                });
            }
        }
    }
}
