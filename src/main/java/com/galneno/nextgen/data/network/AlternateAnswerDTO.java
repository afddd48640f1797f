/*
 * Describes one correct answer and its extra accepted responses, tied to a span given by a first
 * and a last token index.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class AlternateAnswerDTO extends BaseDTO {
    private String correctAnswer;
    private List<TextValueDTO> additionalResponses;
    /**
     * Plain ints default to 0 when never set, so an unset span reads as first and last index 0;
     * nothing here checks that first does not exceed last.
     */
    private int firstTokenIndex;
    private int lastTokenIndex;

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public List<TextValueDTO> getAdditionalResponses() {
        return additionalResponses;
    }

    public void setAdditionalResponses(List<TextValueDTO> additionalResponse) {
        this.additionalResponses = additionalResponse;
    }

    public int getFirstTokenIndex() {
        return firstTokenIndex;
    }

    public void setFirstTokenIndex(int firstTokenIndex) {
        this.firstTokenIndex = firstTokenIndex;
    }

    public int getLastTokenIndex() {
        return lastTokenIndex;
    }

    public void setLastTokenIndex(int lastTokenIndex) {
        this.lastTokenIndex = lastTokenIndex;
    }
}
