/*
 * Turns writing-practice questions into step rows, each owning a set of prompt rows and a list of
 * accepted answer strings. parseSteps builds steps with their prompts and answers from the DTO,
 * skipping incomplete questions. onSaveToDatabase encodes the answer list into a column and
 * replaces the step's stored prompts, while onLoadFromDatabase decodes the answers and runs the
 * load hook for each prompt. The answer list is held only in memory, so it is filled only after
 * parseSteps, setAnswerList or onLoadFromDatabase.
 */
package com.galneno.nextgen.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;
import com.galneno.nextgen.data.DataSource;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.data.network.GenericAnswerDTO;
import com.galneno.nextgen.data.network.PromptDTO;
import com.galneno.nextgen.data.network.WritingPracticeActivityDTO;
import com.galneno.nextgen.data.network.WritingPracticeActivityStepDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "WritingPracticeActivitySteps")
public class WritingPracticeActivityStepModel extends BaseActivityStepModel {
    /**
     * Encoded form of mAnswerList; refreshed in onSaveToDatabase and decoded back in
     * onLoadFromDatabase.
     */
    @DatabaseField
    private String mAnswerListSerialized;
    @DatabaseField
    private String mFeedbackTextForIncorrectAnswers;
    @DatabaseField(foreign = true)
    private WritingPracticeActivityModel mParent;
    /**
     * Prompt rows point back to this step through their own mParent column and are fetched eagerly
     * with the step.
     */
    @ForeignCollectionField(eager = true, maxEagerLevel = 10, maxEagerForeignCollectionLevel = 10)
    private Collection<WritingPracticePromptModel> mPromptList;

    // Not a database column: serialized into mAnswerListSerialized on save and
    // decoded from it on load.
    private ArrayList<String> mAnswerList;

    /* Life Cycle and Parent/Children Management
    ----------------------------------------------*/

    @Override
    public void setParent(BaseActivityModel parent) {
        mParent = (WritingPracticeActivityModel) parent;
    }

    /* Model Parsing
    ---------------*/

    @Override
    public ArrayList<BaseActivityStepModel> parseSteps(String activitySetId, BaseActivityModel.ActivityType type, BaseActivityDTO activity) throws ParseException {
        ArrayList<BaseActivityStepModel> steps = new ArrayList<BaseActivityStepModel>();

        try {
            WritingPracticeActivityDTO writingPractice = (WritingPracticeActivityDTO) activity;

            if (writingPractice.getQuestions() == null) {
                // A DTO without a question list returns null rather than an empty list, so callers
                // must check for null.
                steps = null;
            } else {
                for (WritingPracticeActivityStepDTO step : writingPractice.getQuestions()) {
                    // Attempt to parse prompt list
                    if (step.getPromptList() == null || step.getPromptList().isEmpty()) {
                        // The checks run in order (prompts, answers, feedback), and a question
                        // that fails one is logged once and skipped, so only the first missing
                        // part is reported.
                        RosettaLog.e("WritingPracticeActivityStepModel Writing practice missing prompt list");
                        continue;
                    }

                    // Attempt to parse answer list
                    if (step.getAnswerList() == null || step.getAnswerList().isEmpty()) {
                        // An empty answer list counts as missing, the same as null.
                        RosettaLog.e("WritingPracticeActivityStepModel Writing practice missing answer list");
                        continue;
                    }

                    // Add required properties

                    if (step.getFeedbackTextForIncorrectAnswers() == null) {
                        // Feedback may be an empty string; only null causes the question to be
                        // skipped.
                        RosettaLog.e("WritingPracticeActivityStepModel Writing practice missing feedback text");
                        continue;
                    }

                    // The model is built only after all three checks pass, so a skipped question
                    // leaves no partial step behind.
                    WritingPracticeActivityStepModel stepModel = new WritingPracticeActivityStepModel();

                    stepModel.setFeedbackTextForIncorrectAnswers(step.getFeedbackTextForIncorrectAnswers());

                    // Add Prompts to this Step
                    ArrayList<WritingPracticePromptModel> prompts = new ArrayList<WritingPracticePromptModel>();

                    // Prompts are added in DTO order; none receives its parent here, as that is
                    // set in onSaveToDatabase.
                    for (PromptDTO prompt : step.getPromptList()) {
                        WritingPracticePromptModel promptModel = new WritingPracticePromptModel();

                        // Add required properties
                        promptModel.setPromptType(prompt.getPromptType());

                        // Add optional properties
                        if (prompt.getAudio() != null) {
                            // Whenever the audio object exists, the asset is copied as is, null or
                            // empty included.
                            promptModel.setAudioId(prompt.getAudio().getAsset());
                            promptModel.setAudioTranscript(prompt.getAudio().getTranscript());  // Setting this field even if it's null
                        }

                        promptModel.setText(prompt.getText());  // Setting this field even if it's null
                        promptModel.setImage(prompt.getImage());  // Setting this field even if it's null

                        prompts.add(promptModel);
                    }

                    // The prompts are new unsaved rows with generated id 0 until they are written.
                    stepModel.setPromptList(prompts);

                    // Add Answer List to this Step
                    ArrayList<String> answers = new ArrayList<String>();

                    // Only each answer's text is kept; a null text is added as a null entry.
                    for (GenericAnswerDTO answer : step.getAnswerList()) {
                        answers.add(answer.getText());
                    }

                    stepModel.setAnswerList(answers);

                    // Add this step to the collection to return
                    steps.add(stepModel);
                }
            }
        } catch (Exception ex) {
            // The message is wrapped with offset 0; a partially built list is discarded.
            throw new ParseException(ex.getMessage(), 0);
        }

        return steps;
    }

