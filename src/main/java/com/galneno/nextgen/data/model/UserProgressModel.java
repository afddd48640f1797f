package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The Model that holds a user's progression through the activities.
 */
@DatabaseTable(tableName = "UserProgress")
public class UserProgressModel extends BaseModel {

    /**
     * The user ID is the primary key, so this table holds one row per user.
     */
    @DatabaseField(id = true)
    private String mUserId;

    /**
     * This is the flat attempt list that ORMLite persists. onSaveToDatabase rebuilds it from
     * mActivityAttempts, and onLoadFromDatabase regroups it after it is loaded eagerly.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<ActivityAttemptModel> mActivityAttemptModels;

    /**
     * Attempts grouped by "activitySetId:activityType". The same key format is built in
     * addActivityAttempt, getActivityAttempts and setActivityAttemptModels, so changing it in one
     * place breaks lookups.
     */
    private HashMap<String, ArrayList<ActivityAttemptModel>> mActivityAttempts = new HashMap<>();
    /**
     * Index by attempt unique key. An attempt with a repeated key replaces the earlier entry here,
     * but both remain in the grouped lists.
     */
    private HashMap<String, ActivityAttemptModel> mActivityAttemptsByKey = new HashMap<>();

    /**
     * Values are "status:exerciseOutputId", keyed by getExtendedActivityKey. The map is persisted
     * only through mExtendedActivityStatusSerialized.
     */
    private HashMap<String, String> mExtendedActivityStatus = new HashMap<>();

    @DatabaseField
    private String mExtendedActivityStatusSerialized;

    @DatabaseField
    private double mTotalTime;

    /**
     * Keys are "year:MM" and values are accumulated time kept as decimal text. The map is
     * persisted only through mUsageByYearMonthSerialized.
     */
    private HashMap<String, String> mUsageByYearMonth = new HashMap<>();

    @DatabaseField
    private String mUsageByYearMonthSerialized;

    /**
     * Filled only by addActivityAttempt and setActivityAttemptModels.
     */
    private HashSet<String> mExistingAttemptsByUniqueKey = new HashSet<>();

    public HashMap<String, String> getExtendedActivityStatus() {
        return mExtendedActivityStatus;
    }

    public void setExtendedActivityStatus(HashMap<String, String> extendedActivityStatus) {
        mExtendedActivityStatus = extendedActivityStatus;
    }

    public double getTotalTime() {
        return mTotalTime;
    }

    public void setTotalTime(double totalTime) {
        mTotalTime = totalTime;
    }

    public HashMap<String, String> getUsageByYearMonth() {
        return mUsageByYearMonth;
    }

