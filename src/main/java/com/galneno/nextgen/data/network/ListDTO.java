package com.galneno.nextgen.data.network;

/**
 * Base for responses that hold an array of objects which are parsed out into individual items.
 **/
public abstract class ListDTO extends BaseDTO {
    /**
     * Receives one parsed element at a time, built as the class returned by getItemClass.
     */
    public abstract void addItem(BaseDTO item);

    public abstract Class<? extends BaseDTO> getItemClass();
}
