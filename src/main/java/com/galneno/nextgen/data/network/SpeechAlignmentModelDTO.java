/*
 * Read-only speech model details, filled only by updateFromAttributes from one SAX element. An
 * attribute missing from that element leaves its field null, because Attributes.getValue returns
 * null for an absent name.
 */
package com.galneno.nextgen.data.network;

import org.xml.sax.Attributes;

public class SpeechAlignmentModelDTO {
    private String language;
    private String voiceType;
    private String version;

    public void updateFromAttributes(Attributes attributes) {
        language = attributes.getValue("language");
        voiceType = attributes.getValue("voice_type");
        version = attributes.getValue("version");
    }

    public String getLanguage() {
        return language;
    }

    public String getVoiceType() {
        return voiceType;
    }

    public String getVersion() {
        return version;
    }

}
