/*
 * Holds one usage card, made of plain and HTML text, a plain and HTML grammar rule, an image id
 * and an optional audio id, stored in UsageActivitySteps under a UsageActivityModel parent.
 * parseSteps turns a UsageActivityDTO's cards into unsaved step models, one per usable card, and
 * reports any failure as a ParseException.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.GrammarCardDTO;
import com.galneno.nextgen.data.network.UsageActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;

@DatabaseTable(tableName = "UsageActivitySteps")
public class UsageActivityStepModel extends BaseActivityStepModel {
    @DatabaseField(foreign = true)
    private UsageActivityModel mParent;
    @DatabaseField
    private String audioId;
    @DatabaseField
    private String htmlText;
    @DatabaseField
    private String htmlGrammarRule;
    @DatabaseField
    private String text;
    @DatabaseField
    private String grammarRule;
    @DatabaseField
    private String imageId;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getGrammarRule() {
        return grammarRule;
    }

    public void setGrammarRule(String grammerRule) {
        this.grammarRule = grammerRule;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public String getHtmlGrammarRule() {
        return htmlGrammarRule;
    }

    public void setHtmlGrammarRule(String htmlGrammarRule) {
        this.htmlGrammarRule = htmlGrammarRule;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    @Override
    public void setParent(BaseActivityModel aParent) {
        // The cast throws ClassCastException for any parent that is not a UsageActivityModel.
        this.mParent = (UsageActivityModel) aParent;
    }

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String aModuleId, BaseActivityModel.ActivityType aActivityType, BaseActivityDTO aActivity) throws ParseException {
        ArrayList<BaseActivityStepModel> activitySteps = new ArrayList<>();
        try {
            // A DTO of another type fails this cast and ends up as a ParseException below.
            UsageActivityDTO usageActivityDto = (UsageActivityDTO) aActivity;
            for (GrammarCardDTO usageCards : usageActivityDto.getCards()) {
                UsageActivityStepModel stepModel = new UsageActivityStepModel();

                // make sure we have card text or a grammar rule
                if (usageCards.getText() == null &&
                        usageCards.getGrammarRule() == null) {
                    RosettaLog.e("UsageActivityStepModel Usage card missing required text attribute or grammar rule");
                    // A card that has only one of text or grammar rule is kept; skipping cards
                    // here means the returned list can be shorter than the card list, or empty.
                    continue;
                }
                // Text, HTML fields, grammar rule and image are copied as given, nulls included.
                stepModel.setText(usageCards.getText());
                stepModel.setHtmlText(usageCards.getHtmlText());
                stepModel.setGrammarRule(usageCards.getGrammarRule());
                stepModel.setHtmlGrammarRule(usageCards.getHtmlGrammarRule());
                stepModel.setImageId(usageCards.getImage());
                // An audio object with a null or empty asset leaves audioId null rather than
                // storing an empty string.
                if (usageCards.getAudio() != null && usageCards.getAudio().getAsset() != null &&
                        !usageCards.getAudio().getAsset().isEmpty()) {
                    stepModel.setAudioId(usageCards.getAudio().getAsset());
                }
                activitySteps.add(stepModel);
            }

        } catch (Exception ex) {
            // Every failure, including a null card list or a wrong DTO type, is rethrown as a
            // ParseException at offset 0 carrying only the original message; the cause and stack
            // trace are dropped.
            throw new ParseException(ex.getMessage(), 0);
        }

        return activitySteps;
    }
}
