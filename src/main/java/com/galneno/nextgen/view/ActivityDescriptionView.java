/*
 * Shows the introduction screen for one activity of an activity set before it starts; for a test
 * with a previous attempt it also shows the last and best scores and decides whether the test is
 * still locked. Callers construct it with its pager fragment, set the attempts with
 * setLastBestAttempts, then call setActivity, which loads course data and runs updateLayout; the
 * attempts must come first because only updateLayout reads them into the views. onViewResume then
 * configures the slide-up button from the same state (type, mBlocked, attempts), and
 * onOrientationChange switches between the portrait layout and the two-column landscape layout.
 * The test pager adapter and the review callbacks read the attempt fields directly, and cleanup
 * detaches the adapter and listener.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.ResourceUtil;
import com.todddavies.components.progressbar.ProgressWheel;
import com.viewpagerindicator.CirclePageIndicator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;

/**
 * View to describe an activity before starting
 *
 */
public class ActivityDescriptionView extends BaseActivityView {
    //constants for formatting for test types
    private static final float PERCENT_TEST_PASS_FLOAT = 0.795f;

    /**
     * Callback that asks the host to open a review of the attempts; every call in this view passes
     * false as the third argument.
     */
    public interface ActivityDescriptionListener {
        void onReviewAttempt(ActivityAttemptModel lastAttempt, ActivityAttemptModel bestAttempt, boolean isFromSoklScreen);
    }
    /**
     * Best and last attempts, set only through setLastBestAttempts. They may be the same object;
     * every check compares references, and in that case the separate best-score block is hidden.
     */
    private ActivityAttemptModel mBestAttempt;
    private ActivityAttemptModel mLastAttempt;
    /**
     * Set in setActivity; its activities are scanned in updateLayout to decide whether a failed
     * test stays blocked, and its learning objectives feed the intro text.
     */
    private ActivitySetModel mActivitySet;
    /**
     * While this is null, updateLayout does nothing at all. canPageRight and onViewResume compare
     * against it directly.
     */
    private BaseActivityModel.ActivityType mActivityType;

    /**
     * Looked up by id in setActivity; supplies the course image used for the header, the test
     * background and the landscape left column.
     */
    private CourseModel mCourseModel;
    /**
     * Progress of the current user in this course. When it is null, a test whose last and best
     * scores are both below the pass mark stays blocked.
     */
    private CourseProgressModel mCourseProgress;

    /**
     * Set to null by cleanup. SwipeUpTapDetector checks it for null before calling it.
     */
    private ActivityDescriptionListener mListener;

