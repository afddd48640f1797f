/*
 * Abstract base for one step of a learning activity shown in the activity pager: it holds the
 * activity model and step index, times how long the step is on screen, and builds the scored
 * attempt record. Time is kept in two fields. onResume and onViewResume stamp the start of an open
 * stretch, onPause adds the elapsed stretch to a running total, and getTotalTimeMs adds the
 * current stretch on top. getStepAttempt reads that time through getDurationInSeconds, which
 * clamps it to 0..3600 seconds and reports each out-of-range case to analytics. Feedback goes
 * through the fragment's slide-down view, fetched in setFragment and released in cleanup, and the
 * answer buttons through the fragment's slide-up bar. If onViewPause runs before the step is
 * marked complete, the subclass's onStepSkipped is called.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.ScoringStrategy;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;

import java.util.HashMap;

/**
 * Base class for activity step views
 */
public abstract class BaseActivityStepView extends BaseActivityView {

    protected static final int ATTEMPT_MAX = 2;

    /**
     * Filled from R.id.text_instruction by BaseActivityStepView$$ViewInjector.inject and null
     * until that runs, which is why setActivity checks it before use.
     */
    @InjectView(R.id.text_instruction)
    protected TextView mTextInstructions;

    /**
     * Set by setActivity and cleared by cleanup; getDurationInSeconds reads it for every analytics
     * report, so it must be set before any attempt is built.
     */
    protected BaseActivityModel mBaseActivityModel;
    protected int mStepIndex;

    /**
     * While this is false, leaving the view through onViewPause counts as skipping the step.
     */
    protected boolean mStepComplete = false;

    protected int mCurrentAttempt = 0;
    protected int mCorrectChallenges = 0;

    //this view shows when an answer is correct or incorrect
    protected SlideDownResultView mSlideDownView;

    /**
     * Wall-clock milliseconds at which the current open stretch began; 0 until the first resume or
     * reset, a case getDurationInSeconds reports and then replaces with the current time.
     */
    private double mResumeTime;
    /**
     * Milliseconds from earlier resume-to-pause stretches; onPause adds to it and resetStartTime
     * sets it back to zero.
     */
    private double mAccumulatedTime;

