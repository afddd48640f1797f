package com.galneno.nextgen.data.network;

/**
 * One part of a question prompt: text, HTML text, audio or an image.
 */
public class PromptDTO extends BaseDTO {

    private String promptType;
    private String text;
    private String htmlText;
    private AssetBasicDTO audio;
    private String image;

    public String getPromptType() {
        return promptType;
    }

    public String getText() {
        return text;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public AssetBasicDTO getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }
}
