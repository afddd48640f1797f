/*
 * Adds read-aloud data to the shared activity fields of BaseActivityDTO: a companion audio asset,
 * a voice type prompt, a language code and the state of a speech alignment job.
 */
package com.galneno.nextgen.data.network;

public class ReadAloudActivityDTO extends BaseActivityDTO {
    private AssetBasicDTO companionAudio;
    private String voiceTypePrompt;
    private String languageCode;
    /**
     * A primitive flag, so it reads false until set. No code in this class links it to
     * activeSpeechAlignmentJobId, so any agreement between the two is left to the callers that set
     * them.
     */
    private boolean speechAlignmentDirty;
    private String activeSpeechAlignmentJobId;

    public AssetBasicDTO getCompanionAudio() {
        return companionAudio;
    }

    public void setCompanionAudio(AssetBasicDTO companionAudio) {
        this.companionAudio = companionAudio;
    }

    public String getVoiceTypePrompt() {
        return voiceTypePrompt;
    }

    public void setVoiceTypePrompt(String voiceTypePrompt) {
        this.voiceTypePrompt = voiceTypePrompt;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isSpeechAlignmentDirty() {
        return speechAlignmentDirty;
    }

    public void setSpeechAlignmentDirty(boolean speechAlignmentDirty) {
        this.speechAlignmentDirty = speechAlignmentDirty;
    }

    public String getActiveSpeechAlignmentJobId() {
        return activeSpeechAlignmentJobId;
    }

    public void setActiveSpeechAlignmentJobId(String activeSpeechAlignmentJobId) {
        this.activeSpeechAlignmentJobId = activeSpeechAlignmentJobId;
    }

}
