/*
 * Holds an asset reference with its transcript and text.
 */
package com.galneno.nextgen.data.network;

public class AssetBasicDTO extends BaseDTO {

    /**
     * Kept as Object, and getAsset returns it only when it is a String; any other value, or null,
     * reads as null.
     */
    private Object asset;
    private String transcript;
    private String text;

    public String getAsset() {
        return asset instanceof String ? (String) asset : null;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getTranscript() {
        return transcript;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
