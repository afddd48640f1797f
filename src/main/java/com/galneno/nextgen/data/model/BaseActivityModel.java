/*
 * Supplies the shared persisted fields and save/load behavior for activity models, plus lookup of
 * ActivityType values by their string names. A static map, built once from every enum constant's
 * name, resolves type strings, and "demo" is treated as intro. On save, the id is built by joining
 * the activity set id and the type name with a colon, and each step from the subclass's getSteps
 * is linked back to this activity and handed to the DataSource. On load, the set id and type are
 * recovered from the stored id and type string, and each step's own load hook is run. Subclasses
 * supply the step collection and the page layout.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.RosettaLog;

import java.util.Collection;
import java.util.HashMap;

/**
 * The base (abstract) class for all activity models.
 */
public abstract class BaseActivityModel extends BaseModel {

    /**
     * Keyed by each constant's name from ActivityType.toString, e.g. "vocab" to
     * ACTIVITY_TYPE_VOCAB; filled by the static block below and replaceable through
     * setActivityTypeNames.
     */
    private static HashMap<String, ActivityType> sActivityTypeNames = new HashMap<>();

    static {
        for (ActivityType type : ActivityType.values()) {
            sActivityTypeNames.put(type.toString(), type);
        }
    }

    /**
     * "demo" is checked before the map, so it maps to ACTIVITY_TYPE_INTRO just as "intro" does.
     * Lookup is case-sensitive, so "Vocab" is logged as invalid and returns null, like any unknown
     * name. type must be non-null, since type.equals is called on it.
     */
    public static ActivityType getActivityType(String type) {

        ActivityType activityType;

        if (type.equals("demo")) {
            activityType = ActivityType.ACTIVITY_TYPE_INTRO;
        } else {
            activityType = sActivityTypeNames.get(type);
            if (activityType == null) {
                RosettaLog.e("Invalid activity type:" + type);
            }
        }

        return activityType;
    }

    @DatabaseField(id = true)
    private String mId;

    /**
     * Not a column; rebuilt in onLoadFromDatabase from the part of mId before the first colon.
     */
    private String mActivitySetId;
    @DatabaseField
    private String mInstructionText;
    @DatabaseField
    private boolean mScoreable;
    @DatabaseField
    private String mType;
    /**
     * Stored as the enum ordinal, but onLoadFromDatabase overwrites it by parsing mType, so after
     * a load mType decides the type.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    private ActivityType mActivityType;
    @DatabaseField
    private int mTotalStepCount;
    @DatabaseField
	private boolean mRandomize;

    @DatabaseField(foreign = true)
    private ActivitySetModel mParent;

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        mActivitySetId = activitySetId;
    }

    public String getInstructionText() {
        return mInstructionText;
    }

    public void setInstructionText(String instructionText) {
        mInstructionText = instructionText;
    }

    public boolean isScoreable() {
        return mScoreable;
    }

    public void setScoreable(boolean scoreable) {
        mScoreable = scoreable;
    }

    public String getType() {
        return mType;
    }

    /**
     * Keeps the raw string and its parsed enum in step; an unknown string leaves mActivityType
     * null while mType keeps the text.
     */
    public void setType(String type) {
        mType = type;
        mActivityType = getActivityType(type);
    }

    /**
     * type must be non-null; stores the enum's name string, e.g. ACTIVITY_TYPE_USAGE gives
     * "grammar".
     */
    public void setType(ActivityType type) {
        mType = type.toString();
        mActivityType = type;
    }

    public void setTotalStepCount(int totalStepCount) {
        mTotalStepCount = totalStepCount;
    }

    public int getTotalStepCount() {
        return mTotalStepCount;
    }

    /**
     * Compares the raw type string ignoring case, unlike isIntro, which compares the parsed enum.
     */
    public boolean isTest() {
        return "test".equalsIgnoreCase(mType);
    }

    public boolean isIntro() {
        return mActivityType == ActivityType.ACTIVITY_TYPE_INTRO;
    }

    /**
     * Returns true if the order of the steps should be randomized before presenting to the user.
     *
     * @return true if the order of the steps should be randomized. False otherwise.
     */
    public boolean isRandomize() {
        return mRandomize;
    }

    public void setRandomize(boolean randomize) {
        this.mRandomize = randomize;
    }

