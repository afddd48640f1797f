/*
 * Holds the alignment content: a version string, the speech model description, a list of timed
 * words and a separate list of unspoken words as plain strings. Unlike most types in this package,
 * it does not extend BaseDTO.
 */
package com.galneno.nextgen.data.network;

import java.util.ArrayList;

public class SpeechAlignmentDataDTO {

    private String version;

    private SpeechAlignmentModelDTO speechModel;

    /**
     * Typed as ArrayList rather than List, so the setters accept only that concrete class. The
     * words keep whatever order the caller's list had.
     */
    private ArrayList<SpeechAlignmentWordDTO> words;

    private ArrayList<String> unspokenWords;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public SpeechAlignmentModelDTO getSpeechModel() {
        return speechModel;
    }

    public void setSpeechModel(SpeechAlignmentModelDTO speechModel) {
        this.speechModel = speechModel;
    }

    public ArrayList<SpeechAlignmentWordDTO> getWords() {
        return words;
    }

    public void setWords(ArrayList<SpeechAlignmentWordDTO> words) {
        this.words = words;
    }

    public ArrayList<String> getUnspokenWords() {
        return unspokenWords;
    }

    public void setUnspokenWords(ArrayList<String> unspokenWords) {
        this.unspokenWords = unspokenWords;
    }

}
