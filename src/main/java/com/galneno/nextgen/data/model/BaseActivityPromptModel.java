/*
 * Abstract base for stored activity prompts: it holds the instruction and prompt text, the
 * feedback strings, the original prompt and response type strings, a partial-credit flag and a
 * foreign link to a VariedActivityStepModel. setupWithActivityPrompt copies scoring, feedback and
 * type strings from a network ActivityPromptDTO, and subclasses extend it with their own content.
 * Before a save, onSaveToDatabase builds the string key from mParentId and mIndex, so both must be
 * set first. onLoadFromDatabase recovers them from the key, because mParentId is not a column.
 * getScoringStrategy combines the flag with the challenge count that each subclass supplies.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.ScoringStrategy;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.util.RosettaLog;

public abstract class BaseActivityPromptModel extends BaseModel {

    public enum ActivityPromptType {
        ACTIVITY_PROMPT_TYPE_MULTIPLE_CHOICE,
        ACTIVITY_PROMPT_TYPE_SEQUENCE,
        ACTIVITY_PROMPT_TYPE_MATCHING,
        ACTIVITY_PROMPT_TYPE_CLOZE_TEXT,
        ACTIVITY_PROMPT_TYPE_FIND_ERROR,
    }

    /**
     * Primary key. It is not set directly but derived from mParentId and mIndex on every save.
     */
    @DatabaseField(id=true)
    protected String mId;

    @DatabaseField
    private String mInstructionText;

    @DatabaseField
    private String mTextPrompt;

    @DatabaseField(foreign = true)
    private VariedActivityStepModel mParent;

    @DatabaseField
    private int mIndex;

    @DatabaseField
    private String mOriginalPromptType;

    @DatabaseField
    private String mOriginalResponseType;

    /**
     * True unless the DTO's scoring value is "full"; see setupWithActivityPrompt.
     */
    @DatabaseField
    private boolean mAllowsPartialCreditValue;

    @DatabaseField
    private String mErrorFeedback;

    @DatabaseField
    private String mReviewFeedback;

    /**
     * Not a database column, so it exists only in memory; after a load it is rebuilt from mId.
     */
    private String mParentId;

    public void setInstructionText(String instructionText) {
        mInstructionText = instructionText;
    }
    public String getInstructionText() {return mInstructionText;}

    public VariedActivityStepModel getParent() {return mParent;}
    public void setParent(VariedActivityStepModel parent) {mParent = parent;}

    public String getTextPrompt() {return mTextPrompt;}
    public void setTextPrompt(String textPrompt) {mTextPrompt = textPrompt;}

    public int getIndex() {return mIndex;}
    public void setIndex(int index) {mIndex = index;}

    public boolean isAllowsPartialCreditValue() {
        return mAllowsPartialCreditValue;
    }

    public void setAllowsPartialCreditValue(boolean allowsPartialCreditValue) {
        mAllowsPartialCreditValue = allowsPartialCreditValue;
    }

    public String getErrorFeedback() {return mErrorFeedback;}
    public void setErrorFeedback(String errorFeedback) {mErrorFeedback = errorFeedback;}

    public String getReviewFeedback() {return mReviewFeedback;}
    public void setReviewFeedback(String reviewFeedback) {mReviewFeedback = reviewFeedback;}

    public String getOriginalPromptType() {return mOriginalPromptType;}
    public void setOriginalPromptType(String originalPromptType) {mOriginalPromptType = originalPromptType;}

    public String getOriginalResponseType() {return mOriginalResponseType;}
    public void setOriginalResponseType(String originalResponseType) {mOriginalResponseType = originalResponseType;}

    public String getParentId() {return mParentId;}
    public void setParentId(String parentId) {mParentId = parentId;}

    public abstract ActivityPromptType getType();
    public abstract int getNumberOfChallenges();

    public boolean setupWithActivityPrompt(ActivityPromptDTO prompt) {
        // Only a scoring value of "full", in any letter case, turns partial credit off; a null
        // value or any other string, such as "partial", leaves it on.
        if (prompt.getScoring() != null && prompt.getScoring().equalsIgnoreCase("full")) {
            mAllowsPartialCreditValue = false;
        } else {
            mAllowsPartialCreditValue = true;
        }
        mErrorFeedback = prompt.getErrorFeedback();
        mReviewFeedback = prompt.getReviewFeedback();
        // Null or empty type strings are skipped, so a value set earlier is kept rather than
        // overwritten with a blank.
        if(prompt.getPromptType() != null && !prompt.getPromptType().isEmpty()) {
            setOriginalPromptType(prompt.getPromptType());
        }
        if (prompt.getResponseType() != null && !prompt.getResponseType().isEmpty()) {
            setOriginalResponseType(prompt.getResponseType());
        }
        // Always returns true at this level.
        return true;
    }

    /**
     * This method is overridden in order to set the primary key before the item is stored in the database. This
     * primary key is a string consisting of the parent id and the index of the prompt, separated by a colon.
     * @param dataSource
     */
    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // Runs after the parent hook. If mParentId was never set, the string concatenation yields
        // a key such as "null:3".
        mId = mParentId + ":" + mIndex;
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        try {
            // The index is taken from the last colon-separated part, so a parent id that itself
            // contains colons survives: "s1:X:2:5" gives index 5 and parent "s1:X:2".
            String[] tuple = mId.split(":");
            mIndex = Integer.parseInt(tuple[tuple.length - 1]);
            mParentId = mId.substring(0, mId.length() - tuple[tuple.length - 1].length() - 1);
        } catch (Exception ex) {
            RosettaLog.w("ActivityStepModel Could not parse ID " + mId + " " + ex);
        }
    }

    public ScoringStrategy.ScoringStrategyType getScoringStrategy(boolean isTest) {
        // All three must hold: this is a test, partial credit is allowed, and there is more than
        // one challenge. A one-challenge prompt, for example, is always scored pass/fail.
        if (isTest && isAllowsPartialCreditValue() && getNumberOfChallenges() > 1) {
            return ScoringStrategy.ScoringStrategyType.SCORING_STRATEGY_TYPE_PARTIAL_CREDIT;
        } else {
            return ScoringStrategy.ScoringStrategyType.SCORING_STRATEGY_TYPE_PASS_FAIL;
        }
    }
}
