/*
 * Holds one piece of reviewer feedback on a learner's activity step, stored through ORMLite in the
 * "Feedback" table. The category names and ratings live in memory as lists that ORMLite cannot
 * store directly. onSaveToDatabase flattens them into two string columns, and onLoadFromDatabase
 * rebuilds them from those columns. The raw server status and the not-rated reason code are kept
 * as strings and turned into a step-status enum or a localized message only when asked.
 * getUniqueKey combines activity set, activity type and question index into one lookup key.
 */
package com.galneno.nextgen.data.model;

import android.content.Context;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "Feedback")
public class FeedbackModel extends BaseModel {
    /**
     * Primary key column, so ORMLite identifies each feedback row by this string rather than by a
     * generated number.
     */
    @DatabaseField(id = true)
    private String mFeedbackId;
    @DatabaseField
    private String mNotificationId;
    /**
     * Indexed so that queries filtering feedback by user do not scan the whole table.
     */
    @DatabaseField(index = true)
    private String mUserId;
    private ArrayList<String> mCategories;
    /**
     * In-memory only, like mCategories; persisted through mCategoryRatingsSerialized.
     */
    private ArrayList<Integer> mCategoryRatings;
    /**
     * Reflects mCategories only as of the last onSaveToDatabase call; changing the list afterwards
     * does not update this column until the next save.
     */
    @DatabaseField
    private String mCategoriesSerialized;
    @DatabaseField
    private String mCategoryRatingsSerialized;
    @DatabaseField
    private String mExerciseOutputId;
    @DatabaseField
    private String mAudioAssetId;
    @DatabaseField
    private Date mCreationDate;
    @DatabaseField
    private Date mModificationDate;
    /**
     * ENUM_INTEGER stores the enum's ordinal, so rows already on disk depend on the order of the
     * ActivityType constants.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private BaseActivityModel.ActivityType mActivityType;
    @DatabaseField
    private String mActivitySetId;
    @DatabaseField
    private int mQuestionIndex;
    /**
     * Raw status string from the server, read by getActivityStepStatus and isComplete.
     */
    @DatabaseField
    private String mActivityStatus;
    @DatabaseField
    private String mFirstName;
    @DatabaseField
    private String mLastInitial;
    @DatabaseField
    private String mText;
    @DatabaseField
    private boolean mRead;
    @DatabaseField
    private String mNotRatedReason;

    public String getFeedbackId() {
        return mFeedbackId;
    }

    public void setFeedbackId(String feedbackId) {
        mFeedbackId = feedbackId;
    }

    public String getNotificationId() {
        return mNotificationId;
    }

