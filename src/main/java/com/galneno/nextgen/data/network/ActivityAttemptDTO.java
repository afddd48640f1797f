/*
 * Plain data holder for one attempt at an activity: plain and weighted question and answer counts,
 * a score, a mode, a type and completion flags. Fields are reached only through getters and
 * setters, and toString renders them all for logging.
 */
package com.galneno.nextgen.data.network;

import java.util.Date;

public class ActivityAttemptDTO extends BaseDTO {

    /**
     * Creation date can be set either from a Date or from epoch milliseconds.
     */
    private Date creationDate;
    private int numAnswered;
    /**
     * Weighted counts are floats kept separately from the integer counts; no code here relates the
     * two.
     */
    private float weightedNumQuestions;
    private float weightedNumCorrect;
    private int numCorrect;
    private String activity;
    private boolean useScore;
    private int numQuestions;
    private String mode;
    private String type;
    private float score;
    /**
     * A String rather than a boolean, so whatever text the source sends is kept unchanged.
     */
    private String isComplete;

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        // Stores the caller's Date reference without copying, so later changes to that Date show
        // up here.
        this.creationDate = creationDate;
    }

    /**
     * Milliseconds since the epoch, as taken by java.util.Date(long); 0 gives the epoch instant
     * itself.
     */
    public void setCreationDate(long creationDate) {
        this.creationDate = new Date(creationDate);
    }

    public int getNumAnswered() {
        return numAnswered;
    }

    public void setNumAnswered(int numAnswered) {
        this.numAnswered = numAnswered;
    }

    public float getWeightedNumQuestions() {
        return weightedNumQuestions;
    }

    public void setWeightedNumQuestions(float weightedNumQuestions) {
        this.weightedNumQuestions = weightedNumQuestions;
    }

    public float getWeightedNumCorrect() {
        return weightedNumCorrect;
    }

    public void setWeightedNumCorrect(float weightedNumCorrect) {
        this.weightedNumCorrect = weightedNumCorrect;
    }

    public int getNumCorrect() {
        return numCorrect;
    }

    public void setNumCorrect(int numCorrect) {
        this.numCorrect = numCorrect;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public boolean isUseScore() {
        return useScore;
    }

    public void setUseScore(boolean useScore) {
        this.useScore = useScore;
    }

    public int getNumQuestions() {
        return numQuestions;
    }

    public void setNumQuestions(int numQuestions) {
        this.numQuestions = numQuestions;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes and numbers and the date without them; a null
        // string prints as 'null'.
        return "ActivityAttemptDTO{" +
                "creationDate=" + creationDate +
                ", numAnswered=" + numAnswered +
                ", weightedNumQuestions=" + weightedNumQuestions +
                ", weightedNumCorrect=" + weightedNumCorrect +
                ", numCorrect=" + numCorrect +
                ", activity='" + activity + '\'' +
                ", useScore=" + useScore +
                ", numQuestions=" + numQuestions +
                ", mode='" + mode + '\'' +
                ", type='" + type + '\'' +
                ", score=" + score +
                ", isComplete='" + isComplete + '\'' +
                '}';
    }
}
