/*
 * Holds one persisted record of a user's attempt at a single step of an activity, stored in the
 * ActivityStepAttempts table through ORMLite annotations, and converts step statuses between their
 * stored string names and the ActivityStepStatus enum. Each record belongs to an
 * ActivityAttemptModel parent. When the record is saved, its id is built from the parent's key and
 * the step index. After loading, the user, activity set and activity type are copied back from the
 * parent rather than read from columns. Answers are kept as a JSON string and exposed as a map
 * through the shared sParser. The parent must be set before saving or loading, since both paths
 * read it.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.RosettaLog;

import java.util.HashMap;

/**
 * The model for capturing attempt(s) by the user for a particular step within an activity.
 */
@DatabaseTable(tableName = "ActivityStepAttempts")
public class ActivityStepAttemptModel extends BaseModel {

    /**
     * Maps a status name to the enum by case-insensitive comparison, so "PASSED" and "passed" both
     * give ACTIVITY_STEP_STATUS_PASSED. Null and unrecognized names are logged as errors and fall
     * back to ACTIVITY_STEP_STATUS_NOT_STARTED instead of failing, so a misspelled "pased" reads
     * as not started. The accepted names are the same strings produced by
     * getActivityStepStatusString, so values written by that method parse back to the same
     * constant.
     */
    public static ActivityStepStatus getActivityStepStatus(String activityStepStatus) {

        ActivityStepStatus activityStepStatusEnum;

        if (activityStepStatus == null) {
            RosettaLog.e("ActivityStepStatus empty");
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED;
        } else if (activityStepStatus.equalsIgnoreCase("not started")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED;
        } else if (activityStepStatus.equalsIgnoreCase("passed")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED;
        } else if (activityStepStatus.equalsIgnoreCase("failed")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_FAILED;
        } else if (activityStepStatus.equalsIgnoreCase("skipped")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_SKIPPED;
        } else if (activityStepStatus.equalsIgnoreCase("partial correct")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_PARTIAL_CORRECT;
        } else if (activityStepStatus.equalsIgnoreCase("notSubmitted")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_SUBMISSION_FOR_EXPERT_REVIEW;
        } else if (activityStepStatus.equalsIgnoreCase("awaitingReview")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW;
        } else if (activityStepStatus.equalsIgnoreCase("reviewComplete")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_EXPERT_REVIEWED;
        } else if (activityStepStatus.equalsIgnoreCase("doOver")) {
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_DO_OVER;
        } else {
            // The unmatched text is included in the log so the bad value can be traced, then it is
            // treated like the null case.
            RosettaLog.e("ActivityStepStatus not recognized " + activityStepStatus);
            activityStepStatusEnum = ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED;
        }
        return activityStepStatusEnum;
    }

