/*
 * Describes one speech alignment result for an activity set and activity type. It carries the
 * inputs the alignment used (language, text prompt, companion audio, voice type prompt, alignment
 * XML prompt), version strings for the producer and the speech model, a list of warnings, and the
 * structured alignment in a SpeechAlignmentDataDTO. Every field is set on its own through a setter
 * with no validation, so any reference field may be null.
 */
package com.galneno.nextgen.data.network;

import java.util.List;

public class SpeechAlignmentDTO extends IdentifiableDTO {

    private String resourceType;

    private String activitySetId;

    private String activityType;

    private String languageCode;

    private String textPrompt;

    /**
     * Unlike ReadAloudActivityDTO, which holds its companion audio as an AssetBasicDTO, this class
     * keeps it as a plain String.
     */
    private String companionAudio;

    private String voiceTypePrompt;

    /**
     * A primitive boolean, so it reads false when never set, while sreVersion beside it stays null
     * until set.
     */
    private boolean producedBySonicSre;

    private String sreVersion;

    private String speechModelVersion;

    /**
     * Held as raw text; this class does not parse it.
     */
    private String alignmentXmlPrompt;

    private List<String> warnings;

    /**
     * Holds the version, speech model, timed words and unspoken words. The word and model entries
     * in it are filled from SAX attributes by SpeechAlignmentWordDTO and SpeechAlignmentModelDTO.
     */
    private SpeechAlignmentDataDTO data;

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getActivitySetId() {
        return activitySetId;
    }

    public void setActivitySetId(String activitySetId) {
        this.activitySetId = activitySetId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getTextPrompt() {
        return textPrompt;
    }

    public void setTextPrompt(String textPrompt) {
        this.textPrompt = textPrompt;
    }

    public String getCompanionAudio() {
        return companionAudio;
    }

    public void setCompanionAudio(String companionAudio) {
        this.companionAudio = companionAudio;
    }

    public String getVoiceTypePrompt() {
        return voiceTypePrompt;
    }

    public void setVoiceTypePrompt(String voiceTypePrompt) {
        this.voiceTypePrompt = voiceTypePrompt;
    }

    public boolean isProducedBySonicSre() {
        return producedBySonicSre;
    }

    public void setProducedBySonicSre(boolean producedBySonicSre) {
        this.producedBySonicSre = producedBySonicSre;
    }

    public String getSreVersion() {
        return sreVersion;
    }

    public void setSreVersion(String sreVersion) {
        this.sreVersion = sreVersion;
    }

    public String getSpeechModelVersion() {
        return speechModelVersion;
    }

    public void setSpeechModelVersion(String speechModelVersion) {
        this.speechModelVersion = speechModelVersion;
    }

    public String getAlignmentXmlPrompt() {
        return alignmentXmlPrompt;
    }

    public void setAlignmentXmlPrompt(String alignmentXmlPrompt) {
        this.alignmentXmlPrompt = alignmentXmlPrompt;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    public SpeechAlignmentDataDTO getData() {
        return data;
    }

    public void setData(SpeechAlignmentDataDTO data) {
        this.data = data;
    }

}