    public void setUsageByYearMonth(HashMap<String, String> usageByYearMonth) {
        mUsageByYearMonth = usageByYearMonth;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public HashMap<String, ArrayList<ActivityAttemptModel>> getActivityAttempts() {
        return mActivityAttempts;
    }

    /**
     * activityAttempts must not be null. The unique-key index is rebuilt from it, and for a
     * repeated key the last attempt iterated wins.
     */
    public void setActivityAttempts(HashMap<String, ArrayList<ActivityAttemptModel>> activityAttempts) {
        mActivityAttempts = activityAttempts;

        // update the other structures
        mActivityAttemptsByKey.clear();
        for (ArrayList<ActivityAttemptModel> attempts : activityAttempts.values()) {
            for (ActivityAttemptModel attempt : attempts) {
                mActivityAttemptsByKey.put(attempt.getUniqueKey(), attempt);
            }
        }
    }

    /**
     * Update the extended activity status of the user.
     *
     * @param activitySetId         - the activity set id the user is on
     * @param activityType          - the activity type the user is on
     * @param activityStepId        - the activity step id the user is on
     * @param activityStepStatus    - the activity step status the user is on
     * @param excerciseOutputId     - the execise output id the user is on (if applicable)
     */
    public void updateExtendedActivityStatus(String activitySetId, BaseActivityModel.ActivityType activityType, int activityStepId, ActivityStepAttemptModel.ActivityStepStatus activityStepStatus, String excerciseOutputId) {
        String key = getExtendedActivityKey(activitySetId, activityType, activityStepId);
        if (mExtendedActivityStatus == null) {
            mExtendedActivityStatus = new HashMap<>();
        }
        // Only the first colon separates status from output ID, so the output ID may itself
        // contain colons. A null excerciseOutputId is stored as the text "null".
        mExtendedActivityStatus.put(key, ActivityStepAttemptModel.getActivityStepStatusString(activityStepStatus) + ":" + excerciseOutputId);
    }

    /**
     * Get the extended activity status, if it exists
     *
     * @param activitySetId  - the activity set ID of the step in question
     * @param activityType   - the activity type ID of the step in question
     * @param activityStepId - the activity step ID of the step in question
     * @return the stored ActivityStepStatus, NOT_STARTED if none is stored, or null if there is no status map
     */
    public ActivityStepAttemptModel.ActivityStepStatus getExtendedActivityStatus(String activitySetId, BaseActivityModel.ActivityType activityType, int activityStepId) {
        ActivityStepAttemptModel.ActivityStepStatus retVal = null;

        String key = getExtendedActivityKey(activitySetId, activityType, activityStepId);
        if (mExtendedActivityStatus == null) {
            retVal = null;
        } else {
            String val = mExtendedActivityStatus.get(key);

            if (val == null) {
                retVal = ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_NOT_STARTED;
            } else {
                // Values written by updateExtendedActivityStatus always contain a colon. A value
                // without one makes substring throw.
                int delim = val.indexOf(':');
                retVal = ActivityStepAttemptModel.getActivityStepStatus(val.substring(0, delim));
            }
        }

        return retVal;
    }

    /**
     * Get the extended activity output ID, if it exists
     *
     * @param activitySetId  - the activity set ID of the step in question
     * @param activityType   - the activity type ID of the step in question
     * @param activityStepId - the activity step ID of the step in question
     * @return the output ID, if one exists
     */
    public String getExtendedActivityExerciseOutputId(String activitySetId, BaseActivityModel.ActivityType activityType, int activityStepId) {
        String retVal = null;

        String key = getExtendedActivityKey(activitySetId, activityType, activityStepId);
        if (mExtendedActivityStatus != null) {
            String val = mExtendedActivityStatus.get(key);
            if (val != null) {
                int delim = val.indexOf(':');
                // Takes everything after the first colon, so a stored null ID comes back as the
                // text "null".
                retVal = val.substring(delim + 1);
            }

        }

        return retVal;
    }

    private String getExtendedActivityKey(String activitySetId, BaseActivityModel.ActivityType activityType, int activityStepId) {
        // For set "s1", step 3 the key is "s1:" + the type's text + ":3". A null activityType
        // throws.
        return activitySetId + ":" + activityType.toString() + ":" + Integer.toString(activityStepId);
    }

    /**
     * Adds the attempt to every structure without checking for duplicates. Use
     * containsActivityAttempt to check beforehand.
     */
    public void addActivityAttempt(ActivityAttemptModel activityAttempt) {
        ArrayList<ActivityAttemptModel> activityAttemps = getActivityAttempts(activityAttempt.getActivitySetId(), activityAttempt.getActivityType());
        if (activityAttemps == null) {
            activityAttemps = new ArrayList<>();
            mActivityAttempts.put(activityAttempt.getActivitySetId() + ":" + activityAttempt.getActivityType(), activityAttemps);
        }

        // The persisted collection is null until a load or save has set it.
        if (mActivityAttemptModels == null) {
            mActivityAttemptModels = new ArrayList<>();
        }
        mActivityAttemptModels.add(activityAttempt);
        activityAttemps.add(activityAttempt);
        mExistingAttemptsByUniqueKey.add(activityAttempt.getUniqueKey());

        mActivityAttemptsByKey.put(activityAttempt.getUniqueKey(), activityAttempt);
    }

    public boolean containsActivityAttempt(ActivityAttemptModel activityAttemptModel) {
        return mExistingAttemptsByUniqueKey.contains(activityAttemptModel.getUniqueKey());
    }

    public ActivityAttemptModel getActivityAttempt(String attemptId) {
        return mActivityAttemptsByKey.get(attemptId);
    }

    /**
     * Returns null, not an empty list, when the pair has no attempts.
     */
    public ArrayList<ActivityAttemptModel> getActivityAttempts(String activitySetId, BaseActivityModel.ActivityType activityType) {
        return mActivityAttempts.get(activitySetId + ":" + activityType);
    }

    /**
     * Gets the ActivityAttemptModels.
     *
     * @return - Collection of ActivityAttemptModels
     */
    private Collection<ActivityAttemptModel> getActivityAttemptModels() {
        // The flat order follows HashMap iteration over groups, so it is unspecified across
        // groups. It returns null when mActivityAttempts is null.
        ArrayList<ActivityAttemptModel> activityAttemptModels;
        if (mActivityAttempts == null) {
            activityAttemptModels = null;
        } else {
            // convert the two dimensional array to a one dimensional array
            activityAttemptModels = new ArrayList<>();
            for (String h : mActivityAttempts.keySet()) {
                ArrayList<ActivityAttemptModel> list = mActivityAttempts.get(h);
                activityAttemptModels.addAll(list);
            }
        }

        return activityAttemptModels;
    }

    /**
     * Sets the ActivityAttemptModels.
     *
     * @param activityAttemptModels - Collection of ActivityAttemptModels
     */
    private void setActivityAttemptModels(Collection<ActivityAttemptModel> activityAttemptModels) {
        // Rebuilds the grouping and both key indexes from the flat collection. A null collection
        // leaves mActivityAttempts null.
        mExistingAttemptsByUniqueKey.clear();
        if (activityAttemptModels == null) {
            mActivityAttempts = null;
            mActivityAttemptsByKey = new HashMap<>();
        } else {
            // convert the one dimensional array to a two dimensional array
            mActivityAttempts = new HashMap<>();

            // update the other structures
            mActivityAttemptsByKey = new HashMap<>();
            for (ActivityAttemptModel am : activityAttemptModels) {
                ArrayList<ActivityAttemptModel> list = mActivityAttempts.get(am.getActivitySetId() + ":" + am.getActivityType());
                if (list == null) {
                    list = new ArrayList<>();
                    mActivityAttempts.put(am.getActivitySetId() + ":" + am.getActivityType(), list);
                }

                list.add(am);
                mExistingAttemptsByUniqueKey.add(am.getUniqueKey());

                mActivityAttemptsByKey.put(am.getUniqueKey(), am);
            }

        }
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // supply the foreign objects prior to updating
        mActivityAttemptModels = getActivityAttemptModels();
        // Only the serialized String fields are database columns, so both maps are encoded here on
        // every save.
        mExtendedActivityStatusSerialized = getEncodedString(mExtendedActivityStatus);
        mUsageByYearMonthSerialized = getEncodedString(mUsageByYearMonth);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // Without stored status, the existing map is kept, whereas usage below falls back to an
        // empty map.
        if (mExtendedActivityStatusSerialized != null) {
            mExtendedActivityStatus = getDecodedMap(mExtendedActivityStatusSerialized);
        }

        if (mUsageByYearMonthSerialized != null) {
            mUsageByYearMonth = getDecodedMap(mUsageByYearMonthSerialized);
        } else {
            mUsageByYearMonth = new HashMap<>();
        }

        // fill in the foreign objects after the objects are loaded
        if (mActivityAttemptModels != null) {
            // The indexes are rebuilt before each attempt's own load hook runs.
            setActivityAttemptModels(mActivityAttemptModels);

            for (ActivityAttemptModel am : mActivityAttemptModels) {
                am.onLoadFromDatabase(dataSource);
            }
        }
    }

    /**
     * Increment the time the user spent during the month.
     *
     * @param year      - the year that was spent during
     * @param month     - the month that was spent during
     * @param timeDelta - the amount of time to add to the month
     */
    public void incrementProductUsage(int year, int month, double timeDelta) {
        // Usage is stored as text. For example, a stored "12.5" plus a timeDelta of 3.0 becomes
        // "15.5". Month is 1-12, matching getCurrentMonthUsage.
        String key = getUsageByYearMonthKey(year, month);
        String val = mUsageByYearMonth.get(key);
        double currentTime = 0;
        if (val != null) {
            currentTime = Double.parseDouble(val);
        }
        currentTime += timeDelta;
        val = "" + currentTime;
        mUsageByYearMonth.put(key, val);
    }

    private String getUsageByYearMonthKey(int year, int month) {
        // %02d pads the month, so month 3 becomes "03" and keys stay consistent in form.
        return String.format("%s:%02d", year, month);
    }

    /**
     * Get the user's usage for the current month.
     *
     * @return - the amount of time the user has spent for the current month
     */
    public double getCurrentMonthUsage() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-12 months used in keys. The
        // default time zone decides the month.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);
        String val = mUsageByYearMonth.get(getUsageByYearMonthKey(year, month));
        if (val == null) {
            return 0.0;
        } else {
            return Double.parseDouble(val);
        }
    }

