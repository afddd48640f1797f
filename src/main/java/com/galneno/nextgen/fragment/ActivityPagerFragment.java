/*
 * Hosts a swipeable pager that walks a learner through every activity of one activity set. Each
 * activity spans a description page, one page per step, one extra page per delayed step and an
 * optional results page, laid end to end. onViewCreatedValidated loads the set and course
 * progress, builds ActivityPagerAdapter and jumps to the starting activity; step views then call
 * back into onActivityStepAttempt and the paging methods. Step attempts accumulate per activity
 * type and step index. On the last step they are folded into an ActivityAttemptModel that is
 * saved, queued and shown on the results page. Position arithmetic depends on the delayed-step
 * maps, so any change to those maps must be followed by notifyDataSetChanged.
 */
package com.galneno.nextgen.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.MainActivity;
import com.galneno.nextgen.data.DataManager;
import com.galneno.nextgen.data.factory.ActivityAttemptFactory;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.data.model.UsageActivityModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.ActivityDescriptionView;
import com.galneno.nextgen.view.ActivityResultView;
import com.galneno.nextgen.view.ActivityViewPager;
import com.galneno.nextgen.view.AudioControlView;
import com.galneno.nextgen.view.AudioProgressButton;
import com.galneno.nextgen.view.BaseActivityStepView;
import com.galneno.nextgen.view.BaseActivityView;
import com.galneno.nextgen.view.PromptSlideUpButtonBarView;
import com.galneno.nextgen.view.ReadAloudActivityView;
import com.galneno.nextgen.view.SlideDownHelpView;
import com.galneno.nextgen.view.SlideDownResultView;
import com.galneno.nextgen.view.SwipeAnimationView;
import com.galneno.sso.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ActivityPagerFragment extends BaseFragment {
    public static final String BUNDLE_KEY_ACTIVITY_SET_ID = "activity_set_id";
    public static final String BUNDLE_KEY_COURSE_ID = "course_id";
    public static final String BUNDLE_KEY_ACTIVITY_TYPE = "activity_type";
    /**
     * Argument flag that startReadAloudHack puts on the arguments handed to the re-pushed
     * fragment. onArgumentsSet reads and removes it, and the new instance then opens the read
     * aloud activity at its first step page in listen mode.
     */
    public static final String BUNDLE_KEY_READ_ALOUD_HACK = "HACK";
    public static final int SCALE_DOWN_DURATION_1 = 250;
    public static final int SCALE_DOWN_DURATION_2 = 150;
    /**
     * A step may be delayed only while its delay count plus one stays below this value, so each
     * step can be pushed back at most twice: counts 0 and 1 pass, count 2 fails.
     */
    private static final int MAX_STEP_DELAY_COUNT = 3;

    private BaseActivityModel.ActivityType mStartActivityType;
    /**
     * Most recent test attempt for this set. loadTestAttempts fills it synchronously and
     * LoadPastAttemptsTask refreshes it; every description page receives it.
     */
    private ActivityAttemptModel mLastTestAttempt;

    @InjectView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @InjectView(com.galneno.englishforbusiness.R.id.view_pager)
    ActivityViewPager mViewPager;

    @InjectView(com.galneno.englishforbusiness.R.id.button_slide_up)
    PromptSlideUpButtonBarView mSlideUpButton;

    @InjectView(com.galneno.englishforbusiness.R.id.slide_down_help_view)
    SlideDownHelpView mSlideDownHelpView;

    @InjectView(com.galneno.englishforbusiness.R.id.swipe_animation_view)
    SwipeAnimationView mSwipeAnimationView;

    private String mActivitySetId;
    private String mCourseId;
    private ActivitySetModel mActivitySet;
    private ActivityPagerAdapter mActivityPagerAdapter;
    /**
     * Index into the set's activities of the activity being shown. startActivity sets it before
     * moving, and onPageSelected rewrites it on every page change.
     */
    private int mActivityIndex = 0;
    /**
     * Step index of the current page as mapped by getStepIndex, so on a delayed page it names the
     * original step; delayCurrentStep records this value.
     */
    private int mStepIndex = 0;
    /**
     * Every step attempt so far, keyed by activity type and then by step index, in attempt order.
     * A step reached again through a delay adds to the same list, and restartActivity drops the
     * whole entry for a type.
     */
    private HashMap<BaseActivityModel.ActivityType, HashMap<Integer, ArrayList<ActivityStepAttemptModel>>> mStepAttemptsByActivity = new HashMap<>();
    /**
     * Attempt built by getActivityAttempt when an activity's last step is answered; the results
     * page reads it by activity type.
     */
    private HashMap<BaseActivityModel.ActivityType, ActivityAttemptModel> mAttemptsByActivity = new HashMap<>();
    /**
     * Best stored attempt per activity type, loaded from the data manager and shown on description
     * and results pages.
     */
    private HashMap<BaseActivityModel.ActivityType, ActivityAttemptModel> mBestAttemptsByActivity = new HashMap<>();
    /**
     * Mirrors the pager lock: set when a step is answered or the page advances, and cleared when
     * scrolling goes idle.
     */
    private boolean mLocked;
    private SlideDownResultView mSlideDownView;
    /**
     * Guards the description image animation so it plays once per fragment instance, either from
     * onFragmentResume or when a description page is built after resume.
     */
    private boolean mHasRunAnimation;
    private AnimatorSet mScaleDownAnimation;
    private CourseProgressModel mCourseProgress;
    /**
     * Start time in epoch milliseconds per activity type. It is set on reaching step page 1 and
     * reset on resume, and getActivityAttempt measures active seconds from it.
     */
    private HashMap<BaseActivityModel.ActivityType, Long> mStartTimeByActivityType = new HashMap<>();
    private Handler mSwipeHandler;
    private boolean mReadAloudHack;
    /**
     * Set on the first onFragmentResume; until then a freshly built description page does not
     * start its animation.
     */
    private boolean mFragmentResumed;
    /**
     * While set, shouldWarnBeforePop lets the fragment close without the unsaved-data warning.
     */
    private boolean mCalibrationFailed;

    @Override
    public String getLayoutTitle(Context context) {
        return null;
    }

    @Override
    public int getLayoutId() {
        return com.galneno.englishforbusiness.R.layout.fragment_activity_pager;
    }

    @Override
    public BaseFragment.TransitionType getTransitionType() {
        return TransitionType.TRANSITION_TYPE_FADE_IMMEDIATE;
    }

    @Override
    public void onArgumentsSet(Bundle args) {
        // The read aloud flag is consumed once: it is read and removed from the bundle before the
        // base class handles the arguments.
        if (args.containsKey(BUNDLE_KEY_READ_ALOUD_HACK)) {
            mReadAloudHack = args.getBoolean(BUNDLE_KEY_READ_ALOUD_HACK);
            args.remove(BUNDLE_KEY_READ_ALOUD_HACK);
        }
        super.onArgumentsSet(args);

        mActivitySetId = args.getString(BUNDLE_KEY_ACTIVITY_SET_ID);
        mCourseId = args.getString(BUNDLE_KEY_COURSE_ID);

        // The start activity type is optional; without it the pager keeps its current activity
        // index, which starts at 0.
        if (args.get(BUNDLE_KEY_ACTIVITY_TYPE) != null) {
            mStartActivityType = BaseActivityModel.getActivityType(args.getString(BUNDLE_KEY_ACTIVITY_TYPE));
        }
    }

    @Override
    public MainActivity.ActionBarLeftButtonType getLeftActionBarType() {
        return MainActivity.ActionBarLeftButtonType.ACTION_BAR_LEFT_BUTTON_CLOSE;
    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

        // Order matters here. The set must be loaded and its steps randomized before the adapter
        // counts pages, and the adapter must exist before startActivity computes a target page.
        mActivitySet = dataManager.getActivitySet(mActivitySetId);

        if (mStartActivityType != null) {
            // Picks the first activity whose type matches the requested type; if none matches, the
            // index keeps its current value.
            for (int i = 0; i < mActivitySet.getActivities().size(); i++) {
                BaseActivityModel activity = mActivitySet.getActivities().get(i);
                if (activity.getActivityType() == mStartActivityType) {
                    mActivityIndex = i;
                    break;
                }
            }
        }

        VariedActivityModel usagePracticeModel = mActivitySet.getUsagePractice();
        // Randomizing happens once per view creation, before any page is built, so step indices
        // stay stable for the attempt maps while this view lives.
        if (usagePracticeModel != null && usagePracticeModel.isRandomize()) {
            usagePracticeModel.randomizeSteps();
        }

        VocabActivityModel vocabModel = mActivitySet.getVocab();
        if (vocabModel != null && vocabModel.isRandomize()) {
            vocabModel.randomizeSteps();
        }

        UsageActivityModel usageModel = mActivitySet.getUsage();
        if (usageModel != null && usageModel.isRandomize()) {
            usageModel.randomizeSteps();
        }

        mCourseProgress = dataManager.getCourseProgress(sessionStatus.getUserId(), mCourseId);
        mSlideDownView = getMainActivity().getSlideDownView();

        mActivityPagerAdapter = new ActivityPagerAdapter();
        mViewPager.setAdapter(mActivityPagerAdapter);
        mViewPager.setOnPageChangeListener(mActivityPagerAdapter);

        // setActivityModels also calls onPageSelected for the start page. No page views exist yet,
        // so updateToPosition does nothing then; instantiateItem catches up once the current
        // page's view is built.
        mActivityPagerAdapter.setActivityModels(mActivitySet.getActivities());
        mActivityPagerAdapter.notifyDataSetChanged();

        mSlideUpButton.showLeftButton(false);
        // The slide-up bar starts hidden and without its left button.
        mSlideUpButton.setVisibility(View.GONE);

        int startOffset = 0;

        // On a read aloud restart the pager jumps to the read aloud activity with offset 1, which
        // lands on its first step page instead of its description. The flag is cleared after one
        // second even if no read aloud page was built.
        if (mReadAloudHack) {
            RosettaLog.ddd("Read aloud hack to reset listen mode");
            for (int i = 0; i < mActivitySet.getActivities().size(); i++) {
                BaseActivityModel activity = mActivitySet.getActivities().get(i);
                if (activity.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD) {
                    mActivityIndex = i;
                    startOffset = 1;
                    break;
                }
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mReadAloudHack = false;
                }
            }, 1000);
        }

        // Moves without animation and reports the activity start to analytics.
        startActivity(mActivityIndex, false, startOffset);

        mSwipeAnimationView.setVisibility(View.GONE);

        // Runs synchronously; LoadPastAttemptsTask later refreshes the same fields whenever the
        // selected activity changes.
        loadTestAttempts();
    }

    /**
     * Seeds the best test attempt and the last test attempt. With no user id both stay unset, and
     * a null best attempt is not stored.
     */
    private void loadTestAttempts() {
        String userId = sessionStatus.getUserId();
        if (userId != null) {
            ActivityAttemptModel bestAttempt = dataManager.loadLastBestActivityAttempt(userId, mActivitySetId, BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST, null);
            if (bestAttempt != null) {
                mBestAttemptsByActivity.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST, bestAttempt);
            }
            mLastTestAttempt = dataManager.loadLastActivityAttempt(userId, mActivitySetId, BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST);
        }
    }

    /**
     * Builds the animation without starting it. The view shrinks from 5x to 0.8x and then grows to
     * 1x, each stage taking 250 ms with X and Y scaled together. Each call replaces
     * mScaleDownAnimation, so the latest description page owns it.
     */
    private void setupAnimations(View targetView) {
        mScaleDownAnimation = new AnimatorSet();
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 5f, 0.8f).setDuration(SCALE_DOWN_DURATION_1);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 5f, 0.8f).setDuration(SCALE_DOWN_DURATION_1);

        ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(targetView, "scaleX", 0.8f, 1f).setDuration(SCALE_DOWN_DURATION_1);
        ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(targetView, "scaleY", 0.8f, 1f).setDuration(SCALE_DOWN_DURATION_1);

        mScaleDownAnimation.play(scaleDownX).with(scaleDownY);
        mScaleDownAnimation.play(scaleDownX).before(scaleUpX);
        mScaleDownAnimation.play(scaleUpX).with(scaleUpY);
        mScaleDownAnimation.play(scaleUpY);
    }

    /**
     * Decides whether finishing now completes the whole course. A completed course returns true
     * and a null progress returns false. Otherwise this set counts as done when completedType is
     * TEST or the set's recorded completed types already include TEST, and then every other set of
     * the course must report progress of at least 1. Example: a recorded test pass with two other
     * sets at 1.0 and 0.6 gives false; with both at 1.0 it gives true.
     */
    private boolean checkIfCourseComplete(CourseProgressModel courseProgress, BaseActivityModel.ActivityType completedType) {
        boolean result = false;

        if (courseProgress != null) {
            if (courseProgress.isCompleted()) {
                result = true;
            } else {
                boolean thisActivityCompleted = false;

                if (completedType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST) {
                    thisActivityCompleted = true;
                } else {
                    HashSet<BaseActivityModel.ActivityType> completedTypes = courseProgress.getCompletedActivityTypes(mActivitySetId);
                    if (completedTypes == null) {
                        thisActivityCompleted = false;
                    } else if (completedTypes.contains(BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST)) {
                        thisActivityCompleted = true;
                    }
                }

                if (thisActivityCompleted) {
                    CourseModel course = dataManager.getCourse(mCourseId);
                    boolean allCompleted = true;
                    for (ActivitySetModel activitySetModel : course.getActivitySetBasics()) {
                        if (!activitySetModel.getActivitySetId().equals(mActivitySetId)) {
                            if (courseProgress.getActivitySetProgress(activitySetModel.getActivitySetId()) < 1) {
                                // Found an activity set other than this one which is not complete
                                allCompleted = false;
                                break;
                            }
                        }
                    }

                    result = allCompleted;
                }
            }
        }

        return result;
    }

    /**
     * Detaches the adapter and listeners from the pager, cleans up every page view and drops
     * references. mSlideDownView belongs to the main activity and is only dereferenced here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mSlideDownView = null;

        if (mViewPager != null) {
            mViewPager.setAdapter(null);
            mViewPager.setOnPageChangeListener(null);
            mViewPager.setListener(null);
        }

        if (mActivityPagerAdapter != null) {
            mActivityPagerAdapter.onDestroy();
            mActivityPagerAdapter = null;
        }

        if (mSwipeAnimationView != null) {
            mSwipeAnimationView.cleanup();
        }

        mCourseProgress = null;
        mLastTestAttempt = null;
        mScaleDownAnimation = null;
        mSwipeHandler = null;
    }

    /**
     * Starts the description animation if the page was built before resume. On a read aloud
     * restart the animation is marked as run, so it never plays.
     */
    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        mFragmentResumed = true;
        if (mActivityPagerAdapter != null) {
            mActivityPagerAdapter.onResume();
        }

        // FIXME: Gross read aloud hack
        if (mReadAloudHack) {
            mHasRunAnimation = true;
        }

        if (!mHasRunAnimation && mScaleDownAnimation != null) {
            mHasRunAnimation = true;
            mScaleDownAnimation.start();
        }
    }

    /**
     * If the fragment resumes while a read aloud page is in listen mode, startReadAloudHack
     * rebuilds it so the new instance reopens that activity in listen mode.
     */
    @Override
    public void onResume() {
        super.onResume();

        // HACK: Fix Read Aloud listen mode
        if (mActivityPagerAdapter != null && mActivityPagerAdapter.mCurrentView != null && mActivityPagerAdapter.mCurrentView instanceof ReadAloudActivityView) {
            ReadAloudActivityView raView = (ReadAloudActivityView) mActivityPagerAdapter.mCurrentView;
            if (raView.isListenMode()) {
                startReadAloudHack();
            }
        }
    }

    /**
     * Sets the flag on this fragment, so shouldWarnBeforePop skips the warning, and on its
     * arguments. It then pops the fragment and, after 100 ms, pushes a new instance with the same
     * arguments if the main activity is still attached.
     */
    private void startReadAloudHack() {
        mReadAloudHack = true;
        mArgs.putBoolean(BUNDLE_KEY_READ_ALOUD_HACK, true);

        popFragment();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getMainActivity() != null) {
                    getMainActivity().pushFragment(ActivityPagerFragment.class, mArgs);
                }
            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mActivityPagerAdapter != null) {
            mActivityPagerAdapter.onPause();
        }
    }

    @Override
    public void onPoppedFragment() {
        super.onPoppedFragment();
        if (mActivityPagerAdapter != null) {
            mActivityPagerAdapter.onFragmentPopped();
        }
    }

    @Override
    public boolean shouldLockDrawer() {
        return true;
    }

    /**
     * Forgets every step attempt of the current activity type, then returns to that activity's
     * description page with animation.
     */
    public void restartActivity() {
        BaseActivityModel currentActivity = mActivityPagerAdapter.getCurrentActivity();
        if (currentActivity != null) {
            // Clear all step attempts for reset
            mStepAttemptsByActivity.remove(currentActivity.getActivityType());
        }
        startActivity(mActivityIndex, true);
    }

    private void startActivity(int activityIndex, boolean animated) {
        startActivity(activityIndex, animated, 0);
    }

    /**
     * Past the last activity the fragment is popped, so choosing the next activity on the final
     * results page closes the pager. Otherwise the target is the activity's description page plus
     * offset, and the start is reported to analytics.
     */
    private void startActivity(int activityIndex, boolean animated, int offset) {
        if (activityIndex >= mActivityPagerAdapter.mActivityModels.size()) {
            popFragment();
        } else {
            mActivityIndex = activityIndex;
            int targetPage = mActivityPagerAdapter.getPageForActivityStart(activityIndex) + offset;
            moveToPage(targetPage, animated);

            BaseActivityModel thisActivity = mActivityPagerAdapter.mActivityModels.get(activityIndex);
            analyticsManager.onActivityStarted(thisActivity, mActivitySet);
        }
    }

    /**
     * Attempts are numbered from 1 per step index within an activity type; a second attempt on
     * step 2 gets count 2.
     */
    private void addStepAttempt(BaseActivityModel activity, int stepIndex, ActivityStepAttemptModel attempt) {
        HashMap<Integer, ArrayList<ActivityStepAttemptModel>> attemptMap = mStepAttemptsByActivity.get(activity.getActivityType());
        if (attemptMap == null) {
            attemptMap = new HashMap<>();
            mStepAttemptsByActivity.put(activity.getActivityType(), attemptMap);
        }

        ArrayList<ActivityStepAttemptModel> attempts = attemptMap.get(stepIndex);
        if (attempts == null) {
            attempts = new ArrayList<>();
            attemptMap.put(stepIndex, attempts);
        }

        int count = attempts.size();
        attempt.setAttemptCount(count + 1);
        attempts.add(attempt);
    }

    /**
     * Called by a step view to move its step later. When the step has reached its delay limit or
     * is the last step, it returns false and changes nothing. Otherwise it appends a delayed page
     * and, if asked, plays the sound with success false.
     */
    public boolean onActivityStepDelay(boolean playAudio) {
        boolean canDelay = mActivityPagerAdapter.canDelayCurrentStep();

        if (canDelay) {
            mActivityPagerAdapter.delayCurrentStep();
            if (playAudio) {
                assetManager.playSuccessSound(false);
            }
        }

        return canDelay;
    }

    /**
     * Forwards a step attempt for this set with no prompt or response type.
     */
    public void sendCommandQueueEvent(ActivityStepAttemptModel attempt) {
        commandQueue.onActivityStepAttemptEvent(attempt, mActivitySet, null, null);
    }

    public void sendCommandQueueEvent(ActivityStepAttemptModel attempt, BaseActivityStepModel step) {
        commandQueue.onActivityStepAttemptEvent(attempt, mActivitySet, null, null);
    }

    /**
     * Passes the prompt's original prompt and response types along with the attempt.
     */
    public void sendCommandQueueEvent(ActivityStepAttemptModel attempt, BaseActivityPromptModel prompt) {
        commandQueue.onActivityStepAttemptEvent(attempt, mActivitySet, prompt.getOriginalPromptType(), prompt.getOriginalResponseType());
    }

    /**
     * Central handler for a submitted step. It optionally locks paging, records the attempt under
     * the current activity and step index, plays pass or fail sounds except in tests, and reports
     * a skip or a finish to analytics. When the adapter marks the page as the last step, it builds
     * the activity attempt from the best attempt per step.
     */
    public void onActivityStepAttempt(int stepIndex, ActivityStepAttemptModel attempt, boolean shouldLock, boolean playAudio) {
        if (shouldLock) {
            setLocked(true);
        }

        BaseActivityModel currentActivity = mActivityPagerAdapter.getCurrentActivity();
        addStepAttempt(currentActivity, stepIndex, attempt);

        if (playAudio) {
            if (!currentActivity.isTest()) {
                switch (attempt.getStepStatus()) {
                    case ACTIVITY_STEP_STATUS_PASSED:
                        assetManager.playSuccessSound(true);
                        break;
                    case ACTIVITY_STEP_STATUS_FAILED:
                        assetManager.playSuccessSound(false);
                        break;
                }
            }
        }

        if (attempt.getStepStatus() == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_SKIPPED) {
            analyticsManager.onActivityStepSkipped(currentActivity, mActivitySet, attempt);
        } else {
            analyticsManager.onActivityStepFinished(currentActivity, mActivitySet, attempt);
        }

        // isLastStep turns true only 200 ms after the last step page is selected, so an attempt
        // submitted sooner does not finish the activity.
        if (mActivityPagerAdapter.isLastStep()) {
            // This is the last step of activity, prepare the attempt and send it on through
            ActivityAttemptModel thisAttempt = getActivityAttempt(currentActivity);

            // Check to see if all steps are marked as skipped
            boolean allSkipsStepped = true;
            for (ActivityStepAttemptModel step : thisAttempt.getActivityStepAttempts()) {
                if (step.getStepStatus() != ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_SKIPPED) {
                    allSkipsStepped = false;
                    break;
                }
            }

            // An attempt where every step was skipped is neither saved nor rolled into course
            // progress, but it is still kept for the results page and sent to the command queue.
            if (!allSkipsStepped) {
                dataManager.addActivityAttempt(sessionStatus.getUserId(), mActivitySetId, thisAttempt, false);
            }

            mAttemptsByActivity.put(currentActivity.getActivityType(), thisAttempt);

            boolean sendCommandQueueAttempt = true;
            // Intro activities skip the activity-attempt event but still go through
            // onActivityAttempt below.
            if (thisAttempt.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_INTRO || thisAttempt.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE_INTRO) {
                sendCommandQueueAttempt = false;
            }

            if (sendCommandQueueAttempt) {
                commandQueue.onActivityAttemptEvent(thisAttempt, currentActivity, mActivitySet.getLevel());
            }
            commandQueue.onActivityAttempt(thisAttempt, sessionStatus.getUserId());
            analyticsManager.onActivityFinished(currentActivity, mActivitySet, thisAttempt);

            if (!allSkipsStepped) {
                // The callback replaces mCourseProgress, which the results page later passes to
                // checkIfCourseComplete; a failed rollup keeps the old value.
                dataManager.rollupCourseProgress(sessionStatus.getUserId(), mCourseId, new DataManager.RollupCourseListener() {
                    @Override
                    public void onRollupFinished(CourseProgressModel courseProgress) {
                        mCourseProgress = courseProgress;
                    }

                    @Override
                    public void onRollupFailed(String courseId) {

                    }
                }, false);
            }
        }
    }

    /**
     * Advances one page with animation and locks paging; onPageScrollStateChanged releases the
     * lock once scrolling is idle.
     */
    public void onActivityStepFinished() {
        int targetPage = mViewPager.getCurrentItem() + 1;
        moveToPage(targetPage, true);
        setLocked(true);
    }

    public void gotoNextPage() {
        int targetPage = mViewPager.getCurrentItem() + 1;
        moveToPage(targetPage, true);
        setLocked(true);
    }

    /**
     * Builds the activity attempt from the recorded step attempts, or returns null when none exist
     * for this type. For each step index one best attempt is chosen. A passed best is replaced
     * only by a passed attempt with a higher score. A best that did not pass is replaced by any
     * passed attempt or any higher score. Example: failed at 0.5 then passed at 0.3 keeps the
     * passed 0.3.
     */
    private ActivityAttemptModel getActivityAttempt(BaseActivityModel thisActivity) {
        ActivityAttemptModel model = null;

        HashMap<Integer, ArrayList<ActivityStepAttemptModel>> attemptMap = mStepAttemptsByActivity.get(thisActivity.getActivityType());

        if (attemptMap != null) {
            long dateStarted = 0;
            try {
                // A missing start time unboxes null and throws. The catch leaves dateStarted at 0,
                // which records 0 active seconds and a start date at the epoch.
                dateStarted = mStartTimeByActivityType.get(thisActivity.getActivityType());
            } catch (NullPointerException e) {

            }
            long currentTime = System.currentTimeMillis();

            float weightedQuestions = 0;
            float weightedComplete = 0;
            float totalQuestions = 0;
            float totalComplete = 0;
            ArrayList<ActivityStepAttemptModel> attemptSteps = new ArrayList<>();
            for (Integer index : attemptMap.keySet()) {
                ArrayList<ActivityStepAttemptModel> attemptsForIndex = attemptMap.get(index);
                ActivityStepAttemptModel bestAttempt = attemptsForIndex.get(0);
                for (ActivityStepAttemptModel attempt : attemptsForIndex) {
                    if (bestAttempt != attempt) {
                        if (bestAttempt.getStepStatus() == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED) {
                            if (attempt.getStepStatus() == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED) {
                                if (attempt.getScore() > bestAttempt.getScore()) {
                                    bestAttempt = attempt;
                                }
                            }
                        } else {
                            if (attempt.getStepStatus() == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED || attempt.getScore() > bestAttempt.getScore()) {
                                bestAttempt = attempt;
                            }
                        }
                    }
                }

                attemptSteps.add(bestAttempt);
                weightedQuestions += 1;
                // Each step weighs 1 whatever its max score, so the final score is the mean of
                // score over max score. Example: steps scoring 1 of 2 and 3 of 3 give 1.5 over 2,
                // an attempt score of 0.75.
                weightedComplete += bestAttempt.getScore() / bestAttempt.getMaxScore();
                totalComplete += bestAttempt.getScore();
                totalQuestions += bestAttempt.getMaxScore();
            }
            model = ActivityAttemptFactory.createActivityAttempt(sessionStatus.getUserId(), thisActivity.getActivitySetId(), mActivitySet.getVersion(), thisActivity.getActivityType());

            model.setDateCompleted(new Date(currentTime));
            model.setDateStarted(new Date(dateStarted));

            if (dateStarted == 0) {
                model.setSecondsActive(0);
            } else {
                // The long division happens before the conversion to double, so the value is whole
                // seconds: 90500 ms gives 90.
                double secondsActive = (currentTime - dateStarted) / 1000;

                // Cap active time at one hour and report the overrun
                if (secondsActive > 60 * 60) {
                    // The report carries the set, the activity type, the current step index and
                    // both timestamps. Example: 90 minutes (5400 s) is reported and stored as
                    // 3600.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("codePath", "compLearnAct");
                    params.put("activitySetId", thisActivity.getActivitySetId());
                    params.put("activityType", thisActivity.getActivityType().toString());
                    params.put("stepIndex", "" + mStepIndex);
                    params.put("dateStarted", "" + dateStarted);
                    params.put("currentTime", "" + System.currentTimeMillis());

                    analyticsManager.onDevError("AMA-303", params);
                    secondsActive = 60 * 60;
                }

                model.setSecondsActive(secondsActive);
            }
            model.setWeightedQuestionCount(weightedQuestions);
            model.setWeightedCompleteCount(weightedComplete);

            // Reads back through the getters, so the score follows the counts just set;
            // calculateStats runs after the step attempts are attached.
            model.setScore(model.getWeightedCompleteCount() / model.getWeightedQuestionCount());
            model.setActivityStepAttempts(attemptSteps);
            model.calculateStats();
        }
        return model;
    }

    /**
     * True when the current page view reports unsaved data; shouldWarnBeforePop relies on it.
     */
    public boolean hasUnsavedData() {
        return mActivityPagerAdapter.isOnActivityPage();
    }

    public void onMenuShown() {
        mActivityPagerAdapter.onMenuShown();
    }

    public void enableSwipe() {
        mActivityPagerAdapter.enableSwipesForPage();
    }

    public void disableSwipe() {
        mActivityPagerAdapter.disableSwipesForPage();
    }

    /**
     * False once the adapter is gone, so views can safely ask after onDestroyView.
     */
    public boolean isCurrentView(BaseActivityView activityView) {
        return mActivityPagerAdapter != null && mActivityPagerAdapter.mCurrentView == activityView;
    }

    public PromptSlideUpButtonBarView getSlideUpButton() {
        return mSlideUpButton;
    }

    public SlideDownResultView getSlideDownView() {
        return mSlideDownView;
    }

    /**
     * A help view is counted only when the panel is being opened for read aloud; other help types
     * just set and toggle the panel.
     */
    public void toggleHelp(MainActivity.HelpType helpType) {
        if (!mSlideDownHelpView.isShowing()) {
            switch (helpType) {
                case HELP_TYPE_READ_ALOUD:
                    commandQueue.onHelpViewed(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD);
                    analyticsManager.onActivityHelpViewed(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD, mActivitySet);
                    break;
            }
        }

        mSlideDownHelpView.setHelpType(helpType);
        mSlideDownHelpView.toggle();
    }

    public void showReadAloudHelpIcon() {
        showHelpIcon(MainActivity.HelpType.HELP_TYPE_READ_ALOUD);
    }

    public void showExtendedWritingHelpIcon() {
        showHelpIcon(MainActivity.HelpType.HELP_TYPE_EXTENDED_WRITING);
    }

    public void showExtendedSpeakingHelpIcon() {
        showHelpIcon(MainActivity.HelpType.HELP_TYPE_EXTENDED_SPEAKING);
    }

    public void showHelpIcon(MainActivity.HelpType helpType) {
        getMainActivity().setRightButtonType(MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_HELP, null, helpType);
    }

    public void hideHelpIcon() {
        getMainActivity().setRightButtonType(MainActivity.ActionBarRightButtonType.ACTION_BAR_RIGHT_BUTTON_NONE);
    }

    public boolean isLocked() {
        return mLocked;
    }

    /**
     * Keeps this flag and the pager's own lock in step.
     */
    public void setLocked(boolean locked) {
        mLocked = locked;
        mViewPager.setLocked(locked);
    }

    @Override
    public void onKeyboardStateChange(boolean keyboardIsShowing) {
        if (mViewPager.getCurrentPage() != null) {
            mViewPager.getCurrentPage().onKeyboardStateChange(keyboardIsShowing);
        }
    }

    public void showCalibration(boolean promptForVoice) {
        if (promptForVoice) {
            pushFragment(CalibrationVoiceTypeFragment.class, null);
        } else {
            pushFragment(CalibrationMicrophoneFragment.class, null);
        }
    }

    /**
     * Loads the best attempt for one activity and the latest test attempt off the main thread,
     * then writes them into the fragment's fields in onPostExecute on the main thread. With no
     * user id nothing is loaded or written. A null best attempt leaves any earlier entry in place.
     */
    private class LoadPastAttemptsTask extends AsyncTask<BaseActivityModel, Void, String> {
        private BaseActivityModel.ActivityType mLoadedActivityType;
        private ActivityAttemptModel mLoadedBestAttempt;
        private ActivityAttemptModel mLoadedLastTestAttempt;
        private boolean mLoaded;

        @Override
        protected String doInBackground(BaseActivityModel... params) {

            String userId = sessionStatus.getUserId();
            if (userId != null) {
                BaseActivityModel activity = params[0];

                mLoadedActivityType = activity.getActivityType();
                mLoadedBestAttempt = dataManager.loadLastBestActivityAttempt(userId, activity.getActivitySetId(), activity.getActivityType(), null);
                mLoadedLastTestAttempt = dataManager.loadLastActivityAttempt(userId, activity.getActivitySetId(), BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST);
                mLoaded = true;
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (mLoaded) {
                if (mLoadedBestAttempt != null) {
                    mBestAttemptsByActivity.put(mLoadedActivityType, mLoadedBestAttempt);
                }
                mLastTestAttempt = mLoadedLastTestAttempt;
            }
        }
    }

    /**
     * Maps flat pager positions to an activity and a page within it, and builds each page view.
     * Within an activity, page 0 is the description, pages 1 to N are the step pages, the next D
     * pages replay delayed steps, and a results page follows when the activity has one. It is also
     * the page-change listener, tracking the current activity, step index, last-step flag and
     * current view that the fragment reads.
     */
    private class ActivityPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        private ArrayList<BaseActivityModel> mActivityModels;
        /**
         * Live page views keyed by pager position: added in instantiateItem, removed in
         * destroyItem.
         */
        private HashMap<Integer, BaseActivityView> mViews = new HashMap<>();
        private ActivityResultView mActivityResultView;
        private BaseActivityView mCurrentView;

        /**
         * Per activity type, the step indices delayed so far in delay order. Each entry adds one
         * page after the normal step pages, so a step delayed twice appears twice.
         */
        private HashMap<BaseActivityModel.ActivityType, ArrayList<Integer>> mDelayedStepsByActivityType = new HashMap<>();
        /**
         * Per activity type and step index, how many times that step was delayed;
         * canDelayCurrentStep checks it against MAX_STEP_DELAY_COUNT.
         */
        private HashMap<BaseActivityModel.ActivityType, HashMap<Integer, Integer>> mDelayedStepCounts = new HashMap<>();

        private BaseActivityModel mCurrentActivity;
        /**
         * True while the selected page is the activity's last step page or its results page, set
         * with a 200 ms lag in onPageSelected.
         */
        private boolean mLastStep;

        private int getExtraStepsForActivity(BaseActivityModel.ActivityType activityType) {
            return mDelayedStepsByActivityType.containsKey(activityType) ? mDelayedStepsByActivityType.get(activityType).size() : 0;
        }

        /**
         * Counts the pages of every activity before activityIndex. Example: if activity 0 has 3
         * step pages, 1 delayed step and a results page, activity 1 starts at 1 + 3 + 1 + 1 = 6.
         */
        public int getPageForActivityStart(int activityIndex) {
            int currentPage = 0;
            int i = 0;
            for (BaseActivityModel activity : mActivitySet.getActivities()) {
                if (i == activityIndex) {
                    break;
                } else {
                    currentPage++; // Page for Activity Description
                    currentPage += activity.getNumberOfActivityStepPages();
                    currentPage += getExtraStepsForActivity(activity.getActivityType());

                    if (activity.hasResultsPage()) {
                        currentPage++; // Page for Results Page
                    }
                }
                i++;
            }

            return currentPage;
        }

        /**
         * Returns the activity index, the page index within that activity, and 1 for a results
         * page or 0 otherwise, found by subtracting each activity's page count from position.
         * Example with the 6-page activity above: position 5 gives 0, 5, 1, and position 7 gives
         * 1, 1, 0. A position past the end leaves all three at 0.
         */
        private int[] getActivityIndexAndPageIndex(int position) {
            int[] indices = new int[3];

            int activityIndex = 0;
            for (BaseActivityModel activity : mActivityModels) {
                int numberOfPages = activity.getNumberOfActivityStepPages();
                numberOfPages++; // Include Activity Description

                if (activity.hasResultsPage()) {
                    numberOfPages++; // Include Results Page
                }

                numberOfPages += getExtraStepsForActivity(activity.getActivityType());

                if (position < numberOfPages) {
                    indices[0] = activityIndex;
                    indices[1] = position;
                    indices[2] = 0;

                    if (activity.hasResultsPage()) {
                        if (position == (numberOfPages - 1)) {
                            indices[2] = 1;
                        }
                    }

                    break;
                } else {
                    position -= numberOfPages;
                }

                activityIndex++;
            }

            return indices;
        }

        /**
         * Walks the activities the same way as getActivityIndexAndPageIndex but returns the model
         * itself, or null when position is past the end.
         */
        private BaseActivityModel getActivityForPosition(int position) {
            int activityIndex = 0;
            BaseActivityModel model = null;

            for (BaseActivityModel activity : mActivityModels) {
                int numberOfPages = activity.getNumberOfActivityStepPages();
                numberOfPages++; // Include Activity Description

                if (activity.hasResultsPage()) {
                    numberOfPages++; // Include Results Page
                }

                numberOfPages += getExtraStepsForActivity(activity.getActivityType());

                if (position < numberOfPages) {
                    model = mActivityModels.get(activityIndex);
                    break;
                } else {
                    position -= numberOfPages;
                }

                activityIndex++;
            }

            return model;
        }

        public void setActivityModels(ArrayList<BaseActivityModel> activityModels) {
            mActivityModels = activityModels;

            // Force onPageSelected to get called so mCurrentActivity is set correctly
            onPageSelected(getPageForActivityStart(mActivityIndex));
        }

        public BaseActivityModel getCurrentActivity() {
            return mCurrentActivity;
        }

        /**
         * Must agree with the page arithmetic above: per activity, 1 description page, N step
         * pages, D delayed pages and an optional results page.
         */
        @Override
        public int getCount() {
            int count = 0;

            if (mActivityModels == null) {
                count = 0;
            } else {
                for (BaseActivityModel activity : mActivityModels) {
                    count++; // Add page for Activity Description

                    count += activity.getNumberOfActivityStepPages();

                    count += getExtraStepsForActivity(activity.getActivityType());

                    if (activity.hasResultsPage()) {
                        count++; // Add page for Activity Result
                    }
                }
            }

            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Appends the fragment's current mStepIndex to the current activity's delayed list and
         * bumps its delay count. notifyDataSetChanged makes the pager pick up the extra page,
         * which lands before the results page.
         */
        public void delayCurrentStep() {
            BaseActivityModel thisActivity = mActivityModels.get(mActivityIndex);
            ArrayList<Integer> delayedSteps = mDelayedStepsByActivityType.get(thisActivity.getActivityType());
            HashMap<Integer, Integer> delayedCount = mDelayedStepCounts.get(thisActivity.getActivityType());
            if (delayedSteps == null) {
                delayedSteps = new ArrayList<>();
                mDelayedStepsByActivityType.put(thisActivity.getActivityType(), delayedSteps);
            }

            if (delayedCount == null) {
                delayedCount = new HashMap<>();
                mDelayedStepCounts.put(thisActivity.getActivityType(), delayedCount);
            }

            delayedSteps.add(mStepIndex);
            int oldStepCount = getStepDelayCount(thisActivity.getActivityType(), mStepIndex);
            delayedCount.put(mStepIndex, oldStepCount + 1);

            notifyDataSetChanged();
        }

        private int getStepDelayCount(BaseActivityModel.ActivityType activityType, int stepIndex) {
            if (mDelayedStepCounts.containsKey(activityType)) {
                HashMap<Integer, Integer> stepCounts = mDelayedStepCounts.get(activityType);

                if (stepCounts.containsKey(stepIndex)) {
                    return stepCounts.get(stepIndex);
                }
            }
            return 0;
        }

        /**
         * Turns a page index into a step index: pages 1 to N map to steps 0 to N-1. Beyond that,
         * when delays exist, the page reads from the delayed list. Example: with N = 3 and delayed
         * steps [1], page 4 gives step 1. An index past the list, such as the results page, gives
         * 0. Without delays the result is simply pageIndex - 1.
         */
        private int getStepIndex(BaseActivityModel thisActivity, int pageIndex) {
            int stepIndex = pageIndex - 1;

            if (stepIndex >= thisActivity.getNumberOfActivityStepPages() && mDelayedStepsByActivityType.containsKey(thisActivity.getActivityType())) {
                int delayIndex = stepIndex - thisActivity.getNumberOfActivityStepPages();
                ArrayList<Integer> delayedSteps = mDelayedStepsByActivityType.get(thisActivity.getActivityType());
                if (delayIndex < delayedSteps.size()) {
                    stepIndex = delayedSteps.get(delayIndex);
                } else {
                    stepIndex = 0;
                }
            }
            return stepIndex;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int[] indices = getActivityIndexAndPageIndex(position);
            int activityIndex = indices[0];
            int pageIndex = indices[1];
            boolean isResultsPage = indices[2] > 0;

            BaseActivityModel thisActivity = mActivityModels.get(activityIndex);
            BaseActivityView pageView = null;

            if (pageIndex == 0) {
                ActivityDescriptionView view = new ActivityDescriptionView(getActivity(), ActivityPagerFragment.this);

                if (thisActivity.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING || thisActivity.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) {
                    thisActivity.getNumberOfActivityStepPages();
                }
                // Records the kind of page reached in preferences: "description", "results" or the
                // page index as text.
                preferencesManager.setLastActivityStepIndex("description");

                ActivityAttemptModel bestAttempt = mBestAttemptsByActivity.get(thisActivity.getActivityType());

                view.setLastBestAttempts(mLastTestAttempt, bestAttempt);
                view.setActivity(mCourseId, mActivitySet, thisActivity.getActivityType());
                view.setListener(new ActivityDescriptionView.ActivityDescriptionListener() {
                    @Override
                    public void onReviewAttempt(ActivityAttemptModel lastAttempt, ActivityAttemptModel bestAttempt, boolean startWithBest) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", sessionStatus.getUserId());
                        bundle.putString("attemptId", lastAttempt.getUniqueKey());
                        bundle.putString("activitySetId", mActivitySetId);
                        pushFragment(ReviewPagerFragment.class, bundle);
                    }
                });

                // Each description page rebuilds the animation on its image. It starts here only
                // if the fragment has already resumed and the animation has not run; otherwise
                // onFragmentResume starts it.
                setupAnimations(view.getImageView());
                if (!mHasRunAnimation && mFragmentResumed) {
                    mHasRunAnimation = true;
                    mScaleDownAnimation.start();
                }

                pageView = view;
            } else if (isResultsPage) {

                preferencesManager.setLastActivityStepIndex("results");
                mActivityResultView = new ActivityResultView(getActivity(), ActivityPagerFragment.this, thisActivity.isTest());
                mActivityResultView.setListener(new ActivityResultView.ActivityResultListener() {
                    @Override
                    public void onNextActivity() {
                        // Moves to the next activity's description page; past the last activity,
                        // startActivity pops the fragment.
                        startActivity(mActivityIndex + 1, true);
                        analyticsManager.onNextActivityButton(thisActivity, mActivitySet);
                    }

                    @Override
                    public void onReturnToActivities() {
                        // Pops 1, 2 or 3 fragments to return to activities, lessons or goals.
                        getMainActivity().popFragment(1);
                    }

                    @Override
                    public void onReturnToLessons() {
                        getMainActivity().popFragment(2);
                    }

                    @Override
                    public void onReturnToGoals() {
                        getMainActivity().popFragment(3);
                    }

                    @Override
                    public void onReviewSelected(ActivityAttemptModel attempt) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", sessionStatus.getUserId());
                        bundle.putString("attemptId", attempt.getUniqueKey());
                        bundle.putString("activitySetId", mActivitySetId);
                        pushFragment(ReviewPagerFragment.class, bundle);
                    }
                });

                pageView = mActivityResultView;
            } else {
                int stepIndex = getStepIndex(thisActivity, pageIndex);
                preferencesManager.setLastActivityStepIndex(pageIndex + "");

                BaseActivityStepView view = ActivityViewFactory.getActivityView(getActivity(), thisActivity, stepIndex, ActivityPagerFragment.this);
                view.setActivitySet(mActivitySet);
                pageView = view;
            }

            // A read aloud restart forces listen mode on the first read aloud page built and then
            // clears the flag, so later pages are unaffected.
            if (mReadAloudHack && pageView instanceof ReadAloudActivityView) {
                ReadAloudActivityView raView = (ReadAloudActivityView) pageView;
                raView.forceListenMode();

                mReadAloudHack = false;
            }

            container.addView(pageView);
            mViews.put(position, pageView);

            // onPageSelected may have run for this position before its view existed, so its view
            // updates are applied now.
            if (mViewPager.getCurrentItem() == position) {
                updateToPosition(position, activityIndex, pageIndex);
            }

            RosettaLog.ddd("activityPagerFragment instantiateItem " + position + ":" + pageView);

            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            RosettaLog.ddd("activityPagerFragment destroyItem " + position + ":" + object);
            mViews.remove(position);

            if (object instanceof ActivityResultView) {
                ActivityResultView view = (ActivityResultView) object;
                view.getButtonNext().setOnClickListener(null);
                view.getButtonReview().setOnClickListener(null);
                mActivityResultView = null;
            }

            if (object instanceof BaseActivityView) {
                BaseActivityView view = (BaseActivityView) object;
                view.cleanup();
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Recomputes the current activity, step index and last-step flag from position. A change
         * of activity starts LoadPastAttemptsTask, and reaching step page 1 records the start
         * time.
         */
        @Override
        public void onPageSelected(int position) {
            int[] indices = getActivityIndexAndPageIndex(position);
            int activityIndex = indices[0];
            int pageIndex = indices[1];
            boolean isResultsPage = indices[2] > 0;

            mActivityIndex = activityIndex;

            BaseActivityModel thisActivity = mActivityModels.get(activityIndex);

            if (thisActivity != null) {
                if (thisActivity != mCurrentActivity) {
                    // Load past attempts for the newly selected activity
                    new LoadPastAttemptsTask().execute(thisActivity);
                }

                mCurrentActivity = thisActivity;

                mStepIndex = getStepIndex(thisActivity, pageIndex);

                int delayedStepCount = 0;
                if (mDelayedStepsByActivityType.containsKey(thisActivity.getActivityType())) {
                    delayedStepCount = mDelayedStepsByActivityType.get(thisActivity.getActivityType()).size();
                }

                // A pageIndex of at least N + D is either the last step page or the results page.
                // Example: with N = 3 and no delays, page 3 (last step) and page 4 (results) both
                // qualify. The flag is set only if the pager is still on this position after 200
                // ms.
                if (pageIndex >= thisActivity.getNumberOfActivityStepPages() + delayedStepCount) {
                    // HACK: Delay setting the last step flag
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mViewPager != null && mViewPager.getCurrentItem() == position) {
                                mLastStep = true;
                            }
                        }
                    }, 200);
                } else {
                    mLastStep = false;
                }

                // Only the first step page stamps the start time, so returning to it restarts the
                // timer.
                if (pageIndex == 1) {
                    mStartTimeByActivityType.put(thisActivity.getActivityType(), System.currentTimeMillis());
                }

                updateToPosition(position, activityIndex, pageIndex);
            }
        }

        /**
         * Example: a step delayed once has count 1, and 1 + 1 < 3 allows one more delay; at count
         * 2 the delay is refused.
         */
        public boolean canDelayCurrentStep() {
            int delayCount = getStepDelayCount(mCurrentActivity.getActivityType(), mStepIndex);
            return (delayCount + 1 < MAX_STEP_DELAY_COUNT) && !mLastStep;
        }

        public boolean isLastStep() {
            return mLastStep;
        }

        /**
         * Does nothing until the view for position exists. On a new view it pauses the old one,
         * points the slide-down view and pager at the new one, and hides the slide-up bar unless
         * the page wants it at start. It then fills in results, reports step starts, applies swipe
         * rules, updates the progress bar and resumes the view.
         */
        private void updateToPosition(int position, int activityIndex, int pageIndex) {
            BaseActivityView view = mViews.get(position);
            if (view != null) {
                if (mCurrentView != view) {
                    if (mCurrentView != null) {
                        mCurrentView.onViewPause();
                    }
                    mCurrentView = view;
                    mSlideDownView.setCurrentView(mCurrentView);
                    mViewPager.setCurrentPage(mCurrentView);

                    if (!mCurrentView.showSlideUpAtStart()) {
                        mSlideUpButton.setVisibility(View.GONE);
                        mSlideUpButton.close(null, true);
                    }
                }

                if (mCurrentView instanceof ActivityDescriptionView) {
                }

                if (mCurrentView instanceof ActivityResultView) {
                    ActivityResultView resultView = (ActivityResultView) view;

                    ActivityAttemptModel thisAttempt = mAttemptsByActivity.get(mCurrentActivity.getActivityType());
                    ActivityAttemptModel bestAttempt = mBestAttemptsByActivity.get(mCurrentActivity.getActivityType());

                    BaseActivityModel.ActivityType excludedActivityType = null;

                    // A test counts as passed at a score of 0.795 or more, so 0.8 passes and 0.79
                    // does not. A failed test passes a null type, so the course check succeeds
                    // only if the set already has a test completion recorded; other activity types
                    // pass their own type and depend on the same earlier test completion.
                    if (mCurrentActivity.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST) {
                        if (thisAttempt.getScore() >= 0.795f) {
                            excludedActivityType = BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST;
                        }
                    } else {
                        excludedActivityType = mCurrentActivity.getActivityType();
                    }

                    boolean activityTotallyCompleted = checkIfCourseComplete(mCourseProgress, excludedActivityType);
                    boolean activityPassed = mCurrentActivity.getActivityType() == BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST && thisAttempt.getScore() >= 0.795f;
                    boolean notPerfect = thisAttempt.getScore() < 1;

                    resultView.setResults(mCurrentActivity, thisAttempt, bestAttempt, activityTotallyCompleted, notPerfect, activityPassed);
                }

                if (mCurrentView instanceof BaseActivityStepView) {
                    BaseActivityStepView stepView = (BaseActivityStepView) mCurrentView;
                    analyticsManager.onActivityStepStarted(stepView.getNumberOfChallenges(), mCurrentActivity, mActivitySet);
                }

                enableSwipesForPage();

                if (mCurrentView.shouldShowProgressBar()) {
                    mProgressBar.setVisibility(View.VISIBLE);

                    BaseActivityModel activityModel = mActivityModels.get(activityIndex);
                    // Progress leaves out the description page and all delayed pages. Example:
                    // with N = 5 and D = 2, pageIndex 7 gives 7 - 1 - 2 = 4 of 5.
                    int currentProgress = pageIndex - 1;

                    if (mDelayedStepsByActivityType.containsKey(activityModel.getActivityType())) {
                        int stepDelayCount = mDelayedStepsByActivityType.get(activityModel.getActivityType()).size();

                        currentProgress -= stepDelayCount;
                    }

                    mProgressBar.setMax(activityModel.getNumberOfActivityStepPages());
                    mProgressBar.setProgress(currentProgress);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }

                mCurrentView.onViewResume();
                mCurrentView.onOrientationChange(getResources().getConfiguration().orientation);

                mSlideDownHelpView.close(null);
            }
        }

        /**
         * Needs a current view; the allowed swipe directions follow that view's canPageLeft and
         * canPageRight.
         */
        public void enableSwipesForPage() {
            mViewPager.setPagingLeftEnabled(mCurrentView.canPageLeft());
            mViewPager.setPagingRightEnabled(mCurrentView.canPageRight());
        }

        public void disableSwipesForPage() {
            mViewPager.setPagingLeftEnabled(false);
            mViewPager.setPagingRightEnabled(false);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // When a swipe or a programmatic move settles, paging unlocks, the slide-down panel
            // closes and returns to full opacity, and the keyboard hides.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                setLocked(false);
                mSlideDownView.forceClose();
                mSlideDownView.setAlpha(1f);
                hideKeyboard();
            }
        }

        public boolean isOnActivityPage() {
            return mCurrentView == null ? false : mCurrentView.hasUnsavedData();
        }

        public void onMenuShown() {
            if (mCurrentView != null) {
                mCurrentView.onMenuShown();
            }
            hideKeyboard();
        }

        public void onPause() {
            if (mCurrentView != null) {
                mCurrentView.onPause();
            }
        }

        /**
         * Resuming restarts timing. All stored start times are dropped, and the current activity
         * type and the intro type get the resume time, so time before a pause does not count
         * toward active seconds.
         */
        public void onResume() {
            if (mCurrentView != null) {
                mCurrentView.onResume();
            }

            mStartTimeByActivityType.clear();
            if (mCurrentActivity != null) {
                mStartTimeByActivityType.put(mCurrentActivity.getActivityType(), System.currentTimeMillis());
            }

            // Also record a start time for the intro activity type
            mStartTimeByActivityType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_INTRO, System.currentTimeMillis());
        }

        /**
         * Clears the results buttons' listeners, cleans up every live view and drops all
         * references; onDestroyView nulls the adapter right after.
         */
        public void onDestroy() {
            if (mActivityResultView != null && mActivityResultView.getButtonNext() != null) {
                mActivityResultView.getButtonNext().setOnClickListener(null);
            }

            if (mActivityResultView != null && mActivityResultView.getButtonReview() != null) {
                mActivityResultView.getButtonReview().setOnClickListener(null);
            }

            for (BaseActivityView v : mViews.values()) {
                v.cleanup();
            }

            mViews.clear();
            mCurrentView = null;
            mActivityModels = null;
            mCurrentActivity = null;
            mActivityResultView = null;
        }

        public void onFragmentPopped() {
            if (mCurrentView != null) {
                mCurrentView.onFragmentPopped();
            }
        }
    }

    @Override
    public boolean shouldWarnBeforePop() {
        // FIXME: Gross read aloud hack
        if (mReadAloudHack || mCalibrationFailed) {
            return false;
        }
        // Otherwise warns only when the current page has unsaved data.
        return hasUnsavedData();
    }

    /**
     * Before the warning shows, all audio stops and the current view gets onMenuShown, which also
     * hides the keyboard.
     */
    @Override
    public String onPopupWarningShown() {
        AudioProgressButton.stopAllAudio();
        AudioControlView.stopAllAudio();
        onMenuShown();
        return getString(com.galneno.englishforbusiness.R.string.restart_activity_alert_message);
    }

    /**
     * Orientation is locked for 1000 ms around the page move.
     */
    private void moveToPage(int targetPage, boolean animated) {
        getMainActivity().temporarilyLockOrientation(1000);
        mViewPager.setCurrentItem(targetPage, animated);
    }

    /**
     * Explains the microphone permission using the app name. OK goes on to
     * requestMicrophoneStatus, while cancel and dismissal do nothing.
     */
    public void showMicrophoneAlert(final BaseActivityView view) {
        String applicationName = getResources().getString(R.string.app_name);

        String permissionString = String.format(getResources().getString(com.galneno.englishforbusiness.R.string.microphone_permission_required_android), applicationName);


        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext())
                .setTitle(null)
                .setMessage(permissionString)
                .setNegativeButton(com.galneno.englishforbusiness.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(com.galneno.englishforbusiness.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestMicrophoneStatus(view);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

        final AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    /**
     * Needs an attached view, since the context comes from getView.
     */
    public boolean hasMicrophonePermission() {
        return ContextCompat.checkSelfPermission(getView().getContext(), Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it asks the main
     * activity to request the permission for view and returns false.
     */
    public boolean requestMicrophoneStatus(BaseActivityView view) {
        boolean canRequest = false;
        if (ContextCompat.checkSelfPermission(getView().getContext(), Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            getMainActivity().requestMicrophonePermission(view);
        } else {
            canRequest = true;
        }
        return canRequest;
    }

    public void setCalibrationFailed(boolean calibrationFailed) {
        mCalibrationFailed = calibrationFailed;
    }
}
