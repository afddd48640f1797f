/*
 * Keeps a vocab activity's steps in mSteps, the collection the database persists, and a separate
 * mOrderedSteps list that getStep reads by position. setSteps and onLoadFromDatabase reset that
 * order to mSteps' iteration order, while randomizeSteps replaces it with a shuffled copy, so a
 * shuffle lasts only until the next set or load.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The Model that represents the Vocab activities.
 * Matches up to a VocabActivityStepModel
 */
@DatabaseTable(tableName = "VocabActivities")
public class VocabActivityModel extends BaseActivityModel {

    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<VocabActivityStepModel> mSteps = new ArrayList<>();

    private ArrayList<VocabActivityStepModel> mOrderedSteps = new ArrayList<>();

    @Override
    public Collection<VocabActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        mSteps = (Collection<VocabActivityStepModel>) steps;
        mOrderedSteps = new ArrayList<VocabActivityStepModel>(mSteps);
    }

    @Override
    public int getNumberOfActivityStepPages() {
        return (mSteps == null) ? 0 : mSteps.size();
    }

    @Override
    public boolean hasResultsPage() {
        return true;
    }

    public void randomizeSteps() {
        mOrderedSteps = new ArrayList<>(mSteps);
        Collections.shuffle(mOrderedSteps);
    }

    public VocabActivityStepModel getStep(int index) {
        // An index outside 0 to size minus 1 throws IndexOutOfBoundsException. After a set, load
        // or shuffle this list has the same size as mSteps, which gives the page count.
        return mOrderedSteps.get(index);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // Reset the step order to the loaded order.
        mOrderedSteps = new ArrayList<>(mSteps);
    }
}
