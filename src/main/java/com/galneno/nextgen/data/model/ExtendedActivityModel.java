/*
 * Holds an extended activity's steps as an eagerly loaded ORMLite foreign collection. It counts
 * one page for each step, offers no results page, and gathers the audio and image asset ids from
 * one step's prompts.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Model of an extended activity, such as writing practice.
 */
@DatabaseTable(tableName = "ExtendedActivities")
public class ExtendedActivityModel extends BaseActivityModel {

    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<ExtendedActivityStepModel> mSteps;

    @Override
    public Collection<ExtendedActivityStepModel> getSteps() {
        return mSteps;
    }

    @Override
    public void setSteps(Collection<? extends BaseActivityStepModel> steps) {
        mSteps = (Collection<ExtendedActivityStepModel>) steps;
    }

    @Override
    public int getNumberOfActivityStepPages() {
        return (mSteps == null) ? 0 : mSteps.size();
    }

    @Override
    public boolean hasResultsPage() {
        return false;
    }

    public ExtendedActivityStepModel getStep(int stepIndex) {
        // The collection is copied into a list so it can be indexed; the order is the collection's
        // iteration order. An index outside the range throws IndexOutOfBoundsException.
        ArrayList<ExtendedActivityStepModel> steps = new ArrayList<>(mSteps);
        return (ExtendedActivityStepModel) steps.get(stepIndex);
    }

    @Override
    public String toString() {
        return "ExtendedActivityModel{" +
                "mSteps=" + mSteps +
                '}';
    }

    public ArrayList<String> getAssetIds(int stepIndex) {
        ArrayList<String> assetIds = new ArrayList<>();
        // For each prompt the audio id comes before the image; null or empty values are skipped,
        // so audio "a1" with image "" gives ["a1"].
        for (final AssetPromptModel assetPrompt : this.getStep(stepIndex).getPrompts()) {
            if (assetPrompt.getAudioId() != null && !assetPrompt.getAudioId().isEmpty()) {
                assetIds.add(assetPrompt.getAudioId());
            }
            if (assetPrompt.getImage() != null && !assetPrompt.getImage().isEmpty()) {
                assetIds.add(assetPrompt.getImage());
            }
        }
        return assetIds;
    }
}
