/*
 * Models one read-aloud step, holding the text prompt, optional HTML prompt, companion audio asset
 * id and speech alignment job id. Each step is stored in ReadAloudActivitySteps with a foreign
 * link to its ReadAloudActivityModel. parseSteps turns a ReadAloudActivityDTO into a one-element
 * list holding a fresh step, and returns null when the job id, text prompt or companion audio
 * asset is missing. Runtime failures during conversion, such as a DTO of the wrong class, are
 * rethrown as ParseException.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.ReadAloudActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;

@DatabaseTable(tableName = "ReadAloudActivitySteps")
public class ReadAloudActivityStepModel extends BaseActivityStepModel {

    @DatabaseField
    private String mTextPrompt;

    @DatabaseField
    private String htmlTextPrompt;

    @DatabaseField
    private String mActiveSpeechAlignmentJobId;

    @DatabaseField
    private String mAudioId;

    /**
     * Stored with the step but never set by parseSteps, so newly parsed steps start as false.
     */
    @DatabaseField
    private boolean mSpeechAlignmentDirty;

    @DatabaseField(foreign = true)
    private ReadAloudActivityModel mParent;

    @Override
    public void setParent(BaseActivityModel parent) {
        // The parent must be a ReadAloudActivityModel; any other activity type throws
        // ClassCastException.
        mParent = (ReadAloudActivityModel) parent;
    }

    public String getHtmlTextPrompt() {
        return htmlTextPrompt;
    }

    public void setHtmlTextPrompt(String htmlTextPrompt) {
        this.htmlTextPrompt = htmlTextPrompt;
    }

    public String getTextPrompt() {
        return mTextPrompt;
    }

    public void setTextPrompt(String textPrompt) {
        mTextPrompt = textPrompt;
    }

    public boolean isSpeechAlignmentDirty() {
        return mSpeechAlignmentDirty;
    }

    public void setSpeechAlignmentDirty(boolean speechAlignmentDirty) {
        mSpeechAlignmentDirty = speechAlignmentDirty;
    }

    public String getActiveSpeechAlignmentJobId() {
        return mActiveSpeechAlignmentJobId;
    }

    public void setActiveSpeechAlignmentJobId(String activeSpeechAlignmentJobId) {
        mActiveSpeechAlignmentJobId = activeSpeechAlignmentJobId;
    }

    /**
     * @return audio asset ID
     */
    public String getAudioId() {
        return mAudioId;
    }

    public void setAudioId(String audioId) {
        mAudioId = audioId;
    }

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String activityId, BaseActivityModel.ActivityType activityType, BaseActivityDTO activityDTO) throws ParseException {
        // Builds a new step instead of filling this one, and does not use activityId or
        // activityType.
        ArrayList<BaseActivityStepModel> steps = new ArrayList<>();
        try {
            ReadAloudActivityDTO readAloudDTO = (ReadAloudActivityDTO) activityDTO;
            ReadAloudActivityStepModel readAloudActivity = new ReadAloudActivityStepModel();

            //validate required fields
            if (readAloudDTO.getActiveSpeechAlignmentJobId() == null) {
                RosettaLog.e("ReadAloudActivityStepMode Read Aloud missing required activeSpeechAlignmentJobId");
                return null;
            }
            if (readAloudDTO.getTextPrompt() == null) {
                RosettaLog.e("ReadAloudActivityStepMode Read Aloud missing required textPrompt");
                return null;
            }
            if (readAloudDTO.getCompanionAudio() == null || readAloudDTO.getCompanionAudio().getAsset() == null) {
                RosettaLog.e("ReadAloudActivityStepMode Read Aloud missing required companionAudio");
                return null;
            }

            readAloudActivity.setActiveSpeechAlignmentJobId(readAloudDTO.getActiveSpeechAlignmentJobId());
            readAloudActivity.setAudioId(readAloudDTO.getCompanionAudio().getAsset());
            readAloudActivity.setTextPrompt(readAloudDTO.getTextPrompt());
            readAloudActivity.setHtmlTextPrompt(readAloudDTO.getHtmlTextPrompt());
            // Each read-aloud step counts as exactly one challenge.
            readAloudActivity.setNumberOfChallenges(1);

            steps.add(readAloudActivity);
        } catch (Exception ex) {
            // Error offset 0 is given because no position is known, and the message is copied from
            // the caught exception, which may be null.
            throw new ParseException(ex.getMessage(),0);
        }

        return steps;
    }
}