    /**
     * Inverse of getActivityStepStatus: returns the canonical name for each status, so a round
     * trip of "Passed" yields "passed". stepStatus must be non-null, because switching on a null
     * enum throws NullPointerException.
     */
    public static String getActivityStepStatusString(ActivityStepStatus stepStatus) {
        String result;
        switch (stepStatus) {
            case ACTIVITY_STEP_STATUS_NOT_STARTED:
                result = "not started";
                break;
            case ACTIVITY_STEP_STATUS_PASSED:
                result = "passed";
                break;
            case ACTIVITY_STEP_STATUS_FAILED:
                result = "failed";
                break;
            case ACTIVITY_STEP_STATUS_SKIPPED:
                result = "skipped";
                break;
            case ACTIVITY_STEP_STATUS_PARTIAL_CORRECT:
                result = "partial correct";
                break;
            case ACTIVITY_STEP_STATUS_PENDING_SUBMISSION_FOR_EXPERT_REVIEW:
                result = "notSubmitted";
                break;
            case ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW:
                result = "awaitingReview";
                break;
            case ACTIVITY_STEP_STATUS_EXPERT_REVIEWED:
                result = "reviewComplete";
                break;
            case ACTIVITY_STEP_STATUS_DO_OVER:
                result = "doOver";
                break;
            // Every current constant has a case, so null is returned only if a constant is added
            // to the enum without a matching case here.
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Primary key, assigned only in onSaveToDatabase from getUniqueKey, so it is null on a new
     * instance until the first save.
     */
    @DatabaseField(id = true)
    private String mId;
    /**
     * Not a database column; onLoadFromDatabase copies this field and the next two from the parent
     * after each load.
     */
    private String mUserId;
    private String mActivitySetId;
    private BaseActivityModel.ActivityType mActivityType;
    /**
     * Foreign reference to the owning activity attempt, whose id ORMLite stores in this column;
     * both getUniqueKey and onLoadFromDatabase dereference it.
     */
    @DatabaseField(foreign = true)
    ActivityAttemptModel mParent;
    /**
     * The index of the step associated w/ this attempt model.
     */
    @DatabaseField
    private int mIndex;

    @DatabaseField
    private float mMaxScore;

    /**
     * The number of challenges answered correctly.
     */
    @DatabaseField
    private int mChallengesCorrectCount;

    /**
     * The number of other errors counted for this step.
     */
    @DatabaseField
    private int mOtherErrorsCount;

    /**
     * The number of times the question was attempted.
     */
    @DatabaseField
    private int mAttemptCount;

    /**
     * The score for this step in this attempt.
     */
    @DatabaseField
    private float mScore;

    /**
     * Seconds of active time spent on this step.
     */
    @DatabaseField
    private double mSecondsActive;

    /**
     * The status of the step based on the different attempts.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private ActivityStepStatus mStepStatus = ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED;

    @DatabaseField
    private int mWordsSpoken;

    @DatabaseField
    private int mWordsTotal;

    @DatabaseField
    private float mOverallScore;

    /**
     * Answers serialized as a JSON string; setAnswersMap and getAnswersMap convert between this
     * text and a map.
     */
    @DatabaseField
    private String mAnswers;
    /**
     * Not persisted; holds an arbitrary selected-answer object only for the lifetime of this
     * instance.
     */
    private Object mSelAns;

    /**
     * Not persisted, like activitySetVersion below, so both are at their defaults (0 and null) on
     * a freshly loaded instance.
     */
    private int mChallengesTotal;
    private String activitySetVersion;

    @DatabaseField
    private float wordsPerMinuteValue;

    @DatabaseField
    private String mResponseText;
    @DatabaseField
    private String mResponseAudioPath;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        mActivitySetId = activitySetId;
    }

    public BaseActivityModel.ActivityType getActivityType() {
        return mActivityType;
    }

    public void setActivityType(BaseActivityModel.ActivityType activityType) {
        mActivityType = activityType;
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public float getMaxScore() {
        return mMaxScore;
    }

    public void setMaxScore(float maxScore) {
        mMaxScore = maxScore;
    }

    public int getChallengesCorrectCount() {
        return mChallengesCorrectCount;
    }

    public void setChallengesCorrectCount(int challengesCorrectCount) {
        mChallengesCorrectCount = challengesCorrectCount;
    }

    public int getOtherErrorsCount() {
        return mOtherErrorsCount;
    }

    public void setOtherErrorsCount(int otherErrorsCount) {
        mOtherErrorsCount = otherErrorsCount;
    }

    public int getAttemptCount() {
        return mAttemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        mAttemptCount = attemptCount;
    }

    public float getScore() {
        return mScore;
    }

    public void setScore(float score) {
        mScore = score;
    }

    public double getSecondsActive() {
        return mSecondsActive;
    }

    public void setSecondsActive(double secondsActive) {
        mSecondsActive = secondsActive;
    }

    public ActivityStepStatus getStepStatus() {
        return mStepStatus;
    }

    public void setStepStatus(ActivityStepStatus stepStatus) {
        mStepStatus = stepStatus;
    }

    public int getWordsSpoken() {
        return mWordsSpoken;
    }

    public void setWordsSpoken(int wordsSpoken) {
        mWordsSpoken = wordsSpoken;
    }

    public int getWordsTotal() {
        return mWordsTotal;
    }

    public void setWordsTotal(int wordsTotal) {
        mWordsTotal = wordsTotal;
    }

    public float getOverallScore() {
        return mOverallScore;
    }

    public void setOverallScore(float overallScore) {
        mOverallScore = overallScore;
    }

    public float getWordsPerMinuteValue() {
        return wordsPerMinuteValue;
    }

    public void setWordsPerMinuteValue(float wordsPerMinuteValue) {
        this.wordsPerMinuteValue = wordsPerMinuteValue;
    }

    public void setActivitySetVersion(String activitySetVersion) {
        this.activitySetVersion = activitySetVersion;
    }

    public String getActivitySetVersion() {
        return this.activitySetVersion;
    }

    public int getChallengesTotal() {
        return mChallengesTotal;
    }

    public void setChallengesTotal(int mChallengesTotal) {
        this.mChallengesTotal = mChallengesTotal;
    }

    public String getResponseText() {
        return mResponseText;
    }

    public void setResponseText(String responseText) {
        this.mResponseText = responseText;
    }

    public String getResponseAudioPath() {
        return mResponseAudioPath;
    }

    public void setResponseAudioPath(String responseAudioPath) {
        this.mResponseAudioPath = responseAudioPath;
    }



    public String getAnswers() {
        return mAnswers;
    }

    public void setAnswers(String answers) {
        mAnswers = answers;
    }

    /**
     * Serializes the whole map with the shared sParser; a null map clears mAnswers rather than
     * storing the JSON text for null.
     */
    public void setAnswersMap(HashMap<String, Object> answersMap) {
        if (answersMap == null) {
            mAnswers = null;
        } else {
            String jsonString = sParser.toJson(answersMap);
            mAnswers = jsonString;
        }
    }

    /**
     * Parses mAnswers anew on each call, so edits to the returned raw HashMap are kept only if it
     * is passed back to setAnswersMap. When nothing is stored, an empty map is returned instead of
     * null, so a null passed to setAnswersMap reads back as an empty map.
     */
    public HashMap getAnswersMap() {
        HashMap answersMap;
        if (mAnswers == null) {
            answersMap = new HashMap<>();
        } else {
            answersMap = sParser.fromJson(mAnswers, HashMap.class);
        }
        return answersMap;
    }

    /**
     * The id is reassigned on every save, so changing mIndex or the parent before saving changes
     * the primary key.
     */
    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        mId = getUniqueKey();
    }

    /**
     * Restores the three non-persisted fields from the parent so this step reports the same user,
     * set and type as its parent attempt.
     */
    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        mUserId = mParent.getUserId();
        mActivitySetId = mParent.getActivitySetId();
        mActivityType = mParent.getActivityType();

    }

