/*
 * One step of an extended activity, owning its prompts and rubric criteria as eagerly loaded
 * foreign collections. parseSteps turns the questions of a network DTO into unsaved step models
 * and skips questions that lack prompts or criteria. onSaveToDatabase replaces the stored
 * children. It deletes every prompt and criterion row whose parent is this step, then links the
 * current ones to this step and writes them. onLoadFromDatabase hands each loaded child to the
 * data source so that its own load hook runs.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.ExtendedActivityDTO;
import com.galneno.nextgen.data.network.ExtendedActivityStepDTO;
import com.galneno.nextgen.data.network.PromptDTO;
import com.galneno.nextgen.data.network.RubricCriteriaDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "ExtendedActivitySteps")
public class ExtendedActivityStepModel extends BaseActivityStepModel {

    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<AssetPromptModel> mPrompts;

    @DatabaseField(foreign = true)
    private ExtendedActivityModel mParent;

    @ForeignCollectionField(eager = true, maxEagerForeignCollectionLevel = 10, maxEagerLevel = 10)
    private Collection<RubricCriteriaModel> mRubricCriteria;

    public Collection<AssetPromptModel> getPrompts() {
        return mPrompts;
    }

    public void setPrompts(Collection<AssetPromptModel> prompts) {
        mPrompts = prompts;
    }


    public ExtendedActivityModel getParent() {
        return mParent;
    }

    /**
     * Throws ClassCastException for any parent that is not an ExtendedActivityModel.
     */
    @Override
    public void setParent(BaseActivityModel parent) {
        mParent = (ExtendedActivityModel) parent;
    }

    public Collection<RubricCriteriaModel> getRubricCriteria() {
        return mRubricCriteria;
    }

    public void setRubricCriteria(Collection<RubricCriteriaModel> rubricCriteria) {
        mRubricCriteria = rubricCriteria;
    }

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String activitySetId, BaseActivityModel.ActivityType type, BaseActivityDTO activity) throws ParseException {
        ArrayList<BaseActivityStepModel> steps = new ArrayList<>();
        try {
            // The cast sits inside the try, so a DTO of another kind surfaces as a ParseException.
            ExtendedActivityDTO extendedActivity = (ExtendedActivityDTO) activity;

            // No questions yields null, while questions that are all skipped yield an empty list,
            // so callers can see two kinds of empty result.
            if (extendedActivity.getQuestions() == null) {
                // No questions to parse
                return null;
            }

            for (ExtendedActivityStepDTO step : extendedActivity.getQuestions()) {

                // A question missing prompts or rubric criteria is logged and dropped, so the
                // result can hold fewer steps than there were questions.
                if (step.getPromptList() == null || step.getPromptList().isEmpty()) {
                    RosettaLog.e("ExtendedActivityStepModel Writing practice missing prompt list");
                    continue;
                }
                if (step.getRubricCriteriaList() == null || step.getRubricCriteriaList().isEmpty()) {
                    RosettaLog.e("ExtendedActivityStepModel Writing practice missing rubric criteria list");
                    continue;
                }

                ExtendedActivityStepModel stepModel = new ExtendedActivityStepModel();

                // Parse prompt
                ArrayList<AssetPromptModel> prompts = new ArrayList<>();
                for (PromptDTO prompt : step.getPromptList()) {
                    AssetPromptModel promptModel = new AssetPromptModel();
                    promptModel.setPromptType(prompt.getPromptType());
                    // Audio is optional; without it the audio id and transcript stay unset.
                    if (prompt.getAudio() != null) {
                        promptModel.setAudioId(prompt.getAudio().getAsset());
                        promptModel.setAudioTranscript(prompt.getAudio().getTranscript());
                    }
                    promptModel.setText(prompt.getText());
                    promptModel.setHtmlText(prompt.getHtmlText());
                    promptModel.setImage(prompt.getImage());
                    prompts.add(promptModel);
                }
                stepModel.setPrompts(prompts);

                // Parse rubric criteria
                ArrayList<RubricCriteriaModel> rubricCriteria = new ArrayList<>();
                for (RubricCriteriaDTO rubric : step.getRubricCriteriaList()) {
                    RubricCriteriaModel model = new RubricCriteriaModel();
                    model.setDescription(rubric.getDescription());
                    model.setName(rubric.getName());
                    model.setStandard1(rubric.getStandard1());
                    model.setStandard2(rubric.getStandard2());
                    model.setStandard3(rubric.getStandard3());
                    rubricCriteria.add(model);
                }
                stepModel.setRubricCriteria(rubricCriteria);

                steps.add(stepModel);
            }

        } catch (Exception ex) {
            // Any failure, including a NullPointerException from a DTO getter, becomes a
            // ParseException with error offset 0 that carries only the original message.
            throw new ParseException(ex.getMessage(), 0);
        }
        return steps;
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);
        if (mPrompts != null) {
            for (AssetPromptModel child : mPrompts) {
                // Each child goes through the data source so that its own load hook runs.
                dataSource.loadChildModel(child);
            }
        }
        if (mRubricCriteria != null) {
            for (RubricCriteriaModel child : mRubricCriteria) {
                dataSource.loadChildModel(child);
            }
        }
    }

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        super.onSaveToDatabase(dataSource);
        // ORMLite names a foreign column after the field plus "_id", so these calls remove every
        // child row of this step. Deleting before writing ensures children dropped from the
        // collections since the last save do not stay in the table.
        dataSource.deleteChildren("mParent_id", mId, AssetPromptModel.class);
        dataSource.deleteChildren("mParent_id", mId, RubricCriteriaModel.class);
        if (mPrompts != null) {
            for (AssetPromptModel prompt : mPrompts) {
                // The parent link is set before the write so the stored row matches the filter
                // used by the delete above.
                prompt.setParent(this);
                dataSource.updateChildModel(prompt, false);
            }
        }
        if (mRubricCriteria != null) {
            for (RubricCriteriaModel prompt : mRubricCriteria) {
                prompt.setParent(this);
                dataSource.updateChildModel(prompt, false);
            }
        }
    }

    @Override
    public String toString() {
        return "ExtendedActivityStepModel{" +
                "mPrompts=" + mPrompts +
                ", mRubricCriteria=" + mRubricCriteria +
                '}';
    }
}
