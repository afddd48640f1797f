/*
 * One writing practice step: a list of prompts, a list of GenericAnswerDTO answers and a single
 * feedback text for incorrect answers.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class WritingPracticeActivityStepDTO extends BaseDTO {
    /**
     * The prompt and answer lists are kept separately, and no pairing by index is enforced here;
     * each stays null until its setter runs.
     */
    private List<PromptDTO> promptList;
    private List<GenericAnswerDTO> answerList;
    private String feedbackTextForIncorrectAnswers;

    public List<PromptDTO> getPromptList() {
        return promptList;
    }

    public void setPromptList(List<PromptDTO> promptList) {
        this.promptList = promptList;
    }

    public List<GenericAnswerDTO> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<GenericAnswerDTO> answerList) {
        this.answerList = answerList;
    }

    public String getFeedbackTextForIncorrectAnswers() {
        return feedbackTextForIncorrectAnswers;
    }

    public void setFeedbackTextForIncorrectAnswers(String feedbackTextForIncorrectAnswers) {
        this.feedbackTextForIncorrectAnswers = feedbackTextForIncorrectAnswers;
    }


}
