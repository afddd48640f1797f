/*
 * Holds the single step of a varied activity. parseSteps builds that step from a TestActivityDTO,
 * turning its test questions and then its usage quiz questions into prompt models through
 * ActivityPromptFactory and skipping any the factory returns as null. The database keeps each
 * prompt type in its own foreign collection, so onSaveToDatabase first splits mPrompts by exact
 * class, stamping each prompt with its list position, and then saves every prompt as a child.
 * onLoadFromDatabase merges the typed collections back together and sorts them by that stored
 * index, so the original mixed order returns.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.factory.ActivityPromptFactory;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.TestActivityDTO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;

/**
 * Step specific to Varied Activities. This is built differently from other activity steps in order to
 * work with Varied activities.
 */
@DatabaseTable(tableName = "VariedActivitySteps")
public class VariedActivityStepModel extends BaseActivityStepModel {

    /**
     * Set only through setParent, which casts, so passing any other activity type there throws
     * ClassCastException.
     */
    @DatabaseField(foreign = true)
    private VariedActivityModel mParent;

    /**
     * Not a database field: it lives only in memory, and restorePrompts rebuilds it after a load
     * from the typed collections below.
     */
    private ArrayList<BaseActivityPromptModel> mPrompts;

    /**
     * There is one foreign collection per prompt class; storePrompts fills them before a save and
     * restorePrompts reads them back after a load.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<ClozeTextPromptModel> mClozeTextPrompts;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<FindErrorPromptModel> mFindErrorPrompts;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<MatchingPromptModel> mMatchingPrompts;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<SequencePromptModel> mSequencePrompts;

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<MultipleChoicePromptModel> mMultipleChoicePrompts;

    public ArrayList<BaseActivityPromptModel> getPrompts() {
        return mPrompts;
    }

    public void setPrompts(ArrayList<BaseActivityPromptModel> prompts) {
        mPrompts = prompts;
    }

    @Override
    public void setParent(BaseActivityModel parent) {
        mParent = (VariedActivityModel)parent;
    }

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String lessonId, BaseActivityModel.ActivityType type, BaseActivityDTO baDTO) throws ParseException {
        ArrayList<BaseActivityStepModel> retSteps = new ArrayList<>();

        try {
            // A DTO of another type fails this cast, and the catch below turns that failure into a
            // ParseException.
            TestActivityDTO testDto = (TestActivityDTO) baDTO;

            // A fresh step is built instead of filling this instance, so a successful parse always
            // returns a list of exactly one step.
            VariedActivityStepModel curStep = new VariedActivityStepModel();

            ArrayList<BaseActivityPromptModel> prompts = new ArrayList<BaseActivityPromptModel>();

            if (testDto.getTestQuestions() != null) {
                for (ActivityPromptDTO p : testDto.getTestQuestions()) {
                    BaseActivityPromptModel prompt = ActivityPromptFactory.getActivityPrompt(p);
                    if (prompt != null) {
                        prompts.add(prompt);
                    }
                }
            }

            if (testDto.getUsageQuizQuestions() != null) {
                for (ActivityPromptDTO p : testDto.getUsageQuizQuestions()) {
                    BaseActivityPromptModel prompt = ActivityPromptFactory.getActivityPrompt(p);
                    if (prompt != null) {
                        prompts.add(prompt);
                    }
                }
            }
            // The resulting order is all test questions first, followed by all usage quiz
            // questions.
            curStep.setPrompts(prompts);

            retSteps.add(curStep);
        } catch (Exception ex) {
            // Any failure, from a cast or from the factory, is rethrown as a ParseException with
            // error offset 0 and the cause's message.
            throw new ParseException(ex.getMessage(), 0);
        }

        return retSteps;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // Note: These permutations must all run prior to creating any child models.
        storePrompts();

        // Now update the dbs for all of the prompts
        for (BaseActivityPromptModel prompt : mPrompts) {
            // Each prompt needs this step's mId and a parent reference before updateChildModel, so
            // that its foreign key links it back to this step.
            prompt.setParentId(mId);
            prompt.setParent(this);
            dataSource.updateChildModel(prompt, false);
        }
    }

    private void storePrompts() {
        mClozeTextPrompts = new ArrayList<>();
        mFindErrorPrompts = new ArrayList<>();
        mMatchingPrompts = new ArrayList<>();
        mSequencePrompts = new ArrayList<>();
        mMultipleChoicePrompts = new ArrayList<>();

        if (mPrompts != null) {
            for (int i = 0; i < mPrompts.size(); ++i) {
                BaseActivityPromptModel prompt = mPrompts.get(i);
                // The index records the prompt's place in the mixed list. For example, prompts
                // [Matching, Cloze, Matching] get indexes 0, 1, 2 and are split into cloze [1] and
                // matching [0, 2], and restorePrompts later sorts them back to 0, 1, 2.
                prompt.setIndex(i);

                // The check compares exact classes, so a subclass of any of these types matches no
                // branch and is left out of every typed collection.
                if (prompt.getClass() == ClozeTextPromptModel.class) {
                    mClozeTextPrompts.add((ClozeTextPromptModel)prompt);
                } else if (prompt.getClass() == FindErrorPromptModel.class) {
                    mFindErrorPrompts.add((FindErrorPromptModel)prompt);
                } else if (prompt.getClass() == MatchingPromptModel.class) {
                    mMatchingPrompts.add((MatchingPromptModel)prompt);
                } else if (prompt.getClass() == SequencePromptModel.class) {
                    mSequencePrompts.add((SequencePromptModel)prompt);
                } else if (prompt.getClass() == MultipleChoicePromptModel.class) {
                    mMultipleChoicePrompts.add((MultipleChoicePromptModel)prompt);
                }
            }
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        restorePrompts();

        for (BaseActivityPromptModel prompt : mPrompts) {
            prompt.onLoadFromDatabase(dataSource);
        }
    }

    private void restorePrompts() {
        // The typed collections are appended in a fixed order that has nothing to do with the
        // saved order; the sort below restores the saved order.
        mPrompts = new ArrayList<>();

        if (mFindErrorPrompts != null) {
            mPrompts.addAll(mFindErrorPrompts);
        }

        if (mMultipleChoicePrompts != null) {
            mPrompts.addAll(mMultipleChoicePrompts);
        }

        if (mClozeTextPrompts != null) {
            mPrompts.addAll(mClozeTextPrompts);
        }

        if (mMatchingPrompts != null) {
            mPrompts.addAll(mMatchingPrompts);
        }

        if (mSequencePrompts != null) {
            mPrompts.addAll(mSequencePrompts);
        }

        // Prompts are sorted by ascending index. Collections.sort is stable, so prompts with equal
        // indexes keep the order in which they were appended.
        Collections.sort(mPrompts, new Comparator<BaseActivityPromptModel>() {
            @Override
            public int compare(BaseActivityPromptModel lhs, BaseActivityPromptModel rhs) {
                if (lhs.getIndex() < rhs.getIndex()) {
                    return -1;
                } else if (lhs.getIndex() > rhs.getIndex()) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
    }

}
