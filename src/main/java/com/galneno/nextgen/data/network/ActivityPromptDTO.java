/*
 * Data holder for one activity prompt: its prompt and response types, prompt content, several
 * kinds of answer sets, a weight and feedback and instruction texts. It carries no logic; each
 * field has a plain getter and setter, and unlike ActivityAttemptDTO it does not extend BaseDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class ActivityPromptDTO {

    private String promptType;
    private String responseType;
    private String textprompt;
    private UsageSequenceItemsDTO sequence;
    /**
     * Typed as Object, so any value shape can be held; callers must check the runtime type before
     * using it.
     */
    private Object audioPrompt;
    private List<PromptDTO> genericPromptList;
    /**
     * Lists stay null until set, and getters return the stored list itself, so changes made
     * through it alter this object.
     */
    private List<AlternateAnswerDTO> variableAlternateAnswerSetList;
    private List<TextAnswerDTO> textAnswerSetList;
    /**
     * Also typed as Object, unlike the audio answer set, which has its own class.
     */
    private Object imageAnswerSet;
    private AudioAnswerDTO audioAnswerSet;
    private List<MatchingSetDTO> matchingSetList;
    /**
     * Defaults to 0 when never set.
     */
    private int weight;
    private List<TextPromptTokenDTO> textPromptTokens;
    private String reviewFeedback;
    private String errorFeedback;
    private String instructionText;
    /**
     * Scoring and answer type are free-form strings with no validation in this class.
     */
    private String scoring;
    private String answerType;

    public String getPromptType() {
        return promptType;
    }

    public void setPromptType(String promptType) {
        this.promptType = promptType;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public String getTextprompt() {
        return textprompt;
    }

    public void setTextprompt(String textprompt) {
        this.textprompt = textprompt;
    }

    public UsageSequenceItemsDTO getSequence() {
        return sequence;
    }

    public void setSequence(UsageSequenceItemsDTO sequence) {
        this.sequence = sequence;
    }

    public Object getAudioPrompt() {
        return audioPrompt;
    }

    public void setAudioPrompt(Object audioPrompt) {
        this.audioPrompt = audioPrompt;
    }

    public List<PromptDTO> getGenericPromptList() {
        // Returns the same PromptDTO list the writing-practice step parser iterates, so entries
        // shared with it are not copied.
        return genericPromptList;
    }

    public void setGenericPromptList(List<PromptDTO> genericPromptList) {
        this.genericPromptList = genericPromptList;
    }

    public List<AlternateAnswerDTO> getVariableAlternateAnswerSetList() {
        return variableAlternateAnswerSetList;
    }

    public void setVariableAlternateAnswerSetList(List<AlternateAnswerDTO> variableAlternateAnswerSetList) {
        this.variableAlternateAnswerSetList = variableAlternateAnswerSetList;
    }

    public List<TextAnswerDTO> getTextAnswerSetList() {
        return textAnswerSetList;
    }

    public void setTextAnswerSetList(List<TextAnswerDTO> textAnswerSetList) {
        this.textAnswerSetList = textAnswerSetList;
    }

    public AudioAnswerDTO getAudioAnswerSet() {
        return audioAnswerSet;
    }

    public void setAudioAnswerSet(AudioAnswerDTO audioAnswerSet) {
        this.audioAnswerSet = audioAnswerSet;
    }

    public Object getImageAnswerSet() {
        return imageAnswerSet;
    }

    public void setImageAnswerSet(Object imageAnswerSet) {
        this.imageAnswerSet = imageAnswerSet;
    }

    public List<MatchingSetDTO> getMatchingSetList() {
        return matchingSetList;
    }

    public void setMatchingSetList(List<MatchingSetDTO> matchingSetList) {
        this.matchingSetList = matchingSetList;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public List<TextPromptTokenDTO> getTextPromptTokens() {
        return textPromptTokens;
    }

    public void setTextPromptTokens(List<TextPromptTokenDTO> textPromptTokens) {
        this.textPromptTokens = textPromptTokens;
    }

    public String getReviewFeedback() {
        return reviewFeedback;
    }

    public void setReviewFeedback(String reviewFeedback) {
        this.reviewFeedback = reviewFeedback;
    }

    public String getErrorFeedback() {
        return errorFeedback;
    }

    public void setErrorFeedback(String errorFeedback) {
        this.errorFeedback = errorFeedback;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public String getScoring() {
        return scoring;
    }

    public void setScoring(String scoring) {
        this.scoring = scoring;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
