/*
 * Runs a drag-and-drop matching exercise. setActivity builds prompt/answer pairs from the model
 * and shuffles them into a prompt list. It places the answer pool either as text chips in a flow
 * layout or as audio buttons in a grid, depending on whether any prompt carries an audio id. The
 * row, text-area and grid drag listeners share mDraggingItem and mDragHandled; drops are applied
 * 30 ms later, and onAnswersChanged opens the action button once every pair has an answer. That
 * button checks, submits, retries, reveals or continues and reports attempts to the fragment,
 * while setupReviewWithAnswers rebuilds pairs from a stored map and needs setActivity to have run
 * first.
 */
package com.galneno.nextgen.view;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.MatchingPromptItem;
import com.galneno.nextgen.data.model.MatchingPromptModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class MatchingActivityView extends BaseActivityPromptView {
    @InjectView(R.id.list_view_prompts)
    ListView mListViewPrompts;

    @InjectView(R.id.scroll_view_text_answers)
    ScrollView mScrollViewTextAnswers;
    @InjectView(R.id.layout_text_answers)
    FlowLayout mFlowLayoutTextAnswers;
    @InjectView(R.id.grid_view_audio_answers)
    GridView mGridViewAudioAnswers;
    @InjectView(R.id.layout_audio_answers)
    View mLayoutAudioAnswers;

    @InjectView(R.id.layout_gridview_height_adjuster)
    LinearLayout mLayoutHeightAdjuster;

    @InjectView(R.id.success_check)
    SuccessAnimationView mSuccessAnimationView;

    /**
     * One chip per text answer item, created lazily by addTextAnswer and reused as it moves
     * between the flow layout and a prompt row's answer container; set to null by cleanup.
     */
    private HashMap<MatchingPromptItem, TextView> mTextAnswers = new HashMap<>();

    /**
     * Pairs in the order the prompt list shows them. The answer stays null until an item is
     * dropped on the row, and a pair counts as correct only when its answer is the same object as
     * its prompt.
     */
    private ArrayList<MatchingPromptPair> mPromptPairs;

    private PromptAdapter mPromptAdapter;
    private AudioAnswerAdapter mAudioAnswerAdapter;

    /**
     * For each displayed pair, the mPromptIndices value of its prompt; stored under "promptOrder"
     * by getAnswersMap.
     */
    private ArrayList<Object> mPromptOrder;

    private MatchingPromptModel mMatchingPromptModel;
    /**
     * Audio buttons keyed by the string form of an item's original index, such as "3"; one button
     * object is moved between the grid cell and the prompt row that holds it.
     */
    private HashMap<String, AudioProgressButton> mAudioButtons;

    /**
     * Set in setActivity: audio when any prompt has a non-empty audio id, text otherwise.
     */
    private MatchingMode mMatchingMode;

    /**
     * Item being dragged, if any. Both adapters hide it while it is set, and the drop and restore
     * paths clear it.
     */
    private MatchingPromptItem mDraggingItem;
    /**
     * Count of pairs whose answer isn't their prompt, as of the last checkAnswersCorrect call.
     */
    private int mIncorrectAnswers = 0;
    /**
     * Cleared when a drag starts and set by a drop or by the first restore. Every drag listener
     * gets ACTION_DRAG_ENDED, so only the first one that sees it still false returns the item.
     */
    private boolean mDragHandled = false;

    /**
     * Position of each kept prompt among the kept prompts, in model order; prompts skipped by
     * setActivity get no entry. It encodes the answers map and filters prompts in
     * setupReviewWithAnswers.
     */
    private HashMap<MatchingPromptItem, Integer> mPromptIndices = new HashMap<>();
    /**
     * The answer is compared with the prompt by reference, so a match means the learner dropped
     * the prompt's own item on its row.
     */
    private class MatchingPromptPair {
        public MatchingPromptItem prompt;
        public MatchingPromptItem answer;
    }

    private enum MatchingMode {
        MATCHING_MODE_TEXT, MATCHING_MODE_AUDIO
    }

    /**
     * init runs right after the base constructor and builds the whole view tree before anything
     * else can use it.
     */
    public MatchingActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    /**
     * Fields are injected before super.init and before the listeners below are attached, since
     * those listeners use the injected views.
     */
    @Override
    protected void init(Context context) {
        View view = inflate(context, R.layout.cell_activity_matching, null);
        addView(view);
        Views.inject(this, view);
        super.init(context);
        // A drop on the text answer area sends the dragged item back to the pool, whether it came
        // from a prompt row or from the pool itself.
        mScrollViewTextAnswers.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent dragEvent) {
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DROP:
                        mDragHandled = true;
                        dragEvent.getX();
                        dragEvent.getY();
                        // The item is copied because the runnable runs later, and mDraggingItem
                        // may have been cleared by then.
                        final MatchingPromptItem dragginItemCopy = mDraggingItem;
                        // The change is posted to run 30 ms later rather than inside the drag
                        // callback. It unlinks the item from every pair, re-adds its chip, clears
                        // the drag and refreshes rows and the button.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (MatchingPromptPair pair : mPromptPairs) {
                                    if (pair.answer == dragginItemCopy) {
                                        pair.answer = null;
                                    }
                                }
                                addTextAnswer(dragginItemCopy);
                                mDraggingItem = null;
                                mPromptAdapter.notifyDataSetChanged();
                                onAnswersChanged();
                            }
                        }, 30);
                        break;
                    // A drag ending without a handled drop puts the item back; the lock keeps the
                    // check and set of mDragHandled together.
                    case DragEvent.ACTION_DRAG_ENDED:
                        synchronized (MatchingActivityView.this) {
                            if (!mDragHandled) {
                                restoreDraggingItem();
                                mDragHandled = true;
                            }
                        }
                        break;
                }
                return true;
            }
        });

        // A drop on the audio grid moves the dragged item to roughly the column it was released
        // over.
        mGridViewAudioAnswers.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent dragEvent) {
                switch (dragEvent.getAction()) {
                    case DragEvent.ACTION_DROP:
                        mDragHandled = true;
                        final float x = dragEvent.getX();
                        dragEvent.getY();
                        // Drop column estimated from the x position across four grid columns
                        final int column = (int) ((4 * x) / mGridViewAudioAnswers.getMeasuredWidth());
                        // For example, x = 300 on a grid measured 800 wide gives (4 * 300) / 800 =
                        // 1.5, truncated to 1. insert takes that as a list position and appends
                        // when it is past the end.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                for (MatchingPromptPair pair : mPromptPairs) {
                                    if (pair.answer == mDraggingItem) {
                                        pair.answer = null;
                                    }
                                }
                                // Reads mDraggingItem when the runnable runs, 30 ms after the
                                // drop.
                                mAudioAnswerAdapter.insert(column, mDraggingItem);
                                mDraggingItem = null;
                                mPromptAdapter.notifyDataSetChanged();
                                onAnswersChanged();
                            }
                        }, 30);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        synchronized (MatchingActivityView.this) {
                            if (!mDragHandled) {
                                restoreDraggingItem();
                                mDragHandled = true;
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Returns the item of an unfinished drag. In text mode its chip is re-added only if no pair
     * still holds it, because a drag from a prompt row leaves the pair's answer in place. In audio
     * mode the item never left the adapter list, so clearing mDraggingItem makes the grid and row
     * show it again.
     */
    private void restoreDraggingItem() {
        if (mDraggingItem != null) {
            if (mMatchingMode == MatchingMode.MATCHING_MODE_TEXT) {
                if (!mPromptAdapter.isSelectedAnswer(mDraggingItem)) {
                    addTextAnswer(mDraggingItem);
                }
                mDraggingItem = null;
            } else {
                mDraggingItem = null;
                mAudioAnswerAdapter.notifyDataSetChanged();
            }
            mPromptAdapter.notifyDataSetChanged();
        }
        // Runs even when nothing was being dragged, so callers also get a visibility refresh.
        updateAnswerVisibility();
    }

    /**
     * The answer area is hidden only when the pool is empty and no drag is running, so it stays
     * shown during a drag. Text mode hides the scroll view with GONE, while audio mode collapses
     * the area to height 0.
     */
    private void updateAnswerVisibility() {
        if (mMatchingMode == MatchingMode.MATCHING_MODE_TEXT) {
            if (mFlowLayoutTextAnswers.getChildCount() == 0 && mDraggingItem == null) {
                mScrollViewTextAnswers.setVisibility(GONE);
            } else {
                mScrollViewTextAnswers.setVisibility(VISIBLE);
            }
        }

        if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO){
            // Casts to LinearLayout params, so the audio answer layout must sit inside a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutAudioAnswers.getLayoutParams();
            if (mAudioAnswerAdapter.getCount() == 0 && mDraggingItem == null) {
                layoutParams.height = 0;
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mAudioAnswerAdapter.notifyDataSetChanged();
                mGridViewAudioAnswers.forceLayout();
            }
            mLayoutAudioAnswers.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        if (mTest) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
        }

        mSlideUpButton.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while the bar is disabled or when
                // InputThrottler.shouldThrottle, given the right button and 500, returns true.
                if (mSlideUpButton.isDisabled() || InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
                    return;
                }
                // Locks the screen and swiping before any branch runs. The retry, show and
                // check-failure paths give swiping back in their animation callbacks.
                synchronized (MatchingActivityView.this) {
                    mScreenLocked = true;
                    mSwipeable = false;
                }
                switch (getButtonMode()) {
                    // Submit scores against the prompt's challenge count rather than the number of
                    // pairs. For example, 5 challenges with 2 wrong gives numCorrect 3 and a score
                    // of 3 / 5 = 0.6.
                    case ATTEMPT_BUTTON_MODE_SUBMIT: {
                        checkAnswersCorrect();
                        int totalCorrect = mPrompt.getNumberOfChallenges();
                        int numCorrect = totalCorrect - mIncorrectAnswers;
                        ActivityStepAttemptModel attempt =
                                getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1, (float) numCorrect / totalCorrect,
                                        numCorrect, mPrompt.getNumberOfChallenges(), 0, false, mTest);
                        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
                        // Sets the selected-answer map on the attempt before it is sent to the
                        // command queue.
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
                    }
                    case ATTEMPT_BUTTON_MODE_CHECK: {
                        // The result is fixed before the animation so its callback branches on the
                        // checked state.
                        final boolean passed = checkAnswersCorrect();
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
                    }
                    case ATTEMPT_BUTTON_MODE_RETRY:
                        // Retry leaves results mode, so rows lose their green and red borders.
                        // Once the bar has closed, the wrong answers go back to the pool and input
                        // is unlocked.
                        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_NORMAL;
                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                                clearIncorrectAnswers();
                                mScreenLocked = false;
                                mSwipeable = true;
                                updateAnswerVisibility();
                            }
                        });
                        break;
                    // Show reveals the right matches through onGiveup, offers continue and locks
                    // widgets, so chips can no longer be dragged.
                    case ATTEMPT_BUTTON_MODE_SHOW:
                        mSlideDownView.close(null);
                        mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                            @Override
                            public void onAnimationFinished() {
                                onGiveup();
                                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE);
                                mSlideUpButton.open();
                                mWidgetsLocked = true;
                                mScreenLocked = false;
                                mSwipeable = true;
                            }
                        });
                        break;
                    case ATTEMPT_BUTTON_MODE_CONTINUE:
                        getFragment().gotoNextPage();
                        break;
                }
            }
        });

        // The mode and adapter stay null until setActivity runs. Refreshing the grid puts the
        // shared buttons back into their cells.
        if (mMatchingMode != null && mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO && mAudioAnswerAdapter != null) {
            mAudioAnswerAdapter.notifyDataSetChanged();
        }
        // A drag left unfinished when the view went away is returned here. Before setActivity this
        // reaches only updateAnswerVisibility, which does nothing while the mode is null.
        restoreDraggingItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreDraggingItem();
    }

    @Override
    public void cleanup() {
        super.cleanup();
        for (AudioProgressButton button : mAudioButtons.values()) {
            button.cleanup();
            button.setDragListener(null);
            button.setOnLongClickListener(null);
        }
        mAudioButtons = null;

        for (TextView textView : mTextAnswers.values()) {
            textView.setOnLongClickListener(null);
        }
        mTextAnswers = null;
    }

    @Override
    public void setActivity(BaseActivityModel activity, int index) {
        super.setActivity(activity, index);
        mMatchingPromptModel = ((MatchingPromptModel) mPrompt);

        mPromptPairs = new ArrayList<>();

        mAudioButtons = new HashMap<>();
        // Text is the default, and a single prompt with a non-empty audio id switches the whole
        // step to audio.
        mMatchingMode = MatchingMode.MATCHING_MODE_TEXT;
        int i = 0;

        for (final MatchingPromptItem prompt : mMatchingPromptModel.getPrompts()) {
            if (prompt.getAudioId() != null && !prompt.getAudioId().isEmpty()) {
                mMatchingMode = MatchingMode.MATCHING_MODE_AUDIO;
            }
        }
        mPromptIndices.clear();


        // i counts kept items only, so original indices and mPromptIndices values run 0 to n-1
        // over the kept prompts. For example, with prompts A, B without audio, and C in audio
        // mode, A maps to 0 and C maps to 1.
        for (final MatchingPromptItem item : mMatchingPromptModel.getPrompts()) {
            item.setOriginalIndex(i);
            MatchingPromptPair pair = new MatchingPromptPair();
            pair.prompt = item;
            pair.answer = null;

            if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO) {
                // Audio mode skips items without audio, and text mode skips items without answer
                // text; skipped items get no pair, index or button.
                if (item.getAudioId() == null || item.getAudioId().isEmpty()) {
                    RosettaLog.w("No audio found, skipping");
                    continue;
                }
                final AudioProgressButton audioButton = new AudioProgressButton(getContext());
                audioButton.setAudioAssetId(activity.getActivitySetId(), item.getAudioId());
                mAudioButtons.put("" + item.getOriginalIndex(), audioButton);
                // Starts an audio drag unless the screen is locked, and returns true in both
                // cases. After the platform drag begins, a 30 ms post refreshes both adapters so
                // the item vanishes from its grid cell or prompt row while it is dragged.
                audioButton.setDragListener(new AudioProgressButton.AudioProgressDragListener() {
                    @Override
                    public boolean startDrag() {
                        if (!mScreenLocked) {
                            mDraggingItem = item;
                            ClipData.Item clipItem = new ClipData.Item(item.getAudioId());
                            ClipData dragData = new ClipData(item.getAudioId(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, clipItem);

                            ImageDragShadowView myShadow = new ImageDragShadowView(getContext(), R.drawable.audio_icon_selected_large);
                            audioButton.startDrag(dragData, myShadow, null, 0);
                            mDragHandled = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mAudioAnswerAdapter.notifyDataSetChanged();
                                    mPromptAdapter.notifyDataSetChanged();
                                    updateAnswerVisibility();
                                }
                            }, 30);
                        }
                        return true;
                    }

                    @Override
                    public void cancelDrag() {
                        synchronized (MatchingActivityView.this) {
                            if (!mDragHandled) {
                                restoreDraggingItem();
                                mDragHandled = true;
                            }
                        }
                    }
                });
            } else {
                if (item.getAnswerText() == null) {
                    RosettaLog.w("No text found, skipping");
                    continue;
                }
            }
            mPromptPairs.add(pair);
            mPromptIndices.put(pair.prompt, i);
            i++;
        }
        // Only the display order is shuffled; mPromptIndices keeps the model order.
        Collections.shuffle(mPromptPairs);

        // For example, kept prompts A=0, B=1, C=2 shuffled to C, A, B give a prompt order of [2,
        // 0, 1].
        mPromptOrder = new ArrayList<>();
        for (MatchingPromptPair pair :  mPromptPairs) {
            mPromptOrder.add(mPromptIndices.get(pair.prompt));
        }

        mPromptAdapter = new PromptAdapter(mPromptPairs);
        mListViewPrompts.setAdapter(mPromptAdapter);
        mPromptAdapter.notifyDataSetChanged();

        if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO) {
            // Each button is handed the collection of all buttons of this step.
            for (AudioProgressButton button : mAudioButtons.values()) {
                button.setLinkedButtons(mAudioButtons.values());
            }

            mLayoutAudioAnswers.setVisibility(VISIBLE);
            mScrollViewTextAnswers.setVisibility(GONE);
            // In audio mode the pool holds the prompt items themselves, shuffled separately from
            // the prompt list.
            ArrayList<MatchingPromptItem> answers = new ArrayList<>();
            for (MatchingPromptPair pair : mPromptPairs) {
                answers.add(pair.prompt);
            }
            Collections.shuffle(answers);
            mAudioAnswerAdapter = new AudioAnswerAdapter(answers);
            mGridViewAudioAnswers.setAdapter(mAudioAnswerAdapter);
            mAudioAnswerAdapter.notifyDataSetChanged();
            // With four or fewer answers, which fit one row of the grid, the first child of
            // mLayoutHeightAdjuster is removed.
            if (answers.size() <= 4) {
                mLayoutHeightAdjuster.removeView(mLayoutHeightAdjuster.getChildAt(0));
            }
            // For example, 3 answers give 3 columns, and 7 answers give 4 columns over two rows.
            mGridViewAudioAnswers.setNumColumns(Math.min(4, mAudioAnswerAdapter.getCount()));
        } else {
            mLayoutAudioAnswers.setVisibility(GONE);
            mScrollViewTextAnswers.setVisibility(VISIBLE);
            // Text mode draws from all model prompts, and the null-text check drops the same items
            // setActivity skipped, so the pool matches the pairs.
            ArrayList<MatchingPromptItem> answers = new ArrayList<>();
            answers.addAll(mMatchingPromptModel.getPrompts());
            Collections.shuffle(answers);
            for (MatchingPromptItem answer : answers) {
                if (answer.getAnswerText() != null) {
                    addTextAnswer(answer);
                }
            }
        }
    }

    @Override
    public HashMap<String, Object> getAnswersMap() {
        HashMap<String, Object> answers = new HashMap<>();
        answers.put("promptOrder", mPromptOrder);

        ArrayList<Integer> answerIndices = new ArrayList<>();
        for (MatchingPromptPair pair :  mPromptPairs) {
            answerIndices.add(mPromptIndices.get(pair.answer));
        }
        answers.put("answers", answerIndices);
        return answers;
    }

    @Override
    public void setupReviewWithAnswers(HashMap<String, Object> answers) {
        super.setupReviewWithAnswers(answers);
        // Values are read as Number and narrowed with intValue. Both lists need at least one
        // non-null entry per kept prompt. Entries are positions among the prompts that setActivity
        // kept. mMatchingMode must already be set by setActivity, or the switch below fails.
        ArrayList<Number> answerList = (ArrayList<Number>) answers.get("answers");
        ArrayList<Number> promptList = (ArrayList<Number>) answers.get("promptOrder");
        // The kept prompts in model order, so position k here is the prompt whose mPromptIndices
        // value is k.
        List<MatchingPromptItem> originalPrompts = new ArrayList<>();
        for (MatchingPromptItem item : mMatchingPromptModel.getPrompts()) {
            if (mPromptIndices.containsKey(item)) {
                originalPrompts.add(item);
            }
        }
        mPromptPairs = new ArrayList<>();

        // For example, with kept A, B, C, promptOrder [2,0,1] and answers [2,1,0] give pairs
        // (C,C), (A,B) and (B,A).
        for (int i = 0; i < originalPrompts.size(); i++) {
            MatchingPromptPair pair = new MatchingPromptPair();
            pair.prompt = originalPrompts.get(promptList.get(i).intValue());
            pair.answer = originalPrompts.get(answerList.get(i).intValue());
            mPromptPairs.add(pair);
        }
        // Results mode makes each row draw a green or red border by whether its answer is its
        // prompt.
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;

        mPromptAdapter = new PromptAdapter(mPromptPairs);
        mListViewPrompts.setAdapter(mPromptAdapter);
        mPromptAdapter.notifyDataSetChanged();

        // Hides the answer pool, since review shows only the rows.
        switch (mMatchingMode) {
            case MATCHING_MODE_AUDIO:
                mLayoutAudioAnswers.setVisibility(GONE);
                break;
            case MATCHING_MODE_TEXT:
                mScrollViewTextAnswers.setVisibility(GONE);
                break;
        }
    }

    /**
     * Counts pairs whose answer is not their prompt, with an empty row counting as wrong, and
     * updates the inherited mCorrectChallenges. For example, 4 pairs with 1 wrong set 3 and return
     * false.
     */
    private boolean checkAnswersCorrect(){
        boolean passed = true;
        mIncorrectAnswers = 0;
        for (MatchingPromptPair pair : mPromptPairs) {
            if (pair.answer != pair.prompt) {
                passed = false;
                mIncorrectAnswers++;
            }
        }
        mCorrectChallenges = mPromptPairs.size() - mIncorrectAnswers;
        return passed;
    }

    /**
     * Empties every wrong row first, then returns those items to the pool. Audio items go to the
     * front of the grid list, while text items are appended as chips.
     */
    private void clearIncorrectAnswers() {
        ArrayList<MatchingPromptItem> incorrectAnswers  = new ArrayList<>();
        for (MatchingPromptPair pair : mPromptPairs) {
            if (pair.answer != pair.prompt) {
                incorrectAnswers.add(pair.answer);
                pair.answer = null;
            }
        }
        for (MatchingPromptItem answer : incorrectAnswers) {
            if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO) {
                mAudioAnswerAdapter.insert(0, answer);
            } else {
                addTextAnswer(answer);
            }
        }

        mPromptAdapter.notifyDataSetChanged();
    }

    /**
     * Grid adapter over the audio pool. While an item is being dragged it is hidden by shrinking
     * the count and shifting later positions past it.
     */
    private class AudioAnswerAdapter extends BaseAdapter {
        private ArrayList<MatchingPromptItem> mItems;

        public AudioAnswerAdapter(ArrayList<MatchingPromptItem> items) {
            mItems = items;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final MatchingPromptItem item = getItem(position);
            // A cell is inflated on every call rather than recycled, and the shared audio button
            // for the item is moved into it.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_matching_answer_audio, parent, false);
            ViewGroup layoutContainer = (ViewGroup) view.findViewById(R.id.layout_container);

            AudioProgressButton progressButton = mAudioButtons.get("" + item.getOriginalIndex());
            if (progressButton != null) {
                // A view can have only one parent, so the shared button is detached from any cell
                // or prompt row before being added here.
                if (progressButton.getParent() != null) {
                    ViewGroup parentView = (ViewGroup) progressButton.getParent();
                    parentView.removeView(progressButton);
                }
                // Pool buttons are unselected, while buttons placed in a prompt row are selected.
                progressButton.setSelected(false);
                progressButton.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_NORMAL);
                layoutContainer.addView(progressButton);
                ViewGroup.LayoutParams params = progressButton.getLayoutParams();
                params.width = (int) getResources().getDimension(R.dimen.audio_progress_size);
                params.height = (int) getResources().getDimension(R.dimen.audio_progress_size);

                ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                progressButton.setLayoutParams(params);
            }

            return view;
        }

        public int getCount() {
            // One less while the dragged item is in the list.
            return (mDraggingItem != null && mItems.contains(mDraggingItem)) ? mItems.size() -1: mItems.size();
        }

        public MatchingPromptItem getItem(int position) {
            // Positions at or after the dragged item shift one place to skip it. For example,
            // items [P,Q,R,S] with Q dragged map 0 to P, 1 to R and 2 to S. When the item isn't in
            // the list, positions pass straight through.
            int answerIndex = mItems.lastIndexOf(mDraggingItem);

            if (answerIndex >= 0 && position >= answerIndex) {
                return (position + 1>= mItems.size()) ? mItems.get(position) : mItems.get(position + 1);
            } else {
                return mItems.get(position);
            }
        }
        public long getItemId(int position) {
            return 0;
        }
        /**
         * Called when an item is dropped on a prompt row, taking it out of the pool.
         */
        public void remove(MatchingPromptItem item) {
            mItems.remove(item);
            notifyDataSetChanged();
        }

        /**
         * Moves the item if it is already listed, and appends when the position is past the end.
         * For example, [P,Q,R] with insert(5,Q) becomes [P,R,Q], and with insert(0,Q) becomes
         * [Q,P,R].
         */
        public void insert(int position, MatchingPromptItem item) {
            if (mItems.contains(item)) {
                mItems.remove(item);
            }
            if (position >= mItems.size()) {
                mItems.add(item);
            } else {
                mItems.add(position, item);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Places an item's chip at the end of the pool, creating and caching it on first use with bold
     * text and a white rounded background. A null item is ignored, and a chip already in the pool
     * is left where it is.
     */
    private void addTextAnswer(final MatchingPromptItem answer) {
        if (answer != null) {
            TextView answerText = mTextAnswers.get(answer);
            if (answerText == null) {
                answerText = new RosettaTextView(getContext());
                SpannableStringBuilder spannable = new SpannableStringBuilder();
                spannable.append(answer.getAnswerText());
                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, answer.getAnswerText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                answerText.setText(spannable);
                answerText.setPadding(15, 15, 15, 15);
                answerText.setBackgroundResource(R.drawable.button_rounded_white);
                answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.textsize_medium));
                mTextAnswers.put(answer, answerText);
            }
            answerText.setGravity(Gravity.CENTER);
            answerText.setMinimumWidth(10000);
            // A chip coming from a prompt row is detached there, given its drag listeners and
            // black-on-white look back, since rows draw it blue on transparent, and then re-added.
            if (answerText.getParent() != mFlowLayoutTextAnswers) {
                if (answerText.getParent() != null) {
                    ViewGroup parent = ((ViewGroup) answerText.getParent());
                    parent.removeView(answerText);
                }
                final TextView finalTextView = answerText;
                answerText.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return startDragOnView(answer, finalTextView, view);
                    }
                });

                // Any touch starts a drag as well as a long press. startDragOnView always returns
                // true, so the touch is consumed.
                answerText.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return startDragOnView(answer, finalTextView, view);
                    }
                });

                answerText.setTextColor(Color.BLACK);
                answerText.setBackgroundResource(R.drawable.button_rounded_white);
                mFlowLayoutTextAnswers.addView(answerText);
                updateAnswerVisibility();
            }
        }
    }

    /**
     * Starts a platform drag of a text answer unless widgets or the screen are locked or the
     * answer is null. mDragHandled is reset only when startDrag did not throw. Either way the chip
     * leaves the pool, and rows refresh so a row holding the item hides it; true is always
     * returned.
     */
    private boolean startDragOnView(MatchingPromptItem answer, TextView finalTextView, View view) {
        if (!mWidgetsLocked && !mScreenLocked && answer != null) {
            mDraggingItem = answer;
            ClipData.Item clipItem = new ClipData.Item(answer.getAnswerText());
            ClipData dragData = new ClipData(answer.getAnswerText(), new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, clipItem);

            TextDragShadowView myShadow = new TextDragShadowView(getContext(), finalTextView, answer.getAnswerText());
            try {
                view.startDrag(dragData, myShadow, null, 0);
                mDragHandled = false;
            } catch (Exception e) {

            }
            // When the drag starts from a prompt row, the chip's parent is that row, and the row
            // hides it through the refresh below instead.
            if (finalTextView.getParent() == mFlowLayoutTextAnswers) {
                mFlowLayoutTextAnswers.removeView(finalTextView);
            }
            updateAnswerVisibility();
            mPromptAdapter.notifyDataSetChanged();
        }
        return true;
    }

    /**
     * Opens the button in submit or check mode once every pair has an answer, and closes it
     * otherwise; an empty pair list counts as all answered. Visibility is updated right away and
     * again after the close animation.
     */
    private void onAnswersChanged() {
        boolean allAnswered = true;
        for (MatchingPromptPair pair : mPromptPairs) {
            if (pair.answer == null) {
                allAnswered = false;
                break;
            }
        }
        if (allAnswered) {
            if (mTest) {
                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SUBMIT);
            } else {
                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
            }
            mSlideUpButton.open();
        } else {
            mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                @Override
                public void onAnimationFinished() {
                    updateAnswerVisibility();
                }
            });
        }
        updateAnswerVisibility();
    }

    /**
     * List adapter over the pairs. Rows are recycled, and each row shows its prompt, its current
     * answer unless that answer is being dragged, a border for the display mode, and a drop
     * target.
     */
    private class PromptAdapter extends BaseAdapter {
        private ArrayList<MatchingPromptPair> mPrompts;

        public PromptAdapter(ArrayList<MatchingPromptPair> prompts) {
            mPrompts = prompts;
            // The adapter starts with its list already set, so the refresh reports the initial
            // data.
            notifyDataSetChanged();
        }

        public int getCount() {
            return (mPrompts != null) ? mPrompts.size() : 0;
        }

        public MatchingPromptPair getItem(int position) {
            return mPrompts.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Scans the enclosing mPromptPairs, which is the same list each PromptAdapter is built
         * with.
         */
        public boolean isSelectedAnswer(MatchingPromptItem item) {
            for (MatchingPromptPair pair : mPromptPairs) {
                if (pair.answer == item) {
                    return true;
                }
            }
            return false;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            final MatchingPromptPair option = getItem(position);
            // The row layout is picked by mode only when a new row is inflated.
            if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_matching_prompt_audio, parent, false);
                }
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_matching_prompt_text, parent, false);
                }
            }
            final View layoutContainer = convertView.findViewById(R.id.layout_container);
            TextView textViewPrompt = (TextView) convertView.findViewById(R.id.text_view_prompt);
            ViewGroup containerAnswer = (ViewGroup) convertView.findViewById(R.id.container_answer);
            ViewGroup audioContainer = (ViewGroup) convertView.findViewById(R.id.audio_container);

            // A recycled row may still hold another pair's answer chip, so its answer container is
            // emptied first; the container may be absent in the audio layout.
            if (containerAnswer != null && containerAnswer.getChildCount() > 0) {
                containerAnswer.removeAllViews();
            }

            if (mMatchingMode == MatchingMode.MATCHING_MODE_AUDIO) {
                // Audio rows show the item's answer text as their prompt, and the audio button
                // under the row is what gets matched.
                textViewPrompt.setText(option.prompt.getAnswerText());
                if (option.answer != null && option.answer != mDraggingItem) {
                    // The button for the answer's original index is moved into the row and marked
                    // selected.
                    AudioProgressButton progressButton = mAudioButtons.get("" + option.answer.getOriginalIndex());
                    if (progressButton.getParent() != null) {
                        ViewGroup parentView = (ViewGroup) progressButton.getParent();
                        parentView.removeView(progressButton);
                    }
                    progressButton.setSelected(true);
                    progressButton.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_NORMAL);
                    audioContainer.addView(progressButton);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) progressButton.getLayoutParams();
                    params.width = (int)getResources().getDimension(R.dimen.audio_progress_size);
                    params.height = (int)getResources().getDimension(R.dimen.audio_progress_size);
                    progressButton.setLayoutParams(params);
                    audioContainer.setVisibility(VISIBLE);
                } else {
                    audioContainer.setVisibility(GONE);
                }
            } else {
                // Text rows move the answer's chip into the row, left-aligned and blue on
                // transparent. Touching the container or the prompt text starts dragging that
                // answer back out.
                textViewPrompt.setText(option.prompt.getPromptText());
                if (option.answer != null && option.answer != mDraggingItem) {
                    final TextView textView = mTextAnswers.get(option.answer);
                    if (textView.getParent() != null) {
                        ViewGroup parentView = ((ViewGroup) textView.getParent());
                        parentView.removeView(textView);
                    }
                    containerAnswer.setVisibility(VISIBLE);
                    textView.setGravity(Gravity.LEFT);
                    containerAnswer.addView(textView);
                    textView.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    containerAnswer.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return startDragOnView(option.answer, textView, textView);
                        }
                    });

                    textViewPrompt.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return startDragOnView(option.answer, textView, textView);
                        }
                    });
                } else {
                    containerAnswer.setVisibility(GONE);
                }
            }


            // Normal mode draws a plain white row, and answers and results modes draw a green
            // border on a match and red otherwise. setBackground needs API 16, hence the version
            // checks.
            switch (mDisplayMode) {
                case DISPLAY_MODE_NORMAL:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        layoutContainer.setBackground(getResources().getDrawable(R.drawable.button_rounded_white));
                    } else {
                        layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_rounded_white));
                    }
                    break;
                case DISPLAY_MODE_ANSWERS:
                case DISPLAY_MODE_RESULTS:
                    if (option.answer == option.prompt) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            layoutContainer.setBackground(getResources().getDrawable(R.drawable.rounded_white_green_border));
                        } else {
                            layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_green_border));
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            layoutContainer.setBackground(getResources().getDrawable(R.drawable.rounded_white_red_border));
                        } else {
                            layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_red_border));
                        }
                    }
                    break;
            }

            // A new listener is set on every bind, so it always refers to the pair the row shows
            // now.
            convertView.setOnDragListener(new OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent dragEvent) {
                    switch (dragEvent.getAction()) {
                        case DragEvent.ACTION_DRAG_ENTERED:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                layoutContainer.setBackground(getResources().getDrawable(R.drawable.rounded_white_blue_border));
                            } else {
                                layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_white_blue_border));
                            }
                            break;
                        case DragEvent.ACTION_DRAG_STARTED:
                            // Returning false for ACTION_DRAG_STARTED stops the platform from
                            // sending later events of that drag to this row. Only empty rows
                            // highlight and take drops, and a row whose own answer is being
                            // dragged is excluded.
                            return option.answer == null;
                        case DragEvent.ACTION_DRAG_EXITED:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                layoutContainer.setBackground(getResources().getDrawable(R.drawable.button_rounded_white));
                            } else {
                                layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_rounded_white));
                            }
                            break;
                        // The drop is applied 30 ms later. The item is unlinked from any other
                        // row, given to this pair and taken out of the pool, either from the grid
                        // list or as a chip removed from the flow layout; then the drag is cleared
                        // and the button state refreshed.
                        case DragEvent.ACTION_DROP:
                            mDragHandled = true;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                layoutContainer.setBackground(getResources().getDrawable(R.drawable.button_rounded_white));
                            } else {
                                layoutContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_rounded_white));
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    for (MatchingPromptPair pair : mPromptPairs) {
                                        if (pair.answer == mDraggingItem) {
                                            pair.answer = null;
                                        }
                                    }

                                    option.answer = mDraggingItem;
                                    switch (mMatchingMode) {
                                        case MATCHING_MODE_AUDIO:
                                            mAudioAnswerAdapter.remove(mDraggingItem);
                                            break;
                                        case MATCHING_MODE_TEXT:
                                            TextView textView = mTextAnswers.get(mDraggingItem);
                                            mFlowLayoutTextAnswers.removeView(textView);
                                            break;
                                    }

                                    mDraggingItem = null;
                                    notifyDataSetChanged();
                                    onAnswersChanged();
                                }
                            }, 30);
                            return true;
                        // The same once-only restore as the text area and grid listeners.
                        case DragEvent.ACTION_DRAG_ENDED:
                            synchronized (MatchingActivityView.this) {
                                if (!mDragHandled) {
                                    restoreDraggingItem();
                                    mDragHandled = true;
                                }
                            }
                            break;
                    }
                    return true;
                }
            });
            return convertView;
        }
    }

    /**
     * The attempt is built before the answers are overwritten, so it records the learner's
     * matches, scored with mIncorrectAnswers from the last check. Every pair then gets its own
     * prompt as answer, so all rows show the right match with green borders.
     */
    private void onGiveup() {
        int totalCorrect = mPrompt.getNumberOfChallenges();
        int numCorrect = totalCorrect - mIncorrectAnswers;
        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1, (float) numCorrect/totalCorrect,
                        numCorrect, mPrompt.getNumberOfChallenges(), 0, false, mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        mStepComplete = true;
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_ANSWERS;
        showGiveupBar(this);

        for (MatchingPromptPair pair : mPromptPairs) {
            pair.answer = pair.prompt;
        }

        mPromptAdapter.notifyDataSetChanged();
    }

    private void onFailure() {
        // The message counts pairs, not challenges. For example, 5 pairs with 2 wrong format 3 and
        // 5 into the string.
        assetManager.playSuccessSound(false);
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        int total = mPromptPairs.size();
        int correct = total - mIncorrectAnswers;
        String incorrectText = String.format(getResources().getString(R.string.correct_answers_out_of_total), correct, total);
        showIncorrectBar(incorrectText);
        mPromptAdapter.notifyDataSetChanged();
        // Once mCurrentAttempt reaches 2 or more the button offers show; below that it offers
        // retry.
        mCurrentAttempt++;
        if (mCurrentAttempt >= 2) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
            mSlideUpButton.open();
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
            mSlideUpButton.open();
        }
        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1, (float) correct/total,
                        correct, mPrompt.getNumberOfChallenges(), 0, false, mTest);

        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
    }


    private void onSuccess() {
        // Scores the step as fully correct, reports and sends the attempt, and shows results. The
        // fragment is told the step finished 1500 ms after the success animation ends, if it is
        // still attached.
        mScreenLocked = true;
        int totalCorrect = mPrompt.getNumberOfChallenges();
        ActivityStepAttemptModel attempt =
                getStepAttempt(mPrompt, mActivitySet.getVersion(), getAnswersMap(), 1, 1,
                        totalCorrect, mPrompt.getNumberOfChallenges(), 0, false, mTest);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, true);
        constructSelAns(attempt);
        getFragment().sendCommandQueueEvent(attempt, mPrompt);
        mStepComplete = true;
        mDisplayMode = PromptDisplayMode.DISPLAY_MODE_RESULTS;
        mSlideDownView.close(null);
        mPromptAdapter.notifyDataSetChanged();
        mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {
            @Override
            public void onAnimationFinished() {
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
     * Builds the selected-answer map in display order. "answers" holds an index entry per answer,
     * and "prompts" holds each prompt's index, match and correct flag. For example, a row with
     * prompt index 2 and answer index 1 gives index 2, match 1, correct false; every pair must
     * have an answer, since its original index is read.
     */
    private void constructSelAns(ActivityStepAttemptModel attempt) {
        HashMap<String, ArrayList> selAns = new HashMap<>();
        ArrayList selAnsOrder = new ArrayList();
        for (MatchingPromptPair pair : mPromptPairs) {
            selAnsOrder.add(tupleHashMap("index", new Integer(pair.answer.getOriginalIndex())));
        }
        selAns.put("answers", selAnsOrder);
        ArrayList selAnsPrompts = new ArrayList();
        for (MatchingPromptPair pair : mPromptPairs) {
            HashMap selAnsPrompt = new HashMap();
            selAnsPrompt.put("index", new Integer(pair.prompt.getOriginalIndex()));
            selAnsPrompt.put("match", new Integer(pair.answer.getOriginalIndex()));
            selAnsPrompt.put("correct", new Boolean(pair.prompt == pair.answer));
            selAnsPrompts.add(selAnsPrompt);
        }
        selAns.put("prompts", selAnsPrompts);
        attempt.setSelAns(selAns);
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        for (AudioProgressButton buttonAudio : mAudioButtons.values()) {
            if (buttonAudio != null && buttonAudio.isPlaying()) {
                buttonAudio.stop();
            }
        }
    }

}
