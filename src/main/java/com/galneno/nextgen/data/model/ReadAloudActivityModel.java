/*
 * Holds the ordered steps of a read-aloud activity as an eagerly loaded child collection. Each
 * step is one activity page, and the activity always reports a results page.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "ReadAloudActivities")
public class ReadAloudActivityModel extends BaseActivityModel {

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<ReadAloudActivityStepModel> mSteps;

    @SuppressWarnings("unchecked")
    @Override
    public Collection<ReadAloudActivityStepModel> getSteps() {
        return mSteps;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        // Unchecked cast: callers must pass ReadAloudActivityStepModel elements, or a
        // ClassCastException appears later when getSteps' elements are used.
        mSteps = (Collection<ReadAloudActivityStepModel>) steps;
    }

    @Override
    public boolean hasResultsPage() {
        return true;
    }

    @Override
    public int getNumberOfActivityStepPages() {
        return mSteps == null ? 0 : mSteps.size();
    }

    /**
     * Return a step for the given index
     * @param stepIndex
     * @return ReadAloudActivityStepModel
     */
    public ReadAloudActivityStepModel getStep(int stepIndex) {
        // The collection is copied into a list on every call to allow indexing; an index outside 0
        // to size minus 1 throws IndexOutOfBoundsException.
        ArrayList<ReadAloudActivityStepModel> stepArray = new ArrayList<>(mSteps);
        return stepArray.get(stepIndex);
    }
}
