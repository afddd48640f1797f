/*
 * Describes one prompt asset attached to an extended activity step and persists it in the
 * AssetPrompts table through ORMLite annotations. Its integer key is generated by the database.
 * The text, HTML, video, image and audio fields are plain strings with no checks. A foreign column
 * links the prompt to its owning ExtendedActivityStepModel.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A prompt asset belonging to an extended activity step.
 */
@DatabaseTable(tableName = "AssetPrompts")
public class AssetPromptModel extends BaseModel implements BaseModel.GeneratedIdModel {

    /**
     * ORMLite assigns this key when the row is inserted, so it is 0 on a new instance until saved;
     * setGeneratedId overwrites it directly.
     */
    @DatabaseField(generatedId = true)
    private int generatedId;

    @DatabaseField
    private String promptType;

    @DatabaseField
    private String text;

    @DatabaseField
    private String htmlText;

    @DatabaseField
    private String video;

    @DatabaseField
    private String image;

    @DatabaseField
    private String audioId;

    @DatabaseField
    private String audioTranscript;

    /**
     * Foreign column holding the owning step's id; call setParent before saving so the stored row
     * points at its step.
     */
    @DatabaseField(foreign = true)
    private ExtendedActivityStepModel mParent;

    /**
     * Implements BaseModel.GeneratedIdModel so code working through that interface can read the
     * database-assigned key.
     */
    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    public String getPromptType() {
        return promptType;
    }

    public void setPromptType(String promptType) {
        this.promptType = promptType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getAudioTranscript() {
        return audioTranscript;
    }

    public void setAudioTranscript(String audioTranscript) {
        this.audioTranscript = audioTranscript;
    }

    public ExtendedActivityStepModel getParent() {
        return mParent;
    }

    public void setParent(ExtendedActivityStepModel parent) {
        mParent = parent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Leaves out mParent, so printing a prompt does not also print its step.
     */
    @Override
    public String toString() {
        return "AssetPromptModel{" +
                "generatedId=" + generatedId +
                ", promptType='" + promptType + '\'' +
                ", text='" + text + '\'' +
                ", htmlText='" + htmlText + '\'' +
                ", video='" + video + '\'' +
                ", image='" + image + '\'' +
                ", audioId='" + audioId + '\'' +
                ", audioTranscript='" + audioTranscript + '\'' +
                '}';
    }
}
