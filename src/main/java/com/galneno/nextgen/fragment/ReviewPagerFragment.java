/*
 * Reviews a finished test attempt by paging only through the steps the user did not pass. The
 * arguments supply user, attempt and activity set ids. Once the view exists, these ids load the
 * set's test and the attempt from the data manager, and the failed step attempts go to an inner
 * adapter that is both pager adapter and page listener. The adapter builds one answer-filled
 * prompt view per step and caches it by position. On each page change it updates the feedback
 * text, the button label and the allowed swipe directions. Tearing down the view detaches the
 * adapter and cleans up its views.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.AudioProgressButton;
import com.galneno.nextgen.view.BaseActivityPromptView;
import com.galneno.nextgen.view.BaseActivityView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A fragment representing the completed activity review page.
 * Displays the user's performance on the test
 *
 */
public class ReviewPagerFragment extends BaseFragment{
    /**
     * Keys under which onArgumentsSet reads the three ids from the arguments bundle.
     */
    public static final String BUNDLE_KEY_USER_ID = "userId";
    public static final String BUNDLE_KEY_ATTEMPT_ID = "attemptId";
    public static final String BUNDLE_KEY_ACTIVITY_SET_ID = "activitySetId";


    private String userId;
    private String attemptId;
    private String activitySetId;

    private ReviewPagerAdapter mAdapter;

    @InjectView(R.id.view_pager)
    ActivityViewPager mViewPager;

    @InjectView(R.id.text_feedback)
    TextView mTextFeedback;

    @InjectView(R.id.text_feedback_detail)
    TextView mTextReviewFeedback;

    @InjectView(R.id.button_next)
    TextView mButtonNext;


    /**
     * Both are set in onViewCreatedValidated; the adapter reads mTestActivity to build each step's
     * view.
     */
    private VariedActivityModel mTestActivity;
    private ActivityAttemptModel mAttempt;


    public ReviewPagerFragment() {
    }

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public int getLayoutId() {
            return R.layout.fragment_review_pager;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE_GROUP;
    }

    @Override
    public String getLayoutGroup(){
        return "review";
    }

