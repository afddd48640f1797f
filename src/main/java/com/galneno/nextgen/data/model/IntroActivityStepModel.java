/*
 * Holds the content of an intro step, a video asset id and a transcript, stored in
 * "IntroActivitySteps" and linked to its IntroActivityModel. parseSteps turns an IntroActivityDTO
 * into a single-step list and rejects an intro that has neither a transcript nor a video. Any
 * failure during parsing surfaces as a ParseException.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.IntroActivityDTO;

import java.text.ParseException;
import java.util.ArrayList;

@DatabaseTable(tableName = "IntroActivitySteps")
public class IntroActivityStepModel extends BaseActivityStepModel {

    @DatabaseField
    private String videoAssetId;
    @DatabaseField
    private String transcript;
    @DatabaseField(foreign = true)
    private IntroActivityModel mParent;

    /*
        Getters/Setters
     */

    @Override
    public void setParent(BaseActivityModel parent) {
        // The cast requires the parent to be an IntroActivityModel.
        mParent = (IntroActivityModel) parent;
    }

    public String getVideoAssetId() {
        return videoAssetId;
    }

    public void setVideoAssetId(String videoAssetId) {
        this.videoAssetId = videoAssetId;
    }


    public String getTranscript() {
        return transcript;
    }

    public void setTranscript(String transcript) {
        this.transcript = transcript;
    }

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String activitySetId, BaseActivityModel.ActivityType type, BaseActivityDTO activity) throws ParseException {
        ArrayList<BaseActivityStepModel> steps = new ArrayList<BaseActivityStepModel>();
        // The catch also wraps failures such as a non-intro DTO in the cast or a null asset,
        // rethrowing each as a ParseException with the same message and error offset 0.
        try {
            IntroActivityDTO intro = (IntroActivityDTO) activity;
            IntroActivityStepModel step = new IntroActivityStepModel();
            step.setTranscript(intro.getAsset().getTranscript());
            step.setVideoAssetId(intro.getAsset().getAsset());
            // An intro step always counts as exactly one challenge.
            step.setNumberOfChallenges(1);
            // At least one of transcript or video id must be present; having only one of them is
            // accepted.
            if (step.getTranscript() == null && step.getVideoAssetId() == null) {
                throw (new ParseException("IntroActivityStep must have text or video asset ID", 0));
            }
            steps.add(step);
        }
        catch (Exception ex) {
            throw (new ParseException(ex.getMessage(), 0));
        }
        return steps;
    }

}
