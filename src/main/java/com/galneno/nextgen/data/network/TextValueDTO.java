/*
 * A data holder with one text field and its getter.
 */
package com.galneno.nextgen.data.network;

/**
 * One accepted answer text.
 */
public class TextValueDTO extends BaseDTO {

    private String textValue;

    public String getTextValue() {
        return textValue;
    }
}
