/*
 * Holds one grammar card: an audio asset, an image string, and the card text and grammar rule,
 * each in a plain and an HTML form. Nothing here links the plain and HTML fields, so either one
 * may be null while the other is set.
 */
package com.galneno.nextgen.data.network;

public class GrammarCardDTO extends BaseDTO {
    private AssetBasicDTO audio;
    private String text;
    private String grammarRule;
    private String htmlText;
    private String htmlGrammarRule;
    /**
     * A plain string, while audio is an AssetBasicDTO.
     */
    private String image;

    public AssetBasicDTO getAudio() {
        return audio;
    }

    public void setAudio(AssetBasicDTO audio) {
        this.audio = audio;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGrammarRule() {
        return grammarRule;
    }

    public void setGrammarRule(String grammarRule) {
        this.grammarRule = grammarRule;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getHtmlGrammarRule() {
        return htmlGrammarRule;
    }

    public void setHtmlGrammarRule(String htmlGrammarRule) {
        this.htmlGrammarRule = htmlGrammarRule;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