    public void setNotificationId(String notificationId) {
        mNotificationId = notificationId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Returns the held list itself, so changes made through it show up at the next save. It is
     * null until set, or until a load finds a non-null serialized column.
     */
    public List<String> getCategories() {
        return mCategories;
    }

    public void setCategories(ArrayList<String> categories) {
        mCategories = categories;
    }

    public List<Integer> getCategoryRatings() {
        return mCategoryRatings;
    }

    public void setCategoryRatings(ArrayList<Integer> categoryRatings) {
        mCategoryRatings = categoryRatings;
    }

    public String getAudioAssetId() {
        return mAudioAssetId;
    }

    public void setAudioAssetId(String audioAssetId) {
        mAudioAssetId = audioAssetId;
    }

    public String getExerciseOutputId() {
        return mExerciseOutputId;
    }

    public void setExerciseOutputId(String exerciseOutputId) {
        mExerciseOutputId = exerciseOutputId;
    }

    public Date getCreationDate() {
        return mCreationDate;
    }

    public void setCreationDate(Date creationDate) {
        mCreationDate = creationDate;
    }

    public Date getModificationDate() {
        return mModificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        mModificationDate = modificationDate;
    }

    public BaseActivityModel.ActivityType getActivityType() {
        return mActivityType;
    }

    public void setActivityType(BaseActivityModel.ActivityType activityType) {
        mActivityType = activityType;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        mActivitySetId = activitySetId;
    }

    public int getQuestionIndex() {
        return mQuestionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        mQuestionIndex = questionIndex;
    }

    public String getActivityStatus() {
        return mActivityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        mActivityStatus = activityStatus;
    }

    /**
     * Maps the four known server strings to step statuses, for example "awaitingReview" to
     * PENDING_EXPERT_REVIEW; a null status or any other string yields null.
     */
    public ActivityStepAttemptModel.ActivityStepStatus getActivityStepStatus() {
        if (mActivityStatus != null) {
            if (mActivityStatus.equals("doOver")) {
                return ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_DO_OVER;
            } else if (mActivityStatus.equals("awaitingReview")) {
                return ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW;
            } else if (mActivityStatus.equals("reviewComplete")) {
                return ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_EXPERT_REVIEWED;
            } else if (mActivityStatus.equals("notSubmitted")) {
                return ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_SUBMISSION_FOR_EXPERT_REVIEW;
            }
        }

        return null;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastInitial() {
        return mLastInitial;
    }

    public void setLastInitial(String lastInitial) {
        mLastInitial = lastInitial;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    /**
     * Counts every status other than "doOver" as complete. Unlike getActivityStepStatus it has no
     * null check, so mActivityStatus must already be set.
     */
    public boolean isComplete() {
        return !mActivityStatus.equals("doOver");
    }

    public boolean isRead() {
        return mRead;
    }

    public void setRead(boolean read) {
        mRead = read;
    }

    public String getNotRatedReason() {
        return mNotRatedReason;
    }

    public void setNotRatedReason(String notRatedReason) {
        mNotRatedReason = notRatedReason;
    }

    /**
     * Serializes after the superclass hook so that the string columns hold the current list
     * contents when the row is written.
     */
    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        mCategoriesSerialized = getEncodedString(mCategories);
        mCategoryRatingsSerialized = getEncodedString(mCategoryRatings);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // The null check leaves mCategories as it was when nothing was stored, so a row saved
        // without categories loads with whatever the object already held.
        if (mCategoriesSerialized != null) {
            mCategories = getDecodedList(mCategoriesSerialized);
        }

        // Ratings are decoded as integers, while categories use the plain string decoder.
        if (mCategoryRatingsSerialized != null) {
            mCategoryRatings = getDecodedIntegerList(mCategoryRatingsSerialized);
        }
    }

    /**
     * Prints both the in-memory lists and their serialized columns, so a mismatch between them is
     * visible when logging.
     */
    @Override
    public String toString() {
        return "FeedbackModel{" +
                "mFeedbackId='" + mFeedbackId + '\'' +
                ", mNotificationId='" + mNotificationId + '\'' +
                ", mUserId='" + mUserId + '\'' +
                ", mCategories=" + mCategories +
                ", mCategoryRatings=" + mCategoryRatings +
                ", mCategoriesSerialized='" + mCategoriesSerialized + '\'' +
                ", mCategoryRatingsSerialized='" + mCategoryRatingsSerialized + '\'' +
                ", mExerciseOutputId='" + mExerciseOutputId + '\'' +
                ", mAudioAssetId='" + mAudioAssetId + '\'' +
                ", mCreationDate=" + mCreationDate +
                ", mModificationDate=" + mModificationDate +
                ", mActivityType=" + mActivityType +
                ", mActivitySetId='" + mActivitySetId + '\'' +
                ", mQuestionIndex=" + mQuestionIndex +
                ", mActivityStatus='" + mActivityStatus + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mLastInitial='" + mLastInitial + '\'' +
                ", mText='" + mText + '\'' +
                ", mRead=" + mRead +
                ", mNotRatedReason='" + mNotRatedReason + '\'' +
                '}';
    }

    /**
     * Instance shortcut that feeds this record's stored reason code into the static mapper.
     */
    public String getNotRatedReasonString(Context context) {
        return stringForNotRatedReason(context, mNotRatedReason);
    }

    /**
     * Turns a server reason code into display text. A null or empty code logs a message and falls
     * back to the "other" message. Each recognized code, such as "_unable_to_rate_incomplete",
     * becomes its localized resource string. Any other non-empty code is returned unchanged, so
     * "xyz" comes back as "xyz".
     */
    public static String stringForNotRatedReason(Context context, String serverNotRatedReason) {
        if (serverNotRatedReason != null && !serverNotRatedReason.isEmpty()) {
            if (serverNotRatedReason.equals("_unable_to_rate_incomplete")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_incomplete);
            } else if (serverNotRatedReason.equals("_unable_to_rate_other")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_other);
            } else if (serverNotRatedReason.equals("_unable_to_rate_poor_quality_audio")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_poor_quality_audio);
            } else if (serverNotRatedReason.equals("_unable_to_rate_inappropriate")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_inappropriate);
            } else if (serverNotRatedReason.equals("_unable_to_rate_file_conversion_error")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_file_conversion_error);
            } else if (serverNotRatedReason.equals("_unable_to_rate_learner_repeated_instructions")) {
                serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_learner_repeated_instructions);
            } else if (serverNotRatedReason.equals("_unable_to_rate_audio_is_too_fast")) {
                serverNotRatedReason = context.getString(R.string.unable_to_rate_audio_too_fast);
            }
        } else {
            // Only this empty-input branch logs; unrecognized codes pass through without a log
            // entry.
            RosettaLog.ddd("reviewIncompleteReasonFromServerStatus does not have a status. Returning default No Reason response");
            serverNotRatedReason = context.getString(R.string.inbox_unable_to_rate_other);
        }

        return serverNotRatedReason;
    }

    /**
     * Joins the parts with colons; with activity set "A1", question index 3 and type T, the key is
     * "A1:" + T's toString + ":3". A null activity set id appears as "null".
     */
    public String getUniqueKey() {
        return mActivitySetId + ":" + mActivityType + ":" + mQuestionIndex;
    }

}