    public static HashMap<String, ActivityType> getActivityTypeNames() {
        return sActivityTypeNames;
    }

    /**
     * Replaces the lookup map used by every later getActivityType(String) call in the process.
     */
    public static void setActivityTypeNames(HashMap<String, ActivityType> activityTypeNames) {
        sActivityTypeNames = activityTypeNames;
    }

    public ActivityType getActivityType() {
        return mActivityType;
    }

    public void setActivityType(ActivityType activityType) {
        mActivityType = activityType;
    }

    /**
     * Return the number of pages needed to display all of the steps in the UI.
     **/
    public abstract int getNumberOfActivityStepPages();

    /**
     * Returns true if this activity requires a result page.
     *
     * @return true if this activity requires a result page, false otherwise.
     */
    public abstract boolean hasResultsPage();

    public ActivitySetModel getParent() {
        return mParent;
    }

    public void setParent(ActivitySetModel parent) {
        mParent = parent;
    }

    /**
     * Builds the id from the set id and the type's name string, e.g. "set1" and
     * ACTIVITY_TYPE_VOCAB give "set1:vocab". Each step is then given this activity as parent
     * before updateChildModel is called for it.
     */
    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        mId = mActivitySetId + ":" + mActivityType;

        if (getSteps() != null) {
            for (BaseActivityStepModel step : getSteps()) {
                step.setParent(this);
                dataSource.updateChildModel(step, false);
            }
        }
    }

    public abstract Collection<? extends BaseActivityStepModel> getSteps();

    public abstract void setSteps(Collection<? extends BaseActivityStepModel> steps);

    @Override
	public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        try {
            // Recovers "set1" from "set1:vocab". A set id that itself contains a colon is cut at
            // that colon. A null mId throws, which is caught and logged, and mActivitySetId is
            // left unchanged.
            mActivitySetId = mId.split(":")[0];
        } catch (Exception ex) {
            RosettaLog.w("Could not parse ID " + mId + " " + ex);
        }
        // Re-derives the enum from the stored string, the same way setType(String) does.
        mActivityType = getActivityType(mType);
        if (getSteps() != null) {
            for (BaseActivityStepModel step : getSteps()) {
                step.onLoadFromDatabase(dataSource);
            }
        }

    }

    /**
     * Subclasses can override this to return a more specific attempt class.
     */
    public Class<? extends ActivityStepAttemptModel> getStepAttemptClass() {
        return ActivityStepAttemptModel.class;
    }

    @Override
    public String toString() {
        return "BaseActivityModel{" +
                "mId='" + mId + '\'' +
                ", mActivitySetId='" + mActivitySetId + '\'' +
                ", mInstructionText='" + mInstructionText + '\'' +
                ", mScoreable=" + mScoreable +
                ", mType='" + mType + '\'' +
                ", mRandomize=" + mRandomize +
                ", mActivityType=" + mActivityType +
                ", mTotalStepCount=" + mTotalStepCount +
                '}';
    }

    /**
     * Each constant carries a name string that toString returns; the static lookup map and
     * activity ids depend on these strings, while ENUM_INTEGER columns store the ordinals.
     */
    public enum ActivityType {
        ACTIVITY_TYPE_INTRO("intro"),
        ACTIVITY_TYPE_VOCAB("vocab"),
        ACTIVITY_TYPE_USAGE("grammar"),
        ACTIVITY_TYPE_USAGE_PRACTICE("usage"),
        ACTIVITY_TYPE_SPEAKING_PRACTICE("speakingPractice"),
        ACTIVITY_TYPE_WRITING_PRACTICE("writingPractice"),
        ACTIVITY_TYPE_READ_ALOUD("readAloud"),
        ACTIVITY_TYPE_EXTENDED_SPEAKING("extendedSpeaking"),
        ACTIVITY_TYPE_EXTENDED_WRITING("extendedWriting"),
        ACTIVITY_TYPE_TEST("test"),
        ACTIVITY_TYPE_USAGE_INTRO("ariaGrammar");

        private final String type;

        ActivityType(String typeName) {
            type = typeName;
        }

        /**
         * Compares against the name string case-sensitively; null gives false.
         */
        public boolean equalsActivityType(String otherValue) {
            return otherValue != null && type.equals(otherValue);
        }

        @Override
        public String toString() {
            return type;
        }
    }

}
