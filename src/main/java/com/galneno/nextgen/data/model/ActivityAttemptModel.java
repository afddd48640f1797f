/*
 * Holds one stored attempt at an activity in an activity set: its timing, its score and an eagerly
 * loaded collection of step attempts, mapped to a table through ORMLite annotations. On save, the
 * primary key is rebuilt from the set id, the activity type and the completion time, and each step
 * attempt is linked back to this object and handed to the data source. On load, the load hook is
 * passed on to each step. The answered, correct and question counts are not stored, so
 * calculateStats must run before they are read.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "ActivityAttempts")
public class ActivityAttemptModel extends BaseModel {

    /**
     * Primary key; it is assigned only from getUniqueKey, on save or through updateUniqueKey, so
     * two attempts with the same set, type and completion second get the same key.
     */
    @DatabaseField(id = true)
    String mId;

    @DatabaseField(foreign = true)
    UserProgressModel mParent;

    @DatabaseField
    private String mUserId;
    @DatabaseField
    private String mActivitySetId;
    private String activitySetVersion;
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private BaseActivityModel.ActivityType mActivityType;
    @DatabaseField
    private Date mDateCompleted;

    // useful metrics
    @DatabaseField
    private Date mDateStarted;
    @DatabaseField
    private float mScore;
    @DatabaseField
    private double mSecondsActive;
    @DatabaseField
    private float mWeightedCompleteCount;
    @DatabaseField
    private float mWeightedQuestionCount;

    // history
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<ActivityStepAttemptModel> mActivityStepAttempts;

    @DatabaseField
    private boolean mComplete;

    /**
     * These three counts are not columns; they stay 0 until calculateStats runs, and a null or
     * empty step collection leaves them at their previous values.
     */
    private int mNumAnswered;
    private int mNumCorrect;
    private int mNumQuestions;

    public ActivityAttemptModel() {
    }

    public int getActivityStepAttemptCount() {
        return mActivityStepAttempts == null ? 0 : mActivityStepAttempts.size();
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String mActivitySetId) {
        this.mActivitySetId = mActivitySetId;
    }

    public BaseActivityModel.ActivityType getActivityType() {
        return mActivityType;
    }

    public void setActivityType(BaseActivityModel.ActivityType mActivityType) {
        this.mActivityType = mActivityType;
    }

    public Date getDateCompleted() {
        return mDateCompleted;
    }

    public void setDateCompleted(Date mDateCompleted) {
        this.mDateCompleted = mDateCompleted;
    }

    public Date getDateStarted() {
        return mDateStarted;
    }

    public void setDateStarted(Date mDateStarted) {
        this.mDateStarted = mDateStarted;
    }

    /**
     * Clamps values above 1 down to 1, so 1.2 reads as 1.0; values at or below 1, including
     * negatives, pass through unchanged.
     */
    public float getScore() {
        return mScore > 1.f ? 1.f : mScore;
    }

    public void setScore(float mScore) {
        this.mScore = mScore;
    }

    public int getScorePercentage() {
        // Rounds the fraction to a whole percent, so 0.456 becomes round(45.6) = 46; any score
        // above 1 reports 100.
        return mScore > 1.f ? 100 : Math.round(mScore * 100.f);
    }

    public double getSecondsActive() {
        return mSecondsActive;
    }

    public void setSecondsActive(double mSecondsActive) {
        this.mSecondsActive = mSecondsActive;
    }

    public float getWeightedCompleteCount() {
        return mWeightedCompleteCount;
    }

    public void setWeightedCompleteCount(float mWeightedCompleteCount) {
        this.mWeightedCompleteCount = mWeightedCompleteCount;
    }

    public float getWeightedQuestionCount() {
        return mWeightedQuestionCount;
    }

    public void setWeightedQuestionCount(float mWeightedQuestionCount) {
        this.mWeightedQuestionCount = mWeightedQuestionCount;
    }

    public List<ActivityStepAttemptModel> getActivityStepAttempts() {
        // Returns a new list each call, so adding to or removing from it does not change the
        // stored collection; a null collection stays null.
        return mActivityStepAttempts == null ? null : new ArrayList<>(mActivityStepAttempts);
    }

    public void setActivityStepAttempts(List<ActivityStepAttemptModel> mActivityStepAttempts) {
        this.mActivityStepAttempts = mActivityStepAttempts;
    }

    public UserProgressModel getParent() {
        return mParent;
    }

    public void setParent(UserProgressModel mParent) {
        this.mParent = mParent;
    }

    public void setComplete(boolean mComplete) {
        this.mComplete = mComplete;
    }

    public boolean isComplete() {
        // An attempt counts as complete when the flag is set or when a completion date exists,
        // even if the flag is false.
        return mComplete ||
                mDateCompleted != null;
    }

    public int getNumAnswered() {
        return mNumAnswered;
    }

    public int getNumCorrect() {
        return mNumCorrect;
    }

    public int getNumQuestions() {
        return mNumQuestions;
    }

    /**
     * Each helper reads the step collection on its own and its return value is dropped; only the
     * fields it sets matter.
     */
    public void calculateStats() {
        calculateNumQuestions();
        calculateStepsCompleted();
        calculateStepsCorrect();
    }

    private int calculateNumQuestions() {
        if (mActivityStepAttempts != null && !mActivityStepAttempts.isEmpty()) {
            mNumQuestions = mActivityStepAttempts.size();
            return mNumQuestions;
        } else {
            return 0;
        }
    }

    private int calculateStepsCorrect() {
        final int correct;
        if (mActivityStepAttempts != null && !mActivityStepAttempts.isEmpty()) {
            int passed = 0;
            for (ActivityStepAttemptModel step : mActivityStepAttempts) {
                // Only PASSED counts as correct; every other status, including NOT_STARTED, does
                // not.
                if (step.getStepStatus() == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PASSED) {
                    passed++;
                }
            }
            mNumCorrect = passed;
            correct = passed;
        } else {
            correct = 0;
        }
        return correct;
    }

    private int calculateStepsCompleted() {
        final int completed;
        if (mActivityStepAttempts != null && !mActivityStepAttempts.isEmpty()) {
            int answered = 0;
            for (ActivityStepAttemptModel step : mActivityStepAttempts) {
                // Any status other than NOT_STARTED counts as answered, so a failed step adds to
                // answered but not to correct.
                if (step.getStepStatus() != ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED) {
                    answered++;
                }
            }
            mNumAnswered = answered;
            completed = answered;
        } else {
            completed = 0;
        }
        return completed;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // keep id linked to composite key
        mId = getUniqueKey();

        // save user answers
        if (mActivityStepAttempts != null) {
            // Sets the parent before the data source call so that the step's foreign column refers
            // to this attempt.
            for (ActivityStepAttemptModel step : mActivityStepAttempts) {
                step.setParent(this);
                dataSource.updateChildModel(step, false);
            }
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // get user answers
        if (mActivityStepAttempts != null) {
            for (ActivityStepAttemptModel step : mActivityStepAttempts) {
                // Children receive the load hook only after the superclass hook has run for this
                // attempt.
                step.onLoadFromDatabase(dataSource);
            }
        }
    }

    public String getUniqueKey() {
        // Needs a non-null completion date, or getTime throws NullPointerException; a save needs
        // one too. The time is cut to whole seconds, e.g. set "A1", a type printing as T and 5,250
        // ms give "A1:T:5".
        return getActivitySetId() + ":" + getActivityType() + ":" + getDateCompleted().getTime() / 1000;
    }

    @Override
    public String toString() {
        return "ActivityAttemptModel{" +
                "mId='" + mId + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mActivitySetId='" + mActivitySetId + '\'' +
                ", mActivityType=" + mActivityType +
                ", mDateCompleted=" + mDateCompleted +
                ", mDateStarted=" + mDateStarted +
                ", mScore=" + mScore +
                ", mSecondsActive=" + mSecondsActive +
                ", mWeightedCompleteCount=" + mWeightedCompleteCount +
                ", mWeightedQuestionCount=" + mWeightedQuestionCount +
                ", mComplete=" + mComplete +
                ", mNumAnswered=" + mNumAnswered +
                ", mNumCorrect=" + mNumCorrect +
                ", mNumQuestions=" + mNumQuestions +
                ", mActivityStepAttempts=" + mActivityStepAttempts +
                '}';
    }

    public void updateUniqueKey() {
        // Refreshes the key without saving, for callers that need mId after changing the set id,
        // type or completion date.
        mId = getUniqueKey();
    }

    public String getActivitySetVersion() {
        return activitySetVersion;
    }

    public void setActivitySetVersion(String activitySetVersion) {
        this.activitySetVersion = activitySetVersion;
    }
}
