/*
 * Carries a learner's list of progress summaries in one field, read by its getter and replaced by
 * its setter.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class LearnerProgressSummaryDTO {

    private List<LearningProgressSummaryDTO> progressSummaries;

    public List<LearningProgressSummaryDTO> getProgressSummaries() {
        return progressSummaries;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through the
     * getter.
     */
    public void setProgressSummaries(List<LearningProgressSummaryDTO> progressSummaries) {
        this.progressSummaries = progressSummaries;
    }
}
