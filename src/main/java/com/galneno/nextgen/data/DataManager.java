/*
 * Sits between the app, two local stores and the remote API, and rolls learner attempts up into
 * lesson and course progress. The constructor injects collaborators and creates the user store,
 * while setupCourseDatabaseWithProductVersion must run before any course call because it creates
 * the course store. UpdateLearnerTask persists a server progress summary. When given a listener it
 * also fetches notifications, feedback and missing activity sets at once, tracking outstanding
 * work in shared sets until onFetchFinished runs once to index rubrics, download extended assets
 * and roll up progress. A set-to-course map, refilled on every course load, lets attempts be
 * grouped by course.
 */
package com.galneno.nextgen.data;

import android.content.Context;
import android.os.AsyncTask;

import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.Asset;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.factory.ActivityAttemptFactory;
import com.galneno.nextgen.data.factory.ActivitySetFactory;
import com.galneno.nextgen.data.factory.CourseFactory;
import com.galneno.nextgen.data.factory.UserFactory;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel.ActivityStepStatus;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityModel.ActivityType;
import com.galneno.nextgen.data.model.CourseModel;
import com.galneno.nextgen.data.model.CourseProgressModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityStepModel;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.data.model.RemoteCommandModel;
import com.galneno.nextgen.data.model.RubricCriteriaModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.data.model.UserProgressModel;
import com.galneno.nextgen.data.network.ActivityAttemptDTO;
import com.galneno.nextgen.data.network.ActivitySetResponseDTO;
import com.galneno.nextgen.data.network.CourseDTO;
import com.galneno.nextgen.data.network.ExtendedActivityKeyDTO;
import com.galneno.nextgen.data.network.ExtendedActivityStatusDTO;
import com.galneno.nextgen.data.network.ExtendedActivityStatusMapDTO;
import com.galneno.nextgen.data.network.FeedbackDTO;
import com.galneno.nextgen.data.network.LearningProgressSummaryDTO;
import com.galneno.nextgen.data.network.NotificationDTO;
import com.galneno.nextgen.data.network.NotificationsResponseDTO;
import com.galneno.nextgen.data.network.ProductCourseSummaryDTO;
import com.galneno.nextgen.data.network.UserAnswerDTO;
import com.galneno.nextgen.network.RSApiClient;
import com.galneno.nextgen.network.RSNetworkException;
import com.galneno.nextgen.network.RSResponseHandler;
import com.galneno.nextgen.preferences.PreferencesManager;
import com.galneno.nextgen.util.RosettaLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Contains all the data functionality to persist, fetch and update data locally and in remote
 * platforms
 */
public class DataManager {

    /**
     * Core and maximum pool size are both 2, so at most two persist jobs without a listener run at
     * once; further jobs wait in the unbounded queue below.
     */
    private static final int FETCH_ACTIVITY_CONCURRENCY_LIMIT = 2;
    /**
     * Idle time before threads above the core size stop; with core and maximum equal, the pool
     * never creates such threads.
     */
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;

    // An ordered queue of Runnable objects.
    private final BlockingQueue<Runnable> mFetchActivityWorkQueue = new LinkedBlockingQueue<Runnable>();

    /**
     * Runs the PersistActivityRunnable jobs queued by fetch callbacks that have no listener.
     */
    private Executor mFetchActivityExecutor;

    @Inject
    protected ExtendedActivitiesDataManager extendedActivitiesDataManager;

    @Inject
    protected PreferencesManager preferencesManager;

    @Inject
    protected RSApiClient apiClient;

    @Inject
    protected AssetManager assetManager;

    /**
     * Uses the stored context only, so it works whether or not the course store has been set up.
     */
    public void removeCourseDatabaseWithProductVersion(String hash) {
        CourseDataSource.removeCourseDatabaseWithProductVersion(context, hash);
    }

    /**
     * Minimum score needed to pass a test
     */
    public static final float ACTIVITY_PERCENTAGE_TO_PASS = 0.795f;

    /**
     * Null until setupCourseDatabaseWithProductVersion runs; every course-related method
     * dereferences it, so that call must come first.
     */
    private CourseDataSource courseDataSource;
    /**
     * Created in the constructor and used for users, attempts, feedback, extended statuses,
     * progress and remote commands.
     */
    private UserDataSource userDataSource;

    /**
     * Outer key is built by getRubricMapKey from set id, step index and type; inner key is a
     * criterion name with non-alphanumerics stripped. Only IndexRubricTask fills it and only
     * getRubricCriteria reads it.
     */
    private HashMap<String, HashMap<String, RubricCriteriaModel>> mRubricCriteriaMap = new HashMap<>();

    /**
     * Activity set id to owning course id. Filled on every course load; if a set appears in two
     * courses, the last course loaded wins. UpdateLearnerTask reads it to group incoming attempts
     * by course.
     */
    private HashMap<String, String> mActivitySetToCourseMap = new HashMap<>();

    /**
     * Changed only through the setter and cleared by getCourses.
     */
    private boolean mUserCoursesDirty;
    /**
     * Set true by every rollup and reset only through the setter.
     */
    private boolean mUserCourseProgressesDirty;

    /**
     * Milliseconds from System.currentTimeMillis held in a double, stamped when a notification
     * update has fully finished; it stays 0 until then.
     */
    private double mUserNotificationUpdatedTimestamp;

    public static enum ResultDisplayMode {
        RESULT_DISPLAY_MODE_FRACTION,
        RESULT_DISPLAY_MODE_PERCENTAGE
    }

    // map from extended activity unique key to latest notification received.  This will help making sure out-dated
    // updates don't change extended activity statuses to something out-of-date
    private HashMap<String, Long> latestNotificationDateForActivity = new HashMap<>();

    /**
     * Kept for creating and removing course stores later.
     */
    private Context context;

    /**
     * Injection runs first so the injected collaborators exist before anything else in the
     * constructor.
     */
    public DataManager(Context context) {
        RootObjectGraph.inject(context, this);
        this.context = context;
        // Shared by all persist jobs of this instance; its threads are started as jobs arrive.
        mFetchActivityExecutor =
            new ThreadPoolExecutor(FETCH_ACTIVITY_CONCURRENCY_LIMIT, FETCH_ACTIVITY_CONCURRENCY_LIMIT,
                    KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, mFetchActivityWorkQueue);

        // Set up the user data source
        if (userDataSource == null) {
            // The injector sets only the four annotated fields, so the user store is still null
            // here and is created on each construction.
            userDataSource = new UserDataSource(context);
        }
    }

    /**
     * Replaces any earlier course store with one for this product version and seeds the
     * set-to-course map from its courses. Entries from an earlier version are kept, not cleared.
     */
    public void setupCourseDatabaseWithProductVersion(String productVersionHash) {
        RosettaLog.i("Setting up database with product version " + productVersionHash);

        // Set up course data source
        courseDataSource = new CourseDataSource(context, productVersionHash);
        List<CourseModel> courses = courseDataSource.getAllCourses();
        if ( courses != null ) {
            for (CourseModel course : courses) {
                for ( String activitySetId : course.getActivitySetIds() ) {
                    // For example, a course "c1" with sets "s1" and "s2" adds s1 to c1 and s2 to
                    // c1.
                    mActivitySetToCourseMap.put(activitySetId, course.getCourseId());
                }
            }
        }
    }

    public void reload() {

    }

    public boolean isUserCourseProgressesDirty() {
        return mUserCourseProgressesDirty;
    }

    public void setUserCourseProgressesDirty(boolean mUserCourseProgressesDirty) {
        this.mUserCourseProgressesDirty = mUserCourseProgressesDirty;
    }

    public boolean isUserCoursesDirty() {
        return mUserCoursesDirty;
    }

    public void setUserCoursesDirty(boolean mUserCoursesDirty) {
        this.mUserCoursesDirty = mUserCoursesDirty;
    }

    /**
     * The immediate flag is passed through to the user store unchanged.
     */
    public void updateUser(UserModel user, boolean immediate) {
        userDataSource.updateUser(user, immediate);
    }

    public UserModel getUserByEmail(String userEmail) {
        return userDataSource.getUserByEmail(userEmail);
    }

    public UserModel getUser(String id) {
        return userDataSource.getUser(id);
    }

    public List<UserModel> getUsersUsingProductVersion(String productVersionHash) {
        return userDataSource.getUsersUsingProductVersion(productVersionHash);
    }

    public boolean hasFullActivitySet(String activitySetId, String revisionId) {
        return courseDataSource.hasFullActivitySet(activitySetId, revisionId);
    }

    public ActivitySetModel getActivitySet(String activitySetId) {
        return courseDataSource.getActivitySet(activitySetId);
    }

    /**
     * Returns the basic model, which carries counts and asset ids. IndexRubricTask and
     * DownloadExtendedAssetsTask instead need a non-basic model from getActivitySet.
     */
    public ActivitySetModel getActivitySetBasic(String activitySetId) {
        return courseDataSource.getActivitySetBasic(activitySetId);
    }

