/*
 * Runs a find-error exercise: the prompt's tokens are drawn as one spannable text, and tapping a
 * word toggles its token index in a selection set. That set is compared with the answers, which
 * are keyed by first token index. The right-hand button's mode drives the flow. Check or submit
 * scores the selection. A failed check leads to a retry that keeps the correct picks, or after
 * enough attempts to showing the answers and then continuing. setActivity must run before any
 * rendering, because it builds the selection set and the answer map that the renderer and click
 * handlers read. Each state change ends by rebuilding the whole text for the current display mode.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.FindErrorAnswerModel;
import com.galneno.nextgen.data.model.FindErrorPromptModel;
import com.galneno.nextgen.data.model.TextPromptTokenModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class FindErrorActivityView extends BaseActivityPromptView {

    @InjectView(R.id.text_spannable)
    TextView mTextSpannable;

    @InjectView(R.id.success_check)
    SuccessAnimationView mSuccessAnimationView;

    private FindErrorPromptModel mFindErrorPromptModel;
    /**
     * Stays null until setActivity or setupReviewWithAnswers creates it, so no rendering or
     * scoring may happen before one of those runs.
     */
    private HashSet<Integer> mSelectedIndices; // Indices of tokens that are currently selected

    /**
     * Built in setActivity. If two answers share a first token index, the later one replaces the
     * earlier. An answer is matched only by that single index.
     */
    HashMap<Integer, FindErrorAnswerModel> mPromptsByIndex; // Key is index of first token in word to be selected

    /**
     * Only grows: clearIncorrectAnswers adds to it and nothing in this class removes entries. In
     * normal mode its indices render as corrected, bold italic, non-clickable text.
     */
    private HashSet<Integer> mPreviousCorrectIndices = new HashSet<Integer>(); // Indices that must be already selected -- because they've been previously confirmed

    private HashSet<Integer> mIncorrectIndices = new HashSet<Integer>();

    /**
     * Set by checkAnswersCorrect as selected count minus correct count. Example: answers at {2, 7}
     * and selections {2, 5, 9} give 3 - 1 = 2.
     */
    private int mOtherIncorrect = 0; // # of selected tokens that aren't errors


    public FindErrorActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    /**
     * Inflation and injection happen before super.init, so mTextSpannable and
     * mSuccessAnimationView are already set when the base initialisation runs.
     */
    @Override
    protected void init(Context context) {
        View rootView = View.inflate(context, R.layout.cell_activity_find_error, null);
        addView(rootView);
        Views.inject(this, rootView);
        super.init(context);
    }

    /**
     * Test mode starts in submit mode, which scores once without feedback. Otherwise it starts in
     * check mode. The button listener is installed again on every resume, replacing the previous
     * one.
     */
    @Override
    public void onViewResume() {
        super.onViewResume();
        if (mTest) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
        }
        mSlideUpButton.open();
        mSlideUpButton.getButtonRight().setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps on the right button that come within 500 ms of the last accepted one are
                // ignored.
                if (InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
                    return;
                }

                // Locking the screen makes the token click spans ignore taps while the bar
                // animates. Each branch below decides when, or whether, to unlock.
                synchronized (FindErrorActivityView.this) {
                    mScreenLocked = true;
                    mSwipeable = false;
                }
                switch (getButtonMode()) {
                    // Submit scores the current selection, reports it, and finishes the step once
                    // the bar has closed, without showing right or wrong.
                    case ATTEMPT_BUTTON_MODE_SUBMIT:
                        // Check for correctness
                        checkAnswersCorrect();
                        // The score is correct over total as a float. For example, 2 of 3
                        // challenges gives about 0.667. A zero total gives NaN or Infinity rather
                        // than an exception.
                        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(),
                                mPrompt.getNumberOfChallenges(), (float) mCorrectChallenges / mPrompt.getNumberOfChallenges(),
                                mCorrectChallenges, mPrompt.getNumberOfChallenges(), mOtherIncorrect, false, mTest);
                        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
                        constructSelAns(attempt);
                        getFragment().sendCommandQueueEvent(attempt, mPrompt);
                        mStepComplete = true;
                        mSlideDownView.close(null);

                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                if (getFragment() != null) {
                                    getFragment().onActivityStepFinished();
                                }
                            }
                        });
                        break;
                    case ATTEMPT_BUTTON_MODE_CHECK:
                        // Captured as final so the animation callback can branch on the result
                        // after the bar has closed.
                        final boolean passed1 = checkAnswersCorrect();

                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                if (passed1) {
                                    onSuccess();
                                } else {
                                    // On failure, swiping is re-enabled here, but the screen stays
                                    // locked until the user chooses retry or show.
                                    mSwipeable = true;
                                    onFailure();
                                }
                            }
                        });
                        break;

                    // Retry returns to normal mode. Once the bar has closed, wrong picks are
                    // dropped, correct picks are frozen and taps are accepted again.
                    case ATTEMPT_BUTTON_MODE_RETRY:
                        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_NORMAL;
                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                                clearIncorrectAnswers();
                                updateSpannableString();
                                mScreenLocked = false;
                                mSwipeable = true;
                            }
                        });
                        break;

                    // Show gives up: after the bar closes it reveals every answer and offers
                    // continue.
                    case ATTEMPT_BUTTON_MODE_SHOW:
                        mSlideDownView.close(null);

                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                onGiveup();
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE);
                                mSlideUpButton.open();
                                mScreenLocked = false;
                                mSwipeable = true;
                            }
                        });
                        break;

                    case ATTEMPT_BUTTON_MODE_CONTINUE:
                        getFragment().gotoNextPage();
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Counts answer keys that are also selected. The check passes only when every answer is
     * selected and nothing else is. Example: answers {2, 7} with selection {2, 7} passes, while
     * {2, 7, 9} fails because 3 selections differ from 2 correct. Also sets mCorrectChallenges and
     * mOtherIncorrect for the attempt records.
     */
    private boolean checkAnswersCorrect() {
        boolean result = false;
        mCorrectChallenges = 0;
        for (int i : mPromptsByIndex.keySet()) {
            FindErrorAnswerModel model = mPromptsByIndex.get(i);
            if (mSelectedIndices.contains(i)) {
                mCorrectChallenges++;
            }
        }

        mOtherIncorrect = mSelectedIndices.size() - mCorrectChallenges;

        if (mCorrectChallenges == mPromptsByIndex.size() && mCorrectChallenges == mSelectedIndices.size()) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private void clearAllAnswers() {
        mSelectedIndices.clear();
    }

    // Clear out the selected indices that aren't correct, and remember the remaining ones as previously correct
    private void clearIncorrectAnswers() {
        // Indices are collected first and removed afterwards, because removing from a HashSet
        // while iterating it would throw ConcurrentModificationException.
        ArrayList<Integer> selectionsToClear = new ArrayList<Integer>();

        for (int i : mSelectedIndices) {
            if (!mPromptsByIndex.containsKey(i)) {
                selectionsToClear.add(i);
            }
        }

        for (int i : selectionsToClear) {
            mSelectedIndices.remove(i);
        }

        // What remains is a correct pick, so it becomes frozen for the next round.
        mPreviousCorrectIndices.addAll(mSelectedIndices);
    }

    /**
     * Records the attempt with the state left by the last check, then switches to answers mode so
     * the full text shows every correction.
     */
    private void onGiveup() {
        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(),
                mPrompt.getNumberOfChallenges(), (float) mCorrectChallenges / mPrompt.getNumberOfChallenges(),
                mCorrectChallenges, mPrompt.getNumberOfChallenges(), mOtherIncorrect, false, mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        mStepComplete = true;
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_ANSWERS;
        showGiveupBar(this);
        updateSpannableString();
    }

    /**
     * Plays the failure sound and marks selections as right or wrong in results mode. It then
     * records and reports the failed attempt.
     */
    private void onFailure() {
        assetManager.playSuccessSound(false);
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        String errorText = "";

        // The message is chosen in this order: no selections at all, then some answers missed,
        // then all found but extra words picked. Example: 1 of 3 found gives the counts 1, 3 and 2
        // to the format string.
        if (mSelectedIndices.size() == 0) {
            errorText = String.format(getResources().getString(R.string.find_error_no_selections), mCorrectChallenges, mPromptsByIndex.size());
        } else if (mCorrectChallenges < mPromptsByIndex.size()) {
            errorText = String.format(getResources().getString(R.string.correct_answers_out_of_total_find_more), mCorrectChallenges, mPromptsByIndex.size(), mPromptsByIndex.size() - mCorrectChallenges);
        } else {
            errorText = getResources().getString(R.string.find_error_correct_with_non_errors);
        }

        showIncorrectBar(errorText);
        updateSpannableString();

        mCurrentAttempt++;
        // The first failure offers retry. The second and later failures offer show instead.
        if (mCurrentAttempt >= 2) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
            mSlideUpButton.open();
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
            mSlideUpButton.open();
        }
        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(),
                mPrompt.getNumberOfChallenges(), (float) mCorrectChallenges / mPrompt.getNumberOfChallenges(),
                mCorrectChallenges, mPrompt.getNumberOfChallenges(), mOtherIncorrect, false, mTest);
        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
    }

    /**
     * Records a passed attempt, then plays the success animation. 1500 ms after the animation
     * ends, the step is finished, provided the fragment is still attached.
     */
    private void onSuccess() {
        mScreenLocked = true;
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        mSlideDownView.close(null);
        updateSpannableString();

        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(),
                mPrompt.getNumberOfChallenges(), (float) mCorrectChallenges / mPrompt.getNumberOfChallenges(),
                mCorrectChallenges, mPrompt.getNumberOfChallenges(), mOtherIncorrect, false, mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, true);
        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
        mStepComplete = true;

        mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {
            @Override
            public void onAnimationFinished() {
                final Handler handler = new Handler();
                handler.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                if (getFragment() != null) {
                                    getFragment().onActivityStepFinished();
                                }
                            }
                        }, 1500);
            }
        });
    }

    /**
     * Each selection becomes a one-token range whose first and last index are equal. The order
     * follows HashSet iteration, not token order.
     */
    private void constructSelAns(ActivityStepAttemptModel attempt) {
        ArrayList selAns = new ArrayList();
        for (int selectedIndex : mSelectedIndices) {
            HashMap map = new HashMap();
            map.put("firstIndex", selectedIndex);
            map.put("lastIndex", selectedIndex);
            selAns.add(map);
        }
        attempt.setSelAns(selAns);
    }

    /**
     * Resets the selection and rebuilds the index-to-answer map for the new prompt. This cast
     * assumes the prompt set by the base class is a find-error prompt.
     */
    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);
        mFindErrorPromptModel = (FindErrorPromptModel) mPrompt;
        mSelectedIndices = new HashSet<Integer>();
        mPromptsByIndex = new HashMap<Integer, FindErrorAnswerModel>();
        for (FindErrorAnswerModel answer : mFindErrorPromptModel.getAnswers()) {
            mPromptsByIndex.put(answer.getFirstTokenIndex(), answer);
        }

        updateSpannableString();
    }

    @Override
    public HashMap<String, Object> getAnswersMap() {
        HashMap<String, Object> answersMap = new HashMap<String, Object>();
        // Copied into a list, so callers get a snapshot whose order is unspecified.
        ArrayList<Integer> answers = new ArrayList<Integer>(mSelectedIndices);
        answersMap.put("answers", answers);
        return answersMap;
    }

    @Override
    public void setupReviewWithAnswers(HashMap<String, Object> answersMap) {
        super.setupReviewWithAnswers(answersMap);
        ArrayList<Number> answers = (ArrayList<Number>) answersMap.get("answers");
        mSelectedIndices = new HashSet<Integer>();

        for (Number number : answers) {
            mSelectedIndices.add(number.intValue());
        }

        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        updateSpannableString();
    }

    @Override
    public void cleanup() {
        super.cleanup();

        // Clearing the text drops the click spans, which as inner-class instances hold references
        // to this view.
        if (mTextSpannable != null) {
            mTextSpannable.setText(null);
        }
    }

    ///////////////////////////////////////
    //////////// SPANNABLE ////////////////
    ///////////////////////////////////////
    private abstract static class FindErrorClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint tp) {
            super.updateDrawState(tp);
            tp.setUnderlineText(false);
            tp.setColor(Color.BLACK);
        }

    }


    /**
     * Rebuilds the whole text from scratch on every call. Tokens are appended in order, and each
     * span covers the last appended piece, from sb.length() - length to sb.length().
     */
    private void updateSpannableString() {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        // Used to check if token is selected, but also for knowing when to insert selected/correct/wrong answers
        int i = 0;

        for (TextPromptTokenModel model : mFindErrorPromptModel.getTokens()) {
            // Null for tokens that are not answers. It is only used in branches where the index is
            // an answer key or previously correct, and previously correct indices always come from
            // answer keys.
            FindErrorAnswerModel answer = mPromptsByIndex.get(i);

            switch (mDisplayMode) {
                case DISPLAY_MODE_ANSWERS:

                    // Answers mode replaces every error with its correction. Found errors are
                    // green, and missed ones are bold italic.
                    if (mPromptsByIndex.containsKey(i)) {
                        sb.append(answer.getCorrectAnswer());
                        int length = answer.getCorrectAnswer().length();

                        if (mSelectedIndices.contains(i)) {
                            sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.green_success)), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            sb.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else {
                        sb.append(model.getToken());
                    }

                    break;

                case DISPLAY_MODE_NORMAL: {
                    boolean selectable = true; // Used to control click being made active
                    int length;

                    // A frozen correct pick shows its correction. Other answer tokens show the
                    // wrong text that the user must find.
                    if (mPreviousCorrectIndices.contains(i)) { // If just previously correct
                        sb.append(answer.getCorrectAnswer());
                        length = answer.getCorrectAnswer().length();
                    } else if (mPromptsByIndex.containsKey(i)) {
                        sb.append(answer.getWrongAnswer());
                        length = answer.getWrongAnswer().length();
                    }
                    // Otherwise, if it's empty or not a word token, then don't allow selection
                    else {
                        sb.append(model.getToken());
                        length = model.getToken().length();

                        // Empty tokens and tokens that start with a non-letter, such as "," or "
                        // ", are never clickable.
                        if (model.getToken().isEmpty() || !Character.isLetter(model.getToken().charAt(0))) {
                            selectable = false;
                        }
                    }

                    // Now that we have the correct string inserted, apply spans
                    if (mPreviousCorrectIndices.contains(i)) {
                        // If we got this correct in the past, show bold/italic
                        sb.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        selectable = false;
                    }
                    // If it's currently selected, show as yellow
                    else if (mSelectedIndices.contains(i)) {
                        sb.setSpan(new BackgroundColorSpan(getContext().getResources().getColor(R.color.yellow)), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    // If not precluded for some other reason, make it selectable
                    if (selectable) {
                        // Copied to a final local so that each span toggles its own token index.
                        final int finalI = i;
                        sb.setSpan(new FindErrorClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                // Taps are ignored while a check animation or result is pending.
                                // Each tap toggles the selection, reopens the check or submit bar,
                                // and redraws.
                                if (!mScreenLocked) {
                                    if (mSelectedIndices.contains(finalI)) {
                                        mSelectedIndices.remove(finalI);
                                    } else {
                                        mSelectedIndices.add(finalI);
                                    }
                                    if (mTest) {
                                        setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
                                    } else {
                                        setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                                    }
                                    mSlideUpButton.open();
                                    // Refresh view to reflect new selection
                                    updateSpannableString();
                                }
                            }
                        }, sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }

                // Results mode: a selected answer shows its correction in green, and an unselected
                // answer keeps its wrong text. A selected non-answer token is red.
                case DISPLAY_MODE_RESULTS:

                    if (mPromptsByIndex.containsKey(i)) {
                        if (mSelectedIndices.contains(i)) {
                            sb.append(answer.getCorrectAnswer());
                            int length = answer.getCorrectAnswer().length();

                            sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.green_success)), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // Otherwise, it was a correct answer not selected OR a wrong answer
                        else {
                            int length = answer.getWrongAnswer().length();
                            sb.append(answer.getWrongAnswer());
                        }
                    } else {
                        int length = model.getToken().length();
                        sb.append(model.getToken());

                        // If it was selected but it wasn't in the error answers, show red of token length
                        if (mSelectedIndices.contains(i)) {
                            sb.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.red_fail)), sb.length() - length, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    break;
            }
            i++;
        }

        mTextSpannable.setText(sb, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans. Without it,
        // selection would not work.
        mTextSpannable.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
