/*
 * Abstract base for stored activity steps: each keeps a type string, a partial-credit flag and a
 * challenge count. The activity set id, activity type and index live only in memory and are folded
 * into the string primary key on save, then unfolded from it on load. Subclasses supply the parent
 * link and parseSteps, which builds the step list from a BaseActivityDTO. getScoringStrategy picks
 * percentage scoring for read-aloud steps and pass/fail for every other type.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.ScoringStrategy;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;

public abstract class BaseActivityStepModel extends BaseModel {

    @DatabaseField(id=true)
    protected String mId;

    @DatabaseField
    private String mType;

    @DatabaseField
    private boolean mAllowsPartialCredit;

    @DatabaseField
    private int mNumberOfChallenges;

    private String mActivitySetId;

    private int mIndex;

    private BaseActivityModel.ActivityType mActivityType;

    public boolean isAllowsPartialCredit() { return mAllowsPartialCredit; }
    public void setAllowsPartialCredit(boolean allowsPartialCredit) { mAllowsPartialCredit = allowsPartialCredit; }

    public int getNumberOfChallenges() { return mNumberOfChallenges; }
    public void setNumberOfChallenges(int numberOfChallenges) { mNumberOfChallenges = numberOfChallenges; }

    public String getType() {return mType;}
    public void setType(String type) {mType = type;}

    public String getActivitySetId() {return mActivitySetId;}
    public void setActivitySetId(String activityId) {mActivitySetId = activityId;}

    public BaseActivityModel.ActivityType getActivityType() {return mActivityType;}
    public void setActivityType(BaseActivityModel.ActivityType activityType) {mActivityType = activityType;}

    public int getIndex() {return mIndex;}
    public void setIndex(int index) {mIndex = index;}

    public abstract void setParent(BaseActivityModel parent);

    /**
     * Parses the steps of an activity.
     */
    public abstract ArrayList<BaseActivityStepModel> parseSteps(String activitySetId, BaseActivityModel.ActivityType activityType, BaseActivityDTO activityData) throws ParseException;

    /**
     * This method is overridden in order to set the primary key before the item is stored in the database. This
     * primary key is a string consisting of the activity set id, the activity type and the index of the activity
     * step, separated by colons.
     * @param dataSource
     */
    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // The activity type is written in its enum string form, which onLoadFromDatabase passes
        // back to BaseActivityModel.getActivityType.
        mId = mActivitySetId + ":" + mActivityType + ":" + mIndex;
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        try {
            // The parts are read by fixed position, so the set id must contain no colon: "s1:X:4"
            // gives set "s1", the type looked up from "X", and index 4.
            String[] tuple = mId.split(":");
            mActivitySetId = tuple[0];
            mActivityType = BaseActivityModel.getActivityType(tuple[1]);
            mIndex = Integer.parseInt(tuple[2]);
        } catch (Exception ex) {
            RosettaLog.w("BaseActivityStepModel Could not parse ID " + mId + " " + ex);
        }
    }

    public ScoringStrategy.ScoringStrategyType getScoringStrategy() {
        if (mActivityType == BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD) {
            return ScoringStrategy.ScoringStrategyType.SCORING_STRATEGY_TYPE_PERCENTAGE;
        } else {
            return ScoringStrategy.ScoringStrategyType.SCORING_STRATEGY_TYPE_PASS_FAIL;
        }
    }
}
