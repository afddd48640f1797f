/*
 * Owning activity row for writing-practice steps, which loads its step collection eagerly and
 * reports one page per step plus a results page.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "WritingPracticeActivities")
public class WritingPracticeActivityModel extends BaseActivityModel {

    /**
     * Eager loading fetches the steps together with the activity, following nested foreign fields
     * and collections up to 10 levels deep.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<WritingPracticeActivityStepModel> mSteps;

    /* Life Cycle and Parent/Children Management
    ----------------------------------------------*/

    @SuppressWarnings("unchecked")
    @Override
    public Collection<WritingPracticeActivityStepModel> getSteps() {
        return mSteps;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        // The cast is unchecked at runtime, so callers must pass only
        // WritingPracticeActivityStepModel instances or element access fails later.
        mSteps = (Collection<WritingPracticeActivityStepModel>) steps;
    }

    /* Page Info
    ---------------*/

    @Override
    public int getNumberOfActivityStepPages() {
        // With no steps set, the count is 0, and the results page is still reported by
        // hasResultsPage.
        return mSteps == null ? 0 : mSteps.size();
    }

    @Override
    public boolean hasResultsPage() {
        return true;
    }

    /* Content Management
    --------------------*/

    public WritingPracticeActivityStepModel getStep(int stepIndex) {
        // Copies the collection into a new list on every call to index it; order follows the
        // collection's iteration order, and an index outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return (WritingPracticeActivityStepModel) new ArrayList(mSteps).get(stepIndex);
    }
}
