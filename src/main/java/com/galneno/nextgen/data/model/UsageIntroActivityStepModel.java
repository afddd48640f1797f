/*
 * Holds the single step of a usage intro activity, a video asset id and its transcript, stored in
 * UsageIntroActivitySteps under a UsageIntroActivityModel parent. parseSteps builds exactly one
 * such step from an AriaGrammarActivityDTO's video.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.network.AriaGrammarActivityDTO;
import com.galneno.nextgen.data.network.BaseActivityDTO;

import java.text.ParseException;
import java.util.ArrayList;

@DatabaseTable(tableName = "UsageIntroActivitySteps")
public class UsageIntroActivityStepModel extends BaseActivityStepModel {

    @DatabaseField
    private String videoAssetId;
    @DatabaseField
    private String transcript;
    @DatabaseField(foreign = true)
    private UsageIntroActivityModel mParent;

    @Override
    public void setParent(BaseActivityModel aParent) {
        this.mParent = (UsageIntroActivityModel) aParent;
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
    public ArrayList<BaseActivityStepModel> parseSteps(String aModuleId, BaseActivityModel.ActivityType aActivityType, BaseActivityDTO aActivity) throws ParseException {
        ArrayList<BaseActivityStepModel> activitySteps = new ArrayList<>();
        try {
            AriaGrammarActivityDTO usageActivityDto = (AriaGrammarActivityDTO) aActivity;
            UsageIntroActivityStepModel stepModel = new UsageIntroActivityStepModel();
            // A DTO without a video object throws NullPointerException here, which the catch below
            // turns into a ParseException.
            stepModel.setTranscript(usageActivityDto.getVideo().getTranscript());
            stepModel.setVideoAssetId(usageActivityDto.getVideo().getAsset());
            // The step always has one challenge, matching the single page its activity reports.
            stepModel.setNumberOfChallenges(1);

            // Either value is enough; the step is rejected only when both are null.
            if (stepModel.getTranscript() == null && stepModel.getVideoAssetId() == null) {
                throw new ParseException("UsageIntroActivityStep must have text or video asset ID", 0);
            }

            activitySteps.add(stepModel);
        } catch (Exception ex) {
            // This also catches the ParseException thrown just above and rewraps it with the same
            // message at offset 0.
            throw new ParseException(ex.getMessage(), 0);
        }

        return activitySteps;
    }

    @Override
    public String toString() {
        return "UsageIntroActivityStepModel{" +
                "videoAssetId='" + videoAssetId + '\'' +
                ", transcript='" + transcript + '\'' +
                '}';
    }
}
