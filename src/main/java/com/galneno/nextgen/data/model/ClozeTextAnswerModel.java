/*
 * Stores one accepted answer of a cloze prompt in the ClozeTextAnswers table, with a generated id,
 * a token range and a foreign link to its ClozeTextPromptModel. The alternative answers are held
 * as a list in memory. onSaveToDatabase flattens them into mOtherAnswersSerialized, and
 * onLoadFromDatabase rebuilds the list from it. getCombinedAnswers merges the alternatives and the
 * correct answer into one cached list.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;

@DatabaseTable(tableName = "ClozeTextAnswers")
public class ClozeTextAnswerModel extends BaseModel implements BaseModel.GeneratedIdModel {

    @DatabaseField(generatedId = true)
    private int generatedId;

    @DatabaseField
    private String mCorrectAnswer;

    @DatabaseField
    private String mWrongAnswer;

    /**
     * The first and last token indexes come straight from the DTO's alternate-answer entry.
     */
    @DatabaseField
    private int mFirstTokenIndex;

    @DatabaseField
    private int mLastTokenIndex;

    /**
     * Not a column; its stored form is mOtherAnswersSerialized.
     */
    private ArrayList<String> mOtherAnswers;
    @DatabaseField
    private String mOtherAnswersSerialized;

    private ArrayList<String> mCombinedAnswers;

    @DatabaseField(foreign = true)
    private ClozeTextPromptModel mParent;

    public String getCorrectAnswer() {return mCorrectAnswer;}
    public void setCorrectAnswer(String correctAnswer) {this.mCorrectAnswer = correctAnswer;}

    public String getWrongAnswer() {return mWrongAnswer;}
    public void setWrongAnswer(String wrongAnswer) {mWrongAnswer = wrongAnswer;}

    public int getFirstTokenIndex() {return mFirstTokenIndex;}
    public void setFirstTokenIndex(int firstTokenIndex) {mFirstTokenIndex = firstTokenIndex;}

    public int getLastTokenIndex() {return mLastTokenIndex;}
    public void setLastTokenIndex(int lastTokenIndex) {mLastTokenIndex = lastTokenIndex;}

    public ClozeTextPromptModel getParent() {return mParent;}
    public void setParent(ClozeTextPromptModel parent) {mParent = parent;}

    public int getGeneratedId() {return generatedId;}
    public void setGeneratedId(int generatedId) {this.generatedId = generatedId;}

    public ArrayList<String> getOtherAnswers() {return mOtherAnswers;}
    public void setOtherAnswers(ArrayList<String> otherAnswers) {mOtherAnswers = otherAnswers;}

    public ArrayList<String> getCombinedAnswers() {
        // The list is built on the first call and reused, so later changes to mOtherAnswers or
        // mCorrectAnswer are not reflected. For example, others ["colour"] and correct answer
        // "color" give ["colour", "color"], with the correct answer always last.
        if (mCombinedAnswers != null) {
            return mCombinedAnswers;
        } else {
            mCombinedAnswers = new ArrayList<>();
            if (mOtherAnswers != null) {
                mCombinedAnswers.addAll(mOtherAnswers);
            }
            mCombinedAnswers.add(mCorrectAnswer);
            return mCombinedAnswers;
        }
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // This must run before the row is written so that the column holds the current list; a
        // null list is stored as null.
        mOtherAnswersSerialized = getEncodedString(mOtherAnswers);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        mOtherAnswers = getDecodedList(mOtherAnswersSerialized);
    }

}