    public BaseActivityStepView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
    }

    public abstract int getNumberOfChallenges();

    protected abstract void onStepSkipped();

    @Override
    public void onViewPause() {
        super.onViewPause();
        // A step that is left before it is marked complete is reported to the subclass as skipped.
        if (!mStepComplete) {
            onStepSkipped();
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();

        // The slide-down view belongs to the fragment, so it is pointed back at this page each
        // time this page becomes the current one.
        if (mSlideDownView != null) {
            mSlideDownView.setCurrentView(this);
        }

        if ((mFragment.get() != null) && (mFragment.get().getSlideUpButton() != null)) {
            mFragment.get().getSlideUpButton().showLeftButton(false);
        }

        // Restarts the open stretch; the time between the last onPause and now is never added to
        // the total.
        mResumeTime = System.currentTimeMillis();
        RosettaLog.ddd(this.getClass().toString() + " onViewResume resumeTime:" + mResumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();

        mResumeTime = System.currentTimeMillis();
        RosettaLog.ddd(this.getClass().toString() + " onResume resumeTime:" + mResumeTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: resumed at 10,000 ms and paused at 25,000 ms adds 15,000 ms to the accumulated
        // total.
        double timeSpentThisResume = System.currentTimeMillis() - mResumeTime;
        mAccumulatedTime += timeSpentThisResume;
        RosettaLog.ddd(this.getClass().toString() + " onPause accumluatedTime:" + mAccumulatedTime);
    }

    /**
     * Resets the start time used to time this activity for analytics.
     */
    protected void resetStartTime() {
        mResumeTime = System.currentTimeMillis();
        mAccumulatedTime = 0;
        RosettaLog.ddd(this.getClass().toString() + " resetStartTime");
    }

    /**
     * Returns the accumulated time that this activity was opened, in milliseconds.
     */
    protected double getTotalTimeMs() {
        // Example: 15,000 ms accumulated plus a stretch that began 5,000 ms ago gives 20,000 ms.
        double total = (System.currentTimeMillis() - mResumeTime) + mAccumulatedTime;
        RosettaLog.ddd(this.getClass().toString() + " getTotalTimeMs, total:" + total);
        return total;
    }

    /**
     * Returns proper duration in seconds and sanitizes it.
     */
    protected double getDurationInSeconds() {
        double duration;

        // A start time of 0 or less means nothing has stamped it; this is reported as a dev error
        // and set to now, so the open stretch counts as zero.
        if (mResumeTime <= 0) {
            HashMap<String, String> values = new HashMap<String, String>();
            values.put("codePath", "learnRes 0");
            values.put("activitySetId", mBaseActivityModel.getActivitySetId());
            values.put("activityType", mBaseActivityModel.getActivityType().toString());
            values.put("stepIndex", "" + mStepIndex);
            values.put("resumeTime", "" + mResumeTime);
            values.put("currentTime", "" + System.currentTimeMillis());
            analyticsManager.onDevError("AMA-303", values);
            mResumeTime = System.currentTimeMillis();
        }

        //total time in seconds.
        duration = getTotalTimeMs() / 1000;
        // Example: 5,000,000 ms gives 5,000 seconds, which is reported and then returned as 3600.
        if (duration > 3600) {
            //cap the duration at one hour.
            HashMap<String, String> values = new HashMap<String, String>();
            values.put("codePath", "learnRes 1");
            values.put("activitySetId", mBaseActivityModel.getActivitySetId());
            values.put("activityType", mBaseActivityModel.getActivityType().toString());
            values.put("stepIndex", "" + mStepIndex);
            values.put("resumeTime", "" + mResumeTime);
            values.put("currentTime", "" + System.currentTimeMillis());
            values.put("duration", "" + duration);
            analyticsManager.onDevError("AMA-303", values);
            duration = 3600;
        }
        // A negative total can come from the wall clock being set back after the start was
        // stamped; it is reported and returned as 0.
        if (duration < 0) {
            HashMap<String, String> values = new HashMap<String, String>();
            values.put("codePath", "learnRes 2");
            values.put("activitySetId", mBaseActivityModel.getActivitySetId());
            values.put("activityType", mBaseActivityModel.getActivityType().toString());
            values.put("stepIndex", "" + mStepIndex);
            values.put("resumeTime", "" + mResumeTime);
            values.put("currentTime", "" + System.currentTimeMillis());
            values.put("duration", "" + duration);
            analyticsManager.onDevError("AMA-303", values);
            duration = 0;
        }
        return duration;
    }

    /**
     * Instruction text is replaced only when the model has a non-empty one, so otherwise the
     * layout's own text stays.
     */
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        mStepIndex = stepIndex;
        mBaseActivityModel = activity;

        if (mTextInstructions != null && activity.getInstructionText() != null && !activity.getInstructionText().isEmpty()) {
            mTextInstructions.setText(activity.getInstructionText());
        }
    }

    /**
     * Sets the fragment's reference, but also sets the slide down result view.
     *
     * @param fragment
     */
    @Override
    protected void setFragment(ActivityPagerFragment fragment) {
        // This runs from the BaseActivityView constructor, before this class's field initializers;
        // mSlideDownView has no initializer, so the value set here is kept.
        super.setFragment(fragment);

        //set the slide down view if the fragment is set
        if (fragment != null) {
            // mFragment now wraps the fragment that was just passed in, so get() returns that same
            // non-null fragment here.
            mSlideDownView = mFragment.get().getSlideDownView();
        }
    }

    /**
     * Perform any clean up code here. So that we aren't constantly leaking activity, etc.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        mBaseActivityModel = null;

        // Releases the images that the asset manager loaded for this view, which are keyed by this
        // view as their owner.
        assetManager.freeImagesForOwner(this);
        mSlideDownView = null;
    }

    /**
     * Blocks the right button for 250 ms before the mode changes, so that a fast second tap cannot
     * trigger the button's new action.
     */
    public void setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode buttonMode) {
        //prevent faster users from clicking on the other button or others mishap before reseting.
        InputThrottler.forceThrottleUntil(mSlideUpButton.getButtonRight(), 250);
        mFragment.get().getSlideUpButton().setButtonMode(buttonMode);
    }

    public PromptSlideUpButtonBarView.AttemptButtonMode getButtonMode() {
        // Returns null after cleanup, which sets mFragment to null.
        return mFragment == null ? null : mFragment.get().getSlideUpButton().getButtonMode();
    }


    /**
     * Scores a step from its step model and passes null as the answers map; the duration is read
     * at call time through getDurationInSeconds.
     */
    public ActivityStepAttemptModel getStepAttempt(BaseActivityStepModel activityStepModel, String
            activitySetVersion, float maxScore,
                                                   float score, int challengesCorrectCount, int
                                                           challengesTotalCount, int otherErrorsCount, boolean wasSkipped) {
        ScoringStrategy.ScoringStrategyType scoringStrategy = activityStepModel.getScoringStrategy();
        return ScoringStrategy
                .getStepAttempt(activityStepModel.getActivitySetId(), activitySetVersion,
                        activityStepModel.getActivityType(),
                        scoringStrategy, null, maxScore, score, challengesCorrectCount,
                        challengesTotalCount,
                        otherErrorsCount, getDurationInSeconds(), activityStepModel.getIndex(), wasSkipped);

    }

    /**
     * The activity set id and type come from the prompt's parent activity, and the scoring
     * strategy depends on whether this is a test.
     */
    public ActivityStepAttemptModel getStepAttempt(BaseActivityPromptModel activityPromptModel,
                                                   String
                                                           activitySetVersion,
                                                   HashMap<String, Object> answersMap, float maxScore,
                                                   float score, int challengesCorrectCount, int
                                                           challengesTotalCount, int otherErrorsCount,
                                                   boolean wasSkipped, boolean isTest) {
        ScoringStrategy.ScoringStrategyType scoringStrategy = activityPromptModel.getScoringStrategy(isTest);

        return ScoringStrategy.getStepAttempt(activityPromptModel.getParent()
                        .getActivitySetId(), activitySetVersion,
                activityPromptModel.getParent().getActivityType(), scoringStrategy, answersMap, maxScore,
                score, challengesCorrectCount, challengesTotalCount, otherErrorsCount,
                getDurationInSeconds(), activityPromptModel.getIndex(), wasSkipped);
    }


    /**
     * Unlike setActivity, this sets the text even when it is null or empty.
     */
    protected void setInstruction(String instruction) {
        mTextInstructions.setText(instruction);
    }

    /**
     * Displays an Incorrect bar.
     *
     * @param incorrectText
     */
    protected void showIncorrectBar(String incorrectText) {
        // Null, empty or whitespace-only text falls back to the default incorrect-answer string.
        if (incorrectText == null || incorrectText.trim().isEmpty()) {
            mSlideDownView.getTextView().setText(R.string.incorrect_answer);
        } else {
            mSlideDownView.getTextView().setText(incorrectText);
        }

        mSlideDownView.getTextView().setBackgroundColor(getContext().getResources().getColor(R
                .color.pink_fail));
        mSlideDownView.getTextView().setTextColor(getContext().getResources().getColor(R.color
                .red_fail));
        // The bar is opened on behalf of this page.
        mSlideDownView.open(this);
    }

    /**
     * Displays correct answer bar.
     */
    protected void showGiveupBar(View view) {
        // Always shows the fixed correct-answer string in the sso palette's primary_dark and white
        // colours.
        mSlideDownView.getTextView().setText(R.string.heres_correct_answer);
        mSlideDownView.getTextView()
                .setBackgroundColor(getContext().getResources().getColor(com.galneno.sso.R.color.primary_dark));
        mSlideDownView.getTextView()
                .setTextColor(getContext().getResources().getColor(com.galneno.sso.R.color.white));
        mSlideDownView.open(this);
    }

    /**
     * Builds a raw HashMap that holds exactly one key/value pair.
     */
    @SuppressWarnings("unchecked")
    protected HashMap tupleHashMap(Object key, Object value) {
        HashMap tuple = new HashMap();
        tuple.put(key, value);
        return tuple;
    }
}
