/*
 * Shows one piece of expert feedback, found by the id passed in the arguments, as a two-page
 * pager: page 0 holds the rated categories and page 1 holds the learner's speaking or writing
 * activity. onArgumentsSet must run before onViewCreatedValidated, which loads the feedback and
 * marks it read both locally and on the server. For incomplete feedback it shows a reason instead
 * of ratings, plus a slide-up button that downloads the activity set if needed and routes to it.
 * Tapping a grid cell or a paging arrow opens a rubric overlay, and mCategoryPosition links the
 * overlay, the arrows and the adapter's highlight. Switching pages stops audio, closes the overlay
 * and downloads any missing assets before the activity page is shown.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.RubricCriteriaModel;
import com.galneno.nextgen.data.network.TextResponseDTO;
import com.galneno.nextgen.network.RSNetworkException;
import com.galneno.nextgen.network.RSResponseHandler;
import com.galneno.nextgen.util.NetworkUtil;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.ExtendedSpeakingActivityView;
import com.galneno.nextgen.view.ExtendedWritingActivityView;
import com.galneno.nextgen.view.FeedbackFailedView;
import com.galneno.nextgen.view.FeedbackHeaderView;
import com.galneno.nextgen.view.FeedbackRatingView;
import com.galneno.nextgen.view.FeedbackReviewView;
import com.galneno.nextgen.view.SlideUpButtonBarView;
import com.galneno.nextgen.view.WrapContentGridView;
import com.viewpagerindicator.TabPageIndicator;

import java.io.File;

@SuppressWarnings("unused")
public class ExpertReviewFragment extends BaseFragment {

    /**
     * The value stored under this key is the id handed to dataManager.getFeedback.
     */
    public static final String BUNDLE_KEY_FEEDBACK_ID = "feedback_id";

    /**
     * These views are filled in by the injector. The page layouts mLayoutActivity and
     * mLayoutFeedback start as children of the ViewPager in the layout.
     */
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.text_title) TextView mTextTitle;
    @InjectView(R.id.text_subtitle) TextView mTextSubtitle;
    @InjectView(R.id.list_view) WrapContentGridView mListView;
    @InjectView(R.id.container_activity) FrameLayout mContainerActivity;
    @InjectView(R.id.layout_activity) View mLayoutActivity;
    @InjectView(R.id.layout_category) View mLayoutCategory;
    @InjectView(R.id.text_category_title) TextView mTextCategoryTitle;
    @InjectView(R.id.text_category_description) TextView mTextCategoryDescription;
    @InjectView(R.id.button_close_category) View mButtonCloseCategory;
    @InjectView(R.id.button_category_page_left) View mButtonCategoryPageLeft;
    @InjectView(R.id.button_category_page_right) View mButtonCategoryPageRight;
    @InjectView(R.id.view_pager) ViewPager mViewPager;
    @InjectView(R.id.tab_page_indicator) TabPageIndicator mTabPageIndicator;
    @InjectView(R.id.slide_up_bar) SlideUpButtonBarView mSlideUpBar;

    @InjectView(R.id.layout_feedback) View mLayoutFeedback;
    @InjectView(R.id.view_feedback_header) FeedbackHeaderView mFeedbackHeaderView;
    @InjectView(R.id.view_feedback_review) FeedbackReviewView mFeedbackReviewView;
    @InjectView(R.id.view_feedback_failed) FeedbackFailedView mFeedbackFailedView;

    private ReviewPagerAdapter mReviewPagerAdapter;
    private FeedbackAdapter mFeedbackAdapter;
    private ExtendedSpeakingActivityView mExtendedSpeakingView;
    private ExtendedWritingActivityView mExtendedWritingView;
    private String feedbackId;
    private FeedbackModel mFeedbackModel;
    /**
     * Set to the speaking or writing model in onViewCreatedValidated. onPageSelected reads it to
     * find which asset ids the current question needs.
     */
    private ExtendedActivityModel mExtendedModel;
    /**
     * A value of -1 means no category overlay is open. Otherwise it is the adapter index of the
     * shown category, and getView compares against it to draw the selected cell.
     */
    private int mCategoryPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expert_review;
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE;
    }

    @Override
    public String getLayoutTitle(Context context) {
        return "Expert Review";
    }

    @Override
    public TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_SLIDE_LEFT;
    }

    @Override
    public void onArgumentsSet(Bundle args) {
        super.onArgumentsSet(args);
        // The id is only stored here. onViewCreatedValidated does the lookup later.
        feedbackId = args.getString(BUNDLE_KEY_FEEDBACK_ID);
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {
        // Later lines dereference this without a check, so a feedback with this id must exist.
        mFeedbackModel = dataManager.getFeedback(feedbackId);

        mReviewPagerAdapter = new ReviewPagerAdapter();
        // Both page layouts are detached so that instantiateItem can add them back as pages.
        // Adding a view that still has a parent throws IllegalStateException.
        mViewPager.removeView(mLayoutActivity);
        mViewPager.removeView(mLayoutFeedback);
        mViewPager.setAdapter(mReviewPagerAdapter);
        mTabPageIndicator.setViewPager(mViewPager);
        // The listener goes on the indicator, which forwards page changes, so onPageSelected runs
        // when the user swipes or taps a tab.
        mTabPageIndicator.setOnPageChangeListener(mReviewPagerAdapter);

        // Setup Header
        if (mFeedbackModel.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) {
            // Writing feedback gets the writing icon, and every other activity type gets the
            // speaking icon.
            mImageView.setImageResource(R.drawable.extended_writing_inbox);
        } else {
            mImageView.setImageResource(R.drawable.extended_speaking_inbox);
        }

        // Setup title
        ActivitySetModel activitySetBasic = dataManager.getActivitySetBasic(mFeedbackModel.getActivitySetId());
        // If the basic activity set is missing, the title keeps whatever text the layout gave it.
        if (activitySetBasic != null) {
            mTextTitle.setText(activitySetBasic.getTitle());
        }

        // Setup subtitle
        mTextSubtitle.setText(ResourceUtil.getTitleForActivity(getActivity(), mFeedbackModel.getActivityType()));

        // Setup category slideup
        mButtonCloseCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCategory();
            }
        });
        mButtonCategoryPageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back with wrap-around. For example, with 4 categories and position 0,
                // nextPosition becomes -1 and then wraps to 3.
                int nextPosition = mCategoryPosition - 1;
                if (nextPosition < 0) {
                    nextPosition = mFeedbackAdapter.getCount() - 1;
                }
                String category = mFeedbackAdapter.getItem(nextPosition);
                if (category != null) {
                    mCategoryPosition = nextPosition;
                    showCategory(category);
                }

            }
        });
        mButtonCategoryPageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward with wrap-around. For example, with 4 categories and position 3,
                // nextPosition becomes 4, which is greater than 3, so it wraps to 0.
                int nextPosition = mCategoryPosition + 1;
                if (nextPosition > mFeedbackAdapter.getCount() - 1) {
                    nextPosition = 0;
                }
                String category = mFeedbackAdapter.getItem(nextPosition);
                if (category != null) {
                    mCategoryPosition = nextPosition;
                    showCategory(category);
                }
            }
        });

        // Setup listview
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid position is the same as an adapter index, so it can be stored directly as
                // the current category.
                String category = mFeedbackAdapter.getItem(position);
                if (category != null) {
                    mCategoryPosition = position;
                    showCategory(category);
                }
            }
        });

        // Complete feedback shows the header, review and category grid. Otherwise only the failure
        // view is shown, with its reason text.
        if (mFeedbackModel.isComplete()) {
            mFeedbackHeaderView.setFeedback(mFeedbackModel);
            mFeedbackReviewView.setFeedback(mFeedbackModel);
            mFeedbackHeaderView.setVisibility(View.VISIBLE);
            mFeedbackReviewView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mFeedbackFailedView.setVisibility(View.GONE);
        } else {
            mFeedbackFailedView.setReason(mFeedbackModel.getNotRatedReasonString(getActivity()));
            mFeedbackHeaderView.setVisibility(View.GONE);
            mFeedbackReviewView.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            mFeedbackFailedView.setVisibility(View.VISIBLE);
        }

        // The click listeners above read mFeedbackAdapter only when clicked, so creating it after
        // them is enough. For incomplete feedback its count is 0 and the grid stays empty.
        mFeedbackAdapter = new FeedbackAdapter(mFeedbackModel);
        mListView.setAdapter(mFeedbackAdapter);

        // The read flag is saved locally before the unread counts are refreshed. Then the server
        // is told, and a server failure is ignored, leaving the local flag set.
        mFeedbackModel.setRead(true);
        dataManager.updateFeedback(mFeedbackModel);

        // Update notification count
        userManager.updateNotificationUnreadCount();
        getMainActivity().updateNotificationUnreadCount();

        apiClient.markNotificationAsRead(mFeedbackModel.getNotificationId(), new RSResponseHandler<TextResponseDTO>() {
            @Override
            public void onSuccess(TextResponseDTO textResponseDTO) {
                RosettaLog.ddd("marked as read");
            }

            @Override
            public void onFailure(RSNetworkException ex) {

            }
        });

        // Exactly one of the two activity views is created, and both branches set mExtendedModel,
        // which onPageSelected relies on. Any non-speaking type is treated as writing.
        if (mFeedbackModel.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING) {
            // Init the activity view
            mExtendedSpeakingView = new ExtendedSpeakingActivityView(getActivity(), null);
            ActivitySetModel activitySet = dataManager.getActivitySet(mFeedbackModel.getActivitySetId());
            mExtendedModel = activitySet.getExtendingSpeaking();
            mExtendedSpeakingView.setExerciseOutputId(mFeedbackModel.getExerciseOutputId());
            mExtendedSpeakingView.setActivity(mExtendedModel, mFeedbackModel.getQuestionIndex());
            mExtendedSpeakingView.showExpertReviewMode();
            // The view is placed inside the activity page's container, so it only becomes visible
            // once page 1 is shown.
            mContainerActivity.addView(mExtendedSpeakingView);
            mExtendedSpeakingView.onViewResume();
        } else {
            // Init the activity view
            mExtendedWritingView = new ExtendedWritingActivityView(getActivity(), null);
            ActivitySetModel activitySet = dataManager.getActivitySet(mFeedbackModel.getActivitySetId());
            mExtendedModel = activitySet.getExtendingWriting();
            mExtendedWritingView.setExerciseOutputId(mFeedbackModel.getExerciseOutputId());
            mExtendedWritingView.setActivity(mExtendedModel, mFeedbackModel.getQuestionIndex());
            mExtendedWritingView.showExpertReviewMode();
            mContainerActivity.addView(mExtendedWritingView);
            mExtendedWritingView.onViewResume();
        }

        // Only for incomplete feedback is the bar opened, with a single right button that returns
        // to the activity. Complete feedback hides the bar entirely.
        if (!mFeedbackModel.isComplete()) {
            mSlideUpBar.setVisibility(View.VISIBLE);
            mSlideUpBar.open();
            mSlideUpBar.showLeftButton(false);
            mSlideUpBar.getButtonRight().setText(getString(R.string.inbox_return_to_activity));
            mSlideUpBar.getButtonRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the activity set is already downloaded, the button routes straight to it.
                    // Otherwise it shows a progress dialog, downloads the set, and routes once it
                    // reaches DONE.
                    if (assetManager.isActivitySetDownloaded(mFeedbackModel.getActivitySetId())) {
                        getMainActivity().routeToActivity(mFeedbackModel.getActivitySetId(), mFeedbackModel.getActivityType());
                    } else {
                        getMainActivity().showProgressDialogView("Downloading lesson", true, false, true);
                        // The listener is registered before the download starts, so the first
                        // state update is not missed.
                        assetManager.addDownloadListener(mFeedbackModel.getActivitySetId(), new AssetManager.AssetDownloadListener() {
                            @Override
                            public void onAssetDownloadStateUpdate(String activitySetId, AssetManager.DownloadState downloadState, float progress, AssetManager.ErrorCode errorCode) {
                                // Updates that arrive after the fragment has lost its activity are
                                // dropped.
                                if (getMainActivity() == null) {
                                    return;
                                }
                                // States other than ERROR and DONE fall through the switch with no
                                // action.
                                switch (downloadState) {
                                    case DOWNLOAD_STATE_ERROR:
                                        getMainActivity().hideProgressDialogView();
                                        if (errorCode == AssetManager.ErrorCode.ERROR_CODE_NO_CONNECTION) {
                                            Toast.makeText(getActivity(), R.string.error_not_connected, Toast.LENGTH_SHORT).show();
                                        } else {
                                            Toast.makeText(getActivity(), "Download of lesson failed", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case DOWNLOAD_STATE_DONE:
                                        getMainActivity().hideProgressDialogView();
                                        getMainActivity().routeToActivity(mFeedbackModel.getActivitySetId(), mFeedbackModel.getActivityType());
                                        break;
                                }
                            }
                        });
                        assetManager.startDownloadForActivitySet(dataManager, mFeedbackModel.getActivitySetId());
                    }
                }
            });
        } else {
            mSlideUpBar.setVisibility(View.GONE);
        }

    }

    /**
     * Each view is checked for null because only one of the speaking and writing views exists, and
     * onDestroyView clears the review view.
     */
    private void stopAllAudio() {
        if (mFeedbackReviewView != null) {
            mFeedbackReviewView.stopAllAudio();
        }
        if (mExtendedSpeakingView != null) {
            mExtendedSpeakingView.stopAllAudio();
        }
        if (mExtendedWritingView != null) {
            mExtendedWritingView.stopAllAudio();
        }
    }



    /**
     * The pager has two fixed pages that reuse the layout's own views instead of inflating new
     * ones. The same object handles page changes forwarded by the indicator.
     */
    private class ReviewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position 0 gets the feedback title, position 1 the activity title, and any other
            // position null.
            return position == 0 ? getString(R.string.inbox_feedback_button_title) : position == 1 ? getString(R.string.inbox_view_activity_title) : null;
        }

        /**
         * The view itself is returned as the page key, which is what the identity check in
         * isViewFromObject expects.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View v;
            if (position == 0) {
                v = mLayoutFeedback;
            } else {
                v = mLayoutActivity;
            }
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Audio and the overlay are reset on every switch. For incomplete feedback the bar is
            // closed on the activity page and reopened on the feedback page.
            stopAllAudio();
            hideCategory();
            if (!mFeedbackModel.isComplete()) {
                if (position == 1) {
                    mSlideUpBar.close(null);
                } else {
                    mSlideUpBar.open();
                }
            }
            // On the activity page, if any asset of the question is missing, the page is made
            // INVISIBLE until the downloads finish. Without a network connection only a toast is
            // shown.
            if (position == 1) {
                // Check if asset is downloaded and if not download it

                if (!assetManager.areAssetsDownloaded(mExtendedModel.getActivitySetId(), mExtendedModel.getAssetIds(mFeedbackModel.getQuestionIndex()))) {
                    mLayoutActivity.setVisibility(View.INVISIBLE);
                    if (!NetworkUtil.isNetworkConnected(getActivity())) {
                        Toast.makeText(getActivity(), R.string.error_not_connected, Toast.LENGTH_SHORT).show();
                    } else {
                        getMainActivity().showProgressDialogView("Downloading lesson", true, false, true);
                        // Each missing asset is downloaded separately. For example, if 2 of 3
                        // assets are missing, two downloads start, and the first success hides the
                        // dialog but only the second shows the activity.
                        for (String assetId : mExtendedModel.getAssetIds(mFeedbackModel.getQuestionIndex())) {
                            if (!assetManager.isAssetDownloaded(mFeedbackModel.getActivitySetId(), assetId)) {
                                assetManager.startDownloadForAsset(mFeedbackModel.getActivitySetId(), assetId, false, new AssetManager.DownloadAssetListener() {
                                    @Override
                                    public void onDownloadSuccess(String assetId, File file) {
                                        if (getMainActivity() != null) {
                                            getMainActivity().hideProgressDialogView();
                                            // The check is repeated on each success, so
                                            // showActivity runs only after the last missing asset
                                            // arrives.
                                            if (assetManager.areAssetsDownloaded(mExtendedModel.getActivitySetId(), mExtendedModel.getAssetIds(mFeedbackModel.getQuestionIndex()))) {
                                                showActivity();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDownloadFailure(String assetId, Exception ex) {
                                        if (getActivity() != null) {
                                            // The dialog and toast are posted to the UI thread, so
                                            // they run there whichever thread reports the failure.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (getMainActivity() != null) {
                                                        getMainActivity().hideProgressDialogView();
                                                    }
                                                    Toast.makeText(getActivity(), "Download of lesson failed", Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    showActivity();
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Makes the activity page visible, then resumes the existing extended view after a 100 ms
     * delay through a Handler on the calling thread's looper.
     */
    private void showActivity() {
        mLayoutActivity.setVisibility(View.VISIBLE);
        if (mExtendedSpeakingView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check is repeated inside the delayed task because onDestroyView may
                    // clear the view before the task runs.
                    if (mExtendedSpeakingView != null) {
                        mExtendedSpeakingView.onViewResume();
                    }
                }
            }, 100);
        }
        if (mExtendedWritingView != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mExtendedWritingView != null) {
                        mExtendedWritingView.onViewResume();
                    }
                }
            }, 100);
        }
    }

    /**
     * Underlines and bolds the whole text with spans and turns it black.
     */
    private void highlightButton(TextView button) {
        SpannableString content = new SpannableString(button.getText());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), 0);
        button.setTextColor(getResources().getColor(R.color.black));
        button.setText(content);
    }

    /**
     * Replaces the text with a plain String, which drops any spans, and turns it gray.
     */
    private void unhighlightButton(TextView button) {
        String content = button.getText().toString();
        button.setText(content);
        button.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Closes the overlay and resets the selection index. This is also called on each page change,
     * so mFeedbackAdapter must already exist by then.
     */
    private void hideCategory() {
        mLayoutCategory.setVisibility(View.GONE);
        mFeedbackAdapter.notifyDataSetChanged();
        mCategoryPosition = -1;
    }

    /**
     * Looks up the rubric by activity set, question, activity type and category name. If none is
     * found the overlay is left as it was, even though the caller has already updated
     * mCategoryPosition.
     */
    private void showCategory(String category) {
        RubricCriteriaModel rubricCriteriaModel = dataManager.getRubricCriteria(mFeedbackModel.getActivitySetId(),
                mFeedbackModel.getQuestionIndex(),
                mFeedbackModel.getActivityType(),
                category);
        if (rubricCriteriaModel != null) {
            mLayoutCategory.setVisibility(View.VISIBLE);
            // Refreshing the grid redraws the cells, so the newly selected position set by the
            // caller is highlighted.
            mFeedbackAdapter.notifyDataSetChanged();
            mTextCategoryTitle.setText(rubricCriteriaModel.getName());
            mTextCategoryDescription.setText(rubricCriteriaModel.getDescription());
        }
    }

    @Override
    public void onDestroyView() {
        // Adapters, listeners and the extended views are released here. The cleared fields make
        // stopAllAudio and the delayed resume in showActivity skip those views.
        super.onDestroyView();
        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
        if (mReviewPagerAdapter != null) {
            mReviewPagerAdapter = null;
        }
        if (mTabPageIndicator != null) {
            mTabPageIndicator.setOnPageChangeListener(null);
            mTabPageIndicator = null;
        }
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView.setOnItemClickListener(null);
            mListView = null;
        }
        if (mFeedbackAdapter != null) {
            mFeedbackAdapter = null;
        }
        mFeedbackReviewView = null;
        // The right button's listener is cleared even for complete feedback, where none was set.
        mSlideUpBar.getButtonRight().setOnClickListener(null);
        mButtonCloseCategory.setOnClickListener(null);
        mButtonCategoryPageLeft.setOnClickListener(null);
        mButtonCategoryPageRight.setOnClickListener(null);
        if (mExtendedSpeakingView != null) {
            mExtendedSpeakingView.cleanup();
            mExtendedSpeakingView = null;
        }
        if (mExtendedWritingView != null) {
            mExtendedWritingView.cleanup();
            mExtendedWritingView = null;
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

    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        // Landscape shows 3 columns of categories, and any other orientation shows 1.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateGridView(3);
        } else {
            updateGridView(1);
        }
    }

    private void updateGridView(int columns) {
        mListView.setNumColumns(columns);
        mListView.setNeedsResize();
        // The adapter may not exist yet if the orientation changes before the view is set up.
        if (mFeedbackAdapter != null) {
            mFeedbackAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lists the feedback's category names for the grid, using a category's index as its position.
     */
    public class FeedbackAdapter extends BaseAdapter {

        private FeedbackModel mFeedback;

        public FeedbackAdapter(FeedbackModel feedback) {
            mFeedback = feedback;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null or incomplete feedback gives 0 items, which also limits what the paging
            // arrows can reach.
            return mFeedback != null && mFeedback.isComplete() ? mFeedback.getCategories().size() : 0;
        }

        @Override
        public String getItem(int position) {
            return mFeedback.getCategories().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String category = mFeedback.getCategories().get(position);
            // Categories and ratings are parallel lists, so the rating list must be at least as
            // long as the category list, and position i's rating is its i-th entry.
            int rating = mFeedback.getCategoryRatings().get(position);
            // The cell is drawn as selected when it matches the category shown in the overlay.
            boolean isSelected = position == mCategoryPosition;
            View view = FeedbackRatingView.getFeedbackRatingView(mFeedback, getActivity(), category, rating, isSelected);
            return view;
        }
    }

}
