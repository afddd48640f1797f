/*
 * A writing practice activity that holds its steps in a list named questions, each a
 * WritingPracticeActivityStepDTO with prompts and answers.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class WritingPracticeActivityDTO extends BaseActivityDTO {

    private List<WritingPracticeActivityStepDTO> questions;

    public List<WritingPracticeActivityStepDTO> getQuestions() {
        return questions;
    }

    public void setQuestions(List<WritingPracticeActivityStepDTO> questions) {
        this.questions = questions;
    }

}
