/*
 * Models a matching activity prompt as a set of MatchingPromptItem children, each pairing a text
 * or audio prompt with a text answer. setupWithActivityPrompt turns each matching set from the
 * network DTO into one item and rejects the whole prompt if any set carries an image.
 * onSaveToDatabase rewrites this prompt's child rows from mPrompts, and onLoadFromDatabase lets
 * each eagerly loaded child run its own load hook. The challenge count is the number of items.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.data.network.MatchingSetDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "MatchingPrompts")
public class MatchingPromptModel extends BaseActivityPromptModel {

    /**
     * Eager loading makes ORMLite fill mPrompts from the child table whenever this prompt row is
     * queried, following nested foreign collections up to 10 levels deep.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<MatchingPromptItem> mPrompts;

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);

        // Deleting every child row linked to this prompt's id before writing the current items
        // keeps items dropped since the last save from staying in the table.
        dataSource.deleteChildren("mParent_id", mId, MatchingPromptItem.class);

        if (mPrompts != null) {
            for (MatchingPromptItem prompt : mPrompts) {
                // The parent link must be set before the write so each stored row's foreign key
                // points at this prompt.
                prompt.setParent(this);
                dataSource.updateChildModel(prompt, false);
            }
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        if (mPrompts != null) {
            for (MatchingPromptItem prompt : mPrompts) {
                // Eager loading only fills the children's fields, so each child's load hook is
                // called here to finish its own setup.
                prompt.onLoadFromDatabase(dataSource);
            }
        }
    }

    public List<MatchingPromptItem> getPrompts() {
        // A new list is returned, so callers can reorder or modify it without changing the stored
        // collection; order follows the collection's iteration order.
        return new ArrayList<>(mPrompts);
    }

    @Override
    public ActivityPromptType getType() {
        return ActivityPromptType.ACTIVITY_PROMPT_TYPE_MATCHING;
    }

    @Override
    public int getNumberOfChallenges() {
        // Each matching item counts as one challenge, e.g. three matching sets give three
        // challenges.
        return mPrompts.size();
    }

    @Override
    public boolean setupWithActivityPrompt(ActivityPromptDTO activityPrompt) {
        super.setupWithActivityPrompt(activityPrompt);

        // Any earlier items are discarded; a null matching set list leaves this empty and setup
        // still returns true, giving zero challenges.
        mPrompts = new ArrayList<>();

        if (activityPrompt.getMatchingSetList() != null) {
            for (MatchingSetDTO promptDTO : activityPrompt.getMatchingSetList()) {

                //check for illegal type
                if ((promptDTO.getItemA().getImage() != null && !promptDTO.getItemA().getImage().isEmpty()) ||
                        (promptDTO.getItemB().getImage() != null && !promptDTO.getItemB().getImage().isEmpty())
                        ) {
                    // A non-empty image on either side rejects the whole prompt; items built from
                    // earlier sets stay in mPrompts.
                    RosettaLog.w("MatchingPromptModel Unsupported matching type: image");
                    return false;
                }

                //check for an audio item...and save the other side as text answer
                if ((promptDTO.getItemA().getAudio() != null && promptDTO.getItemA().getAudio().getAsset() != null) ||
                        (promptDTO.getItemB().getAudio() != null && promptDTO.getItemB().getAudio().getAsset() != null)) {
                    //save audio as the prompt
                    if ((promptDTO.getItemA().getAudio() != null && promptDTO.getItemA().getAudio().getAsset() != null)) {
                        // Side A's audio wins when both sides have audio: A's asset becomes the
                        // prompt and B's text the answer, so B's audio is not kept.
                        MatchingPromptItem prompt = new MatchingPromptItem();
                        prompt.setAudioId(promptDTO.getItemA().getAudio().getAsset());
                        prompt.setAnswerText(promptDTO.getItemB().getText());
                        mPrompts.add(prompt);
                    } else {
                        MatchingPromptItem prompt = new MatchingPromptItem();
                        // Reached only when B alone has audio, so B's asset becomes the prompt and
                        // A's text the answer.
                        prompt.setAudioId(promptDTO.getItemB().getAudio().getAsset());
                        prompt.setAnswerText(promptDTO.getItemA().getText());
                        mPrompts.add(prompt);
                    }
                } else {
                    // With no audio on either side, A's text is the prompt and B's text the
                    // answer.
                    MatchingPromptItem prompt = new MatchingPromptItem();
                    prompt.setPromptText(promptDTO.getItemA().getText());
                    prompt.setAnswerText(promptDTO.getItemB().getText());
                    mPrompts.add(prompt);
                }
            }
        }

        return true;
    }

}
