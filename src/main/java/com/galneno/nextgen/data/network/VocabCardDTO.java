/*
 * A data holder with private fields, getters only and no constructor or setters, so whatever
 * deserializes it fills the fields. The audio is a nested asset object, while the image is kept as
 * a plain string.
 */
package com.galneno.nextgen.data.network;

/**
 * A vocabulary card: the phrase, its audio and image, and its definition.
 */
public class VocabCardDTO extends BaseDTO {

    private String text;
    private String htmlText;
    private AssetBasicDTO audio;
    private String image;
    private String definition;
    private String example;
    private String partOfSpeech;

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

    public String getDefinition() {
        return definition;
    }

    public String getExample() {
        return example;
    }

    public String getPartOfSpeech() {
        return partOfSpeech;
    }
}
