package com.galneno.nextgen.data.network;

/**
 * One token of a cloze or find-the-error text; hidden tokens are the blanks.
 */
public class TextPromptTokenDTO extends BaseDTO {

    private String value;
    private boolean isVisible;

    public boolean isVisible() {
        return isVisible;
    }

    public String getValue() {
        return value;
    }

    public boolean isIsVisible() {
        return isVisible;
    }
}
