/*
 * One prompt row for a writing-practice step, keyed by a database-generated integer id and tied to
 * its step through the mParent foreign column. The step model fills these fields while parsing,
 * then sets the parent and saves each prompt when the step is saved.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "WritingPracticePrompts")
public class WritingPracticePromptModel extends BaseModel implements BaseModel.GeneratedIdModel {
    /**
     * Assigned by the database on insert; holds 0 until the row has been written.
     */
    @DatabaseField(generatedId = true)
    private int generatedId;
    @DatabaseField
    private String audioId;
    @DatabaseField
    private String audioTranscript;
    @DatabaseField
    private String image;
    /**
     * Only the step's id is stored, in the mParent_id column that the step's save uses to delete
     * its old prompts.
     */
    @DatabaseField(foreign = true)
    private WritingPracticeActivityStepModel mParent;
    @DatabaseField
    private String promptType;
    @DatabaseField
    private String text;
    @DatabaseField
    private String video;

    /* Generated Id Value
    --------------------*/

    @Override
    public int getGeneratedId() {
        return generatedId;
    }

    /**
     * Lets the id be set directly; a row that is written again keeps whatever id this holds.
     */
    public void setGeneratedId(int generatedId) {
        this.generatedId = generatedId;
    }

    /* Getters and Setters
    ---------------------*/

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
        // Audio may be null or empty; the step parser copies the asset without checking it.
        this.audioId = audioId;
    }

    public String getAudioTranscript() {
        return audioTranscript;
    }

    public void setAudioTranscript(String audioTranscript) {
        this.audioTranscript = audioTranscript;
    }

    public WritingPracticeActivityStepModel getParent() {
        return mParent;
    }

    public void setParent(WritingPracticeActivityStepModel parent) {
        mParent = parent;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
