/*
 * Represents a find-the-error prompt whose answers (error spans) and text tokens are child rows in
 * their own tables. setupWithActivityPrompt builds both lists from the server DTO and sorts the
 * answers by first token index. onSaveToDatabase replaces the stored children: it deletes every
 * row pointing to this prompt's id, then writes each current child with its parent link set. On
 * load, ORMLite fills the eager collections and each child's own load hook runs. In test mode the
 * scoring strategy is partial credit minus penalty.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.ScoringStrategy;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.TextAnswerDTO;
import com.galneno.nextgen.data.network.TextPromptTokenDTO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

@DatabaseTable(tableName = "FindAnswerPrompts")
public class FindErrorPromptModel extends BaseActivityPromptModel {

    /**
     * Eager foreign collection: ORMLite loads the answers together with the prompt, up to 10
     * levels of nested eager loading.
     */
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<FindErrorAnswerModel> mAnswers;
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<TextPromptTokenModel> mTokens;

    /*
        Getters/Setters
    */

    public Collection<FindErrorAnswerModel> getAnswers() {
        return mAnswers;
    }

    public void setAnswers(Collection<FindErrorAnswerModel> answers) {
        mAnswers = answers;
    }


    public Collection<TextPromptTokenModel> getTokens() {
        return mTokens;
    }

    public void setTokens(Collection<TextPromptTokenModel> tokens) {
        mTokens = tokens;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // Deleting all children keyed by this prompt's id first means answers or tokens dropped
        // from the lists since the last save do not survive as orphan rows. It also keeps
        // re-saving from adding duplicates.
        dataSource.deleteChildren("mParent_id", mId, FindErrorAnswerModel.class);
        dataSource.deleteChildren("mParent_id", mId, TextPromptTokenModel.class);

        if (mAnswers != null) {
            for (FindErrorAnswerModel answer : mAnswers) {
                // The parent link must be set before the write so that the foreign column holds
                // this prompt's id, which the delete calls above match on.
                answer.setParent(this);
                dataSource.updateChildModel(answer, false);
            }
        }

        if (mTokens != null) {
            for (TextPromptTokenModel token : mTokens) {
                token.setParent(this);
                dataSource.updateChildModel(token, false);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // ORMLite has already filled the eager collections, but it does not run the children's own
        // post-load hooks, so they are called here.
        if (mAnswers != null) {
            for (FindErrorAnswerModel answer : mAnswers) {
                answer.onLoadFromDatabase(dataSource);
            }
        }

        if (mTokens != null) {
            for (TextPromptTokenModel token: mTokens) {
                token.onLoadFromDatabase(dataSource);
            }
        }
    }

    /*
        Overrides
     */

    @Override
    public int getNumberOfChallenges() {
        // One challenge per error span; a prompt with 3 answers reports 3. Depends on mAnswers
        // having been built or loaded.
        return mAnswers.size();
    }

    @Override
    public ActivityPromptType getType() {
        return ActivityPromptType.ACTIVITY_PROMPT_TYPE_FIND_ERROR;
    }

    @Override
    public boolean setupWithActivityPrompt(ActivityPromptDTO prompt) {
        super.setupWithActivityPrompt(prompt);

        // The prompt text is copied before the answers and tokens are built.
        setTextPrompt(prompt.getTextprompt());

        ArrayList<FindErrorAnswerModel> answers = new ArrayList<FindErrorAnswerModel>();
        // When the DTO has no answer list, mAnswers is left as it was rather than cleared.
        if (prompt.getTextAnswerSetList() != null) {
            for (TextAnswerDTO answer : prompt.getTextAnswerSetList()) {
                FindErrorAnswerModel answerModel = new FindErrorAnswerModel();
                answerModel.setCorrectAnswer(answer.getCorrectAnswer());
                answerModel.setWrongAnswer(answer.getWrongAnswer());
                answerModel.setFirstTokenIndex(answer.getFirstTokenIndex());
                answerModel.setLastTokenIndex(answer.getLastTokenIndex());
                answers.add(answerModel);
            }
            // Sorts in ascending order of first token index: indexes 7, 2, 5 become 2, 5, 7.
            // Collections.sort is stable, so answers with equal start indexes keep the order in
            // which the DTO gave them.
            Collections.sort(answers, new Comparator<FindErrorAnswerModel>() {
                               @Override
                               public int compare(FindErrorAnswerModel lhs, FindErrorAnswerModel rhs) {
                                   return (lhs.getFirstTokenIndex() < rhs.getFirstTokenIndex()) ? -1
                                           : ((lhs.getFirstTokenIndex() > rhs.getFirstTokenIndex()) ? 1 : 0);
                               }
                           }
            );

            mAnswers = answers;
        }

        // Tokens keep the DTO's order and are not sorted. As with answers, a missing token list
        // leaves mTokens unchanged.
        if (prompt.getTextPromptTokens() != null) {
            mTokens = new ArrayList<TextPromptTokenModel>();
            for (TextPromptTokenDTO token: prompt.getTextPromptTokens()) {
                TextPromptTokenModel tokenModel = new TextPromptTokenModel();
                tokenModel.setToken(token.getValue());
                tokenModel.setVisible(token.isVisible());
                mTokens.add(tokenModel);
            }
        }

        // Always reports success; no branch returns false.
        return true;
    }

    @Override
    public ScoringStrategy.ScoringStrategyType getScoringStrategy(boolean test) {
        // Only test mode changes the strategy; practice mode defers to the superclass.
        return test ? ScoringStrategy.ScoringStrategyType.SCORING_STRATEGY_TYPE_PARTIAL_CREDIT_MINUS_PENALTY : super.getScoringStrategy(test);
    }
}
