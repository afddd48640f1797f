/*
 * A cloze prompt stored in the ClozeTextPrompts table that owns three child collections: tokens,
 * challenges and answers. setupWithActivityPrompt fills the answers and tokens from an
 * ActivityPromptDTO; it builds no challenges. A save replaces the children: it deletes the rows
 * keyed to this prompt's id, then links and writes each current child. A load runs each child's
 * own load hook. The challenge count used for scoring is the number of answers.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.AlternateAnswerDTO;
import com.galneno.nextgen.data.network.TextPromptTokenDTO;
import com.galneno.nextgen.data.network.TextValueDTO;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "ClozeTextPrompts")
public class ClozeTextPromptModel extends BaseActivityPromptModel {

    @DatabaseField
    private String mClozeString;

    @DatabaseField
    private String mClozeType;

    /**
     * These collections are eager: they are loaded together with the prompt, up to ten levels
     * deep.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<TextPromptTokenModel> mTokens;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<ClozeTextChallengeModel> mChallenges;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<ClozeTextAnswerModel> mAnswers;

    public String getClozeString() {return mClozeString;}
    public void setClozeString(String clozeString) {this.mClozeString = clozeString;}

    public String getClozeType() {return mClozeType;}
    public void setClozeType(String clozeType) {this.mClozeType = clozeType;}

    public Collection<TextPromptTokenModel> getTokens() {return mTokens;}
    public void setTokens(Collection<TextPromptTokenModel> tokens) {mTokens = tokens;}

    public Collection<ClozeTextChallengeModel> getChallenges() {return mChallenges;}
    public void setChallenges(Collection<ClozeTextChallengeModel> challenges) {mChallenges = challenges;}

    public Collection<ClozeTextAnswerModel> getAnswers() {return mAnswers;}
    public void setAnswers(Collection<ClozeTextAnswerModel> answers) {mAnswers = answers;}

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // super must run first because it builds mId, which is used here as the delete key.
        // Deleting before rewriting stops old child rows from piling up over repeated saves.
        dataSource.deleteChildren("mParent_id", mId, ClozeTextChallengeModel.class);
        dataSource.deleteChildren("mParent_id", mId, ClozeTextAnswerModel.class);
        dataSource.deleteChildren("mClozeParent_id", mId, TextPromptTokenModel.class);
        if (mChallenges != null) {
            for (ClozeTextChallengeModel challenge : mChallenges) {
                // The parent is set before each write so that the child's foreign column points at
                // this prompt.
                challenge.setParent(this);
                dataSource.updateChildModel(challenge, false);
            }
        }
        if (mAnswers != null) {
            for (ClozeTextAnswerModel answer : mAnswers) {
                answer.setParent(this);
                dataSource.updateChildModel(answer, false);
            }
        }
        if (mTokens != null) {
            for (TextPromptTokenModel token : mTokens) {
                // Tokens use their own foreign column, mClozeParent_id, which is set through
                // setClozeParent.
                token.setClozeParent(this);
                dataSource.updateChildModel(token, false);
            }
        }
    }

    @Override
    public void postSaveToDatabase(DataSource dataSource) {
        super.postSaveToDatabase(dataSource);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        // Each child's hook rebuilds its in-memory list fields, such as answer alternatives and
        // challenge options, from their stored strings.
        if (mChallenges != null) {
            for (ClozeTextChallengeModel challenge : mChallenges) {
                challenge.onLoadFromDatabase(dataSource);
            }
        }
        if (mAnswers != null) {
            for (ClozeTextAnswerModel answer : mAnswers) {
                answer.onLoadFromDatabase(dataSource);
            }
        }
        if (mTokens != null) {
            for (TextPromptTokenModel token : mTokens) {
                token.onLoadFromDatabase(dataSource);
            }
        }
    }

    @Override
    public ActivityPromptType getType() {
        return ActivityPromptType.ACTIVITY_PROMPT_TYPE_CLOZE_TEXT;
    }

    @Override
    public boolean setupWithActivityPrompt(ActivityPromptDTO prompt) {
        super.setupWithActivityPrompt(prompt);
        // The cloze type copies the response type even when it is null or empty, unlike the
        // original response type, which skips blanks.
        setClozeType(prompt.getResponseType());
        // The answer list is always replaced, so a DTO with no alternate answers leaves an empty
        // list and a challenge count of 0.
        mAnswers = new ArrayList<>();
        if (!"dropdowns".equalsIgnoreCase(mClozeType)) {}
        if (prompt.getVariableAlternateAnswerSetList() != null) {
            for (AlternateAnswerDTO answer : prompt.getVariableAlternateAnswerSetList()) {
                ClozeTextAnswerModel answerModel = new ClozeTextAnswerModel();
                answerModel.setCorrectAnswer(answer.getCorrectAnswer());
                // When there are no additional responses, the other answers stay null, and the
                // combined answers then hold only the correct answer.
                if (answer.getAdditionalResponses() != null) {
                    ArrayList<String> additionalResponses = new ArrayList<>();
                    for (TextValueDTO textValue : answer.getAdditionalResponses()) {
                        additionalResponses.add(textValue.getTextValue());
                    }
                    answerModel.setOtherAnswers(additionalResponses);
                }
                answerModel.setFirstTokenIndex(answer.getFirstTokenIndex());
                answerModel.setLastTokenIndex(answer.getLastTokenIndex());
                mAnswers.add(answerModel);
            }
        }

        // The tokens are replaced only when the DTO carries tokens; otherwise any earlier tokens
        // are kept.
        if (prompt.getTextPromptTokens() != null) {
            mTokens = new ArrayList<>();
            for (TextPromptTokenDTO token : prompt.getTextPromptTokens()) {
                TextPromptTokenModel tokenModel = new TextPromptTokenModel();
                tokenModel.setToken(token.getValue());
                tokenModel.setVisible(token.isIsVisible());
                mTokens.add(tokenModel);
            }
        }

        // Returns true no matter what the parent method returned.
        return true;
    }

    @Override
    public int getNumberOfChallenges() {
        // Counts answers, not challenges. For example, three answers give 3, which lets a test use
        // partial credit when the flag allows it.
        return mAnswers.size();
    }
}
