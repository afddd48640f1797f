/*
 * Picks the step view class for an activity and binds that view to the activity and step.
 * getActivityView creates the view through createActivityView, then calls setActivity with the
 * same activity and step index. Intro, usage, vocab, writing, read-aloud and extended speaking
 * types each map to one view. Test and usage-practice activities are handled as varied activities
 * and choose a view from the prompt at that step, and any activity type not listed gets a
 * placeholder view.
 */
package com.galneno.nextgen.fragment;

import android.content.Context;

import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.view.BaseActivityStepView;
import com.galneno.nextgen.view.ClozeTextActivityView;
import com.galneno.nextgen.view.ExtendedSpeakingActivityView;
import com.galneno.nextgen.view.ExtendedWritingActivityView;
import com.galneno.nextgen.view.FindErrorActivityView;
import com.galneno.nextgen.view.IntroActivityView;
import com.galneno.nextgen.view.MatchingActivityView;
import com.galneno.nextgen.view.MultipleChoiceActivityView;
import com.galneno.nextgen.view.PlaceHolderActivityView;
import com.galneno.nextgen.view.ReadAloudActivityView;
import com.galneno.nextgen.view.SequenceActivityView;
import com.galneno.nextgen.view.UsageActivityView;
import com.galneno.nextgen.view.UsageIntroActivityView;
import com.galneno.nextgen.view.VocabActivityView;
import com.galneno.nextgen.view.WritingPracticeActivityView;

public class ActivityViewFactory {
    /**
     * Creates the appropriate activity step view based on activity type and, for varied
     * activities, on the type of the prompt at the given step.
     */
    private static BaseActivityStepView createActivityView(Context context, BaseActivityModel activity, int stepIndex, ActivityPagerFragment fragment) {

        // Only the test case sets this, and it carries through the fall-through into the practice
        // branch.
        boolean isTest = false;
        BaseActivityStepView view;

        switch (activity.getActivityType()) {

            case ACTIVITY_TYPE_INTRO:
                view = new IntroActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_USAGE_INTRO:
                view = new UsageIntroActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_VOCAB:
                view = new VocabActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_USAGE:
                view = new UsageActivityView(context, fragment);
                break;

            case ACTIVITY_TYPE_TEST:
                isTest = true;
                // fall through
            case ACTIVITY_TYPE_USAGE_PRACTICE:
                // The cast requires test and usage-practice activities to be VariedActivityModel
                // instances.
                VariedActivityModel variedActivity = (VariedActivityModel) activity;
                // The test flag is written onto the model itself on each call, not kept just for
                // this view.
                variedActivity.setTest(isTest);

                // tests always keep the prompt order; practice may randomize it
                BaseActivityPromptModel prompt = variedActivity.getOrderedPrompts(!isTest && variedActivity.isRandomize()).get(stepIndex);

                // Known prompt types return at once and skip the assignment below; for example, a
                // multiple choice prompt at step 2 yields a MultipleChoiceActivityView.
                switch (prompt.getType()) {
                    case ACTIVITY_PROMPT_TYPE_CLOZE_TEXT:
                        return new ClozeTextActivityView(context, fragment);
                    case ACTIVITY_PROMPT_TYPE_FIND_ERROR:
                        return new FindErrorActivityView(context, fragment);
                    case ACTIVITY_PROMPT_TYPE_MATCHING:
                        return new MatchingActivityView(context, fragment);
                    case ACTIVITY_PROMPT_TYPE_MULTIPLE_CHOICE:
                        return new MultipleChoiceActivityView(context, fragment);
                    case ACTIVITY_PROMPT_TYPE_SEQUENCE:
                        return new SequenceActivityView(context, fragment);
                    default:
                        break;
                }
                // other prompt types fall through to the writing practice view

            case ACTIVITY_TYPE_WRITING_PRACTICE:
                // Reached for writing practice activities and for test or practice prompts of any
                // other type.
                view = new WritingPracticeActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                view = new ReadAloudActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                view = new ExtendedWritingActivityView(context, fragment);
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                view = new ExtendedSpeakingActivityView(context, fragment);
                break;
            default:
                view = new PlaceHolderActivityView(context, fragment);
                break;
        }

        return view;
    }

    public static BaseActivityStepView getActivityView(Context context, BaseActivityModel currentActivity, int stepIndex, ActivityPagerFragment fragment) {
        BaseActivityStepView view = createActivityView(context, currentActivity, stepIndex, fragment);
        // Binding happens after construction, so the view gets the same activity and step that
        // were used to choose its class.
        view.setActivity(currentActivity, stepIndex);
        return view;
    }
}
