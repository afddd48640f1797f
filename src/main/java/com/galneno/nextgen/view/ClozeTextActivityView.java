/*
 * Shows a cloze exercise in which some tokens of a text become gaps, filled either by choosing
 * from a sliding grid of options (dropdowns) or by typing (fill-in). setActivity keys each answer
 * by its first token index and shuffles its options. updateSpannableString then rebuilds the whole
 * text from those maps and the display mode after every change. Entries reach mSelectionByIndex
 * through setAnswerForPrompt, from the grid click or the text view's fill-in listener. The
 * slide-up bar's right button drives the check, retry, show-answers, submit and continue flow,
 * judged by checkAnswersCorrect.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.ClozeTextAnswerModel;
import com.galneno.nextgen.data.model.ClozeTextPromptModel;
import com.galneno.nextgen.data.model.TextPromptTokenModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.util.StringUtil;
import com.galneno.nextgen.view.span.DropDownSpan;
import com.galneno.nextgen.view.span.FillInSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * updateSpannableString reads mClozePrompt and the per-step maps that setActivity creates, so
 * setActivity has to run before any rebuild that renders gaps.
 */
public class ClozeTextActivityView extends BaseActivityPromptView {

    @InjectView(R.id.text_cloze)
    ClozeTextView mTextCloze;

    @InjectView(R.id.list_view_options)
    WrapContentGridView mListViewOptions;

    @InjectView(R.id.success_check)
    SuccessAnimationView mSuccessAnimationView;

    @InjectView(R.id.cic_candidate_view)
    ChickasawKeyboardCandidateView chickasawKeyboardCandidateView;

    /**
     * Answers judged correct by any check so far. This class only ever adds to the set, so a gap
     * stays correct, and locked, across retries.
     */
    private HashSet<ClozeTextAnswerModel> mCorrectAnswers;
    /**
     * Options for each answer, shuffled once in setActivity, so the grid lists them in the same
     * order every time that gap is opened.
     */
    private HashMap<ClozeTextAnswerModel, ArrayList<String>> mShuffledAnswers;
    /**
     * Answer for each gap, keyed by its first token index; the key set is the set of gaps.
     */
    private HashMap<Integer, ClozeTextAnswerModel> mPromptsByIndex;
    /**
     * Entry for each gap under the same key. A missing key means the gap is empty, because empty
     * or blank input removes the key.
     */
    private HashMap<Integer, String> mSelectionByIndex;
    /**
     * Gap drawn as active, with a blue background and thicker stroke, or null when no gap is
     * selected.
     */
    private ClozeTextAnswerModel mSelectedAnswer;

    private ClozeType mClozeType;
    /**
     * Token indices covered by a gap. Those that are not also a gap's key are left out of the
     * rebuilt text.
     */
    private HashSet<Integer> mAnswerIndices;
    /**
     * Slide the options grid along Y between its height offset and zero. setupAnimations rebuilds
     * them whenever it runs.
     */
    private ObjectAnimator mSlideClosed;
    private ObjectAnimator mSlideOpen;
    /**
     * Written by the animator listeners: showing after the open slide ends, animating between a
     * slide's start and end.
     */
    private boolean mIsShowing;
    private boolean mIsAnimating;
    /**
     * Last reported keyboard state; while it is true, updateSlideUpButton leaves the button bar
     * alone.
     */
    private boolean mKeyboardShowing;
    /**
     * Set for about 100 ms after a gap is tapped. During that window onPromptSelected ignores
     * calls with a null answer, such as the delayed clicks from the text and background views.
     */
    private boolean mKeepOpen;
    private ClozeTextPromptModel mClozePrompt;

    public static final int SLIDE_DURATION = 200;
    /**
     * Width cap in pixels passed to dropdown spans, 92% of the cloze view's measured width; it
     * stays 0 until the first measure.
     */
    private int mMaxSpanWidth = 0;

    /**
     * Adapter for the gap currently open in the grid; a new one is created each time the list is
     * shown.
     */
    private AnswerSelectionAdapter mAnswerSelectionAdapter;

    private enum ClozeType {
        CLOZE_TYPE_DROPDOWNS,
        CLOZE_TYPE_FILL_IN
    }

