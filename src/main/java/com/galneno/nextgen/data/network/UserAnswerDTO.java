/*
 * A user's answer with response text and an audio response id; neither is required here, so either
 * may be null.
 */
package com.galneno.nextgen.data.network;

public class UserAnswerDTO extends BaseDTO {

    private String responseText;
    private String audioResponseId;

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getAudioResponseId() {
        return audioResponseId;
    }

    public void setAudioResponseId(String audioResponseId) {
        this.audioResponseId = audioResponseId;
    }

    @Override
    public String toString() {
        // Both values are wrapped in quotes, so a null prints as 'null' and looks the same as the
        // literal text null.
        return "UserAnswerDTO{" +
                "responseText='" + responseText + '\'' +
                ", audioResponseId='" + audioResponseId + '\'' +
                '}';
    }

}