    @Override
    public void onArgumentsSet(Bundle args) {
        super.onArgumentsSet(args);
        userId = args.getString(BUNDLE_KEY_USER_ID);
        attemptId = args.getString(BUNDLE_KEY_ATTEMPT_ID);
        activitySetId = args.getString(BUNDLE_KEY_ACTIVITY_SET_ID);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // Relies on onArgumentsSet having stored the ids before the view is created.
        ActivitySetModel activitySet = dataManager.getActivitySet(activitySetId);
        mTestActivity = activitySet.getTest();
        mAttempt = dataManager.getActivityAttempt(userId, attemptId);

        ArrayList<ActivityStepAttemptModel> incorrectSteps = new ArrayList<ActivityStepAttemptModel>();
        // A null step list leaves the adapter with zero pages instead of failing.
        if(mAttempt.getActivityStepAttempts() != null) {
            for (ActivityStepAttemptModel stepAttempt : mAttempt.getActivityStepAttempts()) {
                // Any status other than passed counts as incorrect; for example, five steps with
                // three passed give two review pages.
                if(stepAttempt.getStepStatus() != ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED){
                    incorrectSteps.add(stepAttempt);
                }
            }
        }

        mAdapter = new ReviewPagerAdapter(incorrectSteps);
        mViewPager.setAdapter(mAdapter);
        // The adapter also receives page changes, so one object drives both page content and
        // per-page labels.
        mViewPager.setOnPageChangeListener(mAdapter);
        // In case we have only one question to review -> update the button label
        if(mAdapter.getCount() == 1){
            mButtonNext.setText("Done");
        }


        mButtonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last index pops the fragment; any other index advances one page with
                // animation. With three pages, taps at index 0 and 1 advance and a tap at index 2
                // pops.
                int position = mViewPager.getCurrentItem();
                if(position == mAdapter.getCount() - 1){
                    // On last position
                    popFragment();
                }else {
                    mViewPager.setCurrentItem(position + 1, true);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapter and listener stops further page callbacks before onDestroy cleans
        // up the cached views.
        mViewPager.setAdapter(null);
        mViewPager.setOnPageChangeListener(null);

        mAdapter.onDestroy();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private class ReviewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        /**
         * The view last shown, compared by reference so that reselecting the same page skips
         * relabelling.
         */
        private BaseActivityView mCurrentView;
        /**
         * Views built by instantiateItem, keyed by page position and removed in destroyItem;
         * updateToPosition can act only on positions present here.
         */
        private HashMap<Integer, BaseActivityView> mViews = new HashMap<Integer, BaseActivityView>();

        private int currentPosition;

        private ArrayList<ActivityStepAttemptModel> mIncorrectSteps;


        public ReviewPagerAdapter(ArrayList<ActivityStepAttemptModel> incorrectSteps){
            mIncorrectSteps = incorrectSteps;
        }

        @Override
        public int getCount() {
            return (mIncorrectSteps == null) ? 0 :mIncorrectSteps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the view itself as the page key, so an identity comparison
            // is enough.
            return (view == o);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ActivityStepAttemptModel stepAttempt = mIncorrectSteps.get(position);

            // The step attempt's own index selects the test step to build, not the page position;
            // page 0 shows step 4 if steps 0 to 3 passed.
            int stepIndex = stepAttempt.getIndex();
            BaseActivityPromptView view = (BaseActivityPromptView) ActivityViewFactory.getActivityView(getActivity(), mTestActivity, stepIndex, null);
            view.setupReviewWithAnswers(stepAttempt.getAnswersMap());

            BaseActivityView v = (BaseActivityView)view;
            container.addView(v);
            mViews.put(position, v);

            // The initially shown page gets no selection event after its view is cached, so the
            // update runs here once the view is in mViews.
            if (mViewPager.getCurrentItem() == position) {
                updateToPosition(position);
            }

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            mViews.remove(Integer.valueOf(position));
            // The view is removed and dropped from the cache in every case, and only activity
            // views get cleanup.
            if(object instanceof BaseActivityView) {
               BaseActivityView view = (BaseActivityView)object;
               view.cleanup();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateToPosition(position);
        }

        private void updateToPosition(int position) {
            // Audio is stopped on every call, even when the page has not changed.
            AudioProgressButton.stopAllAudio();
            // A position whose view is not built yet does nothing here; instantiateItem calls
            // again once the view exists.
            BaseActivityView view = mViews.get(position);
            if (view != null) {
                if (mCurrentView != view) {
                    mCurrentView = view;
                    mViewPager.setCurrentPage(mCurrentView);

                    // The newly current view is given the present orientation so it can adjust its
                    // layout.
                    mCurrentView.onOrientationChange(getResources().getConfiguration().orientation);

                    if(position == mAdapter.getCount() - 1) {
                        mButtonNext.setText(getResources().getString(R.string.done));
                    }else{
                        mButtonNext.setText(getResources().getString(R.string.next));
                    }
                }

                // Swipe limits and feedback text are refreshed on every call, not only when the
                // view changes.
                enableSwipesForPage(position);

                // The counter is one-based: position 1 out of 4 steps formats with 2 and 4.
                mTextFeedback.setText(String.format(ReviewPagerFragment.this.getResources().getString(R.string.review_incorrect_answer), position+1, mIncorrectSteps.size()));

                BaseActivityPromptView stepView = (BaseActivityPromptView)mCurrentView;
                String details = stepView.getReviewDetailsText();
                // Views that return no review detail fall back to a generic message, and the text
                // is trimmed in both cases.
                if(details == null){
                    details = ReviewPagerFragment.this.getString(R.string.heres_what_you_missed);
                }
                details = details.trim();
                // A separate final copy is needed because the anonymous Runnable can only capture
                // an effectively final local.
                final String finalDetails = details;

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTextReviewFeedback.setText(finalDetails);
                    }
                });
            }
        }

        /**
         * Both directions are enabled, then the edge direction is turned off: left on the first
         * page, right on the last. With one page only left is disabled, because the first test
         * matches before the else-if.
         */
        public void enableSwipesForPage(int position){
            mViewPager.setPagingLeftEnabled(true);
            mViewPager.setPagingRightEnabled(true);
            if(position == 0) {
                mViewPager.setPagingLeftEnabled(false);
            } else if(position == mIncorrectSteps.size()-1) {
                mViewPager.setPagingRightEnabled(false);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The keyboard is hidden once a swipe settles.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                hideKeyboard();
            }
        }

        public void onPause() {
            if (mCurrentView != null){
            }
        }

        public void onResume() {
            if (mCurrentView != null){
           }
        }

        /**
         * Called from onDestroyView: it cleans up every cached view, removes the next button's
         * handler and empties the cache.
         */
        public void onDestroy() {
            for(BaseActivityView view : mViews.values()){
                view.cleanup();
            }
            mButtonNext.setOnClickListener(null);
            mViews.clear();
        }
    }
}
