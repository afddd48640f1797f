/*
 * An activity that adds a list of question steps, each with its own prompts and rubric criteria,
 * to the text fields from BaseActivityDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class ExtendedActivityDTO extends BaseActivityDTO {
    private List<ExtendedActivityStepDTO> questions;

    public List<ExtendedActivityStepDTO> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ExtendedActivityStepDTO> questions) {
        this.questions = questions;
    }
}
