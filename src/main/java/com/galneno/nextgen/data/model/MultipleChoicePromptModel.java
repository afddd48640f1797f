/*
 * Models a multiple-choice activity prompt as a list of prompt items plus a list of answer
 * alternatives whose first entry is the correct answer. setupWithActivityPrompt builds both lists
 * from a network ActivityPromptDTO and reports whether at least one answer was produced.
 * onSaveToDatabase flattens the two lists into a single child collection, and onLoadFromDatabase
 * splits that collection back by each item's type. mPrompts and mResponseAlternatives are not
 * database fields, so they hold data only after setup or after a load. The whole prompt counts as
 * one challenge.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.AudioAnswerDTO;
import com.galneno.nextgen.data.network.PromptDTO;
import com.galneno.nextgen.data.network.TextAnswerDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "MultipleChoicePrompts")
public class MultipleChoicePromptModel extends BaseActivityPromptModel {

    /**
     * Both fields of this type are stored as ordinals, so the constant order is part of the stored
     * format.
     */
    public enum MultipleChoicePresentationType {
        MULTIPLE_CHOICE_PRESENTATION_TYPE_UNKNOWN,
        MULTIPLE_CHOICE_PRESENTATION_TYPE_TEXT,
        MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO,
        MULTIPLE_CHOICE_PRESENTATION_TYPE_TEXT_AND_AUDIO,
        MULTIPLE_CHOICE_PRESENTATION_TYPE_GENERIC
    }

    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    MultipleChoicePresentationType mPromptType;

    @DatabaseField(dataType = DataType.ENUM_INTEGER)
    MultipleChoicePresentationType mResponseType;

    /**
     * Filled by ORMLite when the prompt row is queried; it is the only persisted form of the
     * prompt and answer items.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<MultipleChoiceItemModel> mMultipleChoiceItems;

    /**
     * Working lists for callers; they have no DatabaseField annotation and are rebuilt from
     * mMultipleChoiceItems on load.
     */
    private ArrayList<MultipleChoiceItemModel> mPrompts;
    private ArrayList<MultipleChoiceItemModel> mResponseAlternatives;


    @Override
    public int getNumberOfChallenges() {
        return 1;
    }

    public MultipleChoicePresentationType getPromptType() {
        return mPromptType;
    }

    public void setPromptType(MultipleChoicePresentationType promptType) {
        mPromptType = promptType;
    }

    public MultipleChoicePresentationType getResponseType() {
        return mResponseType;
    }

    public void setResponseType(MultipleChoicePresentationType responseType) {
        mResponseType = responseType;
    }

    public ArrayList<MultipleChoiceItemModel> getPrompts() {
        return mPrompts;
    }

    public void setPrompts(ArrayList<MultipleChoiceItemModel> prompts) {
        mPrompts = prompts;
    }


    public MultipleChoiceItemModel getCorrectAnswer() {
        // Index 0 is the correct answer because setup always inserts the correct item before the
        // wrong ones.
        return mResponseAlternatives.get(0);
    }

    /**
     * @return list of MultipleChoiceItemModel
     */
    public ArrayList<MultipleChoiceItemModel> getResponseAlternatives() {

        return mResponseAlternatives;
    }

    public void setResponseAlternatives(ArrayList<MultipleChoiceItemModel> responseAlternatives) {
        mResponseAlternatives = responseAlternatives;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // flatten items for storage
        mMultipleChoiceItems = new ArrayList<>();
        // Prompt items go in before answers, and the two kinds are told apart on load by their
        // item type rather than by position.
        if (mPrompts != null) {
            mMultipleChoiceItems.addAll(mPrompts);
        }

        if (mResponseAlternatives != null) {
            mMultipleChoiceItems.addAll(mResponseAlternatives);
        }

        // Old child rows for this prompt are removed first, so a re-save replaces the item set
        // instead of adding to it.
        dataSource.deleteChildren("mParent_id", mId, MultipleChoiceItemModel.class);

        if (mMultipleChoiceItems != null) {
            for (MultipleChoiceItemModel item : mMultipleChoiceItems) {
                // Each item needs its parent link set before it is written so its foreign key
                // refers to this prompt.
                item.setParent(this);
                dataSource.updateChildModel(item, false);
            }
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // When no child collection was loaded, the two working lists keep whatever they held
        // before.
        if (mMultipleChoiceItems != null) {

            // inflate items for usage
            mResponseAlternatives = new ArrayList<>();
            mPrompts = new ArrayList<>();

            for (MultipleChoiceItemModel item : mMultipleChoiceItems) {
                item.onLoadFromDatabase(dataSource);

                // An item whose type is null is placed in neither list.
                if (item.getItemType() == MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER) {
                    mResponseAlternatives.add(item);
                }

                if (item.getItemType() == MultipleChoiceItemModel.ItemType.ITEM_TYPE_PROMPT) {
                    mPrompts.add(item);
                }
            }
        }
    }

    @Override
    public ActivityPromptType getType() {
        return ActivityPromptType.ACTIVITY_PROMPT_TYPE_MULTIPLE_CHOICE;
    }


    @Override
    public String toString() {
        return "MultipleChoicePromptModel{" +
                "mPromptType=" + mPromptType +
                ", mResponseType=" + mResponseType +
                ", mMultipleChoiceItems=" + mMultipleChoiceItems +
                ", mPrompts=" + mPrompts +
                ", mResponseAlternatives=" + mResponseAlternatives +
                '}';
    }



    @Override
    public boolean setupWithActivityPrompt(ActivityPromptDTO activityPrompt) {
        // Stays false for every early return, so any failure path reports false.
        boolean didSucceed = false;
        // Numbers prompt items in the order they appear in the DTO, e.g. three prompts get display
        // orders 0, 1 and 2.
        int displayOrder = 0;

        super.setupWithActivityPrompt(activityPrompt);

        // set the prompt type
        if (activityPrompt.getPromptType().equalsIgnoreCase("generic")) {
            mPromptType = MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_GENERIC;
        } else {
            RosettaLog.e("MultipleChoicePromptModel Expecting generic prompt type");
        }

        // set the response type
        if (activityPrompt.getResponseType().equalsIgnoreCase("generic")) {
            mResponseType = MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_GENERIC;

            // An answer type other than audio or text leaves mResponseType as generic, so neither
            // answer branch runs and setup fails at the size check.
            if (activityPrompt.getAnswerType().equalsIgnoreCase("audio")) {
                mResponseType = MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO;
            } else if (activityPrompt.getAnswerType().equalsIgnoreCase("text")) {
                mResponseType = MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_TEXT;
            }
        } else {
            // With UNKNOWN neither answer branch runs, so setup ends at the size check and returns
            // false.
            mResponseType = MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_UNKNOWN;
            RosettaLog.e("MultipleChoicePromptModel Expecting generic response type");
        }

        // generate the prompt type array
        mPrompts = new ArrayList<>();
        // Each PromptDTO becomes one prompt item; a prompt type that matches none of the branches
        // still produces an item, with no content set.
        for (PromptDTO promptItemDTO : activityPrompt.getGenericPromptList()) {
            MultipleChoiceItemModel promptItem = new MultipleChoiceItemModel();

            // "text" and "htmlText" are handled the same way
            if (promptItemDTO.getPromptType().equalsIgnoreCase("text")) {
                promptItem.setHtmlText(promptItemDTO.getHtmlText());
                promptItem.setText(promptItemDTO.getText());
            } else if (promptItemDTO.getPromptType().equalsIgnoreCase("htmlText")) {
                promptItem.setHtmlText(promptItemDTO.getHtmlText());
                promptItem.setText(promptItemDTO.getText());

            } else if (promptItemDTO.getPromptType().equalsIgnoreCase("audio")) {
                // Audio prompts keep only the asset id, and the text fields stay null.
                promptItem.setAudioId(promptItemDTO.getAudio().getAsset());
            } else if (promptItemDTO.getPromptType().equalsIgnoreCase("image")) {
                promptItem.setImageId(promptItemDTO.getImage());
            }

            promptItem.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_PROMPT);
            promptItem.setDisplayOrder(displayOrder++);

            mPrompts.add(promptItem);
        }

        // generate answer array
        mResponseAlternatives = new ArrayList<>();
        if (mResponseType == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_TEXT) {
            // A missing or empty text answer list returns false right away, while mPrompts has
            // already been filled.
            if (activityPrompt.getTextAnswerSetList() == null || activityPrompt.getTextAnswerSetList().isEmpty()) {
                RosettaLog.e("MultipleChoicePromptModel text answer set not found");
                return didSucceed;
            }

            // Only the first text answer set is used, and it must be a TextAnswerDTO for the cast
            // to succeed.
            TextAnswerDTO activityPromptTextAns = (TextAnswerDTO) activityPrompt.getTextAnswerSetList().get(0);

            // Set correct answer item (always first in array)
            MultipleChoiceItemModel correctTextItem = new MultipleChoiceItemModel();
            correctTextItem.setText(activityPromptTextAns.getCorrectAnswer());
            correctTextItem.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);

            // set correct answer
            mResponseAlternatives.add(correctTextItem);

            // set wrong answers
            MultipleChoiceItemModel firstWrongAnswer = new MultipleChoiceItemModel();
            // The first wrong answer is added even when its text is null or empty, so a text
            // prompt always has at least two alternatives.
            firstWrongAnswer.setText(activityPromptTextAns.getWrongAnswer1());
            firstWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
            mResponseAlternatives.add(firstWrongAnswer);

            MultipleChoiceItemModel secondWrongAnswer = new MultipleChoiceItemModel();
            // The second and third wrong answers are added only when non-empty: with wrongAnswer2
            // "" and wrongAnswer3 "x", the list is correct, wrong1, wrong3, which is three items.
            if (activityPromptTextAns.getWrongAnswer2() != null && !activityPromptTextAns.getWrongAnswer2().isEmpty()) {
                secondWrongAnswer.setText(activityPromptTextAns.getWrongAnswer2());
                secondWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
                mResponseAlternatives.add(secondWrongAnswer);
            }

            MultipleChoiceItemModel thirdWrongAnswer = new MultipleChoiceItemModel();
            if (activityPromptTextAns.getWrongAnswer3() != null && !activityPromptTextAns.getWrongAnswer3().isEmpty()) {
                thirdWrongAnswer.setText(activityPromptTextAns.getWrongAnswer3());
                thirdWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
                mResponseAlternatives.add(thirdWrongAnswer);
            }
        }

        if (mResponseType == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            // A missing audio answer set returns false, while mPrompts has already been filled.
            if (activityPrompt.getAudioAnswerSet() == null) {
                RosettaLog.e("MultipleChoicePromptModel Error, audio answer set not found");
                return didSucceed;
            }
            AudioAnswerDTO audioAnswerDTO = activityPrompt.getAudioAnswerSet();

            // Set correct answer item (always first in array)
            MultipleChoiceItemModel correctAudioItem = new MultipleChoiceItemModel();
            correctAudioItem.setAudioId(audioAnswerDTO.getCorrectAnswer().getAsset());
            correctAudioItem.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);

            // Set correct and wrong answers
            mResponseAlternatives.add(correctAudioItem);
            MultipleChoiceItemModel firstWrongAnswer = new MultipleChoiceItemModel();
            firstWrongAnswer.setAudioId(audioAnswerDTO.getWrongAnswer1().getAsset());
            firstWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
            mResponseAlternatives.add(firstWrongAnswer);

            // audio answer set for second wrong answer
            if (audioAnswerDTO.getWrongAnswer2().getAsset() != null && !audioAnswerDTO.getWrongAnswer2().getAsset().isEmpty()) {
                MultipleChoiceItemModel secondWrongAnswer = new MultipleChoiceItemModel();
                secondWrongAnswer.setAudioId(audioAnswerDTO.getWrongAnswer2().getAsset());
                secondWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
                mResponseAlternatives.add(secondWrongAnswer);
            }

            // audio answer set for third wrong answer
            if (audioAnswerDTO.getWrongAnswer3().getAsset() != null && !audioAnswerDTO.getWrongAnswer3().getAsset().isEmpty()) {
                MultipleChoiceItemModel thirdWrongAnswer = new MultipleChoiceItemModel();
                thirdWrongAnswer.setAudioId(audioAnswerDTO.getWrongAnswer3().getAsset());
                thirdWrongAnswer.setItemType(MultipleChoiceItemModel.ItemType.ITEM_TYPE_ANSWER);
                mResponseAlternatives.add(thirdWrongAnswer);
            }
        }

        // Both answer branches add at least two items, so this check fails mainly when the
        // response type was neither text nor audio.
        if (mResponseAlternatives.size() <= 0) {
            RosettaLog.e("MultipleChoicePromptModel Error, answer set not found");
            return didSucceed;
        }    else {
            didSucceed = true;
        }

        return didSucceed;
    }
}
