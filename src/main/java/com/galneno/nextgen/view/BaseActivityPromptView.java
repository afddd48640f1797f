/*
 * Base class for activity steps that each show one prompt of a varied activity. setActivity must
 * run before the other members, because it sets mTest and mPrompt. It then shows the prompt's
 * instruction text when present. Subclasses supply the answers map, which a skip submits as an
 * attempt to the fragment, and review mode hides the instructions and locks input.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.view.View;

import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityPromptModel;
import com.galneno.nextgen.data.model.VariedActivityModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;

import java.util.HashMap;

public abstract class BaseActivityPromptView extends BaseActivityStepView {

	protected boolean mReview = false;

	protected static final String ANSWER_KEY_ANSWERS = "answers";
	protected static final String ANSWER_KEY_PROMPT_ORDER = "promptOrder";
	protected static final String ANSWER_KEY_ANSWER_INDICES = "answersIndices";

	protected BaseActivityPromptModel mPrompt;

	protected PromptDisplayMode mDisplayMode = PromptDisplayMode.DISPLAY_MODE_NORMAL;
	protected boolean mTest;

	protected enum PromptDisplayMode {
		DISPLAY_MODE_NORMAL,
		DISPLAY_MODE_ANSWERS,
		DISPLAY_MODE_RESULTS
	}

	//----------------------------------------------------------------------------------------------

	public BaseActivityPromptView(Context context, ActivityPagerFragment fragment) {
		super(context, fragment);
	}

	protected void init(Context context) {

	}

	//----------------------------------------------------------------------------------------------
	// Activity Set
	//----------------------------------------------------------------------------------------------

	@Override
	public int getNumberOfChallenges() {
		return mPrompt.getNumberOfChallenges();
	}

	@Override
	public void setActivity(BaseActivityModel activity, int step) {
		super.setActivity(activity, step);
		// The cast fails for an activity that is not a VariedActivityModel.
		VariedActivityModel varActivity = (VariedActivityModel) activity;
		mTest = varActivity.isTest();
		// Random order is requested only for non-test activities with randomize set, and step
		// indexes the list that comes back.
		mPrompt = (BaseActivityPromptModel) varActivity.getOrderedPrompts(!mTest && activity.isRandomize()).get(step);

		// Null or empty instruction text leaves the instruction view unchanged.
		if (mPrompt.getInstructionText() != null && !mPrompt.getInstructionText().isEmpty()) {
			mTextInstructions.setText(mPrompt.getInstructionText());
		}
	}

	//----------------------------------------------------------------------------------------------
	// Skipped
	//----------------------------------------------------------------------------------------------

	@Override
	protected void onStepSkipped() {
		// Each skip passes the fixed values 1f, 0f, 0, 0 and true, together with the current
		// answers, the prompt's challenge count and the test flag; the attempt is then sent to the
		// fragment under mStepIndex.
		ActivityStepAttemptModel attempt =
				getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1f, 0f, 0, mPrompt.getNumberOfChallenges(), 0, true, mTest);
		getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
	}

	@Override
	public boolean canPageLeft() {
		return false;
	}

	@Override
	public boolean canPageRight() {
		// Tests block paging forward, and paging back is refused for every prompt step.
		return !mTest;
	}

	@Override
	public boolean shouldShowProgressBar() {
		return true;
	}


	//----------------------------------------------------------------------------------------------
	// Review Results
	//----------------------------------------------------------------------------------------------

	public String getReviewDetailsText() {
		return mPrompt.getReviewFeedback();
	}

	public abstract HashMap<String, Object> getAnswersMap();

	public void setupReviewWithAnswers(HashMap<String, Object> answersMap) {
		// Review mode hides the instructions and sets both inherited lock flags.
		mTextInstructions.setVisibility(View.GONE);
		mReview = true;
		mWidgetsLocked = true;
		mScreenLocked = true;
	}

}
