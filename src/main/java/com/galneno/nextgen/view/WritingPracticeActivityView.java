/*
 * Shows one writing-practice step: a list of image, audio or text prompts above a text field where
 * the learner types an answer. setActivity must run before the other methods, since it picks the
 * step, sets mStep and builds the prompt adapter. onViewResume then wires the slide-up bar's right
 * button, whose mode drives a cycle of check, retry, show answer and continue. Answers are
 * compared only after getSanitizedString has normalised both sides, and outcomes reach the
 * fragment through onSuccess, onFailure, onGiveup and onStepSkipped. Audio bars are cached per
 * audio asset id in mAudioBars, which the adapter and the view share and cleanup releases.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityModel;
import com.galneno.nextgen.data.model.WritingPracticeActivityStepModel;
import com.galneno.nextgen.data.model.WritingPracticePromptModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;

import java.util.ArrayList;
import java.util.HashMap;

public class WritingPracticeActivityView extends BaseActivityStepView {

    /**
     * Supplies one row per prompt of the current step. Each row shows at most one of image, audio
     * bar or text, chosen by the prompt's type string.
     */
    private class PromptAdapter extends BaseAdapter {

        private ArrayList<WritingPracticePromptModel> mPrompts;

        public PromptAdapter(WritingPracticeActivityStepModel model) {
            // Copies the step's prompt list, so later changes to the model's list do not reach the
            // adapter.
            mPrompts = new ArrayList<WritingPracticePromptModel>(model.getPromptList());
        }

        @Override
        public int getCount() {
            return (mPrompts != null) ? mPrompts.size() : 0;
        }

        @Override
        public WritingPracticePromptModel getItem(int i) {
            return mPrompts.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public synchronized View getView(int i, View view, ViewGroup viewGroup) {
            WritingPracticePromptModel prompt = getItem(i);
            // A fresh row is inflated on every call, and the recycled view passed in is not
            // reused.
            view = LayoutInflater.from(getContext()).inflate(R.layout.row_writing_practice_prompt, viewGroup, false);
            final TextView textView = (TextView) view.findViewById(R.id.text_view);
            final ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            final AudioControlView audioBar = (AudioControlView) view.findViewById(R.id.audio_control_view);

            // The image appears only when the type is exactly "image" and an image asset is set.
            // Otherwise it is hidden and its bitmap is cleared.
            if (prompt.getPromptType().equals("image") && prompt.getImage() != null) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(assetManager.getImageForAsset(WritingPracticeActivityView.this, mActivitySetId, prompt.getImage()));
            } else {
                imageView.setVisibility(View.GONE);
                imageView.setImageBitmap(null);
            }

            if (prompt.getPromptType().equals("audio") && prompt.getAudioId() != null) {
                String audioAssetId = prompt.getAudioId();
                // Locks on the outer view, the same lock the check button uses, so the shared
                // mAudioBars map is read and filled under one monitor.
                synchronized (WritingPracticeActivityView.this) {
                    // One audio bar is kept per audio asset id. When a row for an already-seen id
                    // is built again, the new bar is hidden and the cached bar is moved into this
                    // row's parent, so the same control and its state follow the prompt.
                    if (mAudioBars.containsKey(audioAssetId)) {
                        AudioControlView cachedAudioBar = mAudioBars.get(audioAssetId);
                        ViewGroup cachedParent = (ViewGroup) cachedAudioBar.getParent();
                        ViewGroup currentParent = (ViewGroup) audioBar.getParent();
                        audioBar.setVisibility(View.INVISIBLE);
                        if (currentParent != cachedParent) {
                            // Each view move sits in its own try so that a failure in one step
                            // still lets the next step run. Errors are only printed.
                            try {
                                currentParent.removeView(audioBar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                cachedParent.removeView(cachedAudioBar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                currentParent.addView(cachedAudioBar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // The first row for an asset id sets up its bar and caches it as the one
                        // later rows will reuse.
                        audioBar.setVisibility(View.VISIBLE);
                        audioBar.setAudioAssetId(mActivitySetId, prompt.getAudioId());
                        mAudioBars.put(audioAssetId, audioBar);
                    }
                }
            } else {
                audioBar.setVisibility(View.GONE);
            }

            // Text needs type "text" and a non-empty string. An empty text hides the view just
            // like a missing one.
            if (prompt.getPromptType().equals("text") && prompt.getText() != null && !prompt.getText().isEmpty()) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(prompt.getText());
            } else {
                textView.setVisibility(View.GONE);
            }

            return view;
        }
    }

    /**
     * Normalises text before it is compared or checked for emptiness. It lowercases the input,
     * deletes every run of characters outside the allowed set, then trims. For example, "
     * Good-bye, Sir! " becomes "goodbye sir". Inner double spaces are kept.
     */
    private String getSanitizedString(String input) {
        String sanitizedString;
        // The Chickasaw product also keeps U+0332 (combining low line), the listed accented vowels
        // and the apostrophe, so those marks still count when answers are compared.
        if (sessionStatus.isChickasawProduct()) {
            sanitizedString = input.toLowerCase().replaceAll("[^\u0332áâéêíîóôúûÁÂÉÊÍÎÓÔÚÛ'A-Za-z0-9 ]+", "").trim();
        } else {
            sanitizedString = input.toLowerCase().replaceAll("[^A-Za-z0-9 ]+", "").trim();
        }

        RosettaLog.ddd("**** sanitized string is " + sanitizedString);
        return sanitizedString;
    }

    private String mActivitySetId;


    @InjectView(R.id.list_view) ListView mListView;
    @InjectView(R.id.edit_text) EditText mEditText;
    @InjectView(R.id.success_check) SuccessAnimationView mSuccessAnimationView;
    @InjectView(R.id.cic_candidate_view) ChickasawKeyboardCandidateView chickasawKeyboardCandidateView;
    
    private PromptAdapter mPromptAdapter;
    /**
     * Shared with the adapter, keyed by audio asset id, and guarded by the outer view's monitor in
     * getView.
     */
    private HashMap<String, AudioControlView> mAudioBars = new HashMap<String, AudioControlView>();
    private WritingPracticeActivityStepModel mStep;

    /**
     * Inflates the layout, adds it as this view's child and injects the fields. Injection must
     * come before the listener setup below, which uses the injected widgets.
     */
    private void init(Context context) {
        View v = View.inflate(context, R.layout.cell_activity_writing_practice, null);
        addView(v);
        Views.inject(this, v);

        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME "done" action opens the check button, but only if something remains
                // after sanitising. For example, "!!!" sanitises to "" and does nothing.
                if (actionId == EditorInfo.IME_ACTION_DONE &&
                    getSanitizedString(mEditText.getText().toString()).length() > 0) {
                    setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                    mSlideUpButton.open();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Tapping any prompt row hides the keyboard.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                getFragment().hideKeyboard();
            }
        });

        // Filtering of special characters is currently disabled
        boolean noSpecialChars = false;
        if (noSpecialChars) {
            InputFilter filter = new InputFilter() {
                public CharSequence filter(CharSequence source, int start, int end,
                                           android.text.Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetterOrDigit(source.charAt(i)) && source.charAt(i) != ' ') {
                            return "";
                        }
                    }
                    return null;
                }
            };
            mEditText.setFilters(new InputFilter[]{filter});
        }

        // The candidate view starts hidden. onKeyboardStateChange shows it while the keyboard is
        // open, and only for the Chickasaw product.
        chickasawKeyboardCandidateView.setVisibility(View.GONE);
        if (sessionStatus.isChickasawProduct()) {
            chickasawKeyboardCandidateView.setupEditText(mEditText);
        }
    }

    public WritingPracticeActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    @Override
    public int getNumberOfChallenges() {
        return mStep.getNumberOfChallenges();
    }

    @Override
    public void setActivity(BaseActivityModel activity, int index) {
        super.setActivity(activity, index);
        mActivitySetId = activity.getActivitySetId();
        // The cast requires a WritingPracticeActivityModel. Any other activity type throws
        // ClassCastException.
        WritingPracticeActivityStepModel step = ((WritingPracticeActivityModel) activity).getStep(index);
        mStep = step;
        mPromptAdapter = new PromptAdapter(mStep);
        mListView.setAdapter(mPromptAdapter);
        mPromptAdapter.notifyDataSetChanged();
        // Lets the answer field wrap onto up to three lines instead of scrolling sideways.
        mEditText.setMaxLines(3);
        mEditText.setHorizontallyScrolling(false);
    }

    /**
     * Detaches listeners and the adapter, then cleans up every cached audio bar and empties the
     * cache so later rows start fresh.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        mListView.setOnItemClickListener(null);
        mEditText.setOnEditorActionListener(null);
        mListView.setAdapter(null);
        mPromptAdapter = null;
        chickasawKeyboardCandidateView.cleanup();
        for (AudioControlView bar : mAudioBars.values()) {
            bar.cleanup();
        }
        mAudioBars.clear();
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
        // The right button's action depends on its current mode, which onFailure,
        // onKeyboardStateChange and the branches below keep setting.
        mSlideUpButton.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeat taps that InputThrottler reports within its window are ignored.
                if (!InputThrottler.shouldThrottle(mSlideUpButton.getButtonRight(), 500)) {
                    // Every accepted tap first locks the screen and stops swiping. Each branch
                    // below decides when, if at all, to release them.
                    synchronized (WritingPracticeActivityView.this) {
                        mScreenLocked = true;
                        mSwipeable = false;
                    }
                    switch (getButtonMode()) {
                        case ATTEMPT_BUTTON_MODE_CHECK:
                            // The result is computed before the field is overwritten with its
                            // sanitized form. Both forms sanitise to the same string, so the
                            // outcome is the same.
                            final boolean passed = checkAnswersCorrect();
                            // replace the entered text with its sanitized form
                            final String sanitizedStr = getSanitizedString(mEditText.getText().toString());
                            mEditText.setText("abc");
                            mEditText.setText(sanitizedStr);
                            mSlideDownView.close(null);
                            mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                                @Override
                                public void onAnimationFinished() {
                                    if (passed) {
                                        onSuccess();
                                        mEditText.setBackgroundResource(R.drawable.button_rounded_white);
                                    } else {
                                        onFailure();
                                        mEditText.setBackgroundResource(R.drawable.rounded_white_red_border);
                                        // On failure the field is disabled and swiping is allowed
                                        // again, but the screen stays locked until the retry or
                                        // show branch clears it.
                                        mEditText.setEnabled(false);
                                        mSwipeable = true;
                                    }
                                }
                            });
                            break;
                        // Clears the input and, once the bar has closed, returns to check mode
                        // with the field editable and the screen unlocked.
                        case ATTEMPT_BUTTON_MODE_RETRY:
                            mSlideDownView.close(null);
                            mEditText.setText(null);
                            mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                                @Override
                                public void onAnimationFinished() {
                                    setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                                    mEditText.setEnabled(true);
                                    mEditText.setBackgroundResource(R.drawable.button_rounded_white);
                                    mScreenLocked = false;
                                    mSwipeable = true;
                                }
                            });
                            break;
                        // Reveals the answer through onGiveup, then reopens the bar in continue
                        // mode.
                        case ATTEMPT_BUTTON_MODE_SHOW:
                            mSlideDownView.close(null);
                            mSlideUpButton.close(new SlideUpButtonBarView.AnimationListener() {
                                @Override
                                public void onAnimationFinished() {
                                    onGiveup();
                                    setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CONTINUE);
                                    mSlideUpButton.open();
                                    mEditText.setBackgroundResource(R.drawable.button_rounded_white);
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
            }
        });
    }

    /**
     * Stops playback on all cached audio bars when the page pauses.
     */
    @Override
    public void onViewPause() {
        super.onViewPause();
        for (AudioControlView bar : mAudioBars.values()) {
            bar.stop();
        }
    }

    /**
     * Passes when the sanitized input equals any sanitized accepted answer. For example, input
     * "Hello, World!" matches answer "hello world". An empty answer list always fails.
     */
    private boolean checkAnswersCorrect() {
        String enteredText = getSanitizedString(mEditText.getText().toString());
        for (String answer : mStep.getAnswerList()) {
            answer = getSanitizedString(answer);
            if (answer.equals(enteredText)) {
                return true;
            }
        }
        return false;
    }

    private void onGiveup() {
        showGiveupBar(this);
        mEditText.setTextColor(Color.BLACK);
        // Shows the first accepted answer, so the answer list must not be empty.
        String text = mStep.getAnswerList().get(0);
        // turn off filters before setting text in order to display special characters
        mEditText.setFilters(new InputFilter[0]);
        mEditText.setText(text);
        // The give-up attempt is reported to the fragment and marks the step complete.
        ActivityStepAttemptModel attemptModel = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0F, 0.0F, 0, 1, 0, false);
        getFragment().onActivityStepAttempt(mStepIndex, attemptModel, false, false);
        mStepComplete = true;
        mSlideUpButton.close(null);
    }

    /**
     * Each wrong check adds one to mCurrentAttempt. After the increment, a count of 1 offers
     * retry, and 2 or more offers show answer.
     */
    private void onFailure() {
        assetManager.playSuccessSound(false);
        showIncorrectBar(mStep.getFeedbackTextForIncorrectAnswers());
        mCurrentAttempt++;
        if (mCurrentAttempt >= 2) {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_SHOW);
            mSlideUpButton.open();
        } else {
            setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_RETRY);
            mSlideUpButton.open();
        }
        // A failed attempt is sent only to the command queue, with the entered text as the
        // selected answer. It is not reported through onActivityStepAttempt.
        ActivityStepAttemptModel attemptModel = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0F, 0.0F, 0, 1, 0, false);
        attemptModel.setSelAns(mEditText.getText().toString());
        getFragment().sendCommandQueueEvent(attemptModel, mStep);
    }

    /**
     * Marks the step complete and locks the screen, reports the attempt to the fragment, then
     * queues it with the entered text.
     */
    private void onSuccess() {
        mStepComplete = true;
        mScreenLocked = true;
        // close the top slider immediately
        mSlideDownView.close(null);
        ActivityStepAttemptModel stepAttempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0F, 1.0F, 1, 1, 0, false);
        getFragment().onActivityStepAttempt(mStepIndex, stepAttempt, true, true);
        stepAttempt.setSelAns(mEditText.getText().toString());
        getFragment().sendCommandQueueEvent(stepAttempt, mStep);
        mStepComplete = true;

        // play the success animation, then finish the step after a delay
        mSuccessAnimationView.start(new SuccessAnimationView.AnimationListener() {
            @Override
            public void onAnimationFinished() {
                // After the animation ends, the step is finished 1500 ms later, and only if the
                // view still has a fragment at that point.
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

        mSlideUpButton.close(null);

    }


    /**
     * Paging back is never allowed from this step, while paging forward always is.
     */
    @Override
    public boolean canPageLeft() {
        return false;
    }

    @Override
    public boolean canPageRight() {
        return true;
    }

    @Override
    public boolean shouldShowProgressBar() {
        return true;
    }

    /**
     * A skipped step is reported with its last flag set to true and is marked complete.
     */
    @Override
    protected void onStepSkipped() {
        ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1.0F, 0.0F, 0, 0, 0, true);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
        mStepComplete = true;
    }

    /**
     * Keeps the slide-up bar and the keyboard from showing together.
     */
    @Override
    public void onKeyboardStateChange(boolean open) {
        // if slideUp is open, close it
        if (open && mSlideUpButton.isShowing()) {
            mSlideUpButton.forceClose();
        }
        // When the keyboard closes, the check button reappears only if sanitized input remains.
        // Otherwise the bar is closed.
        if (!open) {
            if (getSanitizedString(mEditText.getText().toString()).length() > 0) {
                setButtonMode(PromptSlideUpButtonBarView.AttemptButtonMode.ATTEMPT_BUTTON_MODE_CHECK);
                mSlideUpButton.open();
            } else {
                mSlideUpButton.close(null);
            }
            // For the Chickasaw product, the candidate view's visibility follows the keyboard's.
            if (sessionStatus.isChickasawProduct()) {
                chickasawKeyboardCandidateView.setVisibility(View.GONE);
            }
        } else {
            if (sessionStatus.isChickasawProduct()) {
                chickasawKeyboardCandidateView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        // The cast requires the field's parent to give it FrameLayout parameters. The height comes
        // from a separate dimension resource for each orientation.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)mEditText.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.writing_practice_input_height_landscape);
        } else {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.writing_practice_input_height);
        }
        mEditText.setLayoutParams(layoutParams);
    }

}
