/*
 * Turns a network prompt DTO into a concrete prompt model. The prompt type and response type are
 * joined into one key, which is looked up in a static table of model classes. The chosen class is
 * instantiated by reflection and asked to set itself up from the DTO. Unknown type pairs, prompts
 * the model rejects and classes that cannot be instantiated all give null with a log line, so
 * callers must handle a null result.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.ClozeTextPromptModel;
import com.galneno.nextgen.data.model.FindErrorPromptModel;
import com.galneno.nextgen.data.model.MatchingPromptModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel;
import com.galneno.nextgen.data.model.SequencePromptModel;
import com.galneno.nextgen.data.network.ActivityPromptDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.util.HashMap;

/**
 * Factory class that abstracts the logic to convert Next Gen Json to an ActivityPrompt.
 * The prompt type and response type of the prompt together pick the type of prompt to return.
 */
public class ActivityPromptFactory {
    /**
     * Keys are the prompt type and response type joined by a single space. Several keys share one
     * model class, so all four cloze response types build a ClozeTextPromptModel. The table is
     * filled once in the static block and only read after that.
     */
    private static HashMap<String, Class<? extends BaseActivityPromptModel>> sPromptParserClasses = new HashMap<>();

    static {
        sPromptParserClasses.put("find_error reading", FindErrorPromptModel.class);

        sPromptParserClasses.put("sequencing sequencing", SequencePromptModel.class);

        sPromptParserClasses.put("cloze dropdowns", ClozeTextPromptModel.class);
        sPromptParserClasses.put("cloze writing", ClozeTextPromptModel.class);
        sPromptParserClasses.put("cloze writing_multi", ClozeTextPromptModel.class);
        sPromptParserClasses.put("cloze reading", ClozeTextPromptModel.class);

        sPromptParserClasses.put("generic generic", MultipleChoicePromptModel.class);

        sPromptParserClasses.put("listening listening", MultipleChoicePromptModel.class);
        sPromptParserClasses.put("listening reading", MultipleChoicePromptModel.class);

        sPromptParserClasses.put("reading listening", MultipleChoicePromptModel.class);
        sPromptParserClasses.put("reading reading", MultipleChoicePromptModel.class);

        sPromptParserClasses.put("matching matching", MatchingPromptModel.class);
    }

    private static Class<? extends BaseActivityPromptModel> getPromptParserClassForType(ActivityPromptDTO pPrompt) {
        // For prompt type "listening" and response type "reading" the key is "listening reading";
        // a pair missing from the table makes get return null.
        String key = pPrompt.getPromptType() + " " + pPrompt.getResponseType();

        return sPromptParserClasses.get(key);
    }

    public static BaseActivityPromptModel getActivityPrompt(ActivityPromptDTO pPrompt) {
        BaseActivityPromptModel result = null;
        Class<? extends BaseActivityPromptModel> parserClass = getPromptParserClassForType(pPrompt);
        if (parserClass != null) {
            try {
                // newInstance needs an accessible no-argument constructor on each mapped class;
                // its checked failures land in the catch blocks below.
                result = parserClass.newInstance();
                // The model reports whether the DTO held a usable prompt; false discards the
                // instance instead of returning a half-built model.
                boolean isValid = result.setupWithActivityPrompt(pPrompt);
                if (!isValid) {
                    RosettaLog.w("ActivityPromptFactory Invalid prompt " + pPrompt);
                    result = null;
                }
                else {
                    // Instruction text is copied only after setup succeeds, so rejected prompts
                    // are never given it.
                    result.setInstructionText(pPrompt.getInstructionText());
                }
            }
            catch (InstantiationException pE) {
                RosettaLog.e("ActivityPromptFactory Could not create " + parserClass + "\n" + pE);
                result = null;
            }
            catch (IllegalAccessException pE) {
                RosettaLog.e("ActivityPromptFactory Could not create " + parserClass + "\n" + pE);
                result = null;
            }
        }
        else {
            RosettaLog.w("ActivityPromptFactory Unsupported type " + pPrompt.getPromptType() + " "
                                 + pPrompt.getResponseType());
        }

        return result;
    }
}
