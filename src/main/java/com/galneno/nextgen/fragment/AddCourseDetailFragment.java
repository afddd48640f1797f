/*
 * Shows one course's details: a header built from the course, above a list of its activity sets
 * sorted by title without regard to case and numbered from one. The course id arrives in the
 * arguments bundle through onArgumentsSet, and onViewCreatedValidated later uses it to load the
 * course from dataManager. Arguments must therefore be set before the view is created.
 * onDestroyView detaches the adapter and drops the list reference.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.view.AddCourseActivitySetCellView;
import com.galneno.nextgen.view.AddCourseActivitySetHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;

public class AddCourseDetailFragment extends BaseFragment {

    /**
     * Arguments key for the course id; the course list's row click in AddGoalFragment writes it,
     * and onArgumentsSet reads it back.
     */
    public static String BUNDLE_KEY_COURSE_ID = "course_id";

    @InjectView(R.id.list_view)
    ListView mListView;

    private String mCourseId;
    private CourseModel mCourse;
    private ActivitySetAdapter mActivitySetAdapter;
    private AddCourseActivitySetHeaderView mHeaderView;
    @Override
    public String getLayoutTitle(Context context) {
        return context.getString(R.string.course_details_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_course_detail;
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
    public void onArgumentsSet(Bundle arguments) {
        super.onArgumentsSet(arguments);
        // A missing key gives null, and that null is what onViewCreatedValidated later passes to
        // dataManager.getCourse.
        mCourseId = arguments.getString(BUNDLE_KEY_COURSE_ID);
    }

    /**
     * Adapter over a list the fragment has already sorted; a null list counts as empty in
     * getCount, and item ids are just positions.
     */
    public class ActivitySetAdapter extends BaseAdapter {

        private ArrayList<ActivitySetModel> mActivitySetModels;
        private HashSet<String> mActiveCourseIds;

        public ActivitySetAdapter(ArrayList<ActivitySetModel> activitySetModels) {
            mActivitySetModels = activitySetModels;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mActivitySetModels != null ? mActivitySetModels.size() : 0;
        }

        @Override
        public ActivitySetModel getItem(int position) {
            return mActivitySetModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ActivitySetModel activitySetModel = getItem(position);
            // The shown number is position + 1, so the first set reads 1; the list's header view
            // does not shift the positions this adapter receives.
            return AddCourseActivitySetCellView.getActivitySetView(getActivity(), convertView,
                    position + 1, activitySetModel);
        }
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

        mCourse = dataManager.getCourse(mCourseId);
        mHeaderView = new AddCourseActivitySetHeaderView(getActivity(), mCourse);
        // The header is added before setAdapter below, since older Android versions reject
        // addHeaderView once an adapter is set.
        mListView.addHeaderView(mHeaderView);

        // The basics are copied into a new list, so the sort below reorders only this copy.
        ArrayList<ActivitySetModel> activitySetModels = new ArrayList<>();
        activitySetModels.addAll(mCourse.getActivitySetBasics());
        Collections.sort(activitySetModels, new Comparator<ActivitySetModel>() {
            @Override
            public int compare(ActivitySetModel lhs, ActivitySetModel rhs) {
                // Titles are compared lowercased: plain compareTo puts "Banking" before "apple"
                // because 'B' is 66 and 'a' is 97, but here "apple" comes first.
                return lhs.getTitle().toLowerCase().compareTo(rhs.getTitle().toLowerCase());
            }
        });

        mActivitySetAdapter = new ActivitySetAdapter(activitySetModels);
        mListView.setAdapter(mActivitySetAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a second call, or a call on a view that was never injected, do
        // nothing; otherwise the adapter is detached and the reference dropped.
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
