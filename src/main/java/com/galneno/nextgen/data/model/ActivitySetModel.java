/*
 * Holds one stored activity set: its descriptive columns, lists stored as encoded string columns,
 * and up to ten optional activity slots held as ORMLite foreign references. Each slot setter marks
 * the derived ordered list and type map as stale. getActivities and getActivitiesByType rebuild
 * them lazily under a lock, while save, load and setActivities rebuild them at once. Save encodes
 * the lists, records the activity count and the step count for each type, and saves each activity
 * as a child linked back to this set. Load decodes the lists, then arranges the slots and has the
 * data source load each child.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.HashMap;

@DatabaseTable(tableName = "ActivitySets")
public class ActivitySetModel extends BaseModel {

    @DatabaseField(id = true)
    private String mActivitySetId;
    @DatabaseField
    private String mTitle;
    @DatabaseField
    private String mRevisionId;
    @DatabaseField
    private String mLevel;
    @DatabaseField
    private boolean mBasic;
    /**
     * Not a column, so the display order exists only in memory and is not restored on load.
     */
    private int mDisplayOrder;
    @DatabaseField
    private String version;

    /**
     * These string columns mirror the list fields below: onSaveToDatabase fills them with
     * getEncodedString and onLoadFromDatabaseBasic decodes them back into lists.
     */
    @DatabaseField
    private String mLearningObjectivesSerialized;
    @DatabaseField
    private String mAssetIdsSerialized;
    @DatabaseField
    private String mSpeechAlignmentAssetIdsSerialized;

    @DatabaseField
    private String mValidActivityTypesSerialized;

    private ArrayList<String> mLearningObjectives = new ArrayList<>();
    private ArrayList<String> mAssetIds = new ArrayList<>();

    private ArrayList<BaseActivityModel.ActivityType> mValidActivityTypes = new ArrayList<>();
    private ArrayList<String> mSpeechAlignmentAssetIds = new ArrayList<>();

    /**
     * With foreignAutoRefresh off, reading this row does not fetch the activity rows, so
     * onLoadFromDatabase asks the data source to load each child.
     */
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private IntroActivityModel mIntro;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private UsageIntroActivityModel mUsageIntro;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private UsageActivityModel mUsage;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private VocabActivityModel mVocab;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private ReadAloudActivityModel mReadAloud;
    /**
     * This class has no single setter for this slot; only setActivities assigns it.
     */
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private WritingPracticeActivityModel mWritingPractice;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private VariedActivityModel mUsagePractice;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private ExtendedActivityModel mExtendingWriting;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private ExtendedActivityModel mExtendingSpeaking;
    @DatabaseField(canBeNull = true, foreign = true, foreignAutoRefresh = false)
    private VariedActivityModel mTest;

    /**
     * Set only during save, to the number of slots present; arranging the slots does not recompute
     * it, so between saves it can differ from getActivities().size().
     */
    @DatabaseField
    private int mActivityCount;
    @DatabaseField
    private String mActivityStepCountsSerialized;
    /**
     * Maps each present type to its total step count; it is built on save and rebuilt on load from
     * the "type:count" entries in the serialized column.
     */
    private HashMap<BaseActivityModel.ActivityType, Integer> mActivityStepCounts;

    /**
     * Set to true by every slot setter and cleared by arrangeActivities, so the derived list and
     * map are rebuilt at most once per batch of changes.
     */
    private boolean mNeedsToArrange;
    /**
     * arrangeActivities replaces both objects instead of editing them, so a list or map a caller
     * already holds keeps the old arrangement.
     */
    private HashMap<BaseActivityModel.ActivityType, BaseActivityModel> mActivitiesByType = new HashMap<>();
    private ArrayList<BaseActivityModel> mActivities = new ArrayList<>();

    public ActivitySetModel() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public IntroActivityModel getIntro() {
        return mIntro;
    }

    public void setIntro(IntroActivityModel mIntro) {
        this.mIntro = mIntro;
        // Changing a slot only marks the set; the ordered list and type map update on the next
        // getter call, save or load.
        mNeedsToArrange = true;
    }

    public UsageIntroActivityModel getUsageIntro() {
        return mUsageIntro;
    }

    public void setUsageIntro(UsageIntroActivityModel mUsageIntro) {
        this.mUsageIntro = mUsageIntro;
        mNeedsToArrange = true;
    }

    public UsageActivityModel getUsage() {
        return mUsage;
    }

    public void setUsage(UsageActivityModel mUsage) {
        this.mUsage = mUsage;
        mNeedsToArrange = true;
    }

    public ReadAloudActivityModel getReadAloud() {
        return mReadAloud;
    }

    public void setReadAloud(ReadAloudActivityModel mReadAloud) {
        this.mReadAloud = mReadAloud;
        mNeedsToArrange = true;
    }

    public VariedActivityModel getUsagePractice() {
        return mUsagePractice;
    }

    public void setUsagePractice(VariedActivityModel mUsagePractice) {
        this.mUsagePractice = mUsagePractice;
        mNeedsToArrange = true;
    }

    public ExtendedActivityModel getExtendingWriting() {
        return mExtendingWriting;
    }

    public void setExtendedWriting(ExtendedActivityModel mExtendedWriting) {
        this.mExtendingWriting = mExtendedWriting;
        mNeedsToArrange = true;
    }

    public ExtendedActivityModel getExtendingSpeaking() {
        return mExtendingSpeaking;
    }

    public void setExtendedSpeaking(ExtendedActivityModel mExtendedSpeaking) {
        this.mExtendingSpeaking = mExtendedSpeaking;
        mNeedsToArrange = true;
    }

    public VocabActivityModel getVocab() {
        return mVocab;
    }

    public void setVocab(VocabActivityModel mVocab) {
        this.mVocab = mVocab;
        mNeedsToArrange = true;
    }

    public VariedActivityModel getTest() {
        return mTest;
    }

    public void setTest(VariedActivityModel mTest) {
        this.mTest = mTest;
        mNeedsToArrange = true;
    }

    public ArrayList<BaseActivityModel> getActivities() {
        // Only the staleness check and the rebuild are locked; the returned list is the live
        // internal list, not a copy, so callers that change it change this set until the next
        // rearrange.
        synchronized (this) {
            if (mNeedsToArrange) {
                arrangeActivities();
            }
        }

        return mActivities;
    }

    public HashMap<BaseActivityModel.ActivityType, BaseActivityModel> getActivitiesByType() {
        synchronized (this) {
            if (mNeedsToArrange) {
                arrangeActivities();
            }
        }

        return mActivitiesByType;
    }

    public ArrayList<String> getAssetIds() {
        return mAssetIds;
    }

    public void setAssetIds(ArrayList<String> mAssetIds) {
        this.mAssetIds = mAssetIds;
    }

    public ArrayList<String> getSpeechAlignmentAssetIds() {
        return mSpeechAlignmentAssetIds;
    }

    public void setSpeechAlignmentAssetIds(ArrayList<String> mSpeechAlignmentAssetIds) {
        this.mSpeechAlignmentAssetIds = mSpeechAlignmentAssetIds;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getActivitySetId() {
        return mActivitySetId;
    }

    public void setActivitySetId(String mActivitySetId) {
        this.mActivitySetId = mActivitySetId;
    }

    public String getRevisionId() {
        return mRevisionId;
    }

    public void setRevisionId(String mRevisionId) {
        this.mRevisionId = mRevisionId;
    }

    public String getLevel() {
        return mLevel;
    }

    public void setLevel(String mLevel) {
        this.mLevel = mLevel;
    }

    public ArrayList<String> getLearningObjectives() {
        return mLearningObjectives;
    }

    public void setLearningObjectives(ArrayList<String> mLearningObjectives) {
        this.mLearningObjectives = mLearningObjectives;
    }

    public ArrayList<BaseActivityModel.ActivityType> getValidActivityTypes() {
        return mValidActivityTypes;
    }

    public void setValidActivityTypes(ArrayList<BaseActivityModel.ActivityType> mValidActivityTypes) {
        this.mValidActivityTypes = mValidActivityTypes;
    }

    public int getDisplayOrder() {
        return mDisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.mDisplayOrder = displayOrder;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // The asset ids and learning objectives are encoded as plain strings; the valid types are
        // first turned into strings below.
        mLearningObjectivesSerialized = getEncodedString(mLearningObjectives);

        mAssetIdsSerialized = getEncodedString(mAssetIds);
        mSpeechAlignmentAssetIdsSerialized = getEncodedString(mSpeechAlignmentAssetIds);

        final ArrayList<String> validActivityTypes = new ArrayList<>();
        // Each type is stored through its toString; load turns it back with
        // BaseActivityModel.getActivityType.
        for (BaseActivityModel.ActivityType type : mValidActivityTypes) {
            validActivityTypes.add(type.toString());
        }

        mValidActivityTypesSerialized = getEncodedString(validActivityTypes);

        // Rearranging first makes the count, the step counts and the child saves below use the
        // current activity fields.
        arrangeActivities();

        mActivityCount = mActivities.size();

        for (BaseActivityModel activity : mActivities) {
            // The map is created only when at least one activity exists; entries are overwritten
            // per type but never removed, so a type whose slot was cleared keeps its old count.
            if (mActivityStepCounts == null) {
                mActivityStepCounts = new HashMap<>();
            }
            mActivityStepCounts.put(activity.getActivityType(), activity.getTotalStepCount());
        }

        if (mActivityStepCounts != null) {
            // Each entry is written as type + ":" + count, e.g. a type printing as T with 12 steps
            // gives "T:12"; the load code splits on ":" to undo this.
            final ArrayList<String> keyvals = new ArrayList<>();
            for (BaseActivityModel.ActivityType type : mActivityStepCounts.keySet()) {
                final int count = mActivityStepCounts.get(type);
                keyvals.add(type.toString() + ":" + count);
            }

            mActivityStepCountsSerialized = getEncodedString(keyvals);
        }

        // save any child models
        for (BaseActivityModel activity : mActivities) {
            // The parent link is set before the data source call so the child row's foreign key
            // refers to this set.
            activity.setParent(this);
            dataSource.updateChildModel(activity, true);
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        // The basic decode runs first, so the lists and step counts are in place before any child
        // is loaded.
        onLoadFromDatabaseBasic(dataSource);

        // get any child models
        arrangeActivities();
        if (mActivities != null) {
            for (BaseActivityModel activity : mActivities) {
                // For each activity, the data source load runs before that activity's own load
                // hook.
                dataSource.loadChildModel(activity);
                activity.onLoadFromDatabase(dataSource);
            }
        }

    }

    /**
     * Decodes only this set's own columns without touching child activities; onLoadFromDatabase
     * calls it first and then loads the children.
     */
    public void onLoadFromDatabaseBasic(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // get serialized information to build objects
        mLearningObjectives = getDecodedList(mLearningObjectivesSerialized);

        mAssetIds = getDecodedList(mAssetIdsSerialized);
        mSpeechAlignmentAssetIds = getDecodedList(mSpeechAlignmentAssetIdsSerialized);

        final ArrayList<String> validActivityTypes = getDecodedList(mValidActivityTypesSerialized);
        // When the decoded list is null, the current valid types are kept rather than being
        // replaced with an empty list.
        if (validActivityTypes != null) {
            mValidActivityTypes = new ArrayList<>();
            for (String validType : validActivityTypes) {
                mValidActivityTypes.add(BaseActivityModel.getActivityType(validType));
            }
        }

        if (mActivityStepCountsSerialized != null) {
            final ArrayList<String> keyvals = getDecodedList(mActivityStepCountsSerialized);
            mActivityStepCounts = new HashMap<>();
            for (String keyval : keyvals) {
                // vals[0] is the type string and vals[1] the count, so "T:12" gives T mapped to
                // 12; a count that is not an integer makes parseInt throw NumberFormatException.
                final String[] vals = keyval.split(":");
                final BaseActivityModel.ActivityType type = BaseActivityModel.getActivityType(vals[0]);
                final int count = Integer.parseInt(vals[1]);
                mActivityStepCounts.put(type, count);
            }
        }

        // Only these three encoded strings are cleared after decoding, while the valid-type and
        // step-count strings stay set; every one of them is rebuilt on the next save.
        mLearningObjectivesSerialized = null;
        mAssetIdsSerialized = null;
        mSpeechAlignmentAssetIdsSerialized = null;
    }

    /**
     * The fixed order is intro, vocab, usage intro, usage, usage practice, read aloud, writing
     * practice, extended speaking, then extended writing, then test; e.g. a set with only vocab
     * and test yields [vocab, test] and a two-entry map.
     */
    private void arrangeActivities() {
        // collects the present activities in display order and by type
        mNeedsToArrange = false;

        final HashMap<BaseActivityModel.ActivityType, BaseActivityModel> activitiesByType = new HashMap<>();
        final ArrayList<BaseActivityModel> activities = new ArrayList<>();

        if (mIntro != null) {
            activities.add(mIntro);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_INTRO, mIntro);
        }

        if (mVocab != null) {
            activities.add(mVocab);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_VOCAB, mVocab);
        }

        if (mUsageIntro != null) {
            activities.add(mUsageIntro);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE_INTRO, mUsageIntro);
        }

        if (mUsage != null) {
            activities.add(mUsage);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE, mUsage);
        }

        if (mUsagePractice != null) {
            activities.add(mUsagePractice);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_USAGE_PRACTICE, mUsagePractice);
        }

        if (mReadAloud != null) {
            activities.add(mReadAloud);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD, mReadAloud);
        }

        if (mWritingPractice != null) {
            activities.add(mWritingPractice);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_WRITING_PRACTICE, mWritingPractice);
        }

        if (mExtendingSpeaking != null) {
            activities.add(mExtendingSpeaking);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, mExtendingSpeaking);
        }

        if (mExtendingWriting != null) {
            activities.add(mExtendingWriting);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, mExtendingWriting);
        }

        if (mTest != null) {
            activities.add(mTest);
            activitiesByType.put(BaseActivityModel.ActivityType.ACTIVITY_TYPE_TEST, mTest);
        }

        mActivities = activities;
        mActivitiesByType = activitiesByType;

        // A set with no activity in any slot is marked basic; isBasic returns the stored column
        // value until the first arrange.
        mBasic = mActivities == null || mActivities.isEmpty();
    }

    /**
     * Only types present as keys are assigned; other slots keep their current activity, and a key
     * mapped to null clears that slot. A value whose class does not match its type makes the cast
     * throw ClassCastException; an unlisted type is only logged. The set is rearranged at once.
     */
    public void setActivities(HashMap<BaseActivityModel.ActivityType, BaseActivityModel> activities) {
        for (BaseActivityModel.ActivityType type : activities.keySet()) {
            switch (type) {

                case ACTIVITY_TYPE_INTRO:
                    mIntro = (IntroActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_VOCAB:
                    mVocab = (VocabActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_USAGE_INTRO:
                    mUsageIntro = (UsageIntroActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_USAGE:
                    mUsage = (UsageActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_USAGE_PRACTICE:
                    mUsagePractice = (VariedActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_READ_ALOUD:
                    mReadAloud = (ReadAloudActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_WRITING_PRACTICE:
                    mWritingPractice = (WritingPracticeActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                    mExtendingSpeaking = (ExtendedActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_EXTENDED_WRITING:
                    mExtendingWriting = (ExtendedActivityModel) activities.get(type);
                    break;

                case ACTIVITY_TYPE_TEST:
                    mTest = (VariedActivityModel) activities.get(type);
                    break;

                default:
                    RosettaLog.w("setActivities error, unhandled activity type " + type);
                    break;
            }
        }

        arrangeActivities();
    }

    public boolean hasTest() {
        return mTest != null;
    }

    public boolean isBasic() {
        return mBasic;
    }

    public BaseActivityModel getActivitySet(BaseActivityModel.ActivityType activityType) {
        // Goes through getActivitiesByType, so it rearranges first if needed; it returns null when
        // the set has no activity of that type.
        return getActivitiesByType().get(activityType);
    }

    public int getActivityCount() {
        // Returns the count from the last save or from the loaded column, not the live number of
        // slots.
        return mActivityCount;
    }

    public void setActivityCount(int mActivityCount) {
        this.mActivityCount = mActivityCount;
    }

    public HashMap<BaseActivityModel.ActivityType, Integer> getActivityStepCounts() {
        // Returns the live map, or null if no save or load has built one yet.
        return mActivityStepCounts;
    }

    public void setActivityStepCounts(HashMap<BaseActivityModel.ActivityType, Integer> activityStepCounts) {
        this.mActivityStepCounts = activityStepCounts;
    }

    @Override
    public String toString() {
        // Prints only the arrangement flag and the identifying text fields, not the lists or the
        // activities.
        return "ActivitySetModel{" +
                "mNeedsToArrange=" + mNeedsToArrange +
                ", mActivitySetId='" + mActivitySetId + '\'' +
                ", version='" + version + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mRevisionId='" + mRevisionId + '\'' +
                ", mLevel='" + mLevel + '\'' +
                '}';
    }
}
