/*
 * Shows the outcome of one finished activity or test attempt as a page of the activity pager:
 * course and set titles, a score wheel, the best earlier attempt and two buttons. The constructor
 * inflates either the test or the non-test layout and wires the buttons. setResults then picks a
 * ResultMode and a display mode, fills the texts and gives the wheel its score without drawing it.
 * onViewResume animates the wheel once, half a second later. Next is routed by ResultMode through
 * handleNext to one listener callback, while choosing Review sets a flag that makes onResume
 * restyle a test page as review complete.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.ResourceManager;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityResultView extends BaseActivityView {

    /**
     * Callbacks for the buttons. Review passes the current attempt, and Next triggers exactly one
     * of the four navigation calls, chosen by the result mode.
     */
    public interface ActivityResultListener {
        void onReviewSelected(ActivityAttemptModel attemptModel);
        void onNextActivity();
        void onReturnToActivities();
        void onReturnToLessons();
        void onReturnToGoals();
    }

    /**
     * Chosen in setResults from the test flag, from whether all lessons are completed and from
     * whether the test was passed. Both handleNext and updateTestDisplay switch on it.
     */
    public static enum ResultMode {
        RESULT_MODE_NON_TEST,
        RESULT_MODE_TEST_FAILED,
        RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE,
        RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE,
        RESULT_MODE_TEST_PASSED_LESSONS_COMPLETE
    }

    @InjectView(R.id.background_image)
    ImageView mBackgroundImage;
    @InjectView(R.id.text_view_course)
    TextView mTextViewCourse;
    @InjectView(R.id.text_view_title)
    TextView mTextViewTitle;
    @InjectView(R.id.text_view_last_best_attempt)
    TextView mTextViewLastBestAttemptScore;
    @InjectView(R.id.text_view_last_best_attempt_label)
    TextView mTextViewLastBestAttemptLabel;
    @InjectView(R.id.text_view_date_best)
    TextView mTextViewDateBestAttempt;

    @InjectView(R.id.layout_buttons)
    LinearLayout mLayoutButtons;
    @InjectView(R.id.container_progress_wheel)
    FrameLayout mContainerProgressWheel;
    @InjectView(R.id.container_progress_wheel_left)
    FrameLayout mContainerProgressWheelLeft;

    @InjectView(R.id.activity_progress_wheel)
    ActivityResultWheel mActivityResultWheel;
    @InjectView(R.id.text_view_result_title)
    TextView mTextViewResultTitle;
    @InjectView(R.id.text_view_result_detail)
    TextView mTextViewResultDetail;
    @InjectView(R.id.button_next)
    TextView mButtonNext;
    @InjectView(R.id.button_review)
    TextView mButtonReview;
    @InjectView(R.id.layout_multiple_attempts)
    View mLayoutMultiple;
    @InjectView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @InjectView(R.id.layout_top)
    ViewGroup mLayoutTop;
    /**
     * Receives the button callbacks. It is null until setListener runs and again after cleanup.
     */
    private ActivityResultListener mListener;
    private ActivityAttemptModel mAttempt;
    /**
     * Fraction or percentage, decided in setResults and used for both the wheel and the
     * best-attempt score.
     */
    private DataManager.ResultDisplayMode mResultDisplayMode;
    /**
     * Guards onViewResume so the wheel animation is scheduled only on the first resume.
     */
    private boolean mDidRunAnimations = false;
    private ResultMode mResultMode;
    /**
     * Set once Review is clicked and never cleared, so every later onResume reapplies the
     * review-complete styling.
     */
    private boolean mSelectedReview = false;
    /**
     * Set once by the constructor. It chooses the layout, forces percentage display and enables
     * the pass or fail styling.
     */
    private boolean mTest;
    /**
     * Read by updateTestDisplay for passed tests. When it is false, the Review button is hidden
     * instead of being placed after Next.
     */
    private boolean mCanReview = true;

    public ActivityResultView(Context context, ActivityPagerFragment fragment, boolean test) {
        super(context, fragment);

        init(context, test);
    }

    private void init(Context context, boolean test) {

        View view;
        // Both layouts are injected into the same fields, so each must supply every id the
        // injector looks up, with matching view types.
        if(test){
            view = inflate(context, R.layout.cell_activity_test_result, null);
        } else {
            view = inflate(context, R.layout.cell_activity_result, null);
        }
        mTest = test;

        addView(view);
        // Injection must follow inflation and come before the listener setup below, because until
        // it runs the button fields are null.
        Views.inject(this, view);

        mButtonNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                handleNext();
            }
        });

        mButtonReview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setListener must have run before
                // this button can be clicked. The flag set next makes onResume switch to the
                // review-complete display.
                mListener.onReviewSelected(mAttempt);
                mSelectedReview = true;
            }
        });

        mTextViewLastBestAttemptLabel.setText(StringUtil.upperCaseAllWords(getResources().getString(R.string.score_last_best_attempt)));
    }

    @Override
    public boolean hasUnsavedData() {
        return false;
    }

    /**
     * Maps the result mode to one navigation callback; for example, a passed test with lessons
     * still open goes to onReturnToLessons. It does nothing while the listener is null.
     * mResultMode must already be set by setResults, because switching on a null enum throws
     * NullPointerException.
     */
    private void handleNext() {
        if (mListener != null) {
            switch (mResultMode) {
                case RESULT_MODE_NON_TEST:
                    mListener.onNextActivity();
                    break;
                case RESULT_MODE_TEST_FAILED:
                    mListener.onReturnToActivities();
                    break;
                case RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE:
                    mListener.onReturnToLessons();
                    break;
                case RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE:
                case RESULT_MODE_TEST_PASSED_LESSONS_COMPLETE:
                    mListener.onReturnToGoals();
                    break;
            }
        }
    }

    public TextView getButtonNext() { return mButtonNext; }

    public TextView getButtonReview() { return mButtonReview; }

    /**
     * Fills the page for one attempt. attempt and bestAttempt may each be null, while the activity
     * must lead to an existing set and course, since their fields are read directly.
     * allLessonsCompleted, testPassed and canReview only affect test pages.
     */
    public void setResults(BaseActivityModel activityModel, ActivityAttemptModel attempt, ActivityAttemptModel bestAttempt, boolean allLessonsCompleted, boolean canReview, boolean testPassed) {

        ActivitySetModel activitySetModel = dataManager.getActivitySetBasic(activityModel.getActivitySetId());
        // mCanReview and mResultMode are set before updateTestDisplay runs below, because that
        // method reads both.
        mCanReview = canReview;
        mAttempt = attempt;

        if(!mTest) {
            mResultMode = ResultMode.RESULT_MODE_NON_TEST;
        } else {
            // Both flags true is checked first. For example, allLessonsCompleted false with
            // testPassed true gives RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE, whose Next button
            // is labelled next_lesson and calls onReturnToLessons.
            if (allLessonsCompleted && testPassed) {
                mResultMode = ResultMode.RESULT_MODE_TEST_PASSED_LESSONS_COMPLETE;
            } else if (testPassed) {
                mResultMode = ResultMode.RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE;
            } else if (allLessonsCompleted) {
                mResultMode = ResultMode.RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE;
            } else {
                mResultMode = ResultMode.RESULT_MODE_TEST_FAILED;
            }
        }

        if(mTest) {
            mResultDisplayMode = DataManager.ResultDisplayMode.RESULT_DISPLAY_MODE_PERCENTAGE;
        } else {
            mResultDisplayMode = getResultDisplayMode(activityModel.getActivityType());
        }
        CourseModel courseModel = dataManager.getCourseForActivitySet(activitySetModel.getActivitySetId());

        mBackgroundImage.setImageResource(ResourceManager.getTestResultImageResourceId(courseModel, userManager.shouldShowCourses()));
        mTextViewCourse.setText(courseModel.getTitle());
        mTextViewTitle.setText(activitySetModel.getTitle());

        // With no attempt, only the background and titles are filled; the wheel and the
        // best-attempt row keep their earlier state.
        if (attempt != null) {
            if (mTest) {
                boolean reviewComplete = false;
                // Always false here; the review-complete styling comes later from onResume once
                // Review was chosen.
                updateTestDisplay(reviewComplete);
                // The wheel is coloured as scored only when the score is at least 0.795, so 0.80
                // shows blue and 0.79 shows red. immediate is false, so the bar only moves when
                // onViewResume starts the animation.
                mActivityResultWheel.setProgress(attempt, getResources().getString(R.string.your_score), mResultDisplayMode, attempt.getScore() >= 0.795f, false);

            } else {
                // Non-test attempts are always coloured as scored, with the activity type's title
                // as caption.
                mActivityResultWheel.setProgress(attempt, ResourceUtil.getTitleForActivity(getContext(), attempt.getActivityType()), mResultDisplayMode, true, false);
            }

            if (bestAttempt != null) {
                mLayoutMultiple.setVisibility(View.VISIBLE);

                // The best attempt date shows as month and day, e.g. "Mar 05". It is swapped for
                // the today or yesterday text when its day, year included, matches.
                DateFormat dateFormat = new SimpleDateFormat("MMM dd");
                // Full year-month-day strings are compared for the today and yesterday checks, so
                // the same month and day in another year never matches.
                DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = dateFormat.format(bestAttempt.getDateCompleted());
                String dayString = dayFormat.format(bestAttempt.getDateCompleted());
                String todayDateString = dayFormat.format(new Date());
                // One day in milliseconds, 86,400,000, which still fits in an int before it is
                // widened to long. The day string of the moment 24 hours ago counts as yesterday.
                long mSecMillis = 1000 * 60 * 60 * 24;
                String yesterdayDateString = dayFormat.format(new Date(System.currentTimeMillis() - mSecMillis));

                if (dayString.equals(todayDateString)) {
                    dateString = getContext().getString(R.string.scored_today);
                } else if (dayString.equals(yesterdayDateString)) {
                    dateString = getContext().getString(R.string.scored_yesterday);
                }

                mTextViewDateBestAttempt.setText(dateString);

                // Counts are truncated to int, so weighted counts of 7.5 and 10.0 show as 7/10.
                if (mResultDisplayMode == DataManager.ResultDisplayMode.RESULT_DISPLAY_MODE_FRACTION) {
                    mTextViewLastBestAttemptScore.setText(((int) bestAttempt.getWeightedCompleteCount()) + "/" + ((int) bestAttempt.getWeightedQuestionCount()));
                }
                else if (mResultDisplayMode == DataManager.ResultDisplayMode.RESULT_DISPLAY_MODE_PERCENTAGE) {

                    // The percent sign is the last character and is drawn at 0.66 of the text
                    // size, so a percentage of 85 shows as 85 followed by a smaller %.
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("" + bestAttempt.getScorePercentage());
                    builder.append("%");
                    builder.setSpan(
                            new RelativeSizeSpan(0.66f),
                            builder.length() - 1,
                            builder.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    mTextViewLastBestAttemptScore.setText(builder);
                }
            }
            else {
                // Hidden when there is no earlier best attempt to show.
                mLayoutMultiple.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Applies the title, detail and button styling for test results. reviewComplete is false when
     * called from setResults and true when called from onResume after Review was clicked. Non-test
     * mode is left as the layout defines it.
     */
    private void updateTestDisplay(boolean reviewComplete) {

        if(reviewComplete) {
            switch(mResultMode) {
                case RESULT_MODE_NON_TEST:
                    break;
                case RESULT_MODE_TEST_FAILED:
                case RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE:
                    mButtonReview.setVisibility(View.GONE);
                    mTextViewResultTitle.setText(getResources().getText(R.string.review_complete));
                    mTextViewResultDetail.setText(getResources().getText(R.string.go_back_to_lesson_and_review));
                    mButtonNext.setBackgroundColor(getResources().getColor(R.color.light_gray));
                    mButtonNext.setTextColor(Color.BLACK);
                    break;
                case RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE:
                case RESULT_MODE_TEST_PASSED_LESSONS_COMPLETE:
                    // Review is put back in front of Next and then hidden, and Next turns gray.
                    moveReviewButton(false);
                    mButtonReview.setVisibility(View.GONE);
                    mButtonNext.setBackgroundColor(getResources().getColor(R.color.light_gray));
                    mButtonNext.setTextColor(Color.BLACK);
                    break;
            }
        } else {
            switch(mResultMode) {
                case RESULT_MODE_NON_TEST:
                    break;
                case RESULT_MODE_TEST_FAILED:
                case RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE:
                    mTextViewResultTitle.setText(getResources().getText(R.string.sorry_you_didnt_pass));
                    mTextViewResultDetail.setText(getResources().getText(R.string.review_your_incorrect_answers));
                    mButtonReview.setBackgroundColor(getResources().getColor(R.color.light_gray));
                    mButtonReview.setTextColor(Color.BLACK);
                    // A failed test with all lessons complete sends Next to the goal menu in gray.
                    // Otherwise Next is labelled return_to_lesson in blue, which is the case
                    // handleNext sends to onReturnToActivities.
                    if(mResultMode == ResultMode.RESULT_MODE_TEST_FAILED_LESSONS_COMPLETE) {
                        mButtonNext.setText(R.string.to_goal_menu_button_text);
                        mButtonNext.setBackgroundColor(getResources().getColor(R.color.light_gray));
                        mButtonNext.setTextColor(Color.BLACK);
                    } else {
                        mButtonNext.setText(R.string.return_to_lesson);
                        mButtonNext.setBackgroundColor(getResources().getColor(com.galneno.sso.R.color.blue));
                        mButtonNext.setTextColor(Color.WHITE);
                    }
                    break;
                case RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE:
                case RESULT_MODE_TEST_PASSED_LESSONS_COMPLETE:
                    mTextViewResultTitle.setText(getResources().getText(R.string.congratulations));
                    mTextViewResultDetail.setText(getResources().getText(R.string.you_passed_can_continue));
                    mButtonReview.setBackgroundColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    mButtonReview.setTextColor(Color.WHITE);
                    mButtonNext.setBackgroundColor(getResources().getColor(R.color.light_gray));
                    mButtonNext.setTextColor(Color.BLACK);
                    if(mCanReview) {
                        moveReviewButton(true);
                    } else {
                        mButtonReview.setVisibility(View.GONE);
                    }
                    if(mResultMode == ResultMode.RESULT_MODE_TEST_PASSED_LESSONS_INCOMPLETE) {
                        mButtonNext.setText(R.string.next_lesson);
                    } else {
                        mButtonNext.setText(R.string.to_goal_menu_button_text);
                    }
                    break;
            }
        }
    }
    
    /**
     * Detaches Review from wherever it is and inserts it into mLayoutButtons right before or right
     * after Next.
     */
    private synchronized void moveReviewButton(boolean moveBelow) {

        // If Review has no parent, the call throws and the catch ignores it, so the insertion
        // below still runs.
        try {
            ((ViewGroup) mButtonReview.getParent()).removeView(mButtonReview);
        } catch (Exception e) {

        }

        // Read after the removal, so the index already allows for Review leaving the same layout.
        // With Review at 0 and Next at 1, Next is at 0 afterwards, and moving below inserts Review
        // at 1.
        int index = mLayoutButtons.indexOfChild(mButtonNext);

        try {
            if (moveBelow) {
                mLayoutButtons.addView(mButtonReview, index + 1);
            } else {
                mLayoutButtons.addView(mButtonReview, index);
            }
        } catch (Exception e) {

        }
    }
    
    /**
     * Test and read-aloud activities show a percentage; every other type shows completed over
     * total questions.
     */
    private DataManager.ResultDisplayMode getResultDisplayMode(BaseActivityModel.ActivityType activityType) {

        DataManager.ResultDisplayMode displayMode;

        switch (activityType) {
            case ACTIVITY_TYPE_TEST:
            case ACTIVITY_TYPE_READ_ALOUD:
                displayMode = DataManager.ResultDisplayMode.RESULT_DISPLAY_MODE_PERCENTAGE;
                break;

            default:
                displayMode = DataManager.ResultDisplayMode.RESULT_DISPLAY_MODE_FRACTION;
                break;
        }

        return displayMode;
    }

    /**
     * After returning from review, switches a test page to its review-complete styling; for
     * non-test pages updateTestDisplay changes nothing.
     */
    public void onResume() {
        super.onResume();

        if(mSelectedReview) {
            updateTestDisplay(true);
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();

        if (!mDidRunAnimations) {
            mDidRunAnimations = true;

            // The Handler uses the looper of the calling thread. After 500 ms the wheel animation
            // is started on the Activity's UI thread, which needs the view's context to be an
            // Activity, or the cast throws.
            Handler h = new Handler();
            h.postDelayed(new Runnable() {

                @Override
                public void run() {
                    ((Activity)getContext()).runOnUiThread(new Runnable() {
                        public void run() {
                            mActivityResultWheel.startAnimations();
                        }
                    });
                }
            }, 500);
        }
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public boolean canPageLeft() {
        return false;
    }

    @Override
    public boolean canPageRight() {
        return false;
    }

    @Override
    public boolean shouldShowProgressBar() {
        return false;
    }

    /**
     * Drops the listener and both click handlers, so clicks after cleanup reach no callback.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        mListener = null;
        if(mButtonNext != null) {
            mButtonNext.setOnClickListener(null);
        }
        if(mButtonReview != null) {
            mButtonReview.setOnClickListener(null);
        }
    }

    public void setListener(ActivityResultListener listener) {
        mListener = listener;
    }

    /**
     * Moves the result wheel into the left container for landscape and into the centred container
     * for any other value, then aligns the texts to match.
     */
    public void onOrientationChange(int orientationChange) {
        if (orientationChange == Configuration.ORIENTATION_LANDSCAPE) {
            // The wheel is taken out of its old container before it is added to the other, since a
            // view that still has a parent cannot be added again. Failures in either step are
            // ignored, for example when the wheel is already where it belongs.
            try {
                mContainerProgressWheel.removeView(mActivityResultWheel);
            } catch (Exception e) {
            }
            mContainerProgressWheel.setVisibility(View.GONE);
            try {
                mContainerProgressWheelLeft.addView(mActivityResultWheel);
            } catch (Exception e) {
            }
            mContainerProgressWheelLeft.setVisibility(View.VISIBLE);
            mTextViewTitle.setGravity(Gravity.LEFT);
            mTextViewCourse.setGravity(Gravity.LEFT);
            mTextViewResultTitle.setGravity(Gravity.LEFT);
            mTextViewResultDetail.setGravity(Gravity.LEFT);
            // In landscape the result title gets 20 px of top padding; the other branch sets it
            // back to zero.
            mTextViewResultTitle.setPadding(0, 20, 0, 0);
            mTextViewResultDetail.setPadding(0, 0, 0, 0);

            mContainerProgressWheel.requestLayout();
        } else {
            try {
                mContainerProgressWheelLeft.removeView(mActivityResultWheel);
            } catch (Exception e) {
            }
            mContainerProgressWheelLeft.setVisibility(View.GONE);
            try {
                mContainerProgressWheel.addView(mActivityResultWheel);
            } catch (Exception e) {
            }
            mContainerProgressWheel.setVisibility(View.VISIBLE);
            mTextViewTitle.setGravity(Gravity.CENTER);
            mTextViewCourse.setGravity(Gravity.CENTER);
            mTextViewResultTitle.setGravity(Gravity.CENTER);
            mTextViewResultDetail.setGravity(Gravity.CENTER);
            mTextViewResultTitle.setPadding(0, 0, 0, 0);
            mTextViewResultDetail.setPadding(0, 0, 0, 0);

            mContainerProgressWheel.requestLayout();
        }
    }
}
