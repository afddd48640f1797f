/*
 * Runs one multiple-choice step: a list of prompts (text, audio or image) above answer options,
 * which are either a grid of shuffled text rows or an audio choice view, chosen by the prompt's
 * response type. setActivity builds the adapters and the tap handling. A pick then flows through
 * the grid click listener or onItemSelected. In test mode it becomes a single scored attempt that
 * ends the step; otherwise it goes to onSuccess or onFailure. The right button of the slide-up
 * bar, wired in onViewResume, drives retry, show-answer and continue. mScreenLocked and mSwipeable
 * are shared by all these paths to block repeat input. setActivity must run before any review,
 * answer-map or orientation call, because those read the prompt model and adapters it creates.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.MultipleChoiceItemModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel.MultipleChoicePresentationType;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.InputThrottler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Implements the audio view's listener, so picks in audio mode arrive through onItemSelected and
 * option playback through onAudioPlay.
 */
public class MultipleChoiceActivityView extends BaseActivityPromptView implements
        AudioMultipleChoiceView.AudioMultipleChoiceListener {
    /**
     * answer selection grid view
     */
    @InjectView(R.id.list_view_options)
    WrapContentGridView mListViewOptions;
    /**
     * audio answer options view
     */
    @InjectView(R.id.audio_view_options)
    AudioMultipleChoiceView mAudioMultipleChoiceView;
    /**
     * success check animation view
     */
    @InjectView(R.id.success_check)
    SuccessAnimationView mSuccessAnimationView;
    /**
     * prompt list view
     */
    @InjectView(R.id.list_view_prompts)
    ListView mListViewPrompts;
    /**
     * content container view
     */
    @InjectView(R.id.content_container)
    View mContentContainer;
    /**
     * order of the shown answers, as indices into the response alternatives
     */
    private ArrayList<Integer> mPromptOrder;
    /**
     * activity set id string
     */
    private String mActivitySetId;
    /**
     * multiple choice prompt model object
     */
    private MultipleChoicePromptModel mMultipleChoicePromptModel;
    /**
     * adapter for prompt list view
     */
    private PromptAdapter mPromptAdapter;
    /**
     * adapter for answer selection grid view
     */
    private AnswerSelectionAdapter mAnswerSelectionAdapter;
    /**
     * number of incorrect answer attempts
     */
    private int mCurrentAttempt = 0;
    /**
     * answer selected in test mode
     */
    private MultipleChoiceItemModel mSelectedItem;
    /**
     * last incorrect answer selected
     */
    private MultipleChoiceItemModel mIncorrectSelection;
    /**
     * {audio asset id : audio buttons}
     */
    private HashMap<String, AudioProgressButton> mPromptAudioButtons = new HashMap<String, AudioProgressButton>();
    /**
     * audio buttons to stop on pause and clean up
     */
    private HashSet<AudioProgressButton> mAudioButtons = new HashSet<AudioProgressButton>();

    public MultipleChoiceActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);

        // Starts empty; setActivity replaces it with the order produced by the audio view or by
        // the answer adapter's constructor.
        mPromptOrder = new ArrayList<Integer>();

        init(context);
    }

    @Override
    protected void init(Context context) {
        // The layout is inflated with no parent and added as this view's child, then ButterKnife
        // fills the @InjectView fields from it; super.init runs only after that, so the injected
        // fields are already set when it executes.
        View view = inflate(context, R.layout.cell_activity_multiple_choice, null);
        addView(view);
        Views.inject(this, view);

        super.init(context);
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);
        // super.setActivity runs first and mPrompt is read right after it; this cast throws
        // ClassCastException if the step's prompt is any other prompt type.
        mMultipleChoicePromptModel = (MultipleChoicePromptModel) mPrompt;
        mActivitySetId = activity.getActivitySetId();
        mPromptAdapter = new PromptAdapter(mMultipleChoicePromptModel, activity.getActivitySetId());
        mListViewPrompts.setAdapter(mPromptAdapter);

        // In audio mode the text grid is hidden and the audio view owns the options; it gets a
        // null ordering here, and mPromptOrder is then taken from it so the recorded order matches
        // what is shown.
        if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            mListViewOptions.setVisibility(GONE);
            mAudioMultipleChoiceView.setVisibility(VISIBLE);
            mAudioMultipleChoiceView.setListener(this);
            mAudioMultipleChoiceView.setupWithPrompt(activity.getActivitySetId(),
                                                     mMultipleChoicePromptModel,
                                                     null);
            mPromptOrder = mAudioMultipleChoiceView.getPromptOrder();
        } else {
            mListViewOptions.setVisibility(VISIBLE);
            mAudioMultipleChoiceView.setVisibility(GONE);
            // A null ordering makes the adapter shuffle the alternatives, and its constructor
            // overwrites mPromptOrder with the shuffled order.
            mAnswerSelectionAdapter = new AnswerSelectionAdapter(mMultipleChoicePromptModel, null);
            mListViewOptions.setNeedsResize();
            mListViewOptions.setAdapter(mAnswerSelectionAdapter);
            mListViewOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // delay to avoid quick double taps
                    if (InputThrottler.shouldThrottle(mListViewOptions, 500)) {
                        // A tap that InputThrottler reports as too soon after the last one, with
                        // 500 as the window, is dropped before any state changes.
                        return;
                    }

                    // Check-and-set under this view's monitor, which onItemSelected and onSuccess
                    // also use, so only the first of two racing picks continues. Later picks
                    // return until the retry path clears mScreenLocked.
                    synchronized (MultipleChoiceActivityView.this) {
                        if (mScreenLocked) {
                            return;
                        }

                        mScreenLocked = true;
                        mSwipeable = false;
                    }

                    // stop all audio
                    for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
                        // Only prompt buttons that are currently playing are stopped; null entries
                        // are skipped.
                        if (buttonAudio != null && (buttonAudio.isPlaying())) {
                            buttonAudio.stop();
                        }
                    }

                    // deal with the model
                    if (mTest) {
                        // Test mode: one pick ends the step whatever its correctness, scoring 1 or
                        // 0. mSelectedItem is set before getAnswersMap so the attempt records this
                        // pick's display index.
                        mSelectedItem = mAnswerSelectionAdapter.getItem(position);
                        boolean correct = mSelectedItem == mAnswerSelectionAdapter.getCorrectAnswer();
                        float score = correct ? 1 : 0;
                        ActivityStepAttemptModel attempt =
                                getStepAttempt(mPrompt,
                                               mActivitySet.getVersion(),
                                               getAnswersMap(),
                                               1f,
                                               score,
                                               correct ? 1 : 0,
                                               mPrompt.getNumberOfChallenges(),
                                               0,
                                               false,
                                               mTest);

                        // constructSelAns runs before sendCommandQueueEvent so the sent attempt
                        // carries its selected-answer list. onActivityStepFinished waits until the
                        // slide-up bar has closed and is skipped if the view no longer has a
                        // fragment.
                        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
                        constructSelAns(attempt, mSelectedItem);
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
                    } else {
                        // Practice mode: the row is marked and redrawn before judging. On a wrong
                        // pick swiping is re-enabled and mIncorrectSelection is set, so getView
                        // draws that row with the red border; the screen stays locked until retry.
                        mAnswerSelectionAdapter.setSelectedIndex(position);
                        mAnswerSelectionAdapter.notifyDataSetChanged();
                        MultipleChoiceItemModel selection = mAnswerSelectionAdapter.getItem(position);
                        if (selection == mAnswerSelectionAdapter.getCorrectAnswer()) {
                            onSuccess();
                        } else {
                            mSwipeable = true;
                            mIncorrectSelection = selection;
                            onFailure();
                        }
                    }
                }
            });
        }

    }

    /**
     * Returns the display order and the index of mSelectedItem within it. For example, with rows
     * shown as [C, A, B] and A selected, answers is 1 and promptOrder is the index list. In grid
     * mode an item that is not found, including null, leaves answers at 0.
     */
    @Override
    public HashMap<String, Object> getAnswersMap() {
        HashMap<String, Object> answersMap = new HashMap<String, Object>();
        answersMap.put("promptOrder", mPromptOrder);
        int selected = 0;
        if (mMultipleChoicePromptModel.getResponseType() != MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            // NB: Must search based on object reference here
            for (int i = 0; i < mAnswerSelectionAdapter.mAnswers.size(); i++) {
                // Comparing by reference finds the exact instance shown at each position, even if
                // two alternatives would compare equal.
                if (mAnswerSelectionAdapter.mAnswers.get(i) == mSelectedItem) {
                    selected = i;
                    break;
                }
            }
        } else {
            selected = mAudioMultipleChoiceView.indexOf(mSelectedItem);
        }
        answersMap.put("answers", new Integer(selected));
        return answersMap;
    }

    /**
     * Rebuilds the options in their stored order instead of shuffling, and treats the stored pick
     * as the incorrect selection so it is drawn as a wrong choice.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void setupReviewWithAnswers(HashMap<String, Object> answersMap) {
        super.setupReviewWithAnswers(answersMap);
        // Reading through Number accepts the Integer written by getAnswersMap as well as any other
        // numeric type the map was restored with.
        int selected = ((Number) answersMap.get("answers")).intValue();

        List<Number> ordering = (List<Number>) answersMap.get("promptOrder");
        if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            mAudioMultipleChoiceView.setupWithPrompt(mActivitySetId, mMultipleChoicePromptModel, ordering);
            mIncorrectSelection = mAudioMultipleChoiceView.getItem(selected);
            mAudioMultipleChoiceView.setReviewWithSelectedItem(mIncorrectSelection);
            mAudioMultipleChoiceView.setIncorrect();
        } else {
            mAnswerSelectionAdapter = new AnswerSelectionAdapter(mMultipleChoicePromptModel, ordering);
            mListViewOptions.setNeedsResize();
            mListViewOptions.setAdapter(mAnswerSelectionAdapter);
            // The stored index points into the reordered list. For example, ordering [2, 0, 1]
            // with answers 1 selects alternative 0; an index past the end throws
            // IndexOutOfBoundsException.
            mIncorrectSelection = mAnswerSelectionAdapter.mAnswers.get(selected);
        }
    }

    @Override
    public boolean isScreenLocked() {
        return mScreenLocked;
    }

    /**
     * Callback from the audio option view. It uses the same lock as a grid tap but has no throttle
     * and stops no prompt audio, then follows the same test or practice paths.
     */
    @Override
    public void onItemSelected(MultipleChoiceItemModel item) {
        synchronized (this) {
            if (mScreenLocked) {
                return;
            }
            mScreenLocked = true;
            mSwipeable = false;
        }

        if (mTest) {
            mSelectedItem = item;
            // The pick is judged by reference against the model's correct item.
            boolean correct = (item == mMultipleChoicePromptModel.getCorrectAnswer());
            float score = correct ? 1 : 0;
            ActivityStepAttemptModel attempt =
                    getStepAttempt(mPrompt,
                                   mActivitySet.getVersion(),
                                   getAnswersMap(),
                                   1f,
                                   score,
                                   correct ? 1 : 0,
                                   mPrompt.getNumberOfChallenges(),
                                   0,
                                   false,
                                   mTest);

            getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
            constructSelAns(attempt, mSelectedItem);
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
        } else {
            if (item == mMultipleChoicePromptModel.getCorrectAnswer()) {
                onSuccess();
            } else {
                mSwipeable = true;
                mIncorrectSelection = item;
                onFailure();
            }
        }
    }

    /**
     * When an audio option starts playing, any prompt button that is playing is stopped; prompt
     * buttons in turn stop the option audio when they start.
     */
    @Override
    public void onAudioPlay() {
        // stop all audio
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            if (buttonAudio != null && (buttonAudio.isPlaying())) {
                buttonAudio.stop();
            }
        }
    }

    /**
     * Reinstalls the right-button listener on each resume, replacing the previous one. The button
     * mode it acts on is set by onFailure and by the SHOW branch.
     */
    @Override
    public void onViewResume() {
        super.onViewResume();
        mSlideUpButton.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // delay to avoid quick double taps
                if (InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
                    return;
                }

                // Stop all audio
                for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
                    if (buttonAudio != null && (buttonAudio.isPlaying())) {
                        buttonAudio.stop();
                    }
                }

                // The lock is set here without synchronizing. Only the retry path clears it; after
                // SHOW and CONTINUE it stays set.
                mScreenLocked = true;
                mSwipeable = false;

                switch (getButtonMode()) {
                    // Retry: the wrong pick is forgotten, and once the bar has closed the options
                    // are reset (audio view answers, or grid selection -1) and input is unlocked.
                    case ATTEMPT_BUTTON_MODE_RETRY:
                        mIncorrectSelection = null;
                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
                                    mAudioMultipleChoiceView.resetAnswers();
                                } else {
                                    mAnswerSelectionAdapter.setSelectedIndex(-1);
                                    mAnswerSelectionAdapter.notifyDataSetChanged();
                                }
                                mScreenLocked = false;
                                mSwipeable = true;
                            }
                        });
                        break;
                    // Show answer: after the bar closes, onGiveup reveals the correct option and
                    // records a zero-score attempt, then the bar reopens in CONTINUE mode.
                    case ATTEMPT_BUTTON_MODE_SHOW:
                        mSlideDownView.close(null);
                        mAudioMultipleChoiceView.resetAnswers();
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                onGiveup();
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE);
                                mSlideUpButton.open();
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
     * Reveals the correct option; in grid mode the red border and the selection are turned off, so
     * only the green row stands out. The zero-score attempt is reported with the third argument
     * false, where test mode and onSuccess pass true.
     */
    private void onGiveup() {
        if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            mAudioMultipleChoiceView.highlightCorrectAnswer();
        } else {
            mAnswerSelectionAdapter.setmShowSelectedIncorrect(false);
            mAnswerSelectionAdapter.setHighlightCorrect(true);
            mAnswerSelectionAdapter.setSelectedIndex(-1);
            mAnswerSelectionAdapter.notifyDataSetChanged();
        }
        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt,
                               mActivitySet.getVersion(),
                               getAnswersMap(),
                               1f,
                               0,
                               0,
                               mPrompt.getNumberOfChallenges(),
                               0,
                               false,
                               mTest);

        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        mStepComplete = true;
        showGiveupBar(this);
    }

    /**
     * Plays the sound with false, marks the audio view incorrect, shows the incorrect bar and
     * counts the miss.
     */
    private void onFailure() {
        assetManager.playSuccessSound(false);
        if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            mAudioMultipleChoiceView.setIncorrect();
        }
        showIncorrectBar(null);
        mCurrentAttempt++;
        // For example, the first wrong pick makes the count 1 and offers RETRY. The second makes
        // it 2, detaches the grid's click listener and offers SHOW, so later grid taps do nothing.
        if (mCurrentAttempt >= 2) {
            mListViewOptions.setOnItemClickListener(null);
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
            mSlideUpButton.open();
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
            mSlideUpButton.open();
        }

        // The zero-score attempt is not passed to onActivityStepAttempt here. It is only sent as a
        // command queue event, with selAns marking the wrong pick.
        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt,
                               mActivitySet.getVersion(),
                               getAnswersMap(),
                               1f,
                               0,
                               0,
                               mPrompt.getNumberOfChallenges(),
                               0,
                               false,
                               mTest);

        constructSelAns(attempt, mIncorrectSelection);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
    }

    /**
     * Callers have already locked; locking again keeps the state consistent if onSuccess is
     * entered another way.
     */
    private void onSuccess() {
        synchronized (this) {
            mScreenLocked = true;
            mSwipeable = false;
        }

        if (mMultipleChoicePromptModel.getResponseType() != MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
            mAnswerSelectionAdapter.setHighlightCorrect(true);
        }

        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt,
                               mActivitySet.getVersion(),
                               getAnswersMap(),
                               1f,
                               1,
                               1,
                               mPrompt.getNumberOfChallenges(),
                               0,
                               false,
                               mTest);

        // Reported with both flags true, and selAns marks the correct answer as picked, whichever
        // object triggered success.
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, true);
        constructSelAns(attempt, mMultipleChoicePromptModel.getCorrectAnswer());

        getFragment().sendCommandQueueEvent(attempt, mPrompt);
        mStepComplete = true;
        if (mMultipleChoicePromptModel.getResponseType() == MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
           mAudioMultipleChoiceView.setCorrect();
        }
        mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {

            @Override
            public void onAnimationFinished() {

                // The Handler uses the Looper of the thread running the animation callback. The
                // step finishes 1500 ms after the check animation ends, only if the view still has
                // a fragment.
                new Handler().postDelayed(new Runnable() {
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
     * Builds the selected answer list of the attempt
     *
     * @param attempt
     * @param selectedItem
     */
    private void constructSelAns(ActivityStepAttemptModel attempt, MultipleChoiceItemModel selectedItem) {
        // construct the variable for our selected answer object
        ArrayList<HashMap<String, Object>> selAns = new ArrayList<HashMap<String, Object>>();

        // add the correct answer first
        HashMap<String, Object> correctMap = new HashMap<String, Object>();
        // The first entry is always correctAnswer, and the later keys follow the model's
        // alternative order, not the display order. For example, with alternatives [A, B, C], B
        // correct and C picked, the result is correctAnswer false, wrongAnswer1 (A) false,
        // wrongAnswer2 (C) true.
        correctMap.put("key", "correctAnswer");
        correctMap.put("selected", new Boolean(mMultipleChoicePromptModel.getCorrectAnswer() == selectedItem));
        selAns.add(correctMap);

        // add each incorrect answer to the list: the alternatives after the correct one
        int i = 1;
        for (MultipleChoiceItemModel item : mMultipleChoicePromptModel.getResponseAlternatives()) {
            // Every alternative except the correct one gets a wrongAnswer key, wherever it sits in
            // the list; the counter only advances for those.
            if (item == mMultipleChoicePromptModel.getCorrectAnswer()) {
                continue;
            }
            HashMap<String, Object> answerMap = new HashMap<String, Object>();
            answerMap.put("key", "wrongAnswer" + i);
            answerMap.put("selected", new Boolean(item == selectedItem));
            selAns.add(answerMap);
            i++;
        }

        attempt.setSelAns(selAns);
    }

    /**
     * Drops both adapters, detaches the list views, and cleans up the audio view, the cached
     * prompt buttons and mAudioButtons. Afterwards, methods that use the adapters need setActivity
     * to run again.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        mPromptAdapter = null;
        mAnswerSelectionAdapter = null;

        if (mListViewOptions != null) {
            mListViewOptions.setAdapter(null);
            mListViewOptions.setOnItemClickListener(null);
        }

        if (mListViewPrompts != null) {
            // Only direct children of the prompt list that are themselves AudioProgressButtons are
            // cleaned here; the cached prompt buttons are handled below.
            for (int i = 0; i < mListViewPrompts.getChildCount(); i++) {
                View v = mListViewPrompts.getChildAt(i);
                if (v instanceof AudioProgressButton) {
                    ((AudioProgressButton) v).cleanup();
                }
            }
            mListViewPrompts.setAdapter(null);
            mListViewPrompts.setOnItemClickListener(null);
        }

        mAudioMultipleChoiceView.setListener(null);
        mAudioMultipleChoiceView.cleanup();

        // clean up audio buttons
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            buttonAudio.cleanup();
        }

        mPromptAudioButtons.clear();

        for (AudioProgressButton buttonAudio : mAudioButtons) {
            buttonAudio.cleanup();
        }

        mAudioButtons.clear();
    }

    @Override
    public void onViewPause() {
        super.onViewPause();

        // Pausing stops every source that may be playing: the tracked buttons, the cached prompt
        // buttons and the audio option view.
        for (AudioProgressButton buttonAudio : mAudioButtons) {
            if (buttonAudio != null && (buttonAudio.isPlaying())) {
                buttonAudio.stop();
            }
        }

        // stop all audio
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            if (buttonAudio != null && (buttonAudio.isPlaying())) {
                buttonAudio.stop();
            }
        }

        if (mAudioMultipleChoiceView != null) {
            mAudioMultipleChoiceView.onViewPause();
        }
    }

    /**
     * Grid mode only: two columns in landscape and one otherwise. notifyDataSetChanged makes
     * getView apply the row minimum height for the new orientation; it needs the adapter created
     * by setActivity.
     */
    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mMultipleChoicePromptModel.getResponseType() != MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
                mListViewOptions.setNumColumns(2);
                mListViewOptions.setNeedsResize();
                mAnswerSelectionAdapter.notifyDataSetChanged();
            }
        } else {
            if (mMultipleChoicePromptModel.getResponseType() != MultipleChoicePresentationType.MULTIPLE_CHOICE_PRESENTATION_TYPE_AUDIO) {
                mListViewOptions.setNumColumns(1);
                mListViewOptions.setNeedsResize();
                mAnswerSelectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean canPage() {
        // Paging is refused while the audio option view reports a drag in progress; otherwise the
        // base class decides.
        return (mAudioMultipleChoiceView.isDragging() ? false : super.canPage());
    }

    /**
     * An inner adapter, so it reads the outer mIncorrectSelection when drawing and writes the
     * outer mPromptOrder when built. mAnswers is the display order, and every position index
     * refers to it.
     */
    private class AnswerSelectionAdapter extends BaseAdapter {

        private int mSelectedIndex = -1;
        private boolean mHighlightCorrect;
        private MultipleChoiceItemModel mCorrectAnswer;
        private ArrayList<MultipleChoiceItemModel> mAnswers;
        private boolean mShowSelectedIncorrect = true;

        public AnswerSelectionAdapter(MultipleChoicePromptModel prompt, List<Number> ordering) {

            mCorrectAnswer = prompt.getCorrectAnswer();

            mAnswers = new ArrayList<MultipleChoiceItemModel>();
            // A null ordering copies and shuffles the alternatives; otherwise each stored index
            // picks its alternative, and an index out of range throws.
            if (ordering == null) {
                mAnswers.addAll(prompt.getResponseAlternatives());
                Collections.shuffle(mAnswers);
            } else {
                for (Number i : ordering) {
                    mAnswers.add(prompt.getResponseAlternatives().get(i.intValue()));
                }
            }
            // Rebuilds mPromptOrder by reference search. For example, alternatives [A, B, C] shown
            // as [C, A, B] give [2, 0, 1]; an instance listed twice always maps to its first
            // index.
            mPromptOrder = new ArrayList<Integer>();
            for (MultipleChoiceItemModel item : mAnswers) {
                for (int i = 0; i < prompt.getResponseAlternatives().size(); i++) {
                    if (item == prompt.getResponseAlternatives().get(i)) {
                        mPromptOrder.add(i);
                        break;
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return (mAnswers != null ? mAnswers.size() : 0);
        }

        @Override
        public MultipleChoiceItemModel getItem(int position) {
            return mAnswers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Row backgrounds are chosen in priority order: green for the correct answer once
         * highlighting is on, then the red-bordered gray for the last wrong pick, then pressed
         * gray for the selected index, else a gray gradient.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MultipleChoiceItemModel option = getItem(position);
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                convertView = inflater.inflate(R.layout.row_multiple_choice_option, parent, false);
            }

            TextView textView = (TextView) convertView.findViewById(R.id.text_view);

            // The minimum height is re-read on every bind, so rows follow the current orientation
            // after a data change.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                textView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.multiple_choice_text_height_landscape));
            } else {
                textView.setMinHeight(getResources().getDimensionPixelSize(R.dimen.multiple_choice_text_height));
            }
            if (mHighlightCorrect && option == mCorrectAnswer) {
                textView.setBackgroundColor(getResources().getColor(R.color.green_highlighted));
            } else if (mShowSelectedIncorrect && mIncorrectSelection == option) {
                textView.setBackgroundResource(R.drawable.pressed_gray_red_border);
            } else if (mSelectedIndex >= 0 && position == mSelectedIndex) {
                textView.setBackgroundColor(getResources().getColor(R.color.pressed_gray));
            } else {
                // Rows get darker toward the top. With 4 answers, position 0 gives 255 - 7 - 24 =
                // 224 and position 3 gives 242. The value is copied into all three channels, so
                // 224 becomes "E0E0E0", and "#FF" makes the color opaque.
                int grey = 255 - 7 - (mAnswers.size() - position) * 6;

                String colorString = Integer.toHexString((grey << 8) + grey + (grey << 16)).toUpperCase();

                int color = Color.parseColor("#FF" + colorString);

                // States are matched in the order added. The unpressed entry serves the normal
                // case and the pressed entry serves touches; the text view is made transparent so
                // this row drawable shows through.
                StateListDrawable stateListDrawable = new StateListDrawable();
                stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, new ColorDrawable(color));
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(getResources().getColor(R.color.pressed_gray)));

                textView.setBackgroundColor(getResources().getColor(R.color.transparent));

                // setBackground exists only from Jelly Bean; older devices use
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    convertView.setBackground(stateListDrawable);
                } else {
                    convertView.setBackgroundDrawable(stateListDrawable);
                }
            }

            textView.setText(option.getText());

            return convertView;
        }

        public MultipleChoiceItemModel getCorrectAnswer() {
            return mCorrectAnswer;
        }

        public void setHighlightCorrect(boolean highlightCorrect) {
            mHighlightCorrect = highlightCorrect;
        }

        public boolean isHighlightCorrect() {
            return mHighlightCorrect;
        }

        public void setSelectedIndex(int selectedIndex) {
            mSelectedIndex = selectedIndex;
        }

        public int getSelectedIndex() {
            return mSelectedIndex;
        }

        /**
         * onGiveup passes false so the wrong pick loses its red border while the correct row is
         * shown.
         */
        public void setmShowSelectedIncorrect(boolean mShowSelectedIncorrect) {
            this.mShowSelectedIncorrect = mShowSelectedIncorrect;
        }

        public boolean ismShowSelectedIncorrect() {
            return mShowSelectedIncorrect;
        }
    }

    /**
     * Lists the prompt items, each row showing whichever of text, audio and image the item has.
     */
    private class PromptAdapter extends BaseAdapter {
        private ArrayList<MultipleChoiceItemModel> mPrompts;
        private final String mActivitySetId;

        public PromptAdapter(MultipleChoicePromptModel prompt, String activitySetId) {
            mPrompts = prompt.getPrompts();
            mActivitySetId = activitySetId;
            notifyDataSetChanged();
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.widget.Adapter#getCount()
         */
        @Override
        public int getCount() {
            return (mPrompts != null ? mPrompts.size() : 0);
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.widget.Adapter#getItem(int)
         */
        @Override
        public MultipleChoiceItemModel getItem(int position) {
            return mPrompts.get(position);
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.widget.Adapter#getItemId(int)
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /*
         * (non-Javadoc)
         * 
         * @see android.widget.Adapter#getView(int, android.view.View,
         * android.view.ViewGroup)
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            MultipleChoiceItemModel prompt = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // A new row is inflated on every call and convertView is not reused, so each bind
            // starts from fresh views.
            convertView = inflater.inflate(R.layout.row_multiple_choice_prompt, parent, false);
            ViewGroup container = (ViewGroup) convertView.findViewById(R.id.content_container);
            TextView textPrompt = (TextView) convertView.findViewById(R.id.text_prompt);
            final AudioProgressButton audioButton = (AudioProgressButton) convertView.findViewById(R.id.button_audio);
            ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view_prompt);
            // All three parts start hidden; each is shown only when its text or id is non-null and
            // non-empty.
            textPrompt.setVisibility(View.GONE);
            audioButton.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

            if (prompt.getText() != null && !prompt.getText().isEmpty()) {
                textPrompt.setText(FormatUtil.getHtmlText(prompt.getHtmlText(), prompt.getText()));
                textPrompt.setVisibility(View.VISIBLE);
            }

            if (prompt.getAudioId() != null && !prompt.getAudioId().isEmpty()) {

                // Prompt audio buttons are cached per audio id. On a rebuild the cached button is
                // moved into the new row and the row's own button stays hidden, so the same button
                // object, with its state, is reused. Prompts sharing an id share one button, which
                // ends up in the row built last.
                if (mPromptAudioButtons.containsKey(prompt.getAudioId())) {

                    // try to remove the previous parent if any
                    AudioProgressButton oldButton = mPromptAudioButtons.get(prompt.getAudioId());
                    // Exceptions are swallowed, for example a button with no parent, or an addView
                    // that fails because the old parent was not removed.
                    try {
                        ViewGroup audioParent = (ViewGroup) oldButton.getParent();
                        audioParent.removeView(oldButton);
                    } catch (Exception e) {
                        // nothing to do
                    }
                    try {
                        container.addView(oldButton);
                        oldButton.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        // nothing to do
                    }

                } else {
                    // A first sighting binds the row's own button to the asset and caches it, so
                    // the pause, stop and cleanup loops reach it.
                    audioButton.setAudioAssetId(mActivitySetId, prompt.getAudioId());
                    audioButton.setVisibility(View.VISIBLE);
                    audioButton.setListener(new AudioProgressButton.AudioProgressListener() {

                        @Override
                        public void onStop(AudioProgressButton button) {
                            // nothing to do
                        }

                        // Starting a prompt sound stops the audio option view; onAudioPlay is the
                        // reverse direction.
                        @Override
                        public void onPlay(AudioProgressButton button) {

                            // stop all the other audio
                            mAudioMultipleChoiceView.stopAllAudio();
                        }

                        @Override
                        public void onPause(AudioProgressButton button) {
                            // nothing to do
                        }

                        @Override
                        public void onError(AudioProgressButton button) {
                            // nothing to do
                        }
                    });

                    mPromptAudioButtons.put(prompt.getAudioId(), audioButton);
                }
            }

            if (prompt.getImageId() != null && !prompt.getImageId().isEmpty()) {
                imageView.setVisibility(View.VISIBLE);
                // The bitmap is fetched from assetManager each time the row is built.
                Bitmap bitmap = assetManager.getImageForAsset(MultipleChoiceActivityView.this, mActivitySetId, prompt.getImageId());
                imageView.setImageBitmap(bitmap);
            }

            return convertView;
        }
    }
}
