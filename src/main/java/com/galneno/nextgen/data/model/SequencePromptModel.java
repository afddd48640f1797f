/*
 * Holds a sequencing prompt: a list of item texts and, at the same indexes, the correct position
 * of each item. Setup from the network DTO sorts the items by display position and fills both
 * lists. The lists themselves carry no column, so the save hook encodes each into a text column
 * and the load hook decodes them back. Each item counts as one challenge.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.UsageSequenceItemDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@DatabaseTable(tableName = "SequencePrompts")
public class SequencePromptModel extends BaseActivityPromptModel {

    /**
     * Parallel to mAnswerPositions, so index i in each list describes the same item.
     */
    private ArrayList<String> mSequenceItems;
    @DatabaseField
    private String mSequenceItemsSerialized;

    private ArrayList<Integer> mAnswerPositions;
    @DatabaseField
    private String mAnswerPositionsSerialized;

    public ArrayList<String> getSequenceItems() {
        return mSequenceItems;
    }

    public void setSequenceItems(ArrayList<String> sequenceItems) {
        this.mSequenceItems = sequenceItems;
    }

    public ArrayList<Integer> getAnswerPositions() {
        return mAnswerPositions;
    }

    public void setAnswerPositions(ArrayList<Integer> answerPositions) {
        this.mAnswerPositions = answerPositions;
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        this.mSequenceItemsSerialized = getEncodedString(mSequenceItems);
        this.mAnswerPositionsSerialized = getEncodedString(mAnswerPositions);
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // Positions go through the integer decoder, matching the Integer element type of
        // mAnswerPositions.
        this.mSequenceItems = getDecodedList(mSequenceItemsSerialized);
        this.mAnswerPositions = getDecodedIntegerList(mAnswerPositionsSerialized);
    }

    @Override
    public ActivityPromptType getType() {
        return ActivityPromptType.ACTIVITY_PROMPT_TYPE_SEQUENCE;
    }

    @Override
    public boolean setupWithActivityPrompt(ActivityPromptDTO aActivityPrompt) {
        super.setupWithActivityPrompt(aActivityPrompt);

        // A missing or empty sequence fails setup with false and leaves both lists as they were.
        if (aActivityPrompt.getSequence() != null &&
                aActivityPrompt.getSequence().getUsageQuizSequenceItems() != null &&
                !aActivityPrompt.getSequence().getUsageQuizSequenceItems().isEmpty()) {
            // Sorting a copy keeps the DTO's own list in its original order.
            ArrayList<UsageSequenceItemDTO> usageSequenceItemsCopy = new ArrayList<>();
            usageSequenceItemsCopy.addAll(aActivityPrompt.getSequence().getUsageQuizSequenceItems());
            Collections.sort(usageSequenceItemsCopy, new Comparator<UsageSequenceItemDTO>() {
                @Override
                public int compare(UsageSequenceItemDTO lhs, UsageSequenceItemDTO rhs) {
                    // Orders items by ascending display position; for example, display positions
                    // 2, 0, 1 become the order 0, 1, 2, and the stored texts and answer positions
                    // follow that order.
                    return (lhs.getDisplayPosition() < rhs.getDisplayPosition()) ? -1 : 1;
                }
            });
            mAnswerPositions = new ArrayList<>();
            mSequenceItems = new ArrayList<>();
            for (UsageSequenceItemDTO sequenceItem : usageSequenceItemsCopy) {
                mSequenceItems.add(sequenceItem.getPrompt().getText());
                mAnswerPositions.add(sequenceItem.getCorrectPosition());
            }
            return true;
        } else {
            RosettaLog.e("SequencePromptModel Usage quiz sequence items not found");
            return false;
        }
    }

    @Override
    public int getNumberOfChallenges() {
        // Requires the item list to have been filled by setup or load first.
        return mSequenceItems.size();
    }
}