    /**
     * Writes through the course store's cache path, unlike updateActivitySet, which is used after
     * a download.
     */
    public void cacheActivitySet(ActivitySetModel activitySet) {
        courseDataSource.cacheActivitySet(activitySet);
    }

    public FeedbackModel getFeedback(String feedbackId) {
        return userDataSource.getFeedback(feedbackId);
    }

    public void cacheFeedback(FeedbackModel feedback) {
        userDataSource.cacheFeedback(feedback);
    }

    public void updateFeedback(FeedbackModel feedback) {
        userDataSource.updateFeedback(feedback);
    }

    /**
     * Loads every stored feedback entry for the user.
     */
    public ArrayList<FeedbackModel> getFeedbackList(String userId) {
        return userDataSource.getFeedbackList(userId);
    }

    /**
     * Result of getActivitySetProgress: the overall fraction for one set, from 0 to 1, and the
     * activity types counted as fully done.
     */
    private class ActivitySetProgress {
        public float progress;
        public HashSet<ActivityType> completedTypes = new HashSet<>();
    }

    /**
     * Derives one set's progress from the given basic model, or loads the set when none is given.
     * Returns null when the set is missing or has no activities. With a non-null attempts list,
     * the best and last attempts are picked in memory from that list. With null, attempts are
     * loaded per type from the user store, which is the path taken by rollups without preloaded
     * attempts.
     */
    private ActivitySetProgress getActivitySetProgress(ActivitySetModel cachedActivitySetBasic, String userId, String activitySetId, ArrayList<ActivityAttemptModel> attempts) {
        RosettaLog.d(activitySetId + ": getActivitySetProgress");
        ActivitySetModel activitySet;
        if ( cachedActivitySetBasic != null ) {
            activitySet = cachedActivitySetBasic;
        } else {
            activitySet = courseDataSource.getActivitySet(activitySetId);
        }
        if ( activitySet == null ) {
            return null;
        } else {

            int totalActivities = activitySet.getActivityCount();
            // Guards the division by totalActivities further down.
            if ( totalActivities == 0 ) {
                return null;
            }

            int activitiesCompleted = 0;
            HashSet<ActivityType> completedTypes = new HashSet<>();
            ActivitySetProgress progress = new ActivitySetProgress();
            // Only types present in the step-count map are examined. Each type scores 0, a
            // fraction or 1, but only a 1 counts toward activitiesCompleted.
            for ( ActivityType activityType : activitySet.getActivityStepCounts().keySet() ) {
                int totalSteps = activitySet.getActivityStepCounts().get(activityType);
                RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " getActivitySetProgress checking progress for activity type");
                ActivityAttemptModel attempt;
                float activityProgress;
                // A test counts as done only if its best attempt scores at least 0.795. For
                // example, 8 of 10 weighted (0.8) passes and 79 of 100 (0.79) does not.
                if ( activityType == ActivityType.ACTIVITY_TYPE_TEST ) {
                    if ( attempts != null ) {
                        attempt = calculateLastBestActivityAttempt(userId, activitySetId, activityType, null, attempts);
                    } else {
                        attempt = loadLastBestActivityAttempt(userId, activitySetId, activityType, null);
                    }
                    if ( attempt != null && getActivityAttemptScore(attempt) >= ACTIVITY_PERCENTAGE_TO_PASS ) {
                        activityProgress = 1;
                    } else {
                        activityProgress = 0;
                    }
                } else if ( activityType == ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING
                        || activityType == ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING) {
                    if ( attempts != null ) {
                        attempt = calculateLastActivityAttempt(userId, activitySetId, activityType, attempts);
                    } else {
                        attempt = loadLastActivityAttempt(userId, activitySetId, activityType);
                    }
                    if (attempt != null) {
                        RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " found any attempt, marking as done");
                        activityProgress = 1;
                    } else {
                        RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " no attempt found");
                        activityProgress = 0;
                    }
                } else {
                    // Other types use the most recent attempt, not the best one.
                    if ( attempts != null ) {
                        attempt = calculateLastActivityAttempt(userId, activitySetId, activityType, attempts);
                    } else {
                        attempt = loadLastActivityAttempt(userId, activitySetId, activityType);
                    }
                    if (attempt != null) {
                        RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " found best attempt " + attempt);

                        // A zero step count means no steps are known for this type, so progress
                        // stays 0 even when an attempt exists.
                        if (totalSteps > 0) {
                            int stepsCompleted = attempt.getNumAnswered();
                            // Either condition is enough, so an attempt marked complete counts
                            // even with fewer recorded answers. For example, 3 of 4 answered and
                            // not complete gives 0.75, which is logged but does not raise
                            // activitiesCompleted.
                            if (attempt.isComplete() || totalSteps == stepsCompleted) {
                                RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " attempt complete, progress is 1");
                                activityProgress = 1;
                            } else {
                                RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " attempt incomplete, progress is " + stepsCompleted + "/" + totalSteps);
                                activityProgress = (float) stepsCompleted / (float) totalSteps;
                            }
                        } else {
                            RosettaLog.e(activitySet.getActivitySetId() + ":" + activityType + " Error - no activity model found");
                            activityProgress = 0;
                        }
                    } else {
                        RosettaLog.v(activitySet.getActivitySetId() + ":" + activityType + " no attempt found");
                        activityProgress = 0;
                    }
                }
                // Only a value of exactly 1 counts; partial fractions from the branches above are
                // not added into the set's progress.
                if (activityProgress == 1) {
                    completedTypes.add(activityType);
                    activitiesCompleted++;
                }
            }
            // completedTypes is filled even when a passing test below overrides the fraction.
            progress.completedTypes = completedTypes;
            // A passed test completes the whole set, so a learner who passes it gets 1 even with
            // other activities unfinished.
            if ( activitySet.hasTest() ) {
                ActivityAttemptModel attempt;
                if ( attempts != null ) {
                    attempt = calculateLastBestActivityAttempt(userId, activitySetId, ActivityType.ACTIVITY_TYPE_TEST, null, attempts);
                } else {
                    attempt = loadLastBestActivityAttempt(userId, activitySetId, ActivityType.ACTIVITY_TYPE_TEST, null);
                }
                if ( attempt != null && getActivityAttemptScore(attempt) >= ACTIVITY_PERCENTAGE_TO_PASS ) {
                    RosettaLog.v(activitySet.getActivitySetId() + ": getActivitySetProgress test passed, progress 1, score was " + getActivityAttemptScore(attempt));
                    progress.progress = 1;
                    return progress;

                }
            }

            // Otherwise progress is completed over total; for example, 3 of 4 activities done
            // gives 0.75.
            if ( totalActivities == activitiesCompleted ) {
                RosettaLog.d(activitySet.getActivitySetId() + " result " + activitiesCompleted + "/" + totalActivities + " = " + (float)activitiesCompleted/(float)totalActivities);
                progress.progress = 1;
                return progress;
            } else {
                RosettaLog.d(activitySet.getActivitySetId() + " result " + activitiesCompleted + "/" + totalActivities + " = " + (float)activitiesCompleted/(float)totalActivities);

                progress.progress = (float)activitiesCompleted/(float)totalActivities;
                return progress;
            }
        }
    }

    /**
     * Gets the extended exercise status for a step of an activity
     * @param userId user to get status for
     * @param activitySetId activity set it
     * @param activityType type of activity to get
     * @param index index of exercise to get status for
     * @return status of the exercise
     */
    public ActivityStepStatus getExtendedStatus(String userId, String activitySetId, ActivityType activityType, int index) {
        return userDataSource.getExtendedStatus(userId, activitySetId, activityType, index);
    }

    /**
     * Returns the exercise output id for the user for a given activity
     * @param userId user to get status for
     * @param activitySetId activity set it
     * @param activityType type of activity to get
     * @param index index of exercise to get status for
     * @return exercise output id
     */
    public String getExtendedExerciseOutput(String userId, String activitySetId, ActivityType activityType, int index) {
        return userDataSource.getExtendedExerciseOutputId(userId, activitySetId, activityType, index);
    }

    /**
     * Updates the status of an exercise
     */
    public void updateExtendedStatus(String userId, String activitySetId, ActivityType activityType, int index, ActivityStepStatus status, String excerciseOutputId) {
        // Passes true as the last flag. The bulk sync in processExtendedActivityStatus passes
        // false instead and saves user progress once afterwards.
        userDataSource.updateExtendedStatus(userId, activitySetId, activityType, index, status, excerciseOutputId, true);
    }

    /**
     * The user's latest attempt across all sets, as the user store chooses it.
     */
    public ActivityAttemptModel getLastActivityAttempt(String userId) {
        return userDataSource.getLastActivityAttempt(userId);
    }

    public ActivityAttemptModel getActivityAttempt(String userId, String activityAttemptId) {
        return userDataSource.getActivityAttempt(userId, activityAttemptId);
    }

    /**
     * Loads every stored attempt of this type for the set and optionally adds an in-progress
     * attempt that is not stored yet. Returns the highest scoring attempt. A null store result is
     * treated as no attempts and gives null.
     */
    public ActivityAttemptModel loadLastBestActivityAttempt(String userId, String activitySetId, ActivityType activityType, ActivityAttemptModel currentAttempt) {
        List<ActivityAttemptModel> activityAttempts = userDataSource.getActivityAttempts(userId, activitySetId, activityType);
        ArrayList<ActivityAttemptModel> attempts = new ArrayList<>();
        if ( activityAttempts != null ) {
            attempts.addAll(activityAttempts);
        }
        return calculateLastBestActivityAttempt(userId, activitySetId, activityType, currentAttempt, attempts);
    }

    /**
     * Returns the store's list as is, which may be null.
     */
    public List<ActivityAttemptModel> getAllActivityAttempts(String userId, String activitySetId, ActivityType activityType) {
        List<ActivityAttemptModel> activityAttempts = userDataSource.getActivityAttempts(userId, activitySetId, activityType);
        return activityAttempts;
    }

    /**
     * Same as loadLastBestActivityAttempt but picks the most recently completed attempt, ignoring
     * score.
     */
    public ActivityAttemptModel loadLastActivityAttempt(String userId, String activitySetId, ActivityType activityType) {
        List<ActivityAttemptModel> activityAttempts = userDataSource.getActivityAttempts(userId, activitySetId, activityType);
        ArrayList<ActivityAttemptModel> attempts = new ArrayList<>();
        if ( activityAttempts != null ) {
            attempts.addAll(activityAttempts);
        }
        return calculateLastActivityAttempt(userId, activitySetId, activityType, attempts);
    }

    /**
     * Filters to one type, appends currentAttempt, sorts best first and returns the head. Only the
     * type is filtered here, so the list must already belong to one user and set. For example,
     * scores 0.9 on day 1, 0.9 on day 3 and 0.7 give the day 3 attempt.
     */
    private static ActivityAttemptModel calculateLastBestActivityAttempt(String userId, String activitySetId, ActivityType activityType, ActivityAttemptModel currentAttempt, ArrayList<ActivityAttemptModel> allAttemptsForActivitySet) {
        ArrayList<ActivityAttemptModel> attempts = new ArrayList<>();
        for ( ActivityAttemptModel attempt : allAttemptsForActivitySet ) {
            if ( attempt.getActivityType() == activityType ) {
                attempts.add(attempt);
            }
        }
        if ( currentAttempt != null ) {
            attempts.add(currentAttempt);
        }

        Collections.sort(attempts, new Comparator<ActivityAttemptModel>() {
            @Override
            public int compare(ActivityAttemptModel o1, ActivityAttemptModel o2) {
                // Higher score sorts first. Equal scores fall back to completion time, later
                // first, and equal times compare equal. Every attempt therefore needs a completion
                // date.
                int result = -1;
                float score1 = getActivityAttemptScore(o1);
                float score2 = getActivityAttemptScore(o2);
                if ( score1 > score2 ) {
                    result = -1;
                } else if ( score2 > score1 ) {
                    result = 1;
                } else if ( o1.getDateCompleted().getTime() == o2.getDateCompleted().getTime() ) {
                    result = 0;
                } else {
                    if ( o1.getDateCompleted().getTime() <= o2.getDateCompleted().getTime() ) {
                        result = 1;
                    }
                }
                return result;
            }
        });

        // Null when no attempt of the type is left after filtering, which callers treat as no
        // attempt.
        return attempts.size() > 0 ? attempts.get(0) : null;
    }

    /**
     * Filters by type, sorts by completion time newest first and returns the head, or null when
     * nothing matches.
     */
    private static ActivityAttemptModel calculateLastActivityAttempt(String userId, String activitySetId, ActivityType activityType, ArrayList<ActivityAttemptModel> allAttemptsForActivitySet) {
        ArrayList<ActivityAttemptModel> attempts = new ArrayList<>();
        for ( ActivityAttemptModel attempt : allAttemptsForActivitySet ) {
            if ( attempt.getActivityType() == activityType ) {
                attempts.add(attempt);
            }
        }

        Collections.sort(attempts, new Comparator<ActivityAttemptModel>() {
            @Override
            public int compare(ActivityAttemptModel o1, ActivityAttemptModel o2) {
                // Equal completion times compare equal, and since Collections.sort is stable such
                // attempts keep their list order.
                if ( o1.getDateCompleted().getTime() == o2.getDateCompleted().getTime() ) {
                    return 0;
                } else {
                    if ( o1.getDateCompleted().getTime() > o2.getDateCompleted().getTime() ) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            }
        });

        return attempts.size() > 0 ? attempts.get(0) : null;
    }

    /**
     * Clears all stored attempts of this user, passing true as the store's flag.
     */
    public void clearUserAttempts(String userId) {
        userDataSource.clearUserAttempts(userId, true);
    }

    public UserProgressModel getUserProgress(String userId) {
        return userDataSource.getUserProgress(userId);
    }

    public void updateUserProgress(UserProgressModel userProgress) {
        userDataSource.updateUserProgress(userProgress);
    }

    /**
     * Stores one attempt only; course progress changes only when rollupCourseProgress runs later.
     */
    public void addActivityAttempt(String userId, String activitySetId, ActivityAttemptModel activityAttempt, boolean immediate) {
        userDataSource.addActivityAttempt(userId, activitySetId, activityAttempt, immediate);
    }

    /**
     * Read-aloud attempts use their stored score; others use weighted completed over weighted
     * questions. Equal counts give 1, including 0 of 0, and 3 of 4 gives 0.75. A null attempt, or
     * a zero question count with a nonzero completed count, gives 0.
     */
    public static float  getActivityAttemptScore(ActivityAttemptModel attempt) {
        float score = 0;
        if ( attempt != null ) {
            if ( attempt.getActivityType() == ActivityType.ACTIVITY_TYPE_READ_ALOUD ) {
                score = attempt.getScore();
            } else {
                if ( attempt.getWeightedCompleteCount() == attempt.getWeightedQuestionCount() ) {
                    score = 1;
                } else if ( attempt.getWeightedQuestionCount() > 0 ) {
                    score = attempt.getWeightedCompleteCount()/(float)attempt.getWeightedQuestionCount();
                }
            }
        }
        return score;
    }

    /**
     * If the set is not in the map yet, a null course id is passed on to getCourse.
     */
    public CourseModel getCourseForActivitySet(String activitySetId) {
        String courseId = mActivitySetToCourseMap.get(activitySetId);
        return getCourse(courseId);
    }

    /**
     * Null when the set has not appeared in any course load yet.
     */
    public String getCourseIdForActivitySet(String activitySetId) {
        String courseId = mActivitySetToCourseMap.get(activitySetId);
        return courseId;
    }

    /**
     * Also refreshes the set-to-course map for the course it finds.
     */
    public CourseModel getCourse(String courseId) {
        CourseModel course = courseDataSource.getCourse(courseId);
        if ( course == null ) {
            return null;
        } else {
            for ( String activitySetId : course.getActivitySetIds() ) {
                mActivitySetToCourseMap.put(activitySetId, course.getCourseId());
            }
            return course;
        }
    }

    /**
     * Returns the selections set straight from the user model, or null for an unknown user.
     */
    public HashSet<String> getCourseIds(String userId) {
        UserModel user = userDataSource.getUser(userId);
        return user != null ? user.getCourseSelections() : null;
    }

    /**
     * Keeps the store's course id order and drops ids the course store cannot resolve; the result
     * is never null.
     */
    public ArrayList<CourseModel> getCoursesForUser(String userId) {
        List<String> courseIds = userDataSource.getCourseIdsForUser(userId);

        ArrayList<CourseModel> courses = new ArrayList<>();
        if ( courseIds != null ) {
            for (String courseId : courseIds) {
                CourseModel course = courseDataSource.getCourse(courseId);
                if (course != null) {
                    courses.add(course);
                }
            }
        }

        return courses;
    }

    /**
     * Sorts by level string, then by trimmed, lower-cased title. For example, two "B1" courses
     * titled "  writing" and "Reading" order as "Reading" then "  writing". Also clears
     * mUserCoursesDirty, since the list was just reloaded.
     */
    public ArrayList<CourseModel> getCourses(String userId) {
        ArrayList<CourseModel> courses = getCoursesForUser(userId);

        for ( CourseModel course : courses ) {
            for ( String activitySetId : course.getActivitySetIds() ) {
                mActivitySetToCourseMap.put(activitySetId, course.getCourseId());
            }
        }

        Collections.sort(courses, new Comparator<CourseModel>() {
            @Override
            public int compare(CourseModel lhs, CourseModel rhs) {
                int comparison = lhs.getLevel().compareTo(rhs.getLevel());
                if (comparison == 0) {
                    comparison = lhs.getTitle().trim().toLowerCase().compareTo(rhs.getTitle().trim().toLowerCase());
                }
                return comparison;
            }
        });

        mUserCoursesDirty = false;

        return courses;
    }

    /**
     * Unlike getCourses, titles are not trimmed before comparing here, so leading spaces affect
     * the order.
     */
    public ArrayList<CourseModel> getCoursesByLevelAndLanguage(String level, String learningLanguage) {
        ArrayList<CourseModel> courses = new ArrayList<>();
        List<CourseModel> loadedCourses = courseDataSource.getCoursesByLevelAndLanguage(level, learningLanguage);
        if ( loadedCourses != null ) {
            courses.addAll(loadedCourses);
        }

        for ( CourseModel course : courses ) {
            for ( String activitySetId : course.getActivitySetIds() ) {
                mActivitySetToCourseMap.put(activitySetId, course.getCourseId());
            }
        }

        Collections.sort(courses, new Comparator<CourseModel>() {
            @Override
            public int compare(CourseModel lhs, CourseModel rhs) {
                int comparison = lhs.getLevel().compareTo(rhs.getLevel());
                if (comparison == 0) {
                    comparison = lhs.getTitle().toLowerCase().compareTo(rhs.getTitle().toLowerCase());
                }
                return comparison;
            }
        });

        return courses;
    }

    public ArrayList<CourseModel> getCoursesHigherThanLevelAndLanguage(String level, String learningLanguage) {
        ArrayList<CourseModel> courses = new ArrayList<>();
        List<CourseModel> loadedCourses = courseDataSource.getCoursesByLanguage(learningLanguage);
        if ( loadedCourses != null ) {
            for (CourseModel course : loadedCourses) {
                // Levels compare as plain strings, so "B2" is higher than "B1", and numeric levels
                // compare digit by digit, so "10" ranks below "9".
                if ( course.getLevel().compareTo(level) > 0 ) {
                    courses.add(course);
                }
            }
        }

        for ( CourseModel course : courses ) {
            for ( String activitySetId : course.getActivitySetIds() ) {
                mActivitySetToCourseMap.put(activitySetId, course.getCourseId());
            }
        }

        Collections.sort(courses, new Comparator<CourseModel>() {
            @Override
            public int compare(CourseModel lhs, CourseModel rhs) {
                int comparison = lhs.getLevel().compareTo(rhs.getLevel());
                if (comparison == 0) {
                    comparison = lhs.getTitle().toLowerCase().compareTo(rhs.getTitle().toLowerCase());
                }
                return comparison;
            }
        });

        return courses;
    }

    /**
     * Re-registers asset ids for every fully cached set of the user's courses, so the asset
     * manager knows what each stored set needs.
     */
    public void updateAssetsForCachedCourses(String userId) {
        List<CourseModel> courses = getCoursesForUser(userId);
        for ( CourseModel course : courses ) {
            if ( course.getActivitySetIds() != null ) {
                for ( String activitySetId : course.getActivitySetIds() ) {
                    if ( courseDataSource.hasFullActivitySet(activitySetId, null) ) {
                        ActivitySetModel activity = courseDataSource.getActivitySetBasic(activitySetId);
                        registerAssetsForActivitySet(activity);
                    }
                }
            }
        }
    }

    /**
     * Calls run directly instead of using the executor, so the request starts on the calling
     * thread; results reach the listener through its callbacks.
     */
    public void fetchActivitySet(String activitySetId, ActivitySetFetchListener listener ) {
        new FetchActivityRunnable(activitySetId, listener).run();
    }

    /**
     * Requests one set from the API. On success it hands the response to a persist step; on
     * failure it tells the listener, if there is one.
     */
    private class FetchActivityRunnable implements Runnable {
        private final String mActivitySetId;
        private final ActivitySetFetchListener mListener;
        public FetchActivityRunnable(String activitySetId, ActivitySetFetchListener listener) {
            mActivitySetId = activitySetId;
            mListener = listener;
        }

        @Override
        public void run() {
            // Moves the current Thread into the background
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            RosettaLog.d("Fetching activity set " + mActivitySetId);
            apiClient.getActivitySet(mActivitySetId, new RSResponseHandler<ActivitySetResponseDTO>() {
                @Override
                public void onSuccess(ActivitySetResponseDTO activitySetResponse) {
                    // With a listener, the persist runs in an AsyncTask so the listener hears back
                    // only after the set is stored; without one, the job is queued on the
                    // two-thread executor.
                    if ( mListener != null ) {
                        // There is a listener so we want to wait for the database write to succeed
                        // and return that success to the listener
                        new PersistActivityTask().execute(mActivitySetId, activitySetResponse, mListener);
                    } else {
                        // There is no listener so just insert the database write into the
                        // background task queue and don't wait for it to finish
                        mFetchActivityExecutor.execute( new PersistActivityRunnable(mActivitySetId, activitySetResponse, null));
                    }
                }

                @Override
                public void onFailure(RSNetworkException ex) {
                    RosettaLog.e("Could not download activity set details " + mActivitySetId);
                    ex.printStackTrace();
                    if ( mListener != null ) {
                        mListener.onActivitySetError(ex);
                    }
                }
            });
            // Logged right after the request is issued, so the response callbacks may not have run
            // yet.
            RosettaLog.d("Finished fetching activity set " + mActivitySetId);
        }
    }

    public interface ActivitySetFetchListener {
        void onActivitySetDownloaded(ActivitySetModel activitySet);
        void onActivitySetError(Exception ex);
    }

    /**
     * Expects three params in order: set id, response and listener.
     */
    private class PersistActivityTask extends AsyncTask<Object, Void,Void> {
        @Override
        protected Void doInBackground(Object... params) {
            String activitySetId = (String) params[0];
            ActivitySetResponseDTO activitySetResponse = (ActivitySetResponseDTO) params[1];
            ActivitySetFetchListener listener = (ActivitySetFetchListener) params[2];
            new PersistActivityRunnable(activitySetId, activitySetResponse, listener).run();
            return null;
        }
    }

    /**
     * Converts the response to a model, stores it, registers its assets, then notifies the
     * listener. The store write receives true only when a listener is waiting.
     */
    private class PersistActivityRunnable implements Runnable {
        private final String mActivitySetId;
        private final ActivitySetResponseDTO mActivitySetResponse;
        private final ActivitySetFetchListener mListener;
        public PersistActivityRunnable(String activitySetId, ActivitySetResponseDTO activitySetResponse, ActivitySetFetchListener listener) {
            this.mActivitySetId = activitySetId;
            this.mActivitySetResponse = activitySetResponse;
            this.mListener = listener;
        }

        @Override
        public void run() {
            // Moves the current Thread into the background
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            ActivitySetModel activitySet = ActivitySetFactory.getActivitySetModel(mActivitySetResponse);
            boolean hasListener = mListener != null;
            courseDataSource.updateActivitySet(activitySet, hasListener);
            // Registration follows the write, so the ids registered are those of the stored set.
            registerAssetsForActivitySet(activitySet);
            if ( mListener != null ) {
                mListener.onActivitySetDownloaded(activitySet);
            }
        }
    }

    /**
     * Registers two groups of ids for the set: regular assets and speech-alignment assets.
     */
    private void registerAssetsForActivitySet(ActivitySetModel basic) {
        assetManager.registerAssetsForActivitySet(basic.getActivitySetId(), Asset.AssetType.ASSET_TYPE_ASSET, basic.getAssetIds());
        assetManager.registerAssetsForActivitySet(basic.getActivitySetId(), Asset.AssetType.ASSET_TYPE_SPEECH_ALIGNMENT, basic.getSpeechAlignmentAssetIds());
    }

    private void fetchUserAnswer(FeedbackModel feedback ) {
        fetchUserAnswer(feedback.getActivityType(), feedback.getActivitySetId(), feedback.getExerciseOutputId());
    }

    /**
     * Does nothing if a response for this output id is already recorded. Otherwise it fetches the
     * learner's answer: a text answer is saved directly, while an audio answer is first downloaded
     * and its file saved. Failures are only logged.
     */
    private void fetchUserAnswer(ActivityType type, String activitySetId, final String exerciseOutputId) {
        if(!extendedActivitiesDataManager.hasSubmittedExtendedResponse(type, exerciseOutputId)) {
            apiClient.getUserAnswerByExerciseOutputId(exerciseOutputId, new RSResponseHandler<UserAnswerDTO>() {
                @Override
                public void onSuccess(UserAnswerDTO response) {
                    // check if it is written or spoken response
                    if(response.getResponseText() != null) {
                        extendedActivitiesDataManager.saveExtendedWritingResponseSubmitted(exerciseOutputId, response.getResponseText());
                    } else {
                        // download asset and save path to extended activities data manager
                        assetManager.startDownloadForAsset(activitySetId, response.getAudioResponseId(), false, new AssetManager.DownloadAssetListener() {
                            @Override
                            public void onDownloadSuccess(String assetId, File assetFile) {
                                extendedActivitiesDataManager.saveExtendedSpeakingResponseSubmitted(exerciseOutputId, assetFile);
                            }

                            @Override
                            public void onDownloadFailure(String assetId, Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(RSNetworkException ex) {
                    ex.printStackTrace();
                }
            });
        }
    }

    /**
     * Returns at once. Persistence, optional fetching and the rollup run in UpdateLearnerTask, and
     * the listener is called only after all of it has finished.
     */
    public void updateLearnerProgressSummary(final String userId, ProductCourseSummaryDTO productCourseSummary, List<LearningProgressSummaryDTO> learningProgressList, ExtendedActivityStatusMapDTO extendedActivityStatus, UpdateProgressListener listener) {

        // Async Task to background the database writes and then do the rollups on finish
        new UpdateLearnerTask().execute(userId, productCourseSummary, learningProgressList, extendedActivityStatus, listener);
    }

    /**
     * Passes an empty summary, attempt list and status map, so nothing new is persisted. With no
     * courses in the summary the task loads the user's courses, and because a listener is given it
     * fetches notifications, feedback and missing sets before calling it.
     */
    public void updateNotificationsForUser(String userId, UpdateProgressListener listener) {
        new UpdateLearnerTask().execute(userId, new ProductCourseSummaryDTO(), new ArrayList<LearningProgressSummaryDTO>(), new ExtendedActivityStatusMapDTO(), listener);
    }

    /**
     * Persists a progress summary and, with a listener, drives the fetch fan-out. Each update
     * needs a fresh instance because mFetchFinished belongs to the task.
     */
    private class UpdateLearnerTask extends AsyncTask<Object, Void, Void>  {

        /**
         * Kept in feedbackToFetch while the notification request is pending.
         */
        private static final String NOTIFICATION_FETCH_KEY = "__NOTIFICATIONS__";

        /**
         * Set once onFetchFinished has rolled up and notified the listener.
         */
        private boolean mFetchFinished;

        /**
         * Runs on the AsyncTask background thread. Network callbacks may arrive on other threads,
         * so the shared tracking sets are locked whenever they change.
         */
        @Override
        protected Void doInBackground(Object... params) {

            // Get all of the parameters to this task
            String userId = (String) params[0];
            ProductCourseSummaryDTO productCourseSummary = (ProductCourseSummaryDTO) params[1];
            List<LearningProgressSummaryDTO> learningProgressList = (List<LearningProgressSummaryDTO>) params[2];
            ExtendedActivityStatusMapDTO extendedActivityStatus = (ExtendedActivityStatusMapDTO) params[3];
            UpdateProgressListener listener = null;
            // Both callers pass five params; a shorter array leaves the listener null and skips
            // all fetching.
            if ( params.length == 5 ) {
                listener = (UpdateProgressListener) params[4];
            }

            // Store the current learning language so we have it in the phone settings db
            if (productCourseSummary.getLearningLang() != null) {
                // Stored under the "learning_language" key.
                preferencesManager.setSettingValueForKey("learning_language", productCourseSummary.getLearningLang());
            }

            // Create a list of the courses that are the result of the course summary
            // We will need these to load the courses later
            ArrayList<CourseModel> courses = new ArrayList<>();

            // We keep a list of courses by ID so that we can easily find the course later
            // using the course id
            HashMap<String, CourseModel> coursesById = new HashMap<>();

            // We also will need a list of the attempts per course so we can roll up
            // course progress later
            HashMap<String, ArrayList<ActivityAttemptModel>> attemptsByCourseId = new HashMap<>();

            // Courses are handled before attempts because grouping attempts by course reads the
            // set-to-course map filled here.
            if ( productCourseSummary.getCourses() != null ) {
                // Go through the list of courses and persist them to the database
                for (CourseDTO course : productCourseSummary.getCourses()) {
                    CourseModel courseModel = CourseFactory.getCourseModel(course, productCourseSummary.getLearningLang());
                    courses.add(courseModel);
                    courseDataSource.updateCourse(courseModel, true);
                    coursesById.put(courseModel.getCourseId(), courseModel);
                    for (String activitySetId : courseModel.getActivitySetIds()) {
                        mActivitySetToCourseMap.put(activitySetId, courseModel.getCourseId());
                    }
                }
            } else {
                // In this case, there were no courses sent from the API so we need
                // to load them from the database
                List<CourseModel> loadedCourses = getCourses(userId);
                // getCourses has already sorted this list and cleared the course dirty flag.
                courses.addAll(loadedCourses);
                for ( CourseModel courseModel : loadedCourses) {
                    coursesById.put(courseModel.getCourseId(), courseModel);
                    for (String activitySetId : courseModel.getActivitySetIds()) {
                        mActivitySetToCourseMap.put(activitySetId, courseModel.getCourseId());
                    }
                }
            }

            // We now have the saved course models, so go through the
            // list of attempts and persist each one
            for (LearningProgressSummaryDTO learningProgress : learningProgressList) {
                if (learningProgress.getAttempts() != null) {
                    for (ActivityAttemptDTO activityAttempt : learningProgress.getAttempts()) {
                        // Each attempt is stored at once and also collected by course for the
                        // rollup. Attempts whose set maps to no course are stored but left out of
                        // the rollup.
                        ActivityAttemptModel activityAttemptModel = ActivityAttemptFactory.getActivityAttempt(learningProgress.getActivitySetId(), null, activityAttempt);
                        userDataSource.addActivityAttempt(userId, learningProgress.getActivitySetId(), activityAttemptModel, true);
                        String courseId = mActivitySetToCourseMap.get(learningProgress.getActivitySetId());
                        if ( courseId != null ) {
                            ArrayList<ActivityAttemptModel> attempts = attemptsByCourseId.get(courseId);
                            if ( attempts == null ) {
                                attempts = new ArrayList<>();
                                attemptsByCourseId.put(courseId, attempts);
                            }
                            attempts.add(activityAttemptModel);
                        } else {
                            RosettaLog.e("Error, could not find courseId for activitySet " + learningProgress.getActivitySetId());
                        }
                    }
                }
            }

            // Go through the extended activity status and persist it to the database
            if ( extendedActivityStatus != null && extendedActivityStatus.getActivitySetIdToExtendedActivityStatusDtoMap() != null ) {
                // User progress is saved once, after all extended statuses are written, and only
                // if some speaking or writing status was present.
                boolean updateProgress = false;
                for (Map.Entry<String, ExtendedActivityStatusDTO> entry : extendedActivityStatus.getActivitySetIdToExtendedActivityStatusDtoMap().entrySet()) {
                    String activitySetId = entry.getKey();
                    ExtendedActivityStatusDTO status = entry.getValue();
                    if (status.getExtendedSpeaking() != null) {
                        updateProgress = true;
                        processExtendedActivityStatus(userId, activitySetId, status.getExtendedSpeaking(), ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING);
                    }
                    if (status.getExtendedWriting() != null) {
                        updateProgress = true;
                        processExtendedActivityStatus(userId, activitySetId, status.getExtendedWriting(), ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING);
                    }
                }
                if (updateProgress) {
                    userDataSource.saveUserProgress(userId, true);
                }
            }

            // This section handles fetching the activity sets in the background
            // as well as feedback responses. This handling only comes into play when
            // the updateProgressListener is present, so we only fetch activity sets
            // when we are sending a request to fetch notifications. In return we will send back
            // an update progress result if there is a listener.
            if ( listener != null ) {
                // The three sets hold outstanding set downloads, outstanding feedback downloads,
                // and sets that got feedback. Callbacks remove items and call onFetchFinished,
                // which acts once both pending sets are empty.
                final HashSet<String> activitiesToFetch = new HashSet<>();
                final HashSet<String> feedbackToFetch = new HashSet<>();
                final HashSet<String> activitiesWithFeedback = new HashSet<>();

                // Add a placeholder for the notifications to the list of feedback to fetch,
                // so the fetch isn't considered finished until the notifications call has
                // been handled. The placeholder is removed once that happens
                feedbackToFetch.add(NOTIFICATION_FETCH_KEY);

                // Only courses that received attempts in this update are checked. A set is queued
                // when hasFullActivitySet reports no full copy for its revision id.
                for (String courseId : attemptsByCourseId.keySet()) {
                    CourseModel course = coursesById.get(courseId);
                    if (course == null) {
                        RosettaLog.e("Error, could not find course " + courseId);
                    } else {
                        for (ActivitySetModel activitySetBasic : course.getActivitySetBasics()) {
                            boolean hasFullActivitySet = courseDataSource.hasFullActivitySet(activitySetBasic.getActivitySetId(), activitySetBasic.getRevisionId());
                            if (!hasFullActivitySet) {
                                activitiesToFetch.add(activitySetBasic.getActivitySetId());
                            }
                        }
                    }
                }

                // Final copy so the anonymous callbacks can reach the listener.
                final UpdateProgressListener progressListener = listener;
                // Fetch the notifications
                apiClient.getNotifications(new RSResponseHandler<NotificationsResponseDTO>() {
                    @Override
                    public void onSuccess(NotificationsResponseDTO notifications) {
                        // Holds the feedback lock while the whole notification list is processed,
                        // so a feedback callback cannot find the set empty before all ids are
                        // added.
                        synchronized (feedbackToFetch) {
                            final HashMap<String, String> notificationIdByFeedbackId = new HashMap<String, String>();

                            // Set to true, so feedback already marked reviewComplete is still
                            // queued for download below.
                            boolean reforceDownloads = true;
                            final HashSet<String> readNotifications = new HashSet<String>();
                            // Process the notifications
                            for (NotificationDTO notification : notifications.getNotifications()) {
                                // If the notification is marked read, then add it to the
                                // set of read notifications so we can replicate that read state
                                // to the notification once it is downloaded
                                if (notification.getNotificationIsReadFlag()) {
                                    // Read state comes from the server flag here or from the
                                    // stored feedback below, and is applied when the downloaded
                                    // feedback model is built.
                                    readNotifications.add(notification.getFeedbackId());
                                }
                                // Check to see if we already have this feedback in the local database
                                FeedbackModel feedback = getFeedback(notification.getFeedbackId());

                                // This first part is for reviewing extended activity responses
                                notificationIdByFeedbackId.put(notification.getFeedbackId(), notification.getNotificationId());

                                // fetch extended activity
                                if (feedback != null && feedback.getExerciseOutputId() != null) {
                                    // Known feedback with an exercise output id triggers the
                                    // answer fetch and a status update straight away, before its
                                    // fresh copy is downloaded.
                                    fetchUserAnswer(feedback);

                                    // update with latest info if needed
                                    updateExtendedFeedbackIfNecessary(userId, feedback);

                                    if (feedback.isRead()) {
                                        readNotifications.add(notification.getFeedbackId());
                                    }

                                    activitiesWithFeedback.add(feedback.getActivitySetId());

                                    boolean hasFullActivitySet = courseDataSource.hasFullActivitySet(feedback.getActivitySetId(), null);

                                    // A missing set referenced by feedback is requested now, even
                                    // if its course received no new attempts.
                                    if (!hasFullActivitySet) {
                                        synchronized (activitiesToFetch) {
                                            // fetch the activity set
                                            activitiesToFetch.add(feedback.getActivitySetId());
                                            doFetchActivitySet(feedback.getActivitySetId(), activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                                        }
                                    }
                                }

                                // Already reviewed feedback is only downloaded again
                                // if the reforceDownloads flag is set
                                if (feedback != null && feedback.getActivityStatus().equalsIgnoreCase("reviewComplete")) {
                                    if (!reforceDownloads) {
                                        continue;
                                    }
                                }
                                // We add the feedback to the list of feedback to fetch
                                // If the feedback is already downloaded,
                                // then this process will quickly update it with any needed data
                                feedbackToFetch.add(notification.getFeedbackId());
                            }

                            // Remove the NOTIFICATION_FETCH_KEY that we added to the
                            // feedback to fetch list if it is still there
                            feedbackToFetch.remove(NOTIFICATION_FETCH_KEY);
                            // The placeholder is removed last, so completion can only be declared
                            // here or by a feedback callback. A set download that finishes while
                            // notifications are still being processed cannot declare it.
                            if (feedbackToFetch.isEmpty()) {
                                // There is no feedback to fetch, we are done
                                onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                            } else {// Fetch the feedback responses
                                synchronized (feedbackToFetch) {
                                    // The loop holds the lock, so callbacks on other threads wait
                                    // before removing their ids.
                                    for (final String feedbackId : feedbackToFetch) {
                                        // fetch the feedback for the notification
                                        apiClient.getFeedback(feedbackId, new RSResponseHandler<FeedbackDTO>() {
                                            @Override
                                            public void onSuccess(FeedbackDTO feedbackDTO) {
                                                // The notification id and read flag come from the
                                                // maps built above, keyed by feedback id.
                                                final FeedbackModel feedback = UserFactory.getFeedbackModel(feedbackId, notificationIdByFeedbackId.get(feedbackId), feedbackDTO, readNotifications.contains(feedbackId));
                                                feedback.setUserId(userId);
                                                // The status is written only if this feedback is
                                                // newer than the last one seen for the same unique
                                                // key.
                                                updateExtendedFeedbackIfNecessary(userId, feedback);
                                                fetchUserAnswer(feedback);
                                                userDataSource.updateFeedback(feedback);
                                                activitiesWithFeedback.add(feedback.getActivitySetId());

                                                // The audio download is not tracked, so its
                                                // completion does not hold back onFetchFinished.
                                                if (feedback.getAudioAssetId() != null) {
                                                    // if there is an audio asset id, then download it
                                                    assetManager.startDownloadForAsset(feedback.getActivitySetId(), feedback.getAudioAssetId(), true, new AssetManager.DownloadAssetListener() {
                                                        @Override
                                                        public void onDownloadSuccess(String assetId, File assetFile) {
                                                        } //not needed

                                                        @Override
                                                        public void onDownloadFailure(String assetId, Exception ex) {
                                                        } //not needed
                                                    });
                                                }
                                                boolean hasFullActivitySet = courseDataSource.hasFullActivitySet(feedback.getActivitySetId(), null);
                                                if (!hasFullActivitySet) {
                                                    synchronized (activitiesToFetch) {
                                                        // Fetch the activity set
                                                        activitiesToFetch.add(feedback.getActivitySetId());
                                                        doFetchActivitySet(feedback.getActivitySetId(), activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                                                    }
                                                }
                                                // Perform on the synchronized block...
                                                synchronized (feedbackToFetch) {
                                                    // Remove this feedback from the list of remaining feedback to fetch
                                                    feedbackToFetch.remove(feedbackId);
                                                    // Called after each removal; it acts only when this
                                                    // was the last outstanding item.
                                                    onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                                                }
                                            }

                                            @Override
                                            public void onFailure(RSNetworkException ex) {
                                                // A failed feedback download still counts as
                                                // handled, so the overall update can finish.
                                                ex.printStackTrace();
                                                // Perform on the synchronized block...
                                                synchronized (feedbackToFetch) {
                                                    // Remove this feedback from the list of remaining feedback to fetch
                                                    feedbackToFetch.remove(feedbackId);
                                                    onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(RSNetworkException ex) {
                        // Without the notification list no feedback can be requested, so the
                        // placeholder is dropped and completion is checked.
                        ex.printStackTrace();
                        // Remove the NOTIFICATION_FETCH_KEY from the feeback to fetch since
                        // we were unable to download the feedback
                        synchronized (feedbackToFetch) {
                            feedbackToFetch.remove(NOTIFICATION_FETCH_KEY);
                            onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, progressListener);
                        }
                    }
                });

                // Fetch the activity sets that are not fully cached yet
                synchronized (activitiesToFetch) {
                    // Runs after the notification request is issued and may overlap its callback;
                    // either way, the placeholder keeps completion pending until notifications are
                    // handled.
                    int numActivities = activitiesToFetch.size();
                    if ( numActivities > 0 ) {
                        // Go through each activity set that we need to fetch and fetch it
                        for (String activitySetId : activitiesToFetch) {
                            doFetchActivitySet(activitySetId, activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, listener);
                        }
                    } else {
                        // We have no activity sets to fetch, so we are done
                        onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, listener);
                    }
                }
            } else {
                // There is no listener, so we don't do any of the feedback or activity set fetching
                // and skip right to the roll up of course progress
                finishUpdateProgress(userId, courses, attemptsByCourseId);
            }
            return null;
        }

        /**
         * Keeps the newest creation time seen for each feedback unique key and writes the extended
         * status only for a strictly newer one. The first feedback for a key is always written.
         * For example, with 1000 stored, feedback dated 900 or 1000 is skipped, while one dated
         * 1200 is written and becomes the stored time.
         */
        private void updateExtendedFeedbackIfNecessary(String userId, FeedbackModel feedback) {
            // need to see whether or not the notification is the newest one received
            long currentDate = feedback.getCreationDate().getTime();
            boolean update = true;
            if (latestNotificationDateForActivity.containsKey(feedback.getUniqueKey())) {
                // not the first notification received for this activity
                long lastDate = latestNotificationDateForActivity.get(feedback.getUniqueKey());
                if (currentDate > lastDate) {
                    // newer notification
                    update = true;
                    latestNotificationDateForActivity.put(feedback.getUniqueKey(), currentDate);
                } else {
                    // already received a more recent notification
                    update = false;
                }
            } else {
                // first notification received for this activity
                latestNotificationDateForActivity.put(feedback.getUniqueKey(), currentDate);
            }

            if (update) {
                userDataSource.updateExtendedStatus(userId, feedback.getActivitySetId(), feedback.getActivityType(),
                        feedback.getQuestionIndex(), feedback.getActivityStepStatus(),
                        feedback.getExerciseOutputId(), true);
            }
        }


        /**
         * For each step index in the map, converts the status string and stores status and output
         * id with the store flag false, then fetches the learner's answer. A null or empty map, or
         * a null set id, writes nothing.
         */
        private void processExtendedActivityStatus(String userId, String activitySetId, Map<Integer, ExtendedActivityKeyDTO> extendedMap, ActivityType activityType) {
            if ( extendedMap != null && !extendedMap.isEmpty() ) {
                if (activitySetId == null) {
                    RosettaLog.e("Error, activity set not found for extended activity status");
                } else {
                    for (Map.Entry<Integer, ExtendedActivityKeyDTO> mapEntry : extendedMap.entrySet()) {
                        int index = mapEntry.getKey();
                        ExtendedActivityKeyDTO activityStatus = mapEntry.getValue();
                        String statusString = activityStatus.getExtendedActivityStatus();
                        String exerciseOutputId = activityStatus.getExerciseOutputId();
                        ActivityStepStatus status = ActivityStepAttemptModel.getActivityStepStatus(statusString);
                        userDataSource.updateExtendedStatus(userId, activitySetId, activityType, index, status, exerciseOutputId, false);
                        fetchUserAnswer(activityType, activitySetId, exerciseOutputId);
                    }
                }
            }
        }

        /**
         * Fetches one set; on success or error it removes the set from activitiesToFetch under its
         * lock and checks for overall completion.
         */
        private void doFetchActivitySet(final String activitySetId, final HashSet<String> activitiesToFetch, final HashSet<String> feedbackToFetch, final HashSet<String> activitiesWithFeedback, final String userId, final ArrayList<CourseModel> courses, final HashMap<String, ArrayList<ActivityAttemptModel>> attemptsByCourseId, final UpdateProgressListener listener) {
            fetchActivitySet(activitySetId, new DataManager.ActivitySetFetchListener() {
                @Override
                public void onActivitySetDownloaded(ActivitySetModel activitySet) {
                    synchronized (activitiesToFetch) {
                        // Remove the activity set from the list of remaining activities to fetch
                        activitiesToFetch.remove(activitySetId);
                        onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, listener);
                    }
                }

                @Override
                public void onActivitySetError(Exception ex) {
                    synchronized (activitiesToFetch) {
                        // Remove the activity set from the list of remaining activities to fetch
                        activitiesToFetch.remove(activitySetId);
                        RosettaLog.e("Could not fetch activity set " + activitySetId);
                        onFetchFinished(activitiesToFetch, feedbackToFetch, activitiesWithFeedback, userId, courses, attemptsByCourseId, listener);
                    }
                }
            });
        }

        /**
         * Called after every finished fetch, but acts only when no activity set or feedback is
         * outstanding. It then indexes rubrics and downloads extended assets for sets with
         * feedback, rolls up progress, stamps the timestamp and notifies the listener, which must
         * be non-null. It acts at most once per task.
         */
        private synchronized void onFetchFinished(HashSet<String> activitiesToFetch, HashSet<String> feedbackToFetch, HashSet<String> activitiesWithFeedback, String userId, ArrayList<CourseModel> courses, HashMap<String, ArrayList<ActivityAttemptModel>> attemptsByCourseId, UpdateProgressListener listener) {
            // If we have finished fetching SOMETHING, then check to see if we're done with EVERYTHING
            // meaning there is nothing left to be fetched or downloaded.
            if ( !mFetchFinished && activitiesToFetch.isEmpty() && feedbackToFetch.isEmpty() ) {
                // Set before the work below, so later callbacks that also find both sets empty do
                // nothing.
                mFetchFinished = true;
                for (String activitySetId : activitiesWithFeedback) {
                    // Started only after all set downloads have ended, because both tasks need the
                    // full set in the course store.
                    new IndexRubricTask().execute(activitySetId);
                    new DownloadExtendedAssetsTask().execute(activitySetId);
                }
                // Everything has been fetched, so roll up the course progress
                DataManager.this.finishUpdateProgress(userId, courses, attemptsByCourseId);
                // Stamped after the rollup has been written.
                DataManager.this.mUserNotificationUpdatedTimestamp = System.currentTimeMillis();
                listener.onProgressUpdated();
            }
        }
    }

    /**
     * Rolls up only the courses that received attempts in this update, each from its in-memory
     * attempt list; does nothing when there are no courses. A course id that has attempts but is
     * missing from the list reaches the rollup as null and is logged there.
     */
    private void finishUpdateProgress(String userId, ArrayList<CourseModel> courses, HashMap<String, ArrayList<ActivityAttemptModel>> attemptsByCourseId) {
        if ( courses != null && courses.size() != 0) {
            // Asset registration runs first, for every fully cached set of the user's courses.
            updateAssetsForCachedCourses(userId);

            HashMap<String, CourseModel> coursesById = new HashMap<>();

            // Make a map of the courses by id so we can quickly find the courses
            for (CourseModel course : courses) {
                coursesById.put(course.getCourseId(), course);
            }

            // Go through all of the attempts by course and roll up their progress
            for (String courseId : attemptsByCourseId.keySet()) {
                CourseModel course = coursesById.get(courseId);
                ArrayList<ActivityAttemptModel> attempts = attemptsByCourseId.get(courseId);
                rollupCourseProgress(userId, course, attempts, null, true);
            }
        }
    }

    /**
     * Builds the rubric index for the extended speaking and writing activities of a fully stored
     * set; a missing or basic-only set is only logged.
     */
    private class IndexRubricTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String activitySetId = params[0];
            ActivitySetModel activitySet = courseDataSource.getActivitySet(activitySetId);

            if (activitySet != null && !activitySet.isBasic()) {
                BaseActivityModel speaking = activitySet.getActivitySet(ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING);
                if (speaking != null) {
                    indexRubric((ExtendedActivityModel) speaking);
                }
                BaseActivityModel writing = activitySet.getActivitySet(ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING);
                if (writing != null) {
                    indexRubric((ExtendedActivityModel) writing);
                }
            } else {
                RosettaLog.e("Could not index rubric for activity set, full activity set not found");
            }

            return null;
        }

        /**
         * Steps are numbered from 0 in list order. Each step gets an inner map even without
         * criteria, so a later lookup returns null instead of logging that the step is not
         * indexed. A criterion named "Task Achievement" is stored under "TaskAchievement".
         */
        private void indexRubric(ExtendedActivityModel activity) {
            int index = 0;
            for (ExtendedActivityStepModel step : activity.getSteps()) {
                String mapkey = getRubricMapKey(activity.getActivitySetId(), index, activity.getActivityType());
                HashMap<String, RubricCriteriaModel> rubricMap = mRubricCriteriaMap.get(mapkey);
                if (rubricMap == null) {
                    rubricMap = new HashMap<String, RubricCriteriaModel>();
                    mRubricCriteriaMap.put(mapkey, rubricMap);
                }
                if (step.getRubricCriteria() != null) {
                    for (RubricCriteriaModel rubricModel : step.getRubricCriteria()) {
                        String rubricKey = getRubricKey(rubricModel.getName());
                        rubricMap.put(rubricKey, rubricModel);
                    }
                }
                index += 1;
            }
        }

        @Override
        protected void onPostExecute(Void v) { }
    }

    /**
     * Starts downloads for the step assets of a fully stored set's extended activities; a missing
     * or basic-only set is only logged.
     */
    private class DownloadExtendedAssetsTask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            String activitySetId = params[0];
            ActivitySetModel activitySet = courseDataSource.getActivitySet(activitySetId);

            if (activitySet == null || activitySet.isBasic()) {
                RosettaLog.e("Could not download assets for extended activity set, full activity set not found");
            } else {
                BaseActivityModel speaking = activitySet.getActivitySet(ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING);
                if (speaking != null) {
                    downloadAssetsForActivity((ExtendedActivityModel) speaking);
                }
                BaseActivityModel writing = activitySet.getActivitySet(ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING);
                if (writing != null) {
                    downloadAssetsForActivity((ExtendedActivityModel) writing);
                }
            }

            return null;
        }

        /**
         * Skips each step whose assets are all present; otherwise it starts a download for each
         * missing asset. Success is ignored and failure is logged with the step index.
         */
        private void downloadAssetsForActivity(final ExtendedActivityModel activity ) {
            for ( int i = 0; i < activity.getSteps().size(); i++ ) {
                if ( !assetManager.areAssetsDownloaded(activity.getActivitySetId(), activity.getAssetIds(i)) ) {
                    for ( String assetId : activity.getAssetIds(i) ) {
                        if ( !assetManager.isAssetDownloaded(activity.getActivitySetId(), assetId) ) {
                            final int finalI = i;
                            assetManager.startDownloadForAsset(activity.getActivitySetId(), assetId, false, new AssetManager.DownloadAssetListener() {
                                @Override
                                public void onDownloadSuccess(String assetId, File assetFile) { }

                                @Override
                                public void onDownloadFailure(String assetId, Exception ex) {
                                    RosettaLog.e("assets for activity download failed " + activity.getActivitySetId() + ":" + finalI);
                                    ex.printStackTrace();
                                }
                            });
                        }
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void v) { }
    }

    /**
     * Zero until the first full notification update finishes.
     */
    public double getUserNotificationUpdatedTimestamp() {
        return mUserNotificationUpdatedTimestamp;
    }

    /**
     * Called once, when the learner update and all its fetches have finished.
     */
    public interface UpdateProgressListener {
        void onProgressUpdated();
    }

    /**
     * Receives the stored course progress, or the id of a course whose sets could not be loaded.
     */
    public interface RollupCourseListener {
        void onRollupFinished(CourseProgressModel courseProgress);
        void onRollupFailed(String courseId);
    }

    /**
     * Reads the last rolled-up value from the store without recomputing it.
     */
    public CourseProgressModel getCourseProgress(String userId, String courseId) {
        return userDataSource.getCourseProgress(userId, courseId);
    }

    /**
     * Does nothing for an unknown course or one without set basics. With a listener, the rollup
     * runs in a RollupCourseTask and the listener is called from that background thread; without
     * one it runs on the caller's thread. Both paths load attempts from the user store.
     */
    public void rollupCourseProgress(String userId, String courseId, RollupCourseListener listener, boolean immediate) {
        CourseModel course = courseDataSource.getCourse(courseId);
        if ( course == null || course.getActivitySetBasics() == null ) {
            // We could not find the course or the course could not be loaded from the
            // database, so there is nothing to roll up
        } else {
            mUserCourseProgressesDirty = true;
            if ( listener != null ) {
                // In this case, there is a listener so we will
                // wait for the database writes and return the listener when completed
                new RollupCourseTask().execute(userId, course, listener, new Boolean(immediate));
            } else {
                // In this case, a listener was not sent in so we don't wait around for it
                rollupCourseProgress(userId, course, null, null, immediate);
            }
        }
    }

    /**
     * Params, in order: user id, course, listener, immediate flag.
     */
    private class RollupCourseTask extends AsyncTask<Object, Void, String> {
        @Override
        protected String doInBackground(Object... params) {
            String userId = (String) params[0];
            CourseModel course = (CourseModel) params[1];
            RollupCourseListener listener = (RollupCourseListener) params[2];
            // Unboxed from the Boolean passed in by rollupCourseProgress.
            boolean immediate = (Boolean) params[3];
            rollupCourseProgress(userId, course, null, listener, immediate);
            return null;
        }

        @Override
        protected void onPostExecute(String param) {

        }
    }

    /**
     * Course progress is the mean of per-set progress over all sets, or exactly 1 when every set
     * is complete. For example, three sets at 1, 0.5 and 0 give 1.5/3 = 0.5. Sets that fail to
     * load or return null add nothing but still count in the total. The result is written to the
     * user store and passed to the listener.
     */
    private void rollupCourseProgress(String userId, CourseModel course, ArrayList<ActivityAttemptModel> attemptsForCourse, RollupCourseListener listener, boolean immediate) {
        if ( course == null ) {
          RosettaLog.e("Could not roll up course for empty course");
        } else {
            RosettaLog.v(course.getCourseId() + ":" + course.getTitle() + ":Rolling up course progress with " + (attemptsForCourse == null ? 0 : attemptsForCourse.size()) + " attempts" );
            int totalLessons = course.getActivitySetBasics().size();
            int completed = 0;
            float progress = 0;

            HashMap<String, ArrayList<ActivityAttemptModel>> attemptsByActivitySetId = null;

            // Grouping by set id lets each set be scored from memory; with null attempts, every
            // set loads its own attempts from the store.
            if ( attemptsForCourse != null ) {
                attemptsByActivitySetId = new HashMap<>();
                for (ActivityAttemptModel attempt : attemptsForCourse ) {
                    ArrayList<ActivityAttemptModel> attemptsForActivitySet = attemptsByActivitySetId.get(attempt.getActivitySetId());
                    if ( attemptsForActivitySet == null ) {
                        attemptsForActivitySet = new ArrayList<>();
                        attemptsByActivitySetId.put(attempt.getActivitySetId(), attemptsForActivitySet);
                    }
                    attemptsForActivitySet.add(attempt);
                }
            }

            RosettaLog.v(course.getCourseId() + ":Rolling up course progress activity sets: " + course.getActivitySetBasics());

            if ( course.getActivitySetBasics() == null ) {
                // We are unable to load the activities for this course

                // If there were any listeners, then those listeners should be
                // sent an onRollupFailed call so they know we are unable to load
                // the data.
                if ( listener != null ) {
                    // Tells the listener this course could not be rolled up.
                    listener.onRollupFailed(course.getCourseId());
                }
            } else {
                CourseProgressModel courseProgress = new CourseProgressModel();

                // Iterates set ids while totalLessons counts set basics; each id is loaded as a
                // basic model.
                for (String activitySetId : course.getActivitySetIds()) {
                    ActivitySetModel activitySet = courseDataSource.getActivitySetBasic(activitySetId);
                    if ( activitySet == null ) {
                        // We failed to load one of the activity sets for this course
                        RosettaLog.e("Rollup activity set failed - could not found activity set " + activitySetId );
                        // Ignore and continue
                        continue;
                    }
                    RosettaLog.v(course.getCourseId() + ":Checking activity set  " + activitySet.getActivitySetId());
                    ActivitySetProgress activitySetProgress;
                    if ( attemptsForCourse != null ) {
                        ArrayList<ActivityAttemptModel> attempts = attemptsByActivitySetId.get(activitySet.getActivitySetId());
                        // A set with no attempts in the list is scored from an empty list, not
                        // from the store, so older stored attempts give it no progress here.
                        if ( attempts == null ) {
                            attempts = new ArrayList<>();
                        }
                        RosettaLog.v(course.getCourseId() + ":Attempts for activity set " + activitySet.getActivitySetId() + " size  " + attempts.size());
                        activitySetProgress = getActivitySetProgress(activitySet, userId, activitySet.getActivitySetId(), attempts);
                    } else {
                        RosettaLog.v(course.getCourseId() + ":No attempts, load from DB" + activitySet.getActivitySetId());
                        activitySetProgress = getActivitySetProgress(activitySet, userId, activitySet.getActivitySetId(), null);
                    }
                    RosettaLog.v(course.getCourseId() + ":Progress for " + activitySet.getActivitySetId() + " is " + activitySetProgress);
                    if (activitySetProgress != null) {
                        if (activitySetProgress.progress == 1) {
                            completed++;
                        }
                        progress += activitySetProgress.progress;
                        courseProgress.addActivitySetProgress(activitySet.getActivitySetId(), activitySetProgress.progress);
                        courseProgress.addCompletedActivities(activitySet.getActivitySetId(), activitySetProgress.completedTypes);
                    }
                }
                courseProgress.setUserId(userId);
                courseProgress.setCourseId(course.getCourseId());
                // Setting exactly 1 when all sets are complete keeps float rounding from leaving
                // the total slightly below 1.
                if (completed == totalLessons) {
                    courseProgress.setCurrentProgress((float) 1);
                } else {
                    courseProgress.setCurrentProgress((float) progress / (float) totalLessons);
                }
                RosettaLog.v(course.getCourseId() + ":Progress for course " + course.getCourseId() + " is " + courseProgress.getCurrentProgress() + " - " + progress + "/" + totalLessons);
                mUserCourseProgressesDirty = true;
                // The immediate flag is passed through unchanged; finishUpdateProgress passes
                // true.
                userDataSource.updateCourseProgress(userId, courseProgress, immediate);
                if (listener != null) {
                    listener.onRollupFinished(courseProgress);
                }
            }
        }
    }

    public void updateRemoteCommand(RemoteCommandModel remoteCommandModel) {
        userDataSource.updateRemoteCommand(remoteCommandModel);
    }

    public ArrayList<RemoteCommandModel> getRemoteCommands() {
        return userDataSource.getRemoteCommands();
    }

    public void removeRemoteCommand(String remoteCommandId) {
        userDataSource.removeRemoteCommand(remoteCommandId);
    }

    /**
     * Removes everything but ASCII letters and digits; a null name maps to null.
     */
    private String getRubricKey(String name) {
        return name != null ? name.replaceAll("[^A-Za-z0-9]", "") : null;
    }

    /**
     * For example, set "abc", step 2 and a type give "abc:2:" followed by the type's string form.
     */
    private String getRubricMapKey(String activitySetId, int index, ActivityType activityType) {
        return activitySetId + ":" + index + ":" + activityType.toString();
    }

    /**
     * rubricKey must already be in the stripped form from getRubricKey. Returns null when the step
     * is not indexed, which is logged, or when the criterion is absent.
     */
    public RubricCriteriaModel getRubricCriteria(String activitySetId, int index, ActivityType activityType, String rubricKey) {
        HashMap<String, RubricCriteriaModel> rubricMap = mRubricCriteriaMap.get(getRubricMapKey(activitySetId, index, activityType));
        RubricCriteriaModel model = null;
        if ( rubricMap != null ) {
            model = rubricMap.get(rubricKey);
        } else {
            RosettaLog.e("Rubric not indexed for activity set " + activitySetId + ":" + activityType + ":" + index);
        }
        return model;
    }
}