    /**
     * The answer set, shuffled map and covered-index set are created here and live for the whole
     * view. The selection and prompt maps are created per step in setActivity.
     */
    public ClozeTextActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);

        mCorrectAnswers = new HashSet<ClozeTextAnswerModel>();
        mShuffledAnswers = new HashMap<ClozeTextAnswerModel, ArrayList<String>>();
        mAnswerIndices = new HashSet<Integer>();

        init(context);
    }

    @Override
    protected void init(Context context) {
        // Views are injected into the fields before the base init runs and before any listener
        // below uses them.
        View rootView = View.inflate(context, R.layout.cell_activity_cloze_text, null);
        addView(rootView);

        Views.inject(this, rootView);
        super.init(context);

        // Spans built in updateSpannableString read typeface, size and spacing back from the cloze
        // view, so they match the surrounding text.
        mTextCloze.setTypeface(Typeface.DEFAULT);
        mTextCloze.setBoldTypeface(Typeface.DEFAULT_BOLD);
        mTextCloze.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_medium));
        mTextCloze.setLineSpacingMultiplier(1.5f);
        mTextCloze.setFillInListener(new ClozeTextView.FillInListener() {
            @Override
            public void onFillInChanged(String key, String entry) {
                // The key is the gap's first token index as a decimal string, the same key used
                // when the span is registered in updateSpannableString.
                int index = Integer.parseInt(key);
                ClozeTextAnswerModel answer = mPromptsByIndex.get(index);

                // Null, empty and whitespace-only entries all become null, which clears the gap.
                String fill = entry == null || entry.isEmpty() || entry.trim().isEmpty() ? null : entry;

                setAnswerForPrompt(fill, answer);
            }
        });
        mListViewOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid taps closer than 300 ms apart are dropped.
                if (InputThrottler.shouldThrottle(this, 300)) {
                    return;
                }
                String option = mAnswerSelectionAdapter.getItem(i);
                ClozeTextAnswerModel answer = mAnswerSelectionAdapter.getAnswer();

                setAnswerForPrompt(option, answer);
                // A null answer with forceRun skips the throttle and closes the grid once an
                // option is chosen.
                onPromptSelected(null, true, false);
            }
        });

        // Taps on this view, on the text or on its background post a deselect 10 ms later. That
        // call goes through the 400 ms throttle and is ignored while mKeepOpen is set.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onPromptSelected(null, false, false);
                    }
                }, 10);
            }
        });
        mTextCloze.getTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onPromptSelected(null, false, false);
                    }
                }, 10);
            }
        });
        mTextCloze.getBackgroundView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        onPromptSelected(null, false, false);
                    }
                }, 10);
            }
        });

        // The candidate bar starts hidden; onKeyboardStateChange shows it only for the Chickasaw
        // product while the keyboard is up.
        setupAnimations();
        chickasawKeyboardCandidateView.setVisibility(GONE);
    }

    /**
     * Recomputes the width cap on every measure but rebuilds the text only on the first, when the
     * cap moves from 0 to a real value. For example, a 1000 px cloze view gives a cap of 920 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        boolean needsUpdate = mMaxSpanWidth == 0;
        mMaxSpanWidth = (int) (0.92f * (float) mTextCloze.getMeasuredWidth());
        if (needsUpdate) {
            updateSpannableString(false);
        }
    }

    /**
     * The grid slides by the answers height, halved in landscape, where options sit in two
     * columns. For example, a 400 px height slides 200 px in landscape. Each animator cancels the
     * other when it starts, so both never run together. The grid becomes visible when opening
     * starts and gone only when closing ends.
     */
    private void setupAnimations() {
        int height = (int) getResources().getDimension(R.dimen.cloze_answers_height);
        int columns = 1;
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            height /= 2;
            columns = 2;
        }
        updateGridView(columns);

        mSlideOpen = ObjectAnimator.ofFloat(mListViewOptions, "translationY", height, 0).setDuration(SLIDE_DURATION);
        mSlideClosed = ObjectAnimator.ofFloat(mListViewOptions, "translationY", 0, height).setDuration(SLIDE_DURATION);
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mSlideClosed.cancel();
                mListViewOptions.setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
                mIsShowing = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mSlideClosed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                mSlideOpen.cancel();
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mIsAnimating = false;
                mListViewOptions.setVisibility(View.GONE);
                mIsShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Lower-cases, drops every character outside the allowed set, and trims, so case and
     * punctuation do not count against an entry. For example, "Hello, World!" becomes "hello
     * world". The Chickasaw product also allows the listed extra characters and the apostrophe
     * besides ASCII letters, digits and spaces.
     */
    private String getSanitizedString(String fromString) {
        String sanitized;
        if (sessionStatus.isChickasawProduct()) {
            sanitized = fromString.toLowerCase().replaceAll("[^\u0332\u00e1\u00e2\u00e9\u00ea\u00ed\u00ee\u00f3\u00f4\u00fa\u00fb\u00c1\u00c2\u00c9\u00ca\u00cd\u00ce\u00d3\u00d4\u00da\u00db'A-Za-z0-9 ]+", "").trim();
        } else {
            sanitized = fromString.toLowerCase().replaceAll("[^A-Za-z0-9 ]+", "").trim();
        }
        return sanitized;
    }

    /**
     * A gap passes if an earlier check passed it, if its entry equals the answer ignoring case, or
     * if both sanitized forms match. For example, "Its" against "it's" passes, since both sanitize
     * to "its" outside the Chickasaw product. mCorrectChallenges gets the pass count, and the
     * result is true only when every gap passes: 2 of 3 gives 2 and false.
     */
    private boolean checkAnswersCorrect() {
        int correct = 0;
        int total = mPromptsByIndex.size();
        for (Integer index : mPromptsByIndex.keySet()) {
            ClozeTextAnswerModel answer = mPromptsByIndex.get(index);
            String selection = mSelectionByIndex.get(index);

            if (mCorrectAnswers.contains(answer) || answer.getCorrectAnswer().equalsIgnoreCase(selection) || getSanitizedString(answer.getCorrectAnswer()).equals(getSanitizedString(selection))) {
                // Passing answers are remembered, so later checks, retries and drawing treat them
                // as settled.
                mCorrectAnswers.add(answer);
                correct++;
            }
        }

        mCorrectChallenges = correct;
        return correct == total;
    }

    /**
     * Run before a retry. It empties every gap that the check did not judge correct and keeps the
     * right ones. A gap without an entry is unaffected.
     */
    private void clearIncorrectAnswers() {
        for (Integer index : mPromptsByIndex.keySet()) {
            ClozeTextAnswerModel answer = mPromptsByIndex.get(index);
            if (!mCorrectAnswers.contains(answer)) {
                mSelectionByIndex.remove(index);
            }
        }
    }

    private void onGiveup() {
        // Answer mode makes updateSpannableString show each gap's correct answer, whatever was
        // entered.
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_ANSWERS;

        showGiveupBar(this);

        // The score ratio is correct over total challenges; for example, 1 of 4 reports 0.25.
        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt,
                mActivitySet.getVersion(),
                getAnswersMap(),
                1.0f,
                (float) mCorrectChallenges / (float) mPrompt.getNumberOfChallenges(),
                mCorrectChallenges,
                mPrompt.getNumberOfChallenges(),
                0,
                false,
                mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        mStepComplete = true;

        // Fills are unset on this redraw, so each gap is redrawn showing the right answer.
        updateSpannableString(true);
    }

    private void onFailure() {
        assetManager.playSuccessSound(false);
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;

        int total = mPrompt.getNumberOfChallenges();
        int correct = mCorrectChallenges;

        // Only prompts with at least two challenges show the "correct out of total" text; a single
        // challenge shows the bar with no text.
        if (total > 1) {
            String errorText = String.format(getResources().getString(R.string.correct_answers_out_of_total), correct, total);
            showIncorrectBar(errorText);
        } else {
            showIncorrectBar(null);
        }

        updateSpannableString(true);

        // The first failure offers a retry. From the second failure on, mCurrentAttempt reaches 2
        // and the button offers to show the answers instead.
        mCurrentAttempt++;
        if (mCurrentAttempt >= 2) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
            mSlideUpButton.open();
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
            mSlideUpButton.open();
        }

        // Unlike success, submit and give-up, a failed attempt is only queued as a command event
        // and is not passed to onActivityStepAttempt.
        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt,
                mActivitySet.getVersion(),
                getAnswersMap(),
                1.0f,
                (float) mCorrectChallenges / (float) mPrompt.getNumberOfChallenges(),
                mCorrectChallenges,
                mPrompt.getNumberOfChallenges(), 0, false, mTest);
        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
    }

    private void onSuccess() {
        // The screen stays locked, since no branch below unlocks it after success.
        mScreenLocked = true;
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;

        mSlideDownView.close(null);
        updateSpannableString(true);
        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt,
                mActivitySet.getVersion(),
                getAnswersMap(),
                1.0f,
                (float) mCorrectChallenges / (float) mPrompt.getNumberOfChallenges(),
                mCorrectChallenges,
                mPrompt.getNumberOfChallenges(), 0, false, mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, true);
        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
        mStepComplete = true;

        // After the success animation the step finishes 1.5 s later. getFragment is checked again
        // because it can return null by the time the delayed run happens.
        mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {
            @Override
            public void onAnimationFinished() {
                new Handler().postDelayed(new Runnable() {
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
     * Builds one map per filled gap, with its text under "value" and a "correct" flag; empty gaps
     * are not listed. The flag omits the sanitized comparison. Every caller runs
     * checkAnswersCorrect first, though, so a gap that passed only after sanitizing is already in
     * mCorrectAnswers and still flagged correct.
     */
    private void constructSelAns(ActivityStepAttemptModel attempt) {
        ArrayList selAns = new ArrayList<>();
        for (Map.Entry<Integer, String> entry : mSelectionByIndex.entrySet()) {
            int index = entry.getKey();
            String clozeSelctedText = entry.getValue();
            ClozeTextAnswerModel answerModel = mPromptsByIndex.get(index);
            boolean isCorrect = mCorrectAnswers.contains(answerModel) || answerModel.getCorrectAnswer().equalsIgnoreCase(clozeSelctedText);
            HashMap<String, Object> selAnsEntry = new HashMap<>();
            selAnsEntry.put("value", clozeSelctedText);
            selAnsEntry.put("correct", new Boolean(isCorrect));
            selAns.add(selAnsEntry);
        }
        attempt.setSelAns(selAns);
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);

        mClozePrompt = (ClozeTextPromptModel) mPrompt;
        // Any cloze type other than "dropdowns", ignoring case, is treated as fill-in.
        if (mClozePrompt.getClozeType().equalsIgnoreCase("dropdowns")) {
            mClozeType = ClozeType.CLOZE_TYPE_DROPDOWNS;
        } else {
            mClozeType = ClozeType.CLOZE_TYPE_FILL_IN;
        }

        mSelectionByIndex = new HashMap<Integer, String>();
        mPromptsByIndex = new HashMap<Integer, ClozeTextAnswerModel>();
        for (ClozeTextAnswerModel clozeAnswer : mClozePrompt.getAnswers()) {
            ArrayList<String> shuffledAnswers = new ArrayList<String>();
            // getCombinedAnswers supplies the grid's options. The dropdown span's own list is
            // built separately in updateSpannableString from the other answers plus the correct
            // one.
            shuffledAnswers.addAll(clozeAnswer.getCombinedAnswers());
            Collections.shuffle(shuffledAnswers);
            mShuffledAnswers.put(clozeAnswer, shuffledAnswers);

            // The first token index is the gap's key everywhere: the selection map, span
            // registration and the saved answer lists.
            mPromptsByIndex.put(clozeAnswer.getFirstTokenIndex(), clozeAnswer);

            // An answer whose last index comes before its first keeps its gap entry but marks no
            // covered tokens.
            if (clozeAnswer.getLastTokenIndex() < clozeAnswer.getFirstTokenIndex()) {
                RosettaLog.e("ClozeTextActivityView last token before first token");
                continue;
            }
            // The range is half-open. With first 3 and last 5, indices 3 and 4 are marked: 3
            // renders as the gap, 4 is dropped, and 5 is written as ordinary text.
            for (int i = clozeAnswer.getFirstTokenIndex(); i < clozeAnswer.getLastTokenIndex(); i++) {
                mAnswerIndices.add(i);
            }
        }
        // Fills are unset for the new step's first draw.
        updateSpannableString(true);
    }

    @Override
    public HashMap<String, Object> getAnswersMap() {
        // Two parallel lists, "answers" and "answersIndices", are filled in one pass, so position
        // i of each refers to the same gap. setupReviewWithAnswers reads them back in that
        // pairing.
        HashMap<String, Object> answersMap = new HashMap<String, Object>();
        ArrayList<String> answers = new ArrayList<String>();
        ArrayList<Number> answerIndices = new ArrayList<Number>();
        for (Integer index : mSelectionByIndex.keySet()) {
            String selection = mSelectionByIndex.get(index);
            answers.add(selection);
            answerIndices.add(index);
        }
        answersMap.put("answers", answers);
        answersMap.put("answersIndices", answerIndices);
        return answersMap;
    }

    @Override
    public void setupReviewWithAnswers(HashMap<String, Object> answersMap) {
        super.setupReviewWithAnswers(answersMap);

        List<String> answers = (List<String>) answersMap.get("answers");
        List<Number> answerIndices = (List<Number>) answersMap.get("answersIndices");
        // Saved entries are restored by pairing the two lists position by position.
        for (int i = 0; i < answers.size(); i++) {
            mSelectionByIndex.put(answerIndices.get(i).intValue(), answers.get(i));
        }

        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        // Judging here fills mCorrectAnswers, so the results drawing colours each gap.
        checkAnswersCorrect();
        updateSpannableString(true);
    }

    @Override
    public void onViewResume() {
        super.onViewResume();

        // In test mode the button submits without feedback; otherwise it checks.
        if (mTest) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
        }
        // One handler serves every mode. It reads the button mode at click time, so the same
        // button moves through check, retry, show, continue and submit as other code changes the
        // mode.
        mSlideUpButton.getButtonRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
                    return;
                }

                // Screen and swiping are locked before acting. Each branch's close callback
                // decides what to unlock: retry and show unlock both, and a failed check
                // re-enables only swiping.
                synchronized (ClozeTextActivityView.this) {
                    mScreenLocked = true;
                    mSwipeable = false;
                }

                switch (getButtonMode()) {

                    case ATTEMPT_BUTTON_MODE_CHECK:
                        // The check runs before the bar closes. Its result is captured for the
                        // callback, which picks success or failure once the close animation ends.
                        final boolean passed = checkAnswersCorrect();
                        mWidgetsLocked = true;

                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                if (passed) {
                                    onSuccess();
                                } else {
                                    mSwipeable = true;
                                    onFailure();
                                }
                            }
                        });
                        break;
                    // Show answers: once the bar closes, give up, reopen the bar as continue, and
                    // unlock.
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
                    // Retry: normal mode and unlocked widgets take effect at once. Once the bar
                    // closes, wrong entries are cleared and the text redrawn, so those gaps are
                    // empty while correct ones stay drawn as green fills.
                    case ATTEMPT_BUTTON_MODE_RETRY:
                        mWidgetsLocked = false;
                        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_NORMAL;

                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                                clearIncorrectAnswers();
                                updateSpannableString(true);
                                mScreenLocked = false;
                                mSwipeable = true;
                            }
                        });
                        break;
                    case ATTEMPT_BUTTON_MODE_CONTINUE:
                        getFragment().gotoNextPage();
                        break;
                    // Submit: judge, record and queue the attempt without showing results, then
                    // finish the step once the bar closes.
                    case ATTEMPT_BUTTON_MODE_SUBMIT:
                        mWidgetsLocked = true;
                        checkAnswersCorrect();

                        ActivityStepAttemptModel attempt = getStepAttempt(mPrompt,
                                mActivitySet.getVersion(),
                                getAnswersMap(),
                                1.0f,
                                (float) mCorrectChallenges / (float) mPrompt.getNumberOfChallenges(),
                                mCorrectChallenges,
                                mPrompt.getNumberOfChallenges(), 0, false, mTest);
                        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
                        constructSelAns(attempt);
                        getFragment().sendCommandQueueEvent(attempt, mPrompt);
                        mStepComplete = true;

                        // Finish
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
                    default:
                        break;

                }

            }
        });

    }

    @Override
    public void cleanup() {
        // Detaches the adapter, click and fill-in listeners and animator listeners, then drops the
        // references to the cloze view and both animators.
        super.cleanup();

        if (mListViewOptions != null) {
            mListViewOptions.setAdapter(null);
            mListViewOptions.setOnItemClickListener(null);
            mListViewOptions.clearAnimation();
        }

        mAnswerSelectionAdapter = null;

        mTextCloze.setFillInListener(null);
        mTextCloze.cleanup();

        if (mTextCloze.getTextView() != null) {
            mTextCloze.getTextView().setOnClickListener(null);
        }
        if (mTextCloze != null && mTextCloze.getBackgroundView() != null) {
            mTextCloze.getBackgroundView().setOnClickListener(null);
        }

        mTextCloze = null;

        setOnClickListener(null);

        mSlideOpen.removeAllListeners();
        mSlideClosed.removeAllListeners();
        mSlideOpen = null;
        mSlideClosed = null;
    }


    /**
     * Rebuilds the whole text token by token. A token whose index keys a gap becomes placeholder
     * characters with a span over them; tokens covered by a gap are dropped; any other token is
     * copied. The span's kind and look come from the cloze type and display mode, and each span
     * covers exactly the characters just appended for it.
     */
    private void updateSpannableString(boolean unsetFills) {
        mTextCloze.reset(unsetFills);

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Without a measured width, dropdown spans get a cap large enough not to limit them.
        int maxSpanWidth = 10000000;
        if (mMaxSpanWidth > 0) {
            maxSpanWidth = mMaxSpanWidth;
        }

        int index = 0;
        for (TextPromptTokenModel token : mClozePrompt.getTokens()) {
            if (mPromptsByIndex.containsKey(index)) {

                final ClozeTextAnswerModel answer = mPromptsByIndex.get(index);
                // Placeholder length in characters. For dropdowns it is the longest of the correct
                // and other answers: "go", "went" and "gone" give 4. For fill-in it is twice the
                // correct answer's length: "went" gives 8.
                int maxWidth = answer.getCorrectAnswer().length();
                ArrayList<String> allAnswers = new ArrayList<String>();
                switch (mClozeType) {
                    case CLOZE_TYPE_DROPDOWNS:
                        // Null options are skipped, and the correct answer goes last. This list is
                        // only filled for dropdowns and stays empty for fill-in.
                        for (String option : answer.getOtherAnswers()) {
                            if (option != null) {
                                allAnswers.add(option);
                            }
                        }
                        allAnswers.add(answer.getCorrectAnswer());
                        for (String option : allAnswers) {
                            if (option.length() > maxWidth) {
                                maxWidth = option.length();
                            }
                        }
                        break;

                    case CLOZE_TYPE_FILL_IN:
                        maxWidth = answer.getCorrectAnswer().length() * 2;
                        break;

                }


                switch (mDisplayMode) {

                    // Normal mode writes dots as the placeholder. A gap already judged correct
                    // shows its answer as a green fill with an empty click handler; any other gap
                    // becomes a clickable span.
                    case DISPLAY_MODE_NORMAL:
                        builder.append(StringUtil.repeat(".", maxWidth));

                        if (mCorrectAnswers.contains(answer)) {
                            FillInSpan span = new FillInSpan(getContext(), mTextCloze.getBoldTypeface(),
                                    mTextCloze.getTextSize(),
                                    answer.getCorrectAnswer(),
                                    answer.getCorrectAnswer(),
                                    mTextCloze.getLineSpacingMultiplier(),
                                    getContext().getResources().getColor(R.color.gray),
                                    getContext().getResources().getColor(R.color.green_success),
                                    2) {
                                @Override
                                public void onClick(View v) {
                                }
                            };
                            // The span starts at the builder length minus maxWidth, which is the
                            // first of the dots just appended, so placeholder and span width must
                            // stay equal.
                            builder.setSpan(span, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {

                            boolean active = false;
                            if (answer == mSelectedAnswer) {
                                active = true;
                            }

                            // The active gap is drawn blue with a stroke of 4, the others gray
                            // with 2.
                            int bgColor = active ? getContext().getResources().getColor(com.galneno.sso.R.color.blue) : getContext().getResources().getColor(R.color.gray);
                            int stroke = active ? 4 : 2;

                            switch (mClozeType) {

                                case CLOZE_TYPE_DROPDOWNS:

                                    String selection = null;
                                    if (mSelectionByIndex.containsKey(index)) {
                                        selection = mSelectionByIndex.get(index);
                                    }

                                    DropDownSpan dropDownSpan = new DropDownSpan(getContext(), mTextCloze.getTypeface(),
                                            mTextCloze.getTextSize(),
                                            allAnswers,
                                            selection,
                                            mTextCloze.getLineSpacingMultiplier(),
                                            bgColor,
                                            Color.BLACK,
                                            stroke,
                                            true,
                                            maxSpanWidth) {
                                        @Override
                                        public void onClick(View view) {
                                            // A dropdown tap is ignored while the screen is locked
                                            // or when its gap is already active. Otherwise
                                            // selection runs 20 ms later with keepOpen set, so the
                                            // 10 ms deselect from the same tap is refused.
                                            if (!mScreenLocked && mSelectedAnswer != answer) {
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        onPromptSelected(answer, true, true);
                                                    }
                                                }, 20);
                                            }
                                        }
                                    };
                                    // Registering under the decimal key lets the cloze view find
                                    // the span again. setFocusForSpan in onPromptSelected uses the
                                    // same key, and the fill-in listener reports it back.
                                    mTextCloze.addDropDownSpan(dropDownSpan, "" + index);
                                    builder.setSpan(dropDownSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    break;

                                case CLOZE_TYPE_FILL_IN:
                                    FillInSpan fillInSpan = new FillInSpan(getContext(), mTextCloze.getTypeface(),
                                            mTextCloze.getTextSize(),
                                            answer.getCorrectAnswer(),
                                            null,
                                            mTextCloze.getLineSpacingMultiplier(),
                                            bgColor,
                                            Color.BLACK,
                                            stroke) {
                                        @Override
                                        public void onClick(View v) {
                                            // A fill-in tap only needs the screen unlocked;
                                            // tapping the active gap again reaches
                                            // onPromptSelected, which leaves it as it is.
                                            if (!mScreenLocked) {
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        onPromptSelected(answer, true, true);
                                                    }
                                                }, 20);
                                            }
                                        }
                                    };
                                    mTextCloze.addFillInSpan(fillInSpan, "" + index);
                                    builder.setSpan(fillInSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    break;
                            }
                        }
                        break;

                    case DISPLAY_MODE_ANSWERS:
                        // The correct answer is padded with spaces to the placeholder width, so an
                        // 8-wide fill-in gap for "went" gets 4 spaces. The span is bold and green,
                        // and its click handler does nothing.
                        builder.append(answer.getCorrectAnswer());
                        builder.append(StringUtil.repeat(" ", maxWidth - answer.getCorrectAnswer().length()));
                        switch (mClozeType) {

                            case CLOZE_TYPE_DROPDOWNS:
                                String selection = null;
                                if (mSelectionByIndex.containsKey(index)) {
                                    selection = mSelectionByIndex.get(index);
                                }

                                DropDownSpan dropDownSpan = new DropDownSpan(getContext(), mTextCloze.getBoldTypeface(),
                                        mTextCloze.getTextSize(),
                                        allAnswers,
                                        answer.getCorrectAnswer(),
                                        mTextCloze.getLineSpacingMultiplier(),
                                        getContext().getResources().getColor(R.color.gray),
                                        getContext().getResources().getColor(R.color.green_success),
                                        2,
                                        false,
                                        maxSpanWidth) {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                };
                                builder.setSpan(dropDownSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case CLOZE_TYPE_FILL_IN:
                                FillInSpan fillInSpan = new FillInSpan(getContext(), mTextCloze.getBoldTypeface(),
                                        mTextCloze.getTextSize(),
                                        answer.getCorrectAnswer(),
                                        answer.getCorrectAnswer(),
                                        mTextCloze.getLineSpacingMultiplier(),
                                        getContext().getResources().getColor(R.color.gray),
                                        getContext().getResources().getColor(R.color.green_success),
                                        2) {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                };
                                builder.setSpan(fillInSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                        }
                        break;


                    case DISPLAY_MODE_RESULTS:
                        // The entry is shown, or nothing for an empty gap, padded with dots. A
                        // longer entry widens the gap to fit: a 10-letter entry in an 8-wide gap
                        // makes it 10 with no dots.
                        String selection = mSelectionByIndex.get(index);
                        selection = selection == null ? "" : selection;
                        if (selection.length() > maxWidth) {
                            maxWidth = selection.length();
                        }

                        builder.append(selection);
                        builder.append(StringUtil.repeat(".", maxWidth - selection.length()));

                        // An entry is correct as the check judged it. Wrong or empty gaps get a
                        // red background and a thicker stroke.
                        boolean correct = mCorrectAnswers.contains(answer);
                        // Correct gaps also use the bold typeface and green text, while wrong ones
                        // keep the normal typeface and black text.
                        Typeface typeface = correct ? mTextCloze.getBoldTypeface() : mTextCloze.getTypeface();
                        int bgColor = correct ? getContext().getResources().getColor(R.color.gray) : getContext().getResources().getColor(R.color.red_fail);
                        int textColor = correct ? getContext().getResources().getColor(R.color.green_success) : Color.BLACK;
                        int stroke = correct ? 2 : 4;

                        switch (mClozeType) {

                            case CLOZE_TYPE_DROPDOWNS:
                                DropDownSpan dropDownSpan = new DropDownSpan(getContext(), typeface,
                                        mTextCloze.getTextSize(),
                                        allAnswers,
                                        selection,
                                        mTextCloze.getLineSpacingMultiplier(),
                                        bgColor,
                                        textColor,
                                        stroke,
                                        true,
                                        maxSpanWidth) {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                };
                                builder.setSpan(dropDownSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;

                            case CLOZE_TYPE_FILL_IN:
                                FillInSpan fillInSpan = new FillInSpan(getContext(), typeface,
                                        mTextCloze.getTextSize(),
                                        answer.getCorrectAnswer(),
                                        selection,
                                        mTextCloze.getLineSpacingMultiplier(),
                                        bgColor,
                                        textColor,
                                        stroke) {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                };
                                builder.setSpan(fillInSpan, builder.length() - maxWidth, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                break;
                        }
                        break;

                }
            } else {
                // Tokens inside a gap's covered range are skipped; the gap's first index was
                // handled by the branch above.
                if (!mAnswerIndices.contains(index)) {
                    builder.append(token.getToken());
                }
            }
            index++;
        }

        // Invisible trailing line after the text
        builder.append("\n.");
        // Only the final dot is made transparent; the newline before it remains an ordinary line
        // break.
        builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextCloze.setSpannableString(builder);
    }

    /**
     * A null answer means deselect. The call returns early while widgets are locked, when a
     * non-forced call hits the 400 ms throttle, or when a null arrives inside the keep-open
     * window. Choosing a new gap makes it active, opens the grid for dropdowns, redraws and closes
     * the button bar. A null, or a repeat dropdown gap, clears the selection, closes the grid or
     * keyboard, and lets updateSlideUpButton decide the bar.
     */
    private void onPromptSelected(final ClozeTextAnswerModel answer, boolean forceRun, boolean keepOpen) {
        if (mWidgetsLocked || (!forceRun && InputThrottler.shouldThrottle(this, 400))) {
            return;
        }

        if (mKeepOpen && answer == null) {
            return;
        }

        mKeepOpen = keepOpen;

        // Each call posts its own reset, so the window ends 100 ms after the latest call that set
        // it.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mKeepOpen = false;
            }
        }, 100);

        if (mClozeType == ClozeType.CLOZE_TYPE_FILL_IN && answer != null) {
            // Focus moves to the edit text of the gap's span, looked up by its decimal key. For
            // the Chickasaw product the candidate bar is bound to that edit text.
            EditText editText = mTextCloze.setFocusForSpan("" + answer.getFirstTokenIndex());
            if (sessionStatus.isChickasawProduct()) {
                chickasawKeyboardCandidateView.setupEditText(editText);
            }
        }

        // For fill-in, re-selecting the active gap changes nothing. When both are null, the
        // keyboard is hidden and focus cleared.
        if (mClozeType == ClozeType.CLOZE_TYPE_FILL_IN && answer == mSelectedAnswer) {
            if (answer == null) {
                getFragment().hideKeyboard();
                mTextCloze.clearFocus();
            }
        } else {
            if (mSelectedAnswer != answer && answer != null) {
                mSelectedAnswer = answer;
                if (mClozeType == ClozeType.CLOZE_TYPE_DROPDOWNS) {
                    showOptionsList(true);
                }
                updateSpannableString(false);
                mSlideUpButton.close(null);
            } else {
                if (mClozeType == ClozeType.CLOZE_TYPE_DROPDOWNS) {
                    showOptionsList(false);
                } else {
                    getFragment().hideKeyboard();
                }

                mSelectedAnswer = null;
                mTextCloze.clearFocus();
                updateSpannableString(false);
                updateSlideUpButton();
            }
        }
    }

    private void setAnswerForPrompt(final String fill, ClozeTextAnswerModel answer) {
        // Entries are keyed by the gap's first token index. A non-empty fill is stored and the
        // text redrawn, while null or empty removes the entry and only updates the button bar.
        if (fill != null && !fill.isEmpty()) {
            mSelectionByIndex.put(answer.getFirstTokenIndex(), fill);
            updateSpannableString(false);
            updateSlideUpButton();
        } else {
            mSelectionByIndex.remove(answer.getFirstTokenIndex());
            updateSlideUpButton();
        }
    }

    /**
     * Does nothing while the keyboard is up or the step is complete. Otherwise it resets the mode
     * and opens the bar only when every gap has an entry: 3 of 3 filled opens it, 2 of 3 closes
     * it. The isOpening and isClosing checks keep a slide already under way from being restarted.
     */
    private void updateSlideUpButton() {
        if (!mKeyboardShowing && !mStepComplete) {
            if (mTest) {
                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
            } else {
                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
            }
            if (mSelectionByIndex.size() == mPromptsByIndex.size()) {
                if (!mSlideUpButton.isOpening()) {
                    mSlideUpButton.open();
                }
            } else {
                if (!mSlideUpButton.isClosing()) {
                    mSlideUpButton.close(null);
                }
            }
        }
    }

    private void showOptionsList(boolean showList) {
        if (showList) {
            // A fresh adapter is bound to the active gap each time. The column count here follows
            // the current configuration rather than the stored orientation.
            mAnswerSelectionAdapter = new AnswerSelectionAdapter(mSelectedAnswer);
            mListViewOptions.setNeedsResize();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                updateGridView(2);
            } else {
                updateGridView(1);
            }
            mListViewOptions.setAdapter(mAnswerSelectionAdapter);
            mAnswerSelectionAdapter.notifyDataSetChanged();

            mSlideOpen.start();
        } else {
            mSlideClosed.start();
        }
    }

    @Override
    public void onKeyboardStateChange(boolean keyboardIsShowing) {
        mKeyboardShowing = keyboardIsShowing;
        // When the keyboard hides, the bar is re-evaluated and the active gap is deselected with a
        // forced call, which skips the throttle.
        if (mKeyboardShowing) {
            mSlideUpButton.close(null);
            if (sessionStatus.isChickasawProduct()) {
                chickasawKeyboardCandidateView.setVisibility(VISIBLE);
            }
        } else {
            if (sessionStatus.isChickasawProduct()) {
                chickasawKeyboardCandidateView.setVisibility(GONE);
            }
            updateSlideUpButton();
            onPromptSelected(null, true, false);
        }
    }

    /**
     * Changing the column count marks the grid for resizing and refreshes any current adapter so
     * rows are laid out again.
     */
    private void updateGridView(int columns) {
        mListViewOptions.setNumColumns(columns);
        mListViewOptions.setNeedsResize();
        if (mAnswerSelectionAdapter != null) {
            mAnswerSelectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            updateGridView(2);
        } else {
            updateGridView(1);
        }

        // Only dropdown spans take the width cap, so only they are redrawn here. The animators are
        // then rebuilt, since the slide distance depends on orientation.
        if (mClozeType == ClozeType.CLOZE_TYPE_DROPDOWNS) {
            updateSpannableString(false);
        }
        setupAnimations();
    }

    /**
     * Lists the shuffled options of one gap. getAnswer hands that gap back to the grid's click
     * listener, so the chosen option is stored under it.
     */
    private class AnswerSelectionAdapter extends BaseAdapter {

        public AnswerSelectionAdapter(ClozeTextAnswerModel answer) {
            mAnswers = mShuffledAnswers.get(answer);
            mAnswer = answer;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A gap without shuffled options shows an empty grid.
            return mAnswers != null ? mAnswers.size() : 0;
        }

        @Override
        public String getItem(int i) {
            return mAnswers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        public ClozeTextAnswerModel getAnswer() {
            return mAnswer;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            String option = getItem(i);

            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                view = inflater.inflate(R.layout.row_cloze_option, viewGroup, false);
            }
            TextView textView = (TextView) view.findViewById(R.id.text_view);
            textView.setText(option);

            // Rows darken toward the top: row i gets gray 248 minus 6 per remaining row, so 3
            // options give rows 0, 1 and 2 the values 230, 236 and 242. The gray is written into
            // the red, green and blue bytes and parsed as an opaque hex colour.
            int decrement = 6 * (mAnswers.size() - i);
            int gray = 248 - decrement;
            int color = (gray) + (gray << 8) + (gray << 16);
            String hex = Integer.toHexString(color).toUpperCase();
            int newColor = Color.parseColor("#FF" + hex);

            StateListDrawable sld = new StateListDrawable();
            // Unpressed rows show the shade and pressed rows a fixed pressed gray. The text view
            // is made transparent so the row background shows through.
            sld.addState(new int[] { -android.R.attr.state_pressed}, new ColorDrawable(newColor));
            sld.addState(new int[] {android.R.attr.state_pressed}, new ColorDrawable(getResources().getColor(R.color.pressed_gray)));
            textView.setBackgroundColor(getResources().getColor(R.color.transparent));
            // setBackground exists from API 16, and older devices use the earlier setter.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(sld);
            } else {
                view.setBackgroundDrawable(sld);
            }

            return view;
        }

        private ArrayList<String> mAnswers;
        private ClozeTextAnswerModel mAnswer;
    }


}