    /**
     * Clear all of the attempt information.
     */
    public void clearAttempts() {
        // Resets attempts and extended status but keeps total time and monthly usage.
        mActivityAttemptModels = new ArrayList<>();
        mActivityAttempts = new HashMap<>();
        mActivityAttemptsByKey = new HashMap<>();
        mExtendedActivityStatus = new HashMap<>();
        mExistingAttemptsByUniqueKey = new HashSet<>();
    }

    @Override
    public String toString() {
        return "UserProgressModel{" +
                "mUserId='" + mUserId + '\'' +
                ", mActivityAttemptModels=" + mActivityAttemptModels +
                ", mActivityAttempts=" + mActivityAttempts +
                ", mActivityAttemptsByKey=" + mActivityAttemptsByKey +
                ", mExtendedActivityStatus=" + mExtendedActivityStatus +
                ", mExtendedActivityStatusSerialized='" + mExtendedActivityStatusSerialized + '\'' +
                ", mTotalTime=" + mTotalTime +
                ", mUsageByYearMonth=" + mUsageByYearMonth +
                ", mUsageByYearMonthSerialized='" + mUsageByYearMonthSerialized + '\'' +
                ", mExistingAttemptsByUniqueKey=" + mExistingAttemptsByUniqueKey +
                '}';
    }
}
