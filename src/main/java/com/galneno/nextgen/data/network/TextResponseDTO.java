package com.galneno.nextgen.data.network;

/**
 * Wraps a response body that is read as plain text, not parsed as JSON.
 */
public class TextResponseDTO extends BaseDTO {

    private String responseString;

    public TextResponseDTO(String responseString) {
        this.responseString = responseString;
    }

    public String getResponseString() {
        return responseString;
    }
}
