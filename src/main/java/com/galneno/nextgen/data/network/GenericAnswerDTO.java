package com.galneno.nextgen.data.network;

/**
 * One accepted answer of a writing practice question.
 */
public class GenericAnswerDTO extends BaseDTO {

    private String text;

    public String getText() {
        return text;
    }
}