    /**
     * Joins the parent's key and the step index with a colon, e.g. parent key "k" and index 3 give
     * "k:3"; requires mParent to be set.
     */
    public String getUniqueKey() {
        return mParent.getUniqueKey() + ":" + mIndex;
    }

    public ActivityAttemptModel getParent() {
        return mParent;
    }

    public void setParent(ActivityAttemptModel parent) {
        mParent = parent;
    }

    @Override
    public String toString() {
        return "ActivityStepAttemptModel{" +
                "mId='" + mId + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mActivitySetId='" + mActivitySetId + '\'' +
                ", mActivityType=" + mActivityType +
                ", mIndex=" + mIndex +
                ", mMaxScore=" + mMaxScore +
                ", mChallengesCorrectCount=" + mChallengesCorrectCount +
                ", mOtherErrorsCount=" + mOtherErrorsCount +
                ", mAttemptCount=" + mAttemptCount +
                ", mScore=" + mScore +
                ", mSecondsActive=" + mSecondsActive +
                ", mStepStatus=" + mStepStatus +
                ", mWordsSpoken=" + mWordsSpoken +
                ", mWordsTotal=" + mWordsTotal +
                ", mOverallScore=" + mOverallScore +
                ", mAnswers=" + mAnswers +
                ", wordsPerMinuteValue=" + wordsPerMinuteValue +
                '}';
    }

    public Object getSelAns() {
        return mSelAns;
    }

    public void setSelAns(Object sel_ans) {
        this.mSelAns = sel_ans;
    }

    /**
     * Stored in mStepStatus as an integer ordinal (ENUM_INTEGER), so reordering or inserting
     * constants changes the meaning of rows already saved; new constants belong at the end.
     */
    public enum ActivityStepStatus {
            ACTIVITY_STEP_STATUS_NOT_STARTED,
        ACTIVITY_STEP_STATUS_PASSED,
        ACTIVITY_STEP_STATUS_FAILED,
        ACTIVITY_STEP_STATUS_SKIPPED,
        ACTIVITY_STEP_STATUS_PARTIAL_CORRECT,
        ACTIVITY_STEP_STATUS_PENDING_SUBMISSION_FOR_EXPERT_REVIEW,
        ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW,
        ACTIVITY_STEP_STATUS_EXPERT_REVIEWED,
        ACTIVITY_STEP_STATUS_DO_OVER;
    }
}
