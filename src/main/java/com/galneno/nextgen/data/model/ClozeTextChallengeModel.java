/*
 * Stores one cloze challenge in the ClozeTextChallenges table: its correct answer, whether the
 * attempted answer was correct, and its option list, linked to the owning ClozeTextPromptModel.
 * The options are held as a list in memory and stored as one delimited string. onSaveToDatabase
 * writes that string and onLoadFromDatabase reads it back.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;

@DatabaseTable(tableName = "ClozeTextChallenges")
public class ClozeTextChallengeModel extends BaseModel implements BaseModel.GeneratedIdModel {

    @DatabaseField(generatedId = true)
    private int generatedId;

    @DatabaseField
    private String mCorrectAnswer;

    @DatabaseField
    private boolean mAttemptedAnswerCorrect;

    /**
     * Not a column; it is mirrored by mOptionsSerialized.
     */
    private ArrayList<String> mOptions;
    @DatabaseField
    private String mOptionsSerialized;

    @DatabaseField(foreign = true)
    private ClozeTextPromptModel mParent;

    public ClozeTextPromptModel getParent() {return mParent;}
    public void setParent(ClozeTextPromptModel parent) {mParent = parent;}

    public String getCorrectAnswer() {return mCorrectAnswer;}
    public void setCorrectAnswer(String correctAnswer) {mCorrectAnswer = correctAnswer;}

    public boolean isAttemptedAnswerCorrect() {return mAttemptedAnswerCorrect;}
    public void setAttemptedAnswerCorrect(boolean attemptedAnswerCorrect) {mAttemptedAnswerCorrect = attemptedAnswerCorrect;}

    public ArrayList<String> getOptions() {return mOptions;}
    public void setOptions(ArrayList<String> options) {mOptions = options;}

    public int getGeneratedId() {return generatedId;}
    public void setGeneratedId(int generatedId) {this.generatedId = generatedId;}

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // Null options are stored as null and come back as null on load.
        mOptionsSerialized = getEncodedString(mOptions);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        mOptions = getDecodedList(mOptionsSerialized);
    }
}
