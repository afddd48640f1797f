/*
 * Stores one error span of a find-the-error prompt: the correct text, the wrong text, and the
 * first and last token indexes the span covers. Each answer is a row in "FindErrorAnswers" with a
 * database-generated int id, linked through mParent to the FindErrorPromptModel that saves and
 * deletes it.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "FindErrorAnswers")
public class FindErrorAnswerModel extends BaseModel implements BaseModel.GeneratedIdModel {
    /**
     * The database assigns this when the row is inserted; it is returned through GeneratedIdModel.
     */
    @DatabaseField(generatedId = true)
    private int generatedId;
    @DatabaseField
    private String mCorrectAnswer;
    @DatabaseField
    private String mWrongAnswer;
    /**
     * The owning prompt sorts its answers by this value when it builds them from the server data.
     */
    @DatabaseField
    private int mFirstTokenIndex;
    @DatabaseField
    private int mLastTokenIndex;
    /**
     * Foreign field: ORMLite stores the parent's id in the "mParent_id" column, which
     * FindErrorPromptModel uses to delete old answers before saving.
     */
    @DatabaseField(foreign = true)
    private FindErrorPromptModel mParent;

    public String getCorrectAnswer() {
        return mCorrectAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        mCorrectAnswer = correctAnswer;
    }

    public String getWrongAnswer() {
        return mWrongAnswer;
    }

    public void setWrongAnswer(String wrongAnswer) {
        mWrongAnswer = wrongAnswer;
    }

    public int getFirstTokenIndex() {
        return mFirstTokenIndex;
    }

    public void setFirstTokenIndex(int firstTokenIndex) {
        mFirstTokenIndex = firstTokenIndex;
    }

    public int getLastTokenIndex() {
        return mLastTokenIndex;
    }

    public void setLastTokenIndex(int lastTokenIndex) {
        mLastTokenIndex = lastTokenIndex;
    }

    public FindErrorPromptModel getParent() {
        return mParent;
    }

    public void setParent(FindErrorPromptModel parent) {
        mParent = parent;
    }

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }
}
