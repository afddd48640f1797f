/*
 * Holds one item of a matching prompt: its prompt text, answer text, audio text and audio id,
 * stored as a row in "MatchingPromptItems" and linked to its MatchingPromptModel through a foreign
 * key. Rows use a database-generated int id exposed through GeneratedIdModel. originalIndex is
 * kept in memory only and is not part of the table.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@SuppressWarnings("unused")
@DatabaseTable(tableName = "MatchingPromptItems")
public class MatchingPromptItem extends BaseModel implements BaseModel.GeneratedIdModel {
    @DatabaseField(generatedId = true)
    private int generatedId;
    /**
     * ORMLite stores only the parent's id in this row's foreign column.
     */
    @DatabaseField(foreign = true)
    private MatchingPromptModel mParent;
    @DatabaseField
    private String mPromptText;
    @DatabaseField
    private String mAnswerText;
    @DatabaseField
    private String mAudioText;
    @DatabaseField
    private String mAudioId;

    private int originalIndex;

    /*
        Getters/Setters
     */

    public MatchingPromptModel getParent() {
        return mParent;
    }

    public void setParent(MatchingPromptModel parent) {
        mParent = parent;
    }


    public String getPromptText() {
        return mPromptText;
    }

    public void setPromptText(String promptText) {
        mPromptText = promptText;
    }

    public String getAnswerText() {
        return mAnswerText;
    }

    public void setAnswerText(String answerText) {
        mAnswerText = answerText;
    }

    public String getAudioText() {
        return mAudioText;
    }

    public void setAudioText(String audioText) {
        mAudioText = audioText;
    }


    public String getAudioId() {
        return mAudioId;
    }

    public void setAudioId(String audioId) {
        mAudioId = audioId;
    }


    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    public int getOriginalIndex() {
        return originalIndex;
    }

    public void setOriginalIndex(int originalIndex) {
        this.originalIndex = originalIndex;
    }

    @Override
    public String toString() {
        // Prints mParent through its own toString, so the output also depends on how
        // MatchingPromptModel formats itself; originalIndex is not included.
        return "MatchingPromptItem{" +
                "generatedId=" + generatedId +
                ", mParent=" + mParent +
                ", mPromptText='" + mPromptText + '\'' +
                ", mAnswerText='" + mAnswerText + '\'' +
                ", mAudioText='" + mAudioText + '\'' +
                ", mAudioId='" + mAudioId + '\'' +
                '}';
    }
}
