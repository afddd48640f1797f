/*
 * Maps a vocabulary activity's cards into ORM-persisted step rows, one row per card that carries
 * text. parseSteps casts the incoming DTO to VocabActivityDTO, copies each card's text, HTML text,
 * definition, example and part of speech into a new step, and adds audio and image ids only when
 * they are present and non-empty. setParent links a step to its owning VocabActivityModel so the
 * foreign column can be filled on save. Any exception raised during parsing reaches the caller as
 * a ParseException, and no partial list is returned.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.VocabActivityDTO;
import com.galneno.nextgen.data.network.VocabCardDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;

@DatabaseTable(tableName = "VocabActivitySteps")
public class VocabActivityStepModel extends BaseActivityStepModel {
    /**
     * Stored in a column named after the field, so this one has no m prefix, unlike the other
     * columns.
     */
    @DatabaseField
    private String htmlText;
    @DatabaseField
    private String mAudioId;
    @DatabaseField
    private String mDefinition;
    @DatabaseField
    private String mExample;
    @DatabaseField
    private String mImageId;
    @DatabaseField
    private String mPartOfSpeech;
    @DatabaseField
    private String mText;
    /**
     * As an ORMLite foreign field, only the parent's id is written to this table; it stays null
     * until setParent is called.
     */
    @DatabaseField(foreign = true)
    private VocabActivityModel mParent;

    /* Life Cycle and Parent/Children Management
    ----------------------------------------------*/

    @Override
    public void setParent(BaseActivityModel parent) {
        // The cast throws ClassCastException for any other activity model subclass, so the caller
        // must pass the matching VocabActivityModel.
        mParent = (VocabActivityModel)parent;
    }

    /* Model Parsing
    ---------------*/

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String activitySetId, BaseActivityModel.ActivityType type, BaseActivityDTO activity) throws ParseException {
        // A DTO with an empty card list yields an empty list, not null.
        ArrayList<BaseActivityStepModel> steps = new ArrayList<BaseActivityStepModel>();

        try {
            // A DTO of another activity type fails this cast, and a null card list fails the loop
            // below; the catch turns both into a ParseException.
            VocabActivityDTO vocab = (VocabActivityDTO) activity;
            for (VocabCardDTO card : vocab.getCards()) {
                VocabActivityStepModel step = new VocabActivityStepModel();

                // Add required properties
                if (card.getText() == null) {
                    // A card without text is logged and skipped, so the result can be shorter than
                    // the card list: 5 cards with one missing text give 4 steps.
                    RosettaLog.e("VocabActivityStepModel Vocab card missing required text attribute");
                    continue;
                }

                step.setText(card.getText());
                step.setHtmlText(card.getHtmlText());  // Setting this field even if it's null

                // Add optional properties
                if (card.getAudio() != null && card.getAudio().getAsset() != null && !card.getAudio().getAsset().isEmpty()) {
                    // An audio asset that is null or an empty string is treated as absent, and the
                    // audio id stays null.
                    step.setAudioId(card.getAudio().getAsset());
                }

                if (card.getImage() != null && !card.getImage().isEmpty()) {
                    // Likewise, an empty image string leaves the image id null rather than storing
                    // "".
                    step.setImageId(card.getImage());
                }

                step.setDefinition(card.getDefinition());  // Setting this field even if it's null
                step.setExample(card.getExample());  // Setting this field even if it's null
                step.setPartOfSpeech(card.getPartOfSpeech());  // Setting this field even if it's null

                // Add this step to the collection to return
                steps.add(step);
            }
        } catch (Exception ex) {
            // Only the message is kept, with error offset 0; the original exception is not
            // attached as the cause.
            throw new ParseException(ex.getMessage(), 0);
        }

        // Steps have no parent yet; the caller must link each one through setParent before saving.
        return steps;
    }

    /* Getters and Setters
    ---------------------*/

    public String getAudioId() {
        return mAudioId;
    }

    public void setAudioId(String audioId) {
        mAudioId = audioId;
    }

    public String getDefinition() {
        return mDefinition;
    }

    public void setDefinition(String definition) {
        mDefinition = definition;
    }

    public String getExample() {
        return mExample;
    }

    public void setExample(String example) {
        mExample = example;
    }

    public String getImageId() {
        return mImageId;
    }

    public void setImageId(String imageId) {
        mImageId = imageId;
    }

    public String getPartOfSpeech() {
        return mPartOfSpeech;
    }

    public void setPartOfSpeech(String partOfSpeech) {
        mPartOfSpeech = partOfSpeech;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }
}
