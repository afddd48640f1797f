/*
 * Holds a usage activity and its steps, loaded eagerly from UsageActivitySteps. Besides the stored
 * collection it keeps a list copy that fixes the order in which steps are shown. setSteps and the
 * load hook rebuild the copy in the collection's order, and randomizeSteps shuffles it. getStep
 * indexes that copy, so one of those three calls must come first.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

@DatabaseTable(tableName = "UsageActivities")
public class UsageActivityModel extends BaseActivityModel {
    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<UsageActivityStepModel> mSteps;

    private ArrayList<UsageActivityStepModel> mOrderedSteps;

    @Override
    public Collection<UsageActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        this.mSteps = (Collection<UsageActivityStepModel>) steps;
        mOrderedSteps = new ArrayList<UsageActivityStepModel>(mSteps);
    }

    @Override
    public int getNumberOfActivityStepPages() {
        return (mSteps == null ? 0
                : mSteps.size());
    }

    @Override
    public boolean hasResultsPage() {
        return true;
    }

    public void randomizeSteps() {
        mOrderedSteps = new ArrayList<UsageActivityStepModel>(mSteps);
        // Only the copy is shuffled, so mSteps and its persisted rows keep their order.
        Collections.shuffle(mOrderedSteps);
    }

    public UsageActivityStepModel getStep(int aPosition) {
        return mOrderedSteps.get(aPosition);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        mOrderedSteps = new ArrayList<UsageActivityStepModel>(mSteps);
    }
}
