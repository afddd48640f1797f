/*
 * Parses an activity DTO into its ordered list of step models. The activity type selects a
 * step-model class, and a fresh instance of that class acts as the parser. Each step it returns is
 * then stamped with the activity set id, the activity type and its list position. Unsupported
 * types and parse or instantiation failures give null instead of an exception, so callers must
 * check the result.
 */
package com.galneno.nextgen.data.factory;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.ExtendedActivityStepModel;
import com.galneno.nextgen.data.model.IntroActivityStepModel;
import com.galneno.nextgen.data.model.ReadAloudActivityStepModel;
import com.galneno.nextgen.data.model.UsageActivityStepModel;
import com.galneno.nextgen.data.model.UsageIntroActivityStepModel;
import com.galneno.nextgen.data.model.VariedActivityStepModel;
import com.galneno.nextgen.data.model.VocabActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityStepModel;
import com.galneno.nextgen.data.network.BaseActivityDTO;
import com.galneno.nextgen.util.RosettaLog;

import java.text.ParseException;
import java.util.ArrayList;

public class ActivityStepFactory {
    /**
     * Several types share a parser: usage practice and test both use VariedActivityStepModel, and
     * extended speaking and extended writing both use ExtendedActivityStepModel. Any type not
     * listed returns null, which getActivitySteps treats as unsupported.
     */
    private static Class<? extends BaseActivityStepModel> getStepParserClassForType(BaseActivityModel.ActivityType pType) {
        Class<? extends BaseActivityStepModel> result;

        switch (pType) {
            case ACTIVITY_TYPE_INTRO:
                result = IntroActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_USAGE_INTRO:
                result = UsageIntroActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_VOCAB:
                result = VocabActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_USAGE_PRACTICE:
                result = VariedActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_USAGE:
                result = UsageActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_WRITING_PRACTICE:
                result = WritingPracticeActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                result = ExtendedActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_EXTENDED_WRITING:
                result = ExtendedActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_READ_ALOUD:
                result = ReadAloudActivityStepModel.class;
                break;

            case ACTIVITY_TYPE_TEST:
                result = VariedActivityStepModel.class;
                break;

            default:
                result = null;
        }
        return result;
    }

    public static ArrayList<? extends BaseActivityStepModel> getActivitySteps(String pActivitySetId,
                                                                              String pActivitySetVersion,
                                                                              BaseActivityModel.ActivityType pActivityType,
                                                                              BaseActivityDTO pActivity) {
        ArrayList<? extends BaseActivityStepModel> result = null;

        Class<? extends BaseActivityStepModel> parserClass = getStepParserClassForType(pActivityType);
        if (parserClass != null) {
            try {
                // This instance is used only to call parseSteps; the list it returns is what the
                // caller receives.
                BaseActivityStepModel parser = parserClass.newInstance();

                result = parser.parseSteps(pActivitySetId, pActivityType, pActivity);
                if (result != null) {
                    // Stamping after parsing overwrites whatever the parser set. For three parsed
                    // steps the indices become 0, 1 and 2 in list order, and every step gets the
                    // same set id and type that were passed in.
                    for (int i = 0; i < result.size(); i++) {
                        BaseActivityStepModel step = result.get(i);
                        step.setActivitySetId(pActivitySetId);
                        step.setActivityType(pActivityType);
                        step.setIndex(i);
                    }
                }
            }
            catch (ParseException pE) {
                RosettaLog.e("ActivityStepFactory Parser error: " + pE.getMessage() + "\n" + pE);
            }
            catch (InstantiationException pE) {
                RosettaLog.e("ActivityStepFactory Instantiation error: Could not create parser class " + parserClass
                                     + "\n" + pE);
            }
            catch (IllegalAccessException pE) {
                RosettaLog.e("ActivityStepFactory Illegal access: Could not create parser class " + parserClass + "\n"
                                     + pE);
            }
        }
        // Null here means an unsupported type, a parse failure, a failed instantiation, or a
        // parser that itself returned null.
        return result;
    }
}