    /* Orm Cascading Model Persistence
    ---------------------------------*/

    @Override
    public void onSaveToDatabase(DataSource dataSource) {
        // The base class's save steps run before this step's own fields and children are handled.
        super.onSaveToDatabase(dataSource);

        // Refreshes the column from the in-memory list, so the saved row reflects the current
        // answers.
        mAnswerListSerialized = getEncodedString(mAnswerList);

        // Every stored prompt whose mParent_id equals this step's id is deleted first, so saving
        // the same step twice does not duplicate its prompts.
        dataSource.deleteChildren("mParent_id", mId, WritingPracticePromptModel.class);

        if (mPromptList != null) {
            for (WritingPracticePromptModel child : mPromptList) {
                // The parent must be set before each update so the re-saved prompt's foreign
                // column points at this step.
                child.setParent(this);
                dataSource.updateChildModel(child, false);
            }
        }
    }

    @Override
    public void onLoadFromDatabase(DataSource dataSource) {
        super.onLoadFromDatabase(dataSource);

        // Restores the non-column answer list from the stored string.
        mAnswerList = getDecodedList(mAnswerListSerialized);

        if (mPromptList != null) {
            // Each eagerly fetched prompt is handed to the data source for its own load step.
            for (WritingPracticePromptModel child : mPromptList)
                dataSource.loadChildModel(child);
        }
    }

    /* Content Management
    --------------------*/

    public String getFeedbackTextForIncorrectAnswers() {
        return mFeedbackTextForIncorrectAnswers;
    }

    public void setFeedbackTextForIncorrectAnswers(String feedbackTextForIncorrectAnswers) {
        mFeedbackTextForIncorrectAnswers = feedbackTextForIncorrectAnswers;
    }

    public Collection<WritingPracticePromptModel> getPromptList() {
        return mPromptList;
    }

    public void setPromptList(Collection<WritingPracticePromptModel> promptList) {
        mPromptList = promptList;
    }

    /* Misc
    ------*/

    public String getAnswerListSerialized() {
        return mAnswerListSerialized;
    }

    public void setAnswerListSerialized(String answerListSerialized) {
        mAnswerListSerialized = answerListSerialized;
    }

    public ArrayList<String> getAnswerList() {
        return mAnswerList;
    }

    public void setAnswerList(ArrayList<String> answerList) {
        mAnswerList = answerList;
    }
}
