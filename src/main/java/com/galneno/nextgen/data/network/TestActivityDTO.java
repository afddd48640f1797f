/*
 * An activity with two independent ActivityPromptDTO lists, testQuestions and usageQuizQuestions,
 * added to the shared fields of BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class TestActivityDTO extends BaseActivityDTO {

    /**
     * The two lists are not merged or checked against each other here, and either stays null until
     * its setter runs.
     */
    private List<ActivityPromptDTO> testQuestions;

    private List<ActivityPromptDTO> usageQuizQuestions;

    public List<ActivityPromptDTO> getTestQuestions() {
        return testQuestions;
    }

    public void setTestQuestions(List<ActivityPromptDTO> testQuestions) {
        this.testQuestions = testQuestions;
    }

    public List<ActivityPromptDTO> getUsageQuizQuestions() {
        return usageQuizQuestions;
    }

    public void setUsageQuizQuestions(List<ActivityPromptDTO> usageQuizQuestions) {
        this.usageQuizQuestions = usageQuizQuestions;
    }

}
