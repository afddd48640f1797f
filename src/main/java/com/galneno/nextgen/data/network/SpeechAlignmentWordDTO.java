/*
 * One aligned word with start and end times in float form, read from a SAX element's attributes.
 */
package com.galneno.nextgen.data.network;

import org.xml.sax.Attributes;

public class SpeechAlignmentWordDTO {

    private String text;

    private float startTime;

    private float endTime;

    /**
     * If a time attribute is missing, Float.parseFloat throws NullPointerException; if it is not a
     * number, it throws NumberFormatException, and text is already overwritten by then. For
     * example, bTime "1.25" gives startTime 1.25.
     */
    public void updateFromAttributes(Attributes attributes) {
        text = attributes.getValue("text");
        startTime = Float.parseFloat(attributes.getValue("bTime"));
        endTime = Float.parseFloat(attributes.getValue("eTime"));
    }

    public String getText() {
        return text;
    }

    public float getStartTime() {
        return startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return "SpeechAlignmentWordDTO{" +
                "text='" + text + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }

}
