/*
 * Models an intro activity that holds a single step, stored in "IntroActivities". It reports one
 * step page and no results page. getStep returns the first element of the eagerly loaded step
 * collection, or null when the collection is null or empty.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Iterator;

@DatabaseTable(tableName = "IntroActivities")
public class IntroActivityModel extends BaseActivityModel {

    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<IntroActivityStepModel> mSteps;

    @Override
    public Collection<IntroActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public int getNumberOfActivityStepPages() {
        return 1;
    }

    @Override
    public boolean hasResultsPage() {
        return false;
    }

    /**
     * Returns only the first step; any further steps in the collection are ignored.
     */
    public IntroActivityStepModel getStep() {
        if (mSteps != null) {
            Iterator<IntroActivityStepModel> iterator = mSteps.iterator();
            return iterator.hasNext() ? iterator.next() : null;
        }
        return null;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        // The cast is unchecked, so callers must pass a collection of IntroActivityStepModel or
        // later reads through getSteps will fail.
        mSteps = (Collection<IntroActivityStepModel>) steps;
    }
}
