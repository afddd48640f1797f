/*
 * Holds one correct audio answer and up to seven wrong ones, each an AssetBasicDTO in its own
 * numbered field with a plain getter and setter.
 */
package com.galneno.nextgen.data.network;

public class AudioAnswerDTO extends BaseDTO {

    private AssetBasicDTO correctAnswer;
    /**
     * The wrong answers are separate fields, not a list, so a caller gathering them must read all
     * seven getters and skip nulls. Any of them may be null, and nothing requires the lower
     * numbers to be filled first.
     */
    private AssetBasicDTO wrongAnswer1;
    private AssetBasicDTO wrongAnswer2;
    private AssetBasicDTO wrongAnswer3;
    private AssetBasicDTO wrongAnswer4;
    private AssetBasicDTO wrongAnswer5;
    private AssetBasicDTO wrongAnswer6;
    private AssetBasicDTO wrongAnswer7;

    /**
     * Getters return the stored AssetBasicDTO itself, so changing its transcript or text through
     * the result changes this answer too.
     */
    public AssetBasicDTO getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(AssetBasicDTO correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public AssetBasicDTO getWrongAnswer1() {
        return wrongAnswer1;
    }

    public void setWrongAnswer1(AssetBasicDTO wrongAnswer1) {
        this.wrongAnswer1 = wrongAnswer1;
    }

    public AssetBasicDTO getWrongAnswer2() {
        return wrongAnswer2;
    }

    public void setWrongAnswer2(AssetBasicDTO wrongAnswer2) {
        this.wrongAnswer2 = wrongAnswer2;
    }

    public AssetBasicDTO getWrongAnswer3() {
        return wrongAnswer3;
    }

    public void setWrongAnswer3(AssetBasicDTO wrongAnswer3) {
        this.wrongAnswer3 = wrongAnswer3;
    }

    public AssetBasicDTO getWrongAnswer4() {
        return wrongAnswer4;
    }

    public void setWrongAnswer4(AssetBasicDTO wrongAnswer4) {
        this.wrongAnswer4 = wrongAnswer4;
    }

    public AssetBasicDTO getWrongAnswer5() {
        return wrongAnswer5;
    }

    public void setWrongAnswer5(AssetBasicDTO wrongAnswer5) {
        this.wrongAnswer5 = wrongAnswer5;
    }

    public AssetBasicDTO getWrongAnswer6() {
        return wrongAnswer6;
    }

    public void setWrongAnswer6(AssetBasicDTO wrongAnswer6) {
        this.wrongAnswer6 = wrongAnswer6;
    }

    public AssetBasicDTO getWrongAnswer7() {
        return wrongAnswer7;
    }

    public void setWrongAnswer7(AssetBasicDTO wrongAnswer7) {
        this.wrongAnswer7 = wrongAnswer7;
    }
}
