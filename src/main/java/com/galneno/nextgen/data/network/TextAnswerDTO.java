/*
 * Holds one text answer: the correct answer, two token indexes, and up to eight wrong answers kept
 * in separate fields, wrongAnswer and wrongAnswer1 through wrongAnswer7. Unlike most types in this
 * package, it does not extend BaseDTO.
 */
package com.galneno.nextgen.data.network;

public class TextAnswerDTO {

    private String correctAnswer;
    /**
     * Both indexes default to 0 when unset, so an unset pair reads the same as a pair explicitly
     * set to 0. Nothing here checks that the first is not greater than the last.
     */
    private int firstTokenIndex;
    private int lastTokenIndex;
    /**
     * The wrong answers are eight separate String fields, not a list, so a caller that needs them
     * all must read each getter in turn and skip the null ones. Supporting a ninth means adding
     * another field and accessor pair.
     */
    private String wrongAnswer;
    private String wrongAnswer1;
    private String wrongAnswer2;
    private String wrongAnswer3;
    private String wrongAnswer4;
    private String wrongAnswer5;
    private String wrongAnswer6;
    private String wrongAnswer7;

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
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

    public String getWrongAnswer() {
        return wrongAnswer;
    }

    public void setWrongAnswer(String wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }

    public String getWrongAnswer1() {
        return wrongAnswer1;
    }

    public void setWrongAnswer1(String wrongAnswer1) {
        this.wrongAnswer1 = wrongAnswer1;
    }

    public String getWrongAnswer2() {
        return wrongAnswer2;
    }

    public void setWrongAnswer2(String wrongAnswer2) {
        this.wrongAnswer2 = wrongAnswer2;
    }

    public String getWrongAnswer3() {
        return wrongAnswer3;
    }

    public void setWrongAnswer3(String wrongAnswer3) {
        this.wrongAnswer3 = wrongAnswer3;
    }

    public String getWrongAnswer4() {
        return wrongAnswer4;
    }

    public void setWrongAnswer4(String wrongAnswer4) {
        this.wrongAnswer4 = wrongAnswer4;
    }

    public String getWrongAnswer5() {
        return wrongAnswer5;
    }

    public void setWrongAnswer5(String wrongAnswer5) {
        this.wrongAnswer5 = wrongAnswer5;
    }

    public String getWrongAnswer6() {
        return wrongAnswer6;
    }

    public void setWrongAnswer6(String wrongAnswer6) {
        this.wrongAnswer6 = wrongAnswer6;
    }

    public String getWrongAnswer7() {
        return wrongAnswer7;
    }

    public void setWrongAnswer7(String wrongAnswer7) {
        this.wrongAnswer7 = wrongAnswer7;
    }
}
