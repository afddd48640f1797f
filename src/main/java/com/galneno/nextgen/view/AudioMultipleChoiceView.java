/*
 * Shows up to four audio answer buttons for a multiple-choice prompt, in shuffled or replayed
 * order, and lets the learner drag one onto a target image to answer. The constructor inflates the
 * layout, injects the views and installs the target's drag listener; setupWithPrompt then pairs
 * each visible button with one answer item by position and installs its drag and play listeners.
 * The button drag listeners and the target listener share mDraggingItem, mDragStarted and
 * mDragHandled: a drag starts in startDrag, and a drop, a drag end or a timed cancel closes it. A
 * drop reports the item to the AudioMultipleChoiceListener, and the caller then drives feedback
 * through setCorrect, setIncorrect, highlightCorrectAnswer and resetAnswers. Methods that read
 * mItems need setupWithPrompt to have run first.
 */
package com.galneno.nextgen.view;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.MultipleChoiceItemModel;
import com.galneno.nextgen.data.model.MultipleChoicePromptModel;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AudioMultipleChoiceView extends FrameLayout {

    @InjectView(R.id.button_audio_upper_left)
    AudioProgressButton mUpperLeftButton;

    @InjectView(R.id.button_audio_upper_right)
    AudioProgressButton mUpperRightButton;

    @InjectView(R.id.button_audio_bottom_left)
    AudioProgressButton mBottomLeftButton;

    @InjectView(R.id.button_audio_bottom_right)
    AudioProgressButton mBottomRightButton;

    @InjectView(R.id.button_target)
    AudioProgressButton mAudioProgressButtonTarget;

    @InjectView(R.id.bottom_spacer)
    View mBottomSpacer;

    @InjectView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;

    @InjectView(R.id.image_target)
    ImageView mTargetView;

    /**
     * Visible answer buttons in screen order; position i here plays item i of mItems.
     */
    private ArrayList<AudioProgressButton> mAudioButtons;
    private ArrayList<MultipleChoiceItemModel> mItems;
    private AudioProgressButton mCorrectButton;
    private MultipleChoiceItemModel mDraggingItem;
    private MultipleChoiceItemModel mSelectedItem;
    private MultipleChoiceItemModel mCorrectAnswer;
    private AudioMultipleChoiceListener mListener;
    /**
     * Set only by the target listener on ACTION_DRAG_STARTED, and cleared at each drag start, so
     * the 150 ms check in startDrag can tell whether the target saw the current drag.
     */
    private boolean mDragStarted;
    /**
     * False only from startDrag until a drop, drag end or cancel; it starts true so isDragging
     * reports false before any drag.
     */
    private boolean mDragHandled = true;
    private String mActivitySetId;
    private ArrayList<Integer> mPromptOrder;
    /**
     * Layout values captured at inflation, so a four-item setup can restore them after a smaller
     * setup has changed them.
     */
    private float mBottomWeightSum;
    private int mBottomSpacerVisibility;

    public AudioMultipleChoiceView(Context context) {
        super(context);
        init(context);
    }

    public AudioMultipleChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioMultipleChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_audio_multiple_choice, null);
        addView(view);
        // Fields are null until this injection, so the reads below must follow it.
        Views.inject(this, view);
        mBottomWeightSum = mLayoutBottom.getWeightSum();
        mBottomSpacerVisibility = mBottomSpacer.getVisibility();

        mAudioButtons = new ArrayList<AudioProgressButton>();
        mAudioButtons.add(mUpperLeftButton);
        mAudioButtons.add(mUpperRightButton);
        mAudioButtons.add(mBottomLeftButton);
        mAudioButtons.add(mBottomRightButton);

        mTargetView.setOnDragListener(new OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Returning true for every action, ACTION_DRAG_STARTED included, keeps the target
                // receiving this drag's later events, such as the drop.
                switch (event.getAction()) {

                    case DragEvent.ACTION_DRAG_STARTED:
                        mDragStarted = true;
                        break;
                    case DragEvent.ACTION_DROP:
                        // Marking the drag handled stops ACTION_DRAG_ENDED from resetting the
                        // buttons, so the dragged button stays disabled after a drop.
                        mDragHandled = true;
                        mSelectedItem = mDraggingItem;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mListener != null) {
                                    // mDraggingItem is read when the delayed run fires, 30 ms
                                    // after the drop, not at drop time.
                                    mListener.onItemSelected(mDraggingItem);
                                }
                            }
                        }, 30);
                        break;
                    case DragEvent.ACTION_DRAG_ENDED:
                        mTargetView.setImageResource(R.drawable.audio_target_bullseye);
                        // Still unhandled here means the drag ended without a drop on the target,
                        // so every button returns to normal.
                        if (!mDragHandled) {
                            resetAudioButtons();
                            mDragHandled = true;
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }


        });
    }


    //---------------------------------------------------------------------------------------------
    // Public APIs
    //---------------------------------------------------------------------------------------------

    public int indexOf(MultipleChoiceItemModel selection) {
        // Matches by reference, and returns 0 when nothing matches, which is the same result as
        // the first item.
        for (int i = 0; i < mItems.size(); i++) {
            MultipleChoiceItemModel item = mItems.get(i);
            if (selection == item) {
                return i;
            }
        }
        return 0;
    }



    public ArrayList<Integer> getPromptOrder() {
        return mPromptOrder;
    }
    private void resetAudioButtons() {
        // Covers only buttons still in mAudioButtons, including one disabled in startDrag.
        for (AudioProgressButton button : mAudioButtons) {
            button.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_NORMAL);
        }
    }

    public void setupWithPrompt(String activitySetId, MultipleChoicePromptModel multipleChoicePromptModel, List<Number> reviewOrdering) {
        ArrayList<MultipleChoiceItemModel> items = multipleChoicePromptModel.getResponseAlternatives();
        mActivitySetId = activitySetId;

        mItems = new ArrayList<MultipleChoiceItemModel>();
        // With no review ordering the items are shuffled; otherwise each entry is an index into
        // the alternatives, so [2, 0, 1] shows alternative 2 first, then 0, then 1.
        if (reviewOrdering == null) {
            mItems.addAll(items);
            Collections.shuffle(mItems);
        } else {
            for (Number i : reviewOrdering) {
                mItems.add(items.get(i.intValue()));
            }
        }

        // Records, for each shown position, the item's index in the prompt's alternatives by
        // reference, so a shuffle that put alternatives 3, 1, 0, 2 on screen gives [3, 1, 0, 2].
        mPromptOrder = new ArrayList<Integer>();
        for (MultipleChoiceItemModel item : mItems) {
            for (int i = 0; i < multipleChoicePromptModel.getResponseAlternatives().size(); i++) {
                if (item == multipleChoicePromptModel.getResponseAlternatives().get(i)) {
                    mPromptOrder.add(i);
                    break;
                }
            }
        }


        mCorrectAnswer = multipleChoicePromptModel.getCorrectAnswer();

        // The full four-button list is rebuilt before the size checks, so a later setup with more
        // items gets back buttons an earlier one removed.
        mAudioButtons.clear();
        mAudioButtons.add(mUpperLeftButton);
        mAudioButtons.add(mUpperRightButton);
        mAudioButtons.add(mBottomLeftButton);
        mAudioButtons.add(mBottomRightButton);
        // With three items the bottom-right button and spacer are hidden, and the bottom row's
        // weight sum is set to 4 in place of the captured value.
        if (mItems.size() < 4) {
            mBottomRightButton.setVisibility(GONE);
            mAudioButtons.remove(mBottomRightButton);
            mBottomSpacer.setVisibility(GONE);
            mLayoutBottom.setWeightSum(4);


        } else {
            mBottomRightButton.setVisibility(VISIBLE);
            mBottomSpacer.setVisibility(mBottomSpacerVisibility);
            mLayoutBottom.setWeightSum(mBottomWeightSum);
        }
        // With two or fewer items the whole bottom row is hidden, leaving the two upper buttons.
        if (mItems.size() < 3) {
            mBottomLeftButton.setVisibility(GONE);
            mLayoutBottom.setVisibility(GONE);
            mAudioButtons.remove(mBottomLeftButton);

        } else {
            mBottomLeftButton.setVisibility(VISIBLE);
            mLayoutBottom.setVisibility(VISIBLE);
        }


        // mItems must hold no more items than mAudioButtons, which is at most four, or get(i) runs
        // past the list.
        for (int i = 0; i < mItems.size(); i++) {
            final AudioProgressButton button = mAudioButtons.get(i);
            final MultipleChoiceItemModel item = mItems.get(i);
            // Reference comparison against the prompt's correct answer picks the button that
            // highlightCorrectAnswer later marks.
            if (item == mCorrectAnswer) {
                mCorrectButton = button;
            }
            button.setAudioAssetId(mActivitySetId, item.getAudioId());

            button.setListener(new AudioProgressButton.AudioProgressListener() {
                @Override
                public void onPlay(AudioProgressButton button) {
                    if (mListener != null) {
                        mListener.onAudioPlay();
                    }
                }

                @Override
                public void onStop(AudioProgressButton button) {

                }

                @Override
                public void onPause(AudioProgressButton button) {

                }

                @Override
                public void onError(AudioProgressButton button) {

                }

            });
            button.setDragListener(new AudioProgressButton.AudioProgressDragListener() {
                @Override
                public boolean startDrag() {
                    // A drag starts when there is no listener or the screen is not locked;
                    // otherwise it returns true without dragging.
                    if (mListener == null || !mListener.isScreenLocked()) {
                        mDraggingItem = item;
                        mDragHandled = false;
                        mDragStarted = false;
                        // Give up on the drag if the target has not seen it start shortly after
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mDragStarted) {
                                    cancelDrag();
                                }
                            }
                        }, 150);
                        // The source button stays disabled while dragged; a drag end without a
                        // drop, or cancelDrag, restores it.
                        button.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_DISABLED);
                        ClipData.Item clipItem = new ClipData.Item(item.getAudioId());
                        // The audio id serves as both clip label and plain-text item; the target
                        // listener does not read it and uses mDraggingItem instead.
                        ClipData dragData = new ClipData(item.getAudioId(),
                                new String[]{ClipDescription.MIMETYPE_TEXT_PLAIN}, clipItem);
                        ImageDragShadowView shadow = new ImageDragShadowView(getContext(), R.drawable.audio_icon_selected_large);
                        button.startDrag(dragData, shadow, null, 0);
                        mTargetView.setImageResource(R.drawable.audio_target_bullseye_blue_border);
                    }
                    return true;

                }

                @Override
                public void cancelDrag() {
                    mTargetView.setImageResource(R.drawable.audio_target_bullseye);
                    // The same guard as ACTION_DRAG_ENDED, so whichever path runs first resets the
                    // buttons and the other does nothing.
                    if (!mDragHandled) {
                        resetAudioButtons();
                        mDragHandled = true;
                    }
                }
            });
        }
        // Every visible answer button and the target button receive the same shared set.
        final HashSet<AudioProgressButton> allButtons = new HashSet<AudioProgressButton>(mAudioButtons);
        allButtons.add(mAudioProgressButtonTarget);
        for (AudioProgressButton button : allButtons) {
            button.setLinkedButtons(allButtons);
        }

    }

    /**
     * Clears the buttons' listeners and empties mAudioButtons, so until setupWithPrompt runs again
     * stopAllAudio and resetAnswers reach no answer buttons.
     */
    public void cleanup() {
        if (mAudioButtons != null) {
            for (AudioProgressButton button : mAudioButtons) {
                button.setOnLongClickListener(null);
                button.setDragListener(null);
                button.cleanup();
            }
            mAudioButtons.clear();
        }
        mListener = null;
        if (mTargetView != null) {
            mTargetView.setOnDragListener(null);
        }
    }




    public AudioMultipleChoiceListener getListener() {
        return mListener;
    }

    public void setListener(AudioMultipleChoiceListener listener) {
        mListener = listener;
    }

    /**
     * Swaps the target image for the target button, loaded with the dropped item's audio when one
     * is recorded; otherwise its earlier audio asset is kept.
     */
    public void setIncorrect() {

        mTargetView.setVisibility(INVISIBLE);
        if (mSelectedItem != null) {
            mAudioProgressButtonTarget.setAudioAssetId(mActivitySetId, mSelectedItem.getAudioId());
        }
        mAudioProgressButtonTarget.setVisibility(VISIBLE);
        mAudioProgressButtonTarget.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_INCORRECT);
    }

    public void setCorrect() {
        // Unlike setIncorrect, this does not reload the target button's audio.
        mTargetView.setVisibility(INVISIBLE);
        mAudioProgressButtonTarget.setVisibility(VISIBLE);
        mAudioProgressButtonTarget.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_CORRECT);
    }

    /**
     * Undoes setCorrect or setIncorrect: the target image shows again and every answer button
     * returns to normal.
     */
    public void resetAnswers() {
        mSelectedItem = null;
        mAudioProgressButtonTarget.setVisibility(INVISIBLE);
        resetAudioButtons();
        mTargetView.setVisibility(VISIBLE);
    }

    public void highlightCorrectAnswer() {
        // mCorrectButton is set only by setupWithPrompt, which must run first.
        mCorrectButton.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_CORRECT);
    }

    /**
     * Restores a past answer for review: the matching button is disabled, or the first button when
     * no item matches by reference.
     */
    public void setReviewWithSelectedItem(MultipleChoiceItemModel selectedItem) {
        mSelectedItem = selectedItem;
        int selected = 0;
        for (int i = 0; i < mItems.size(); i++) {
            MultipleChoiceItemModel item = mItems.get(i);
            if (selectedItem == item) {
                selected = i;
                break;
            }
        }
        AudioProgressButton button = mAudioButtons.get(selected);
        button.setState(AudioProgressButton.AudioProgressState.AUDIO_PROGRESS_STATE_DISABLED);
    }

    public MultipleChoiceItemModel getItem(int selected) {

        // Position is in the order shown on screen, not the prompt's original order;
        // getPromptOrder maps one to the other.
        return mItems.get(selected);
    }

    public void onViewPause() {
        RosettaLog.ddd("AudioMultipleChoiceView onViewPause " + mAudioButtons);
        stopAllAudio();
    }

    /**
     * True from startDrag until a drop, drag end or cancel closes the drag.
     */
    public boolean isDragging() {
        return !mDragHandled;
    }

    public void stopAllAudio() {
        for (AudioProgressButton buttonAudio : mAudioButtons) {
            // Stops only buttons that are playing; the target button is checked separately because
            // it is not in mAudioButtons.
            if (buttonAudio != null && buttonAudio.isPlaying()) {
                buttonAudio.stop();
            }
        }
        if(mAudioProgressButtonTarget != null && mAudioProgressButtonTarget.isPlaying()) {
            mAudioProgressButtonTarget.stop();
        }
    }

    //---------------------------------------------------------------------------------------------
    // Internal Classes
    //---------------------------------------------------------------------------------------------
    public interface AudioMultipleChoiceListener {
        public void onAudioPlay();

        public void onItemSelected(MultipleChoiceItemModel item);

        public boolean isScreenLocked();
    }


}