    @InjectView(R.id.title_text) TextView mTitleText;
    @InjectView(R.id.description_text) TextView mDescriptionText;
    @InjectView(R.id.objectives_text) TextView mObjectivesText;
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.header_image_view) ImageView mHeaderImageView;

    /**
     * The test background and course gradient are shown only for a test with a last attempt; the
     * plain layout hides them.
     */
    @InjectView(R.id.test_background_image_view) ImageView mTestBackgroundImageView;
    @InjectView(R.id.gradient_course) View mGradientCourse;

    @InjectView(R.id.scroll_view) ScrollView mScrollView;
    @InjectView(R.id.layout_scroll_content) ViewGroup mLayoutScrollContent;
    /**
     * Both attempt layouts are visible only in the test-with-attempt layout. onOrientationChange
     * hides the top one in landscape and shows it again in portrait.
     */
    @InjectView(R.id.layout_test_attempts) ViewGroup mLayoutTestAttempts;
    @InjectView(R.id.layout_test_attempts_left) ViewGroup mLayoutTestAttemptsLeft;

    @InjectView(R.id.container_description) LinearLayout mContainerDescription;
    @InjectView(R.id.container_title) ViewGroup mContainerTitle;
    @InjectView(R.id.spacer_icon) View mSpacerIcon;
    @InjectView(R.id.clip_image_view) View mClipImageView;

    /**
     * The left column is shown only in landscape; its images and title are filled in updateLayout
     * when landscape mode is enabled.
     */
    @InjectView(R.id.layout_left) ViewGroup mLayoutLeft;
    @InjectView(R.id.layout_right) ViewGroup mLayoutRight;
    @InjectView(R.id.container_columns) LinearLayout mContainerColumns;
    @InjectView(R.id.image_view_left) ImageView mImageViewLeft;
    @InjectView(R.id.icon_left) ImageView mIconLeft;
    @InjectView(R.id.title_text_left) TextView mTitleTextLeft;

    /**
     * A new instance is created on each updateLayout that renders a test with a last attempt;
     * cleanup drops it.
     */
    private TestPagerAdapter mPagerAdapter;
    @InjectView(R.id.view_pager) ViewPager mViewPager;
    @InjectView(R.id.pager_indicator) CirclePageIndicator mPageIndicator;

    //views for test overview for left column
    @InjectView(R.id.progress_test_last_left) ProgressWheel mProgressTestLastLeft;
    /**
     * The left-column score views hold the same content as the pager pages, but are filled
     * directly in updateLayout.
     */
    @InjectView(R.id.text_score_last_left) TextView mTextScoreLastLeft;
    @InjectView(R.id.text_score_last_left_status) TextView mTextScoreLastLeftStatus;
    @InjectView(R.id.text_score_last_left_date) TextView mTextScoreLastLeftDate;

    @InjectView(R.id.layout_test_best_left) View mLayoutTestBestLeft;
    @InjectView(R.id.progress_test_best_left) ProgressWheel mProgressTestBestLeft;
    @InjectView(R.id.text_score_best_left) TextView mTextScoreBestLeft;
    @InjectView(R.id.text_score_best_left_status) TextView mTextScoreBestLeftStatus;
    @InjectView(R.id.text_score_best_left_date) TextView mTextScoreBestLeftDate;

    /**
     * Whether the test is blocked until the other activities of the set are completed.
     */
    private boolean mBlocked;
    /**
     * Stores if this view should bring the user back to the last page: will only do something if it should be blocked.
     */
    private boolean mPopOnClick;

    /**
     * The layout is inflated and bound at once, so the injected fields exist before setActivity or
     * updateLayout touch them.
     */
    public ActivityDescriptionView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_activity_description, null);
        addView(view);

        //inject the views from the inflated layout
        Views.inject(this, view);
    }

    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
    }

    /**
     * Nothing on this screen is edited, so there is never data to save.
     */
    @Override
    public boolean hasUnsavedData() {
        return false;
    }

    /**
     * Asks the base view to show the slide-up button bar from the start; onViewResume then decides
     * its mode and labels.
     */
    @Override
    public boolean showSlideUpAtStart() {
        return true;
    }

    public void setListener(ActivityDescriptionListener listener) {
        mListener = listener;
    }

    /**
     * Loads the course and the current user's progress through the base view's dataManager and
     * sessionStatus, resets mBlocked to true, then rebuilds the layout. The attempts must already
     * be set, because only this call renders them into the views.
     */
    public void setActivity(String courseId, ActivitySetModel activitySetModel, BaseActivityModel.ActivityType activityType) {
        mCourseModel = dataManager.getCourse(courseId);
        mCourseProgress = dataManager.getCourseProgress(sessionStatus.getUserId(), courseId);

        mActivitySet = activitySetModel;
        mActivityType = activityType;

        mBlocked = true;
        updateLayout();
    }

    /**
     * Only stores the two attempts; it does not refresh any view, so it has to be called before
     * setActivity to take effect.
     */
    public void setLastBestAttempts(ActivityAttemptModel lastAttempt, ActivityAttemptModel bestAttempt) {
        mLastAttempt = lastAttempt;
        mBestAttempt = bestAttempt;
    }

    /**
     * Picks one of two layouts. The first is for a test that has a last attempt; the second, the
     * plain description, covers every other case, including a test with no attempt. The first
     * layout also decides mBlocked, which onViewResume later reads to choose the button mode.
     */
    private void updateLayout() {
        if (mActivityType != null) {
            if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST) {
                // Any test, with or without attempts, drops the minimum content height to zero;
                // onOrientationChange does the same again for tests at its end.
                mLayoutScrollContent.setMinimumHeight(0);
            }

            if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST && mLastAttempt != null) {
                mTitleText.setTextColor(Color.WHITE);
                mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_activity_test));
                mDescriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_large));

                // The test unlocks first on a passing best score, then on a passing last score,
                // and only then on progress. With a pass mark of 0.795, a score of 0.80 unlocks
                // and 0.79 does not.
                if (mBestAttempt != null && mBestAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                    mBlocked = false; //already best score of at least 80
                } else if (mLastAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                    mBlocked = false; //most recent scores was at least 80
                } else if (mCourseProgress == null) {
                    mBlocked = true; //no activities completed
                } else {
                    // Starts unblocked and blocks if any ordinary activity of the set has a type
                    // missing from the completed types. Tests and extended speaking or writing
                    // activities are not required. If the completed set is null, nothing blocks.
                    mBlocked = false;

                    //for each activity, if not a test, check if complete; block if not
                    for (BaseActivityModel activity : mActivitySet.getActivities()) {
                        if (activity.getActivityType() != BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST && activity.getActivityType() != BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING
                                && activity.getActivityType() != BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) {

                            HashSet<BaseActivityModel.ActivityType> completedActivityTypes = mCourseProgress.getCompletedActivityTypes(mActivitySet.getActivitySetId());
                            if (completedActivityTypes != null && completedActivityTypes.contains(activity.getActivityType()) == false) {
                                mBlocked = true;
                            }
                        }
                    }
                }

                // A new adapter is attached on every call; it always has two pages, the last
                // attempt and the score history, and the indicator is relinked to the pager.
                mPagerAdapter = new TestPagerAdapter();
                mViewPager.setAdapter(mPagerAdapter);
                mPageIndicator.setViewPager(mViewPager);

                // The header height becomes the icon overlap dimension plus 30 pixels. The cast
                // assumes the header sits in a RelativeLayout and throws otherwise.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mHeaderImageView.getLayoutParams();
                params.height = getResources().getDimensionPixelOffset(R.dimen.description_icon_overlap) + 30 /* padding */;
                mHeaderImageView.setLayoutParams(params);

                mLayoutTestAttempts.setVisibility(View.VISIBLE);
                mLayoutTestAttemptsLeft.setVisibility(View.VISIBLE);
                mTestBackgroundImageView.setImageResource(ResourceManager.getCourseImageResourceId(mCourseModel));
                mTestBackgroundImageView.setVisibility(View.VISIBLE);
                mGradientCourse.setVisibility(View.VISIBLE);
                mScrollView.setBackgroundColor(Color.TRANSPARENT);

                // The best-score block appears only for a best attempt that is a different object
                // from the last one. Two distinct attempts with equal scores still show both
                // blocks.
                if (mBestAttempt != null && mBestAttempt != mLastAttempt) {
                    mLayoutTestBestLeft.setVisibility(View.VISIBLE);

                    // Blue marks a pass and red a fail. The status text is the same best-score
                    // label in both branches; only the colours differ.
                    if (mBestAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                        mTextScoreBestLeft.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                        mProgressTestBestLeft.setBarColor(getResources().getColor(com.galneno.sso.R.color.blue));
                        mTextScoreBestLeftStatus.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));

                        mTextScoreBestLeftStatus.setText(getResources().getString(R.string.past_scores_best_score));
                    } else {
                        mTextScoreBestLeft.setTextColor(getResources().getColor(R.color.red_fail));
                        mProgressTestBestLeft.setBarColor(getResources().getColor(R.color.red_fail));
                        mTextScoreBestLeftStatus.setTextColor(getResources().getColor(R.color.red_fail));

                        mTextScoreBestLeftStatus.setText(getResources().getString(R.string.past_scores_best_score));
                    }

                    // Shows the completion date, or the "scored today" string when it falls on the
                    // current calendar day.
                    setDateForAttempt(mTextScoreBestLeftDate, mBestAttempt);

                    mProgressTestBestLeft.invalidateStyle();
                    // The score is a fraction from 0 to 1, scaled to degrees of the wheel; a score
                    // of 0.5 gives a progress of 180.
                    mProgressTestBestLeft.setProgress((int) (mBestAttempt.getScore() * 360));

                    // Builds the percentage text and shrinks only the trailing "%" to 66% size. A
                    // percentage of 85 gives "85%", with just the sign smaller. This repeats what
                    // setScoreTextForDate does.
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    sb.append("" + mBestAttempt.getScorePercentage());
                    sb.append("%");
                    sb.setSpan(new RelativeSizeSpan(.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTextScoreBestLeft.setText(sb);
                } else {
                    mLayoutTestBestLeft.setVisibility(View.GONE);
                }

                // When a separate best block is shown, the status only labels this as the last
                // score. Otherwise it says passed for a score of 0.795 or more, and asks for a
                // retake below that.
                if (mLastAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                    mTextScoreLastLeft.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    mProgressTestLastLeft.setBarColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    mTextScoreLastLeftStatus.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));

                    if (mBestAttempt != null && mBestAttempt != mLastAttempt) {
                        mTextScoreLastLeftStatus.setText(getResources().getString(R.string.past_scores_last_score));
                    } else {
                        mTextScoreLastLeftStatus.setText(getResources().getString(R.string.rs_course_status_you_passed));
                    }
                } else {
                    mTextScoreLastLeft.setTextColor(getResources().getColor(R.color.red_fail));
                    mProgressTestLastLeft.setBarColor(getResources().getColor(R.color.red_fail));
                    mTextScoreLastLeftStatus.setTextColor(getResources().getColor(R.color.red_fail));

                    if (mBestAttempt != null && mBestAttempt != mLastAttempt) {
                        mTextScoreLastLeftStatus.setText(getResources().getString(R.string.past_scores_last_score));
                    } else {
                        mTextScoreLastLeftStatus.setText(getResources().getString(R.string.test_progress_retake_test));
                    }
                }

                setDateForAttempt(mTextScoreLastLeftDate, mLastAttempt);

                mProgressTestLastLeft.invalidateStyle();
                mProgressTestLastLeft.setProgress((int) (mLastAttempt.getScore() * 360));

                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("" + mLastAttempt.getScorePercentage());
                sb.append("%");
                sb.setSpan(new RelativeSizeSpan(.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextScoreLastLeft.setText(sb);

                mDescriptionText.setTextColor(getResources().getColor(com.galneno.sso.R.color.white));

                // A blocked test shows the lock icon. Its body text depends on whether the user
                // manager shows courses.
                if (mBlocked)
                {
                    mImageView.setImageResource(R.drawable.icon_blocked);

                    if (userManager.shouldShowCourses()) {
                        mDescriptionText.setText(R.string.activity_start_body_test_blocked);
                    } else {
                        mDescriptionText.setText(R.string.complete_all_activities);
                    }
                } else {
                    mImageView.setImageResource(ResourceUtil.getLargeImageResourceIdForActivityActive(mActivityType));

                    // Gives the pass text: 0.795 × 100 = 79.5, which rounds to 80 and is formatted
                    // with "%02d%%" as "80%".
                    String passPercent = String.format("%02d%%", Math.round(PERCENT_TEST_PASS_FLOAT * 100F));
                    mDescriptionText.setText(String.format(getContext().getString(
                            R.string.activity_start_body_test), passPercent));
                }
            } else {
                // Plain layout: never blocked. It hides the test background, gradient and attempt
                // layouts, and shows the course image in the header instead.
                mBlocked = false;
                mTestBackgroundImageView.setVisibility(View.GONE);
                mGradientCourse.setVisibility(View.GONE);

                mLayoutTestAttempts.setVisibility(View.GONE);
                mLayoutTestAttemptsLeft.setVisibility(View.GONE);
                mHeaderImageView.setImageResource(ResourceManager.getCourseImageResourceId(mCourseModel));
                mImageView.setImageResource(ResourceUtil.getLargeImageResourceIdForActivityActive(mActivityType));
                mObjectivesText.setVisibility(View.GONE);

                // set description based on activity type
                switch (mActivityType) {
                    // A test with no attempt gets only the body text with the pass percentage,
                    // "80%", and no score views.
                    case ACTIVITY_TYPE_TEST: {
                        String passPercent = String.format("%02d%%", Math.round(PERCENT_TEST_PASS_FLOAT * 100F));
                        mDescriptionText.setText(String.format(getContext().getString(R.string.activity_start_body_test), passPercent));
                        break;
                    }
                    // The intro adds the set's learning objectives as a bullet list under the body
                    // text and reveals the objectives view, which is otherwise hidden.
                    case ACTIVITY_TYPE_INTRO:
                        CharSequence objectives = FormatUtil.getFormattedBulletList(mActivitySet.getLearningObjectives());
                        mDescriptionText.setText(getContext().getString(R.string.activity_start_body_intro));
                        mObjectivesText.setText(objectives.toString());
                        mObjectivesText.setVisibility(View.VISIBLE);
                        break;
                    case ACTIVITY_TYPE_VOCAB:
                        mDescriptionText.setText(R.string.activity_start_body_vocab);
                        break;
                    case ACTIVITY_TYPE_READ_ALOUD:
                        mDescriptionText.setText(R.string.activity_start_body_read_aloud);
                        break;
                    case ACTIVITY_TYPE_USAGE_INTRO:
                        mDescriptionText.setText(R.string.activity_start_body_usage_intro);
                        break;
                    case ACTIVITY_TYPE_USAGE:
                        mDescriptionText.setText(R.string.activity_start_body_usage);
                        break;
                    case ACTIVITY_TYPE_USAGE_PRACTICE:
                        mDescriptionText.setText(R.string.activity_start_body_usage_practice);
                        break;
                    case ACTIVITY_TYPE_WRITING_PRACTICE:
                        mDescriptionText.setText(R.string.activity_start_body_writing_practice);
                        break;
                    case ACTIVITY_TYPE_SPEAKING_PRACTICE:
                        mDescriptionText.setText(R.string.activity_start_body_speaking_practice);
                        break;
                    case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                        mDescriptionText.setText(R.string.activity_start_body_extended_speaking);
                        break;
                    case ACTIVITY_TYPE_EXTENDED_WRITING:
                        mDescriptionText.setText(R.string.activity_start_body_extended_writing);
                        break;
                }
            }

            // Both layouts set the title from the activity type.
            mTitleText.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));

            // Set in landscape mode
            if (getFragment().getMainActivity().isLandscapeModeEnabled()) {
                // The left column is filled only when the main activity has landscape mode
                // enabled; onOrientationChange decides whether it is visible.
                mImageViewLeft.setImageResource(ResourceManager.getCourseImageResourceId(mCourseModel));
                mIconLeft.setImageResource(ResourceUtil.getImageResourceIdForActivityActive(mActivityType));
                mTitleTextLeft.setText(ResourceUtil.getTitleForActivity(getContext(), mActivityType));
            }
        }
    }

    /**
     * Button setup runs 50 ms later through a Handler on the calling thread's looper, while the
     * right-button listener is set at once. mPopOnClick is reset only inside the delayed run, so a
     * tap within those 50 ms sees its previous value.
     */
    @Override
    public void onViewResume() {
        super.onViewResume();

        //run after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //reshow the button
                if (mSlideUpButton != null) {

                    // Cleared on each resume; it becomes true only for a blocked test, so the
                    // right button then returns to the lesson instead of moving forward.
                    mPopOnClick = false;

                    //set default colors
                    mSlideUpButton.getButtonLeft().setBackgroundColor(getResources().getColor(R.color.black));
                    mSlideUpButton.getButtonLeft().setTextColor(getResources().getColor(com.galneno.sso.R.color.white));

                    //determine button mode logic
                    if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST) {
                        // A blocked test shows only the return-to-lesson button. Otherwise the
                        // mode is restart when a last attempt exists and start when none does.
                        if (mBlocked) {
                            mPopOnClick = true;
                            mSlideUpButton.showLeftButton(false);
                            mSlideUpButton.setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETURN_TO_LESSON);
                        } else {
                            if (mLastAttempt != null) {
                                mSlideUpButton.setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RESTART_TEST);
                            } else {
                                mSlideUpButton.setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_START_TEST);
                            }

                            // The review button is offered only for a last attempt that has at
                            // least one step attempt and scored below 1.0; a perfect score gets no
                            // review.
                            if (mLastAttempt != null && mLastAttempt.getActivityStepAttempts() != null && mLastAttempt.getActivityStepAttempts().size() > 0 && mLastAttempt.getScore() < 1.0F) { //no review of the last attempt if it scored 100%
                                mSlideUpButton.showLeftButton(true);

                                mSlideUpButton.getButtonLeft().setBackgroundColor(getResources().getColor(R.color.light_gray));
                                mSlideUpButton.getButtonLeft().setTextColor(getResources().getColor(R.color.black));
                                mSlideUpButton.getButtonLeft().setText(R.string.review_answers);

                                mSlideUpButton.getButtonLeft().setOnClickListener(new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mListener.onReviewAttempt(mLastAttempt, mBestAttempt, false);
                                    }
                                });
                            }
                        }
                    } else {
                        mSlideUpButton.showLeftButton(false);
                        mSlideUpButton.setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_START_ACTIVITY);
                    }

                    // The bar opens in every mode, once the mode and left button are set.
                    mSlideUpButton.open();
                }
            }
        }, 50);

        //set action for button - pops if blocked test, next page otherwise
        mSlideUpButton.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing once the fragment is gone. Otherwise it pops the fragment for a
                // blocked test and moves to the next page in every other case.
                if (getFragment() != null) {
                    if (mPopOnClick) {
                        getFragment().popFragment();
                    } else {
                        getFragment().gotoNextPage();
                    }
                }
            }
        });
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
    }

    /**
     * Swiping back is never allowed from this screen.
     */
    @Override
    public boolean canPageLeft() {
        return false;
    }

    /**
     * For a test, swiping forward is turned off, so the slide-up button is the only way to start
     * it.
     */
    @Override
    public boolean canPageRight() {
        return mActivityType != BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST;
    }

    @Override
    public boolean shouldShowProgressBar() {
        return false;
    }

    /**
     * Resets the left button before the base cleanup, then drops the listener and detaches the
     * adapter from the pager. Afterwards the indicator field is null, and updateLayout uses it for
     * a test with attempts, so setActivity must not be called again on this instance.
     */
    @Override
    public void cleanup() {
        mSlideUpButton.showLeftButton(false); // reset slideup button
        super.cleanup();
        setListener(null);
        mLayoutTestAttempts.setOnTouchListener(null);

        if (mViewPager != null) {
            mViewPager.setAdapter(null);
        }
        if (mPagerAdapter != null) {
            mPagerAdapter = null;
        }
        if (mPageIndicator != null) {
            mPageIndicator = null;
        }
    }

    public View getImageView() {
        return mImageView;
    }

    /**
     * Landscape shows the left column and splits the weight between the columns; portrait hides
     * the left column and restores a single column. Each branch differs again for a test with a
     * last attempt. It relies on the type and attempts already set through setActivity.
     */
    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST && mLastAttempt != null) {
                mLayoutTestAttempts.setVisibility(View.GONE);
                // With the right column's weight set to 2 below, it takes 2 of the 3 weight units.
                mContainerColumns.setWeightSum(3);

                mHeaderImageView.setVisibility(View.INVISIBLE);

                ViewGroup.LayoutParams progressLandscapeParams = mProgressTestLastLeft.getLayoutParams();
                // The last-score wheel uses the larger landscape size when a separate best block
                // is also shown, and the attempts size when it is not.
                if (mBestAttempt != null && mBestAttempt != mLastAttempt) {
                    progressLandscapeParams.width = getResources().getDimensionPixelOffset(R.dimen.test_progress_last_scores_size_landscape);
                    progressLandscapeParams.height = getResources().getDimensionPixelOffset(R.dimen.test_progress_last_scores_size_landscape);
                } else {
                    progressLandscapeParams.width = getResources().getDimensionPixelOffset(R.dimen.test_progress_last_attempts_size);
                    progressLandscapeParams.height = getResources().getDimensionPixelOffset(R.dimen.test_progress_last_attempts_size);
                }
                mProgressTestLastLeft.setLayoutParams(progressLandscapeParams);

                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) mLayoutRight.getLayoutParams();
                rightParams.weight = 2;
                mLayoutRight.setLayoutParams(rightParams);

                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen.description_icon_size_test_landscape);
                params.height = (int) getResources().getDimension(R.dimen.description_icon_size_test_landscape);
                mImageView.setLayoutParams(params);

                mDescriptionText.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                // Landscape for every other case: hides the title, header, spacer and clip, and
                // uses a weight sum of 2.
                mContainerTitle.setVisibility(View.GONE);

                mHeaderImageView.setVisibility(View.GONE);
                mSpacerIcon.setVisibility(View.GONE);
                mClipImageView.setVisibility(View.GONE);

                mContainerColumns.setWeightSum(2);

                mDescriptionText.setGravity(Gravity.LEFT);
            }

            // Subtracts the attempts layout's measured height, which is 0 until that layout has
            // been measured. For tests, the final block of this method resets the height to zero
            // anyway.
            mLayoutScrollContent.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.description_min_height_landscape) - mLayoutTestAttempts.getMeasuredHeight());
            mLayoutLeft.setVisibility(View.VISIBLE);
            // Only the right padding is set, and it uses the top-padding dimension.
            mContainerDescription.setPadding(0, 0, getResources().getDimensionPixelSize(R.dimen.description_padding_top), 0);
        } else {
            if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST && mLastAttempt != null) {
                mLayoutTestAttempts.setVisibility(View.VISIBLE);
                // Resource id 0 clears the header image in the portrait test layout; the header is
                // then made invisible but keeps its space.
                mHeaderImageView.setImageResource(0);
                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                params.width = (int) (getResources().getDimension(R.dimen.description_icon_size));
                params.height = (int) (getResources().getDimension(R.dimen.description_icon_size));
                mImageView.setLayoutParams(params);

                LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) mLayoutRight.getLayoutParams();
                // Returns the right column to weight 1, undoing the landscape weight of 2.
                rightParams.weight = 1;
                mLayoutRight.setLayoutParams(rightParams);
                mHeaderImageView.setVisibility(View.INVISIBLE);
            } else {
                mHeaderImageView.setVisibility(View.VISIBLE);
            }

            // Restore all normal params
            // Restore min height back to normal
            mLayoutScrollContent.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.description_min_height) - mLayoutTestAttempts.getMeasuredHeight());
            // The portrait layout uses a single column: weight sum 1, with the left column hidden
            // below.
            mContainerColumns.setWeightSum(1);
            mContainerTitle.setVisibility(View.VISIBLE);

            mSpacerIcon.setVisibility(View.VISIBLE);
            mClipImageView.setVisibility(View.VISIBLE);

            // hide left column
            mLayoutLeft.setVisibility(View.GONE);
            mContainerDescription.setPadding(0, 0, 0, 0);

            mDescriptionText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        }

        //redundant layout checks for test view pager
        if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST) {
            // Runs last, so for any test it overrides the minimum heights set above and always
            // hides the clip view.
            mLayoutScrollContent.setMinimumHeight(0);
            mClipImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the text view to display a percentage for the score of the given attempt
     *
     * @param textScore Text view to display the score in
     * @param attempt The score is taken from this attempt
     */
    private void setScoreTextForDate(TextView textScore, ActivityAttemptModel attempt) {
        // Despite its name, this sets the score percentage and no date. A percentage of 72 becomes
        // "72%", with only the "%" at 0.66 size. Only the pager's second page calls it.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("" + attempt.getScorePercentage());
        sb.append("%");
        sb.setSpan(new RelativeSizeSpan(.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textScore.setText(sb);
    }

    /**
     * Sets the text view to display the date for the given attempt
     *
     * @param textDate The text view to display the date in
     * @param attempt The date is taken from this attempt
     */
    private void setDateForAttempt(TextView textDate, ActivityAttemptModel attempt) {
        // Both dates are formatted with the same pattern in the default locale and time zone, so
        // the string compare matches by calendar day. An attempt from the same day shows the
        // "scored today" string instead of the date.
        SimpleDateFormat df = new SimpleDateFormat("MMM dd, yyyy");
        String targetDateString = df.format(attempt.getDateCompleted());
        String todayDate = df.format(new Date());
        if (todayDate.equalsIgnoreCase(targetDateString)) {
            textDate.setText(getResources().getString(R.string.scored_today));
        } else {
            textDate.setText(targetDateString);
        }
    }

    //pager adapter for last attempts/best score test view; used in the individual test block view
    private class TestPagerAdapter extends PagerAdapter {

        /**
         * Always two pages: page 0 shows the last attempt alone, and page 1 shows the last and
         * best scores.
         */
        @Override
        public int getCount() {
            return 2;
        }

        /**
         * Works because instantiateItem returns the page view itself as its key.
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Reads mLastAttempt without a null check; the adapter is attached only in the layout
         * where a last attempt exists.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;

            if (position == 0) {
                //last attempt view
                view = View.inflate(getContext(), R.layout.view_test_start_last, null);

                ProgressWheel progressTestLast = (ProgressWheel) view.findViewById(R.id.progress_test_last);
                TextView textScoreLast = (TextView) view.findViewById(R.id.text_score_last);
                TextView textStatusLast = (TextView) view.findViewById(R.id.text_score_status);

                // Page 0 uses the pass or retake status strings, not the last-score label used in
                // the left column.
                if (mLastAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                    textScoreLast.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    progressTestLast.setBarColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    textStatusLast.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    textStatusLast.setText(getResources().getString(R.string.rs_course_status_you_passed));
                } else {
                    textScoreLast.setTextColor(getResources().getColor(R.color.red_fail));
                    progressTestLast.setBarColor(getResources().getColor(R.color.red_fail));
                    textStatusLast.setTextColor(getResources().getColor(R.color.red_fail));
                    textStatusLast.setText(getResources().getString(R.string.rs_course_status_retake_test));
                }

                // A score of exactly zero also draws the wheel's rim in light gray.
                if (mLastAttempt.getScore() == 0) {
                    progressTestLast.setRimColor(getResources().getColor(R.color.light_gray));
                }

                progressTestLast.invalidateStyle();
                progressTestLast.setProgress((int) (mLastAttempt.getScore() * 360));

                SpannableStringBuilder sb = new SpannableStringBuilder();
                sb.append("" + mLastAttempt.getScorePercentage());
                sb.append("%");
                sb.setSpan(new RelativeSizeSpan(.66f), sb.length() - 1, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                textScoreLast.setText(sb);
            } else {
                view = View.inflate(getContext(), R.layout.view_test_start_scores, null);

                TextView textScoreLast = (TextView) view.findViewById(R.id.text_score_last);
                TextView textLastDate = (TextView) view.findViewById(R.id.text_score_last_date);

                TextView textScoreBest = (TextView) view.findViewById(R.id.text_score_best);
                TextView textBestDate = (TextView) view.findViewById(R.id.text_score_best_date);

                View layoutBestAttempt = view.findViewById(R.id.layout_best_attempt);

                // The best row appears only for a best attempt that is a different object from the
                // last one; otherwise the row, its date and its score text are all hidden.
                if (mBestAttempt != null && mBestAttempt != mLastAttempt) {
                    layoutBestAttempt.setVisibility(View.VISIBLE);

                    setScoreTextForDate(textScoreBest, mBestAttempt);
                    setDateForAttempt(textBestDate, mBestAttempt);

                    ProgressWheel progressTestBest = (ProgressWheel) view.findViewById(R.id.progress_test_best);

                    if (mBestAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                        textScoreBest.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                        progressTestBest.setBarColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    } else {
                        textScoreBest.setTextColor(getResources().getColor(R.color.red_fail));
                        progressTestBest.setBarColor(getResources().getColor(R.color.red_fail));
                    }

                    progressTestBest.invalidateStyle();
                    progressTestBest.setProgress((int) (mBestAttempt.getScore() * 360));
                } else {
                    layoutBestAttempt.setVisibility(View.GONE);
                    textBestDate.setVisibility(View.GONE);
                    textScoreBest.setVisibility(View.GONE);
                }

                setScoreTextForDate(textScoreLast, mLastAttempt);
                setDateForAttempt(textLastDate, mLastAttempt);

                ProgressWheel progressTestLast = (ProgressWheel) view.findViewById(R.id.progress_test_last);

                if (mLastAttempt.getScore() >= PERCENT_TEST_PASS_FLOAT) {
                    textScoreLast.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    progressTestLast.setBarColor(getResources().getColor(com.galneno.sso.R.color.blue));
                } else {
                    textScoreLast.setTextColor(getResources().getColor(R.color.red_fail));
                    progressTestLast.setBarColor(getResources().getColor(R.color.red_fail));
                }

                progressTestLast.invalidateStyle();
                progressTestLast.setProgress((int) (mLastAttempt.getScore() * 360));
            }

            // The page is added to the container and returned as its own key, which is what
            // isViewFromObject compares.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added.
            container.removeView((View) object);
        }
    }

    /**
     * Gesture listener that asks the listener to review the attempts on an upward fling or on a
     * single tap.
     */
    class SwipeUpTapDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * Thresholds in pixels and pixels per second: more than 120 of vertical travel, no more
         * than 250 of horizontal drift, and a vertical speed above 200.
         */
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        /**
         * A fling from y=500 to y=300 with 40 px of sideways drift and a speed of 900 moves 200 px
         * up, which is over 120, so it triggers a review and returns true. Any exception is
         * swallowed and the fling is reported as not handled.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                float velocityY) {
            boolean swiped = false;

            try {
                // Too much sideways drift means the gesture is not treated as vertical at all.
                if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
                    return swiped;
                }
                if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (mListener != null) {
                        mListener.onReviewAttempt(mLastAttempt, mBestAttempt, false);
                    }
                    swiped = true;
                } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    // swipe down: nothing to do
                }
            } catch (Exception e) {
                // ignored
            }

            return swiped;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Every single tap requests a review and is reported as handled, even when no listener
            // is set.
            if (mListener != null) {
                mListener.onReviewAttempt(mLastAttempt, mBestAttempt, false);
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }
}
