package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The Model that represents Varied activities. Example: Varied test
 */
@DatabaseTable(tableName = "VariedActivities")
public class VariedActivityModel extends BaseActivityModel {

    /**
     * Steps are loaded eagerly with the activity.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<VariedActivityStepModel> mSteps;

    private boolean mTest;

    /**
     * The order is built once and kept until randomizeSteps runs again. It is not a database
     * field.
     */
    private ArrayList<BaseActivityPromptModel> mOrderedPrompts;

    @Override
    public Collection<VariedActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        // Unchecked cast. Steps of another type fail only when elements are read as
        // VariedActivityStepModel.
        mSteps = (Collection<VariedActivityStepModel>) steps;
    }

    /**
     * Get the activity step. The varied activities only support
     * one activity step which may include multiple pages.
     * @return the first VariedActivityStepModel, or null if there are no steps
     */
    public VariedActivityStepModel getStep() {
        // Returns the first step in the collection's iteration order.
        VariedActivityStepModel retVal = null;
        if (mSteps != null && mSteps.size() != 0) {
            for(VariedActivityStepModel step : mSteps) {
                retVal = step;
                break;
            }
        }

        return retVal;
    }

    @Override
    public int getNumberOfActivityStepPages() {
        int retVal = 0;
        VariedActivityStepModel stepModel = getStep();

        if (stepModel != null && stepModel.getPrompts() != null) {
            retVal = stepModel.getPrompts().size();
        }
        return retVal;
    }

    /**
     * Requires a step with prompts, or this throws. Each call replaces the previous order with a
     * fresh shuffle.
     */
    public void randomizeSteps() {
        mOrderedPrompts = new ArrayList<BaseActivityPromptModel>();
        mOrderedPrompts.addAll(getStep().getPrompts());
        Collections.shuffle(mOrderedPrompts);
    }

    /**
     * Get the ordered prompts for the varied activity. The order is built once and then reused.
     *
     * @param randomize - whether the prompts are shuffled when the order is first built
     * @return the ordered prompts
     */
    public ArrayList<BaseActivityPromptModel> getOrderedPrompts(boolean randomize) {
        // randomize matters only on the first call. Later calls return the cached list whatever
        // the argument.
        if (mOrderedPrompts == null) {
            if (randomize) {
                randomizeSteps();
            } else {
                mOrderedPrompts = new ArrayList<BaseActivityPromptModel>();
                mOrderedPrompts.addAll(getStep().getPrompts());
            }
        }

        return mOrderedPrompts;
    }

    @Override
    public boolean hasResultsPage() {
        return true;
    }

    @Override
    public boolean isTest() {
        return mTest;
    }

    public void setTest(boolean test) {
        mTest = test;
    }
}
