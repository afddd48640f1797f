/*
 * Holds an intro activity that shows a single page built from the first of its eagerly loaded
 * steps, with no results page.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Iterator;

@DatabaseTable(tableName = "UsageIntroActivities")
public class UsageIntroActivityModel extends BaseActivityModel {
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<UsageIntroActivityStepModel> mSteps;

    @Override
    public Collection<UsageIntroActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        this.mSteps = (Collection<UsageIntroActivityStepModel>) steps;
    }

    @Override
    public int getNumberOfActivityStepPages() {
        // The page count stays at one however many steps are stored.
        return 1;
    }

    @Override
    public boolean hasResultsPage() {
        return false;
    }

    /**
     * Returns the first step in the collection's iteration order, or null when no collection is
     * set or it is empty; any further steps are never reached.
     */
    public UsageIntroActivityStepModel getStep() {
        if (mSteps != null) {
            Iterator<UsageIntroActivityStepModel> stepsIterator = mSteps.iterator();
            if (stepsIterator.hasNext()) {
                return stepsIterator.next();
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return "UsageIntroActivityModel{" +
                "mSteps=" + mSteps +
                '}';
    }
}
