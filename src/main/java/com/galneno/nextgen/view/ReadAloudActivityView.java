/*
 * Shows a read-aloud exercise step with three modes: reading the text, listening to audio while
 * each word is highlighted, and speaking the text to be scored. setActivity loads the step's
 * alignment timing and builds two lookup tables: a per-hundredth-of-a-second array of word ranges
 * in the plain prompt, and a map from plain-prompt word offsets to offsets in the rendered HTML
 * text. The read-aloud bar calls the listener methods here, which use those tables to highlight
 * words and, after speaking, to color results and build the attempt. The slide-up bar then lets
 * the user retry or finish, and mode changes report the time spent.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.ReadAloudActivityModel;
import com.galneno.nextgen.data.model.ReadAloudActivityStepModel;
import com.galneno.nextgen.data.model.UserModel;
import com.galneno.nextgen.data.network.SpeechAlignmentDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentDataDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentWordDTO;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.speech.Reference;
import com.galneno.speech.ReferenceReadingResults;
import com.galneno.speech.ReferenceWord;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class ReadAloudActivityView extends BaseActivityStepView implements ReadAloudBarView.ReadAloudBarListener {

    @InjectView(R.id.text_view)
    HighlightableTextView mTextView;

    @InjectView(R.id.scroll_view)
    ObservableScrollView mScrollView;

    @InjectView(R.id.read_aloud_bar)
    ReadAloudBarView mReadAloudBarView;

    @InjectView(R.id.slide_up_bar)
    SlideUpButtonBarView mSlideUpButtonBarView;

    @InjectView(R.id.debug_upload_layout)
    View mDebugUploadLayout;

    @InjectView(R.id.debug_upload_text)
    TextView mDebugTextView;

    @InjectView(R.id.content_container)
    View mContentContainer;

    public boolean isListenMode() {
        return mReadAloudMode == ReadAloudMode.READ_ALOUD_MODE_LISTEN;
    }

    private ActivityStepAttemptModel mAttempt;

    /**
     * True while listen playback or a speaking session is running; onOrientationChange checks it
     * to reapply the highlight after relayout.
     */
    private boolean mSessionActive;

    /**
     * Static, so it is shared by every instance in the process: once any view has found a voice
     * type, the calibration screen is not offered again.
     */
    private static boolean shouldSkipCalibration;
    /**
     * Set after showCalibrationIfNecessary has run its check; the resume handlers read it to tell
     * that calibration was tried and still left no voice type.
     */
    private boolean mAttemptedCalibration;

    /**
     * Passed to every highlightWord call.
     */
    private static boolean HIGHLIGHT_WORDS = true;

    private ReadAloudMode mReadAloudMode;

    private ReadAloudActivityStepModel mStep;

    /**
     * Last range highlighted in the rendered text, shared by listen and speak updates, so that an
     * unchanged word is not highlighted again.
     */
    private int mCurrentSelectionStart;
    private int mCurrentSelectionEnd;

    /**
     * Stays null when no alignment job exists for the step; most setup is skipped then, and both
     * resume paths show an error toast and pop the fragment.
     */
    private SpeechAlignmentDTO mAlignmentData;

    /**
     * Maps each word's start offset in the plain text prompt to that word's start in the rendered
     * HTML text. It is built by setupHtmlAdjustIndices and read on every highlight and result
     * lookup; a missing key means the word could not be located.
     */
    private Map<Integer, Integer> htmlAdjustIndices;

    private String mActivitySetId;

    /**
     * Set by onSpeakStart and cleared by onSpeakFinished or onSpeakError, so a finish callback
     * with no started session, or a second finish, is ignored.
     */
    private boolean mSpeakSessionStarted;

    private double mTimeStarted;

    /**
     * One slot per hundredth of a second of alignment audio, each holding a {start, end} pair of
     * plain-prompt offsets for the word to highlight at that time. A slot is null where no word
     * was assigned.
     */
    private int[][] mListeningSelectionPairByTime;

    /**
     * Whitespace-split words of the plain prompt, filled by createListeningIndices; onSpeakStart
     * reads prompts[0], so setActivity must have loaded alignment data first.
     */
    private String[] prompts;

    public ReadAloudActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    @Override
    public int getNumberOfChallenges() {
        return 1;
    }

    private void init(Context context) {
        // The inflated layout is added as a child before Views.inject, because the injector looks
        // every id up inside that view.
        View view = View.inflate(context, R.layout.cell_activity_read_aloud, null);
        addView(view);
        Views.inject(this, view);
        // The debug row exists only when uploads are enabled; a long press on the bar's right
        // button then flips speech-log uploading.
        if (speechManager.isUploadsEnabled()) {
            mReadAloudBarView.getButtonRight().setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    toggleUploadLogs();
                    return true;
                }
            });
            updateUploadsText();
        } else {
            mDebugUploadLayout.setVisibility(View.GONE);
        }
        mSlideUpButtonBarView.getButtonRight().setText(getResources().getString(R.string.done));
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignore repeated taps once the step is being finished.
                synchronized (ReadAloudActivityView.this) {
                    if(mScreenLocked) {
                        return;
                    }
                    mScreenLocked = true;
                    mSwipeable = false;
                }

                // Submits the stored attempt, or a fallback one, before the bar closes; the
                // fragment is told the step finished only once the close animation completes.
                updateAttempt();

                getFragment().hideHelpIcon();

                mSlideUpButtonBarView.close(new SlideUpButtonBarView.AnimationListener() {
                    @Override
                    public void onAnimationFinished() {
                        ReadAloudActivityView.this.getFragment().onActivityStepFinished();
                    }
                });
            }
        });
        mSlideUpButtonBarView.getButtonLeft().setText(getResources().getString(R.string.try_again));
        mSlideUpButtonBarView.getButtonLeft().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Try again unlocks the screen, clears any result coloring by restoring the plain
                // prompt text, and reopens the read-aloud bar for a new attempt.
                mScreenLocked = false;
                mSlideUpButtonBarView.close(null);
                Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(),mStep.getTextPrompt());
                mTextView.setText(spanned + "\n\n");
                mReadAloudBarView.open();
            }
        });
        mScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only read mode drives the bar from scrolling. Scrolling up reopens it while
                // content still lies below the visible area. Scrolling down past the bar's height
                // hides it.
                if (mReadAloudMode == ReadAloudMode.READ_ALOUD_MODE_READ) {
                    int deltaY = y - oldy;
                    if (deltaY < 0) {
                        View view = (View) mScrollView.getChildAt(getChildCount() - 1);
                        // diff is how far the bottom of the scroll content lies below the bottom
                        // edge of the visible region; a positive value means more text is still
                        // below.
                        int diff = (view.getBottom() - (mScrollView.getHeight() + mScrollView.getScrollY() + view.getTop()));
                        if (diff > 0) {
                            mReadAloudBarView.open();
                        }
                    } else if (deltaY > 0 && y > mReadAloudBarView.getHeight()) {
                        mReadAloudBarView.close(null);
                    }
                }
            }
        });
    }

    private void toggleUploadLogs() {
        if (speechManager.isUploadsEnabled()) {
            boolean uploads = speechManager.isUploadSpeechLogs();
            speechManager.setUploadSpeechLogs(!uploads);
            updateUploadsText();
        }
    }

    /**
     * Builds a red label followed by a green "ON" or blue "OFF". Each color span starts at
     * sb.length() minus the word's length (2 or 3), so it covers just that word.
     */
    private void updateUploadsText() {
        if (speechManager.isUploadSpeechLogs()) {
            mDebugUploadLayout.setVisibility(View.VISIBLE);
        } else {
            mDebugUploadLayout.setVisibility(View.GONE);
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("Speech logs uploads: ");
        sb.setSpan(new ForegroundColorSpan(Color.RED), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (speechManager.isUploadSpeechLogs()) {
            sb.append("ON");
            sb.setSpan(new ForegroundColorSpan(Color.GREEN), sb.length() - 2, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sb.append("OFF");
            sb.setSpan(new ForegroundColorSpan(Color.BLUE), sb.length() - 3, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mDebugTextView.setText(sb);
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);
        mActivitySetId = activity.getActivitySetId();
        ReadAloudActivityModel readingModel = (ReadAloudActivityModel)activity;
        ReadAloudActivityStepModel step = readingModel.getStep(stepIndex);
        mStep = step;

        // The alignment job holds per-word timings for the step's audio; without it the view has
        // no highlighting data and stays unconfigured.
        mAlignmentData = assetManager.getSpeechAlignmentJob(mActivitySetId, mStep.getActiveSpeechAlignmentJobId());

        if (mAlignmentData != null && mStep != null) {
            Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(),mStep.getTextPrompt());
            // Each reset of the text appends two blank lines; concatenating the Spanned with a
            // String keeps only its plain characters, not the HTML styling.
            mTextView.setText(spanned + "\n\n");
            // The offset map must exist before any listen or speak update, since those callbacks
            // look up every word start in it.
            setupHtmlAdjustIndices();

            createListeningIndices(mAlignmentData.getData(), mStep.getTextPrompt());

            mReadAloudBarView.setAudioAssetId(mActivitySetId, mStep.getAudioId());

            mReadAloudBarView.setSpeechPrompt(step.getTextPrompt());
            mReadAloudBarView.setListener(this);
            mReadAloudMode = ReadAloudMode.READ_ALOUD_MODE_READ;
            setInstruction(getResources().getString(R.string.read_mode_title));
        }
    }

    /**
     * Result of matching one aligned word: the matched prompt word, its start and end offsets in
     * the plain prompt, the offset consumed so far, and the prompt index to search from next.
     */
    private class PromptWrapper {
        String word;
        int startPromptIndex;
        int endPromptIndex;
        int consumedPromptLength;
        int nextPromptIndex;
    }

    /**
     * Returns the prompt match for one aligned word, or null when the prompts are used up or no
     * match is found. "!SIL" silence markers yield a zero-length range and do not advance the
     * prompt index.
     */
    private PromptWrapper getNextPrompt(String[] prompts, int[] indices, HashSet<String> unspokenWords, int currentPromptIndex, String targetWord, int currentPromptLength) {
        targetWord = targetWord.trim();
        PromptWrapper wrapper = new PromptWrapper();
        // A silence marker that is exactly "!SIL" at the very first prompt gives the empty range
        // 0..0 and leaves consumedPromptLength at 0.
        if (currentPromptIndex == 0 && targetWord.equals("!SIL")) {
            wrapper.nextPromptIndex = 0;
            wrapper.word = "";
            wrapper.startPromptIndex = 0;
            wrapper.endPromptIndex = 0;
        } else if (currentPromptIndex >= prompts.length) {
            wrapper = null;
        } else if (targetWord.equalsIgnoreCase("!SIL")) {
            wrapper.nextPromptIndex = currentPromptIndex;
            wrapper.word = "";
            wrapper.startPromptIndex = currentPromptLength;
            wrapper.endPromptIndex = currentPromptLength;
            wrapper.consumedPromptLength = currentPromptLength;
        } else {
            // Looks ahead at most five prompt words, so up to four prompt words the alignment left
            // out can be skipped. Matching drops everything but letters, digits and spaces, and
            // tests startsWith. For example, target "don't" and prompt "don't," both become "dont"
            // and match, and the range covers the prompt word with its comma.
            for (int i = 0; i < 5; i++) {
                if (currentPromptIndex + i < prompts.length) {
                    String nextString = prompts[currentPromptIndex + i];
                    if (targetWord.replaceAll("[^A-Za-z0-9 ]", "").startsWith(nextString.replaceAll("[^A-Za-z0-9 ]", ""))) {
                        wrapper.nextPromptIndex = currentPromptIndex + i + 1;
                        wrapper.word = nextString;
                        wrapper.startPromptIndex = indices[currentPromptIndex + i];
                        wrapper.endPromptIndex = indices[currentPromptIndex + i] + nextString.length();
                        // A match returns straight away, so currentPromptLength as changed in this
                        // loop does not affect the result.
                        wrapper.consumedPromptLength = indices[currentPromptIndex + i] + nextString.length() + 1;  //the +1 accounts for the space between words
                        return wrapper;
                    } else if (!unspokenWords.contains(nextString)) {
                        currentPromptLength += nextString.length() + 1;   //the +1 accounts for the spaces between words in the transcript
                    }
                }
            }
            RosettaLog.e("Error, target word not found " + targetWord + " expected index " + currentPromptIndex);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < 5; i++) {
                if (currentPromptIndex + i < prompts.length) {
                    sb.append(prompts[currentPromptIndex + i] + " ");
                }
            }
            // Null makes createListeningIndices skip this word; its time then goes to the next
            // word that matches, because filling resumes from the same currentHundredth.
            return null;
        }
        return wrapper;
    }

    private void createListeningIndices(SpeechAlignmentDataDTO alignmentData, String textPrompt) {
        // The array length is the last word's end time in hundredths plus one. An end time of 1.0
        // s gives 101 slots, numbered 0 to 100.
        int totalHundredths = (int) (alignmentData.getWords().get((alignmentData.getWords().size() - 1)).getEndTime() * 100) + 1;
        mListeningSelectionPairByTime = new int[totalHundredths][];
        int currentHundredth = 0;
        int currentPromptIndex = 0;
        int consumedPromptLength = 0;
        prompts = textPrompt.split("\\s+");

        int[] indices = new int[prompts.length];
        String digestedTextPrompt = textPrompt;
        int totalLength = 0;

        // Finds each prompt word's offset in the original text by searching only the text after
        // the previous word. For "Hi  there", "Hi" is at 0 and the remainder is "  there", where
        // "there" is found at 2, so its index is 2 + 2 = 4.
        for (int i = 0; i < prompts.length; i++) {
            String eachPrompt = prompts[i];
            int tmpIndex = digestedTextPrompt.indexOf(eachPrompt);
            indices[i] = tmpIndex + totalLength;
            totalLength += (tmpIndex + eachPrompt.length());
            digestedTextPrompt = digestedTextPrompt.substring(tmpIndex + eachPrompt.length());
        }

        HashSet<String> unspokenWords = new HashSet<String>();
        if (alignmentData.getUnspokenWords() != null) {
            unspokenWords.addAll(alignmentData.getUnspokenWords());
        }

        // Each word fills the slots from where the previous word stopped up to its own end time.
        // The gap before a word therefore highlights that word, and startHundredth is used only in
        // the log.
        for (SpeechAlignmentWordDTO word : alignmentData.getWords()) {

            int startHundredth = (int) (word.getStartTime() * 100);
            int endHundredth = (int) (word.getEndTime() * 100);

            // Clamps a word end time that lies past the array size computed from the last word's
            // end.
            if (endHundredth > totalHundredths) {
                endHundredth = totalHundredths;
            }
            // A word ending at or before the slots already filled gets no slots. currentHundredth
            // drops back to its end, so the next word refills from there.
            if (currentHundredth >= endHundredth) {
                RosettaLog.w("Out of order! " + word.getText() + " : " + startHundredth + "-" + endHundredth + " currentHundredth " + currentHundredth);
                currentHundredth = endHundredth;
            }

            PromptWrapper promptWrapper = getNextPrompt(prompts, indices, unspokenWords, currentPromptIndex, word.getText(), consumedPromptLength);
            if (promptWrapper != null) {
                consumedPromptLength = promptWrapper.consumedPromptLength;
                currentPromptIndex = promptWrapper.nextPromptIndex;

                int[] currentWordIndices = new int[]{promptWrapper.startPromptIndex, promptWrapper.endPromptIndex};

                // For example, "!SIL" 0.00–0.30, "Hi" 0.30–0.62 and "there" 0.62–1.00 fill slots
                // 0–29 with {0,0}, 30–61 with {0,2} and 62–99 with {4,9}. Slot 100 stays null.
                for (; currentHundredth < endHundredth; currentHundredth++) {
                    mListeningSelectionPairByTime[currentHundredth] = currentWordIndices;
                }
            }
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        mReadAloudBarView.stopAllSessions();
        mReadAloudBarView.cleanup();
        mScrollView.setScrollViewListener(null);
    }

    @Override
    public void onMicrophonePermissionUpdated() {
        if (getFragment().hasMicrophonePermission()) {
            // The Handler is bound to the calling thread's looper; the calibration check runs 100
            // ms after permission is granted.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    showCalibrationIfNecessary();
                }
            }, 100);
        }
    }

    @Override
    public void onViewResume() {
        super.onViewResume();
        // Everything below runs only when the fragment reports microphone access for this view.
        if (getFragment().requestMicrophoneStatus(this)) {
            if (mAlignmentData == null) {
                Toast.makeText(getContext(), "There is an error with the read aloud activity data.", Toast.LENGTH_LONG).show();
                getFragment().popFragment();
            } else {
                // Calibration was shown earlier, but the engine is still uncalibrated and no voice
                // type was saved. The calibration is treated as failed and the step is left.
                if (!speechManager.isCalibrated() && mAttemptedCalibration) {
                    //if calibration state has not changed since attempting
                    //it means cal did not succeed
                    if (preferencesManager.getVoiceType(sessionStatus.getUserId()) == null) {
                        getFragment().setCalibrationFailed(true);
                        getFragment().popFragment();
                    }
                }
                showCalibrationIfNecessary();
            }
        }
    }

    /**
     * Chooses among three results when calibration has not yet been skipped. With no voice type,
     * full calibration is shown and this view is hidden. If the voice type exists but the engine
     * is uncalibrated, the short calibration is shown and later views skip it. If calibrated, the
     * view is shown.
     */
    private void showCalibrationIfNecessary() {
        if (getFragment() != null && getFragment().hasMicrophonePermission()) {
            if (!shouldSkipCalibration) {
                // With no voice type the skip flag stays unset, so this branch runs again on every
                // later check until a voice type exists.
                if (preferencesManager.getVoiceType(sessionStatus.getUserId()) == null) {
                    getFragment().showCalibration(true);
                    setVisibility(View.INVISIBLE);
                } else if (!speechManager.isCalibrated()) {
                    getFragment().showCalibration(false);
                    setVisibility(View.INVISIBLE);
                    shouldSkipCalibration = true;
                } else {
                    setVisibility(View.VISIBLE);
                    shouldSkipCalibration = true;
                }
                mAttemptedCalibration = true;
            } else {
                setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        if (getFragment() != null) {
            // Stops audio and speech first. Reapplying the current mode with fromUser false then
            // resets the text and instruction without reporting time spent.
            mReadAloudBarView.stopAllSessions();
            if (mReadAloudMode != null) {
                updateToMode(mReadAloudMode);
            }
            getFragment().hideHelpIcon();
            allowScreenLock();
        }
    }

    public void forceListenMode() {
        updateToMode(ReadAloudMode.READ_ALOUD_MODE_LISTEN);
        mReadAloudBarView.forceListen();
    }

    @Override
    public boolean hasUnsavedData() {
        // True whenever alignment data was loaded, whether or not the user has done anything yet.
        return mAlignmentData != null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAlignmentData == null) {
            Toast.makeText(getContext(), "There is an error with the read aloud activity data.", Toast.LENGTH_LONG).show();
            getFragment().popFragment();
        } else {
            // Calibration is checked here only while the engine reports itself uncalibrated;
            // otherwise the view is simply made visible.
            if (!speechManager.isCalibrated()){
                if (mAttemptedCalibration) { // if calibration state has not changed since attempting -> it means cal did not succeed
                    if (preferencesManager.getVoiceType(sessionStatus.getUserId()) == null) {
                        getFragment().setCalibrationFailed(true);
                        getFragment().popFragment();
                    }
                }
                showCalibrationIfNecessary();
            }
            updateUploadsText();
            setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        allowScreenLock();
        mReadAloudBarView.stopAllSessions();
    }

    @Override
    public void onFragmentPopped() {
        super.onFragmentPopped();
        // Reports the time spent in the mode active when the fragment is popped.
        onUserEndedMode(mReadAloudMode);
    }

    private void onFailure() {
        assetManager.playSuccessSound(false);
    }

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
        return false;
    }

    @Override
    protected void onStepSkipped() {
        if (getFragment() != null) {
            getFragment().hideHelpIcon();
            updateAttempt();
        }
    }

    /**
     * Uses the scored attempt from the last speaking session if there is one, otherwise a fallback
     * attempt built by getStepAttempt with fixed arguments. Either way the step is marked complete
     * and the current mode's time is reported.
     */
    private void updateAttempt() {
        if (mAttempt != null) {
            getFragment().onActivityStepAttempt(mStepIndex, mAttempt, true, false);
            mStepComplete = true;
        } else {
            ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1, 0, 0, 1, 0, true);
            getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
            mStepComplete = true;
        }
        onUserEndedMode(mReadAloudMode);
    }

    private void resetText() {
        if (mAlignmentData != null) {
            Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());
            mTextView.setText(spanned + "\n\n");
        }
    }

    /**
     * Applies a mode without counting it as a user action, so no time is reported. All three modes
     * are handled.
     */
    private void updateToMode(ReadAloudMode mode) {
        switch (mode) {
            case READ_ALOUD_MODE_READ:
                onReadSelected(false);
                break;
            case READ_ALOUD_MODE_LISTEN:
                onListenSelected(false);
                break;
            case READ_ALOUD_MODE_SPEAK:
                onSpeakSelected(false);
                break;
        }
    }

    @Override
    public void onReadSelected(boolean fromUser) {
        if (getFragment() != null) {
            // Only a user-driven change to a different mode reports time for the mode being left;
            // choosing the same mode again just resets the text.
            if (fromUser && mReadAloudMode != ReadAloudMode.READ_ALOUD_MODE_READ) {
                onUserEndedMode(mReadAloudMode);
            }

            mReadAloudMode = ReadAloudMode.READ_ALOUD_MODE_READ;
            setInstruction(getResources().getString(R.string.read_mode_title));

            getFragment().hideHelpIcon();
            resetText();
        }
    }

    @Override
    public void onListenSelected(boolean fromUser) {
        if (getFragment() != null) {
            if (fromUser && mReadAloudMode != ReadAloudMode.READ_ALOUD_MODE_LISTEN) {
                onUserEndedMode(mReadAloudMode);
            }
            mReadAloudMode = ReadAloudMode.READ_ALOUD_MODE_LISTEN;
            setInstruction(getResources().getString(R.string.listen_mode_title));
            getFragment().hideHelpIcon();
            resetText();
        }
    }

    @Override
    public void onSpeakSelected(boolean fromUser) {
        if (getFragment() != null) {
            if (fromUser && mReadAloudMode != ReadAloudMode.READ_ALOUD_MODE_SPEAK) {
                onUserEndedMode(mReadAloudMode);
            }
            mReadAloudMode = ReadAloudMode.READ_ALOUD_MODE_SPEAK;
            setInstruction(getResources().getString(R.string.speak_mode_title));
            // Speak mode is the only mode that shows the read-aloud help icon; the other two modes
            // hide it.
            getFragment().showReadAloudHelpIcon();
            resetText();
        }
    }

    /**
     * Reads the time since the last reset, restarts the timer, and reports whole seconds for read
     * ("read") and speak ("record") only. For example, 65,400 ms gives 65. Listen time is reported
     * separately by onListenFinished.
     */
    private void onUserEndedMode(ReadAloudMode readAloudMode) {
        double timeSpent = getTotalTimeMs();
        resetStartTime();
        if (readAloudMode == ReadAloudMode.READ_ALOUD_MODE_READ || readAloudMode == ReadAloudMode.READ_ALOUD_MODE_SPEAK) {
            String s = readAloudMode == ReadAloudMode.READ_ALOUD_MODE_READ ? "read" : "record";
            commandQueue.onActivityStepAttemptPhase(s, (int)(timeSpent/1000), BaseActivityModel.ActivityType.ACTIVITY_TYPE_READ_ALOUD, mActivitySet);
        }
    }

    @Override
    public void onListenSeek(int currentValue, int maxValue) {
        onListenUpdate(currentValue, maxValue);
    }

    @Override
    public void onListenUpdate(int currentValue, int maxValue) {
        // Dividing currentValue by 10 gives the hundredth-second slot; for example, 650 gives slot
        // 65.
        int hundredth = currentValue / 10;

        if (hundredth < mListeningSelectionPairByTime.length && hundredth >= 0) {
            int[] startEnd = mListeningSelectionPairByTime[hundredth];
            if (startEnd == null) {
                RosettaLog.e("No indices found for hundreth " + hundredth);
                return;
            }
            int length = startEnd[1] - startEnd[0];
            // Slot offsets refer to the plain prompt and are turned into rendered-text offsets
            // through the map. The word length is kept as is, so the rendered word is taken to be
            // as long as the plain one.
            Integer trueIndex = htmlAdjustIndices.get(startEnd[0]);
            if (trueIndex != null) {
                // Zero-length ranges from silence markers change nothing, and a range equal to the
                // current selection is not highlighted again.
                if (length > 0 && (trueIndex != mCurrentSelectionStart || trueIndex + length != mCurrentSelectionEnd)) {
                    mCurrentSelectionStart = trueIndex;
                    mCurrentSelectionEnd = trueIndex + length;
                    mTextView.highlightWord(trueIndex, trueIndex + length, HIGHLIGHT_WORDS);
                }
            }
        } else {
            RosettaLog.e("Index beyond bounds of selection pairs");
        }
    }

    @Override
    public void onListenPlay() {
        mSessionActive = true;
        preventScreenLock();
    }

    @Override
    public void onListenPause() {
        allowScreenLock();
    }

    @Override
    public void onListenFinished() {
        mSessionActive = false;
        // Restores the unhighlighted text and reports the listen session with its duration,
        // converted from seconds to milliseconds.
        if (mAlignmentData != null) {
            Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());
            mTextView.setText(spanned + "\n\n");

            allowScreenLock();

            UserModel user = sessionStatus.getUser();
            commandQueue.onReadAloudListenFinished(
                    mActivitySetId,
                    mActivitySet.getVersion(),
                    preferencesManager.getSettingValueForKey("learning_language", null),
                    user.getUserCEFRLevel(),
                    mStep.getAudioId(),
                    (int)(getDurationInSeconds() * 1000));
            resetStartTime();
        }
    }

    @Override
    public void onListenStopped() {
        mSessionActive = false;
        mReadAloudBarView.open();
        allowScreenLock();
    }

    /**
     * Highlights the next word the speaker is expected to read. The current word's start is looked
     * up only to check that it is in the map.
     */
    @Override
    public void onSpeakUpdate(int startIndex, int endIndex, int nextStartIndex, int nextEndIndex) {
        int length = endIndex - startIndex;
        int nextLength = nextEndIndex - nextStartIndex;

        int nextTrueStart;
        int nextTrueStartCopy;
        // A word start missing from the map makes unboxing the null Integer throw. The error is
        // logged and the highlight is left unchanged.
        try {
            Integer trueIndex = htmlAdjustIndices.get(startIndex);
            startIndex = (int) trueIndex;
            nextTrueStart = (int) (trueIndex + length);
            trueIndex = htmlAdjustIndices.get(nextStartIndex);
            nextTrueStart = (int) trueIndex;
            nextTrueStartCopy = (int) trueIndex;
        } catch (Exception ex) {
            RosettaLog.e("True start index not found for " + startIndex);
            ex.printStackTrace();
            return;
        }
        int nextTrueEnd = nextTrueStartCopy + nextLength;

        if (nextTrueStart == mCurrentSelectionStart && nextTrueEnd == mCurrentSelectionEnd) {
            RosettaLog.e("already highlighted " + nextTrueStart + ":" + nextTrueEnd);
            return;
        }

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(mAlignmentData.getTextPrompt());
        sb.append("\n\n");

        // Highlights only a non-empty range that ends before the end of the alignment text prompt.
        if (nextTrueStart < nextTrueEnd && nextTrueEnd < mAlignmentData.getTextPrompt().length()) {
            mCurrentSelectionStart = nextTrueStart;
            mCurrentSelectionEnd = nextTrueEnd;
            mTextView.highlightWord(nextTrueStart, nextTrueEnd, HIGHLIGHT_WORDS);
        }

    }

    @Override
    public void onSpeakStart() {
        mSessionActive= true;
        mSpeakSessionStarted = true;
        // The bar is disabled and re-enabled 300 ms later on the handler, if it still exists.
        mReadAloudBarView.setDisabled(true);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (mReadAloudBarView != null)
                    mReadAloudBarView.setDisabled(false);
            }
         }, 300);

        preventScreenLock();
        getFragment().getMainActivity().enableActionBarLeft(false);
        // Asks the text view to bring its top-left corner on screen, which scrolls back to the
        // start of the text.
        Rect bounds = new Rect(0,0,1,1);
        mTextView.requestRectangleOnScreen(bounds);

        // wait for speech configuration if it has not finished yet
        if (!speechManager.isConfigured()) {
            speechManager.addConfigurationListener(new SpeechManager.ConfigureListener() {
                @Override
                public void onFinish() {
                    RosettaLog.w("SRE configuration finished");
                    try {
                        getFragment().getMainActivity().hideProgressDialogView();
                    } catch (Exception ex) {
                        //ignore
                    }
                }

                @Override
                public void onError() {
                    RosettaLog.w("SRE configuration failed");
                    try {
                        getFragment().getMainActivity().hideProgressDialogView();
                    } catch (Exception ex) {
                        //ignore
                    }
                }
            });

            RosettaLog.w("Speak chosen before configured.. waiting");
            getFragment().getMainActivity().showProgressDialogView(null, false, false, true);
            // Configuration may finish between the first check and showing the dialog, and the
            // listener may already have run by then. Checking again makes sure the dialog does not
            // stay on screen.
            if (speechManager.isConfigured()) {
                getFragment().getMainActivity().hideProgressDialogView();
            }
        }

        // Highlights the first prompt word. This depends on key 0 being in the offset map, which
        // setupHtmlAdjustIndices always adds.
        int firstWordLength = prompts[0].length();
        onSpeakUpdate(0, 0, 0, firstWordLength);
    }

    @Override
    public void onSpeakFinished(Reference reference, int score, float realTimeFactor) {
        mSessionActive = false;
        // Clearing the started flag before doing any work means a second finish callback returns
        // here without building another attempt.
        if (!mSpeakSessionStarted) {
            return;
        }
        mSpeakSessionStarted = false;

        showReadingResults(reference);

        getFragment().getMainActivity().enableActionBarLeft(true);

        ReferenceReadingResults readingResults = reference.getReadingResults();
        // Score is the overall score divided by 10, scaled by the share of words spoken; the total
        // is at least 1 to avoid dividing by zero. For example, overall 80 with 9 of 10 words
        // spoken gives 8 × 0.9 = 7.2.
        float calculatedScore = (readingResults.getScoring().getOverall_score()/10F) * ((float)readingResults.getWordCounts().getNum_spoken()/(float)(Math.max(readingResults.getWordCounts().getNum_total(), 1)));
        ActivityStepAttemptModel attempt = getStepAttempt(
                mStep, mActivitySet.getVersion(),
                1, calculatedScore, 1, 1, 0, false);
        attempt.setWordsTotal(Math.max(readingResults.getWordCounts().getNum_total(), 1));
        attempt.setWordsSpoken(readingResults.getWordCounts().getNum_spoken());
        attempt.setOverallScore(readingResults.getScoring().getOverall_score());
        attempt.setWordsPerMinuteValue(readingResults.getRateOfSpeech().getWcpm());

        // Kept until Done is tapped, when updateAttempt submits it; a later speaking session
        // replaces it.
        mAttempt = attempt;
        mScreenLocked = false;
        mSlideUpButtonBarView.open();

        allowScreenLock();

        UserModel user = sessionStatus.getUser();
        commandQueue.onReadAloudSpeakFinished(
                mActivitySetId,
                mActivitySet.getVersion(),
                preferencesManager.getSettingValueForKey("learning_language", null),
                user.getDisplayCEFRLevel(),
                realTimeFactor,
                (int)(getDurationInSeconds() * 1000));
        resetStartTime();
    }

    /**
     * Builds htmlAdjustIndices. Without HTML, every plain offset maps to itself. With HTML, each
     * word's plain start is found by scanning for whitespace, then matched in the rendered text
     * after the previous match. For example, if "Hi  there" renders as "Hi there", "there" maps 4
     * → 3.
     */
    private void setupHtmlAdjustIndices() {
        Map<Integer, Integer> map = new HashMap<>();
        if (mStep.getHtmlTextPrompt() == null || mStep.getHtmlTextPrompt().isEmpty()) {
            for (int i=0; i<mStep.getTextPrompt().length(); i++) {
                map.put(i, i);
            }
        } else {
            Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());

            String[] textWords = mStep.getTextPrompt().split("\\s+");
            int[] wordStartIndices = new int[textWords.length];
            int wordIndex = 0;
            int charIndex = 0;
            boolean inWord = false;

            // Records the offset of each character that starts a run of non-whitespace, giving
            // word starts in the same order as the split.
            for (char ch : mStep.getTextPrompt().toCharArray()) {
                if (inWord) {
                    if (Character.isWhitespace(ch)) {
                        inWord = false;
                    }
                } else {
                    if (!Character.isWhitespace(ch)) {
                        inWord = true;
                        wordStartIndices[wordIndex] = charIndex;
                        wordIndex++;
                    }
                }
                charIndex++;
            }

            int consumedIndex = 0;
            for (int i=0; i< textWords.length; i++) {
                // Only one leading and one trailing punctuation character are removed. The key is
                // still the word's plain start, so with leading punctuation removed it maps to
                // where the bare word begins.
                String word = textWords[i].replaceAll("^\\p{Punct}|\\p{Punct}$", "");
                boolean wordFound = false;
                for (int j=consumedIndex; j< spanned.length(); j++) {
                    try {
                        // Near the end of the rendered text, subSequence goes past its length and
                        // throws; the exception is ignored and scanning moves on.
                        String testWord = spanned.subSequence(j, j+word.length()).toString();
                        if (testWord.equals(word)) {
                            map.put(wordStartIndices[i], j);
                            consumedIndex = j+word.length();
                            wordFound = true;
                            break;
                        }
                    } catch (Exception ex) {
                        //ignore
                    }
                }

                // An unmatched word gets no entry, so later lookups for it return null, and
                // consumedIndex stays put for the next word.
                if (!wordFound) {
                    RosettaLog.e("word not found "+word);
                }

            }
            // Makes sure offset 0 is always mapped to 0, which onSpeakStart's first highlight
            // needs; this overrides any match found for the first word.
            map.put(0, 0);
        }

        htmlAdjustIndices = map;

    }

    /**
     * Colors the rendered text by result: unspoken words gray and underlined, spoken but rejected
     * words red. A disfluent pause after a word puts an inline image over the one character after
     * it.
     */
    private void showReadingResults(Reference reference) {

        Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());
        SpannableStringBuilder sb = new SpannableStringBuilder(spanned);

        int lastCharIndexSpanned=0;
        int wordCount = reference.getNumWords();
        for (int i=0; i<wordCount; i++) {
            ReferenceWord eachWord = reference.getWord(i);
            // The engine's word positions are plain-prompt offsets and are mapped to rendered
            // offsets below. A word with no mapping throws, is logged, and stays unstyled.
            boolean accepted = eachWord.getAccept() > 0;
            boolean spoken = eachWord.getSpoken() > 0;
            boolean pausedAfter = eachWord.getSilenceType() == ReferenceWord.SilenceType.DISFLUENT;

            int startIndex = eachWord.getChar_index();
            int charEnd = eachWord.getChar_index() + eachWord.getChar_len();

            int trueIndex;
            try {
                trueIndex = htmlAdjustIndices.get(startIndex);
                RosettaLog.ddd("*** true index " + trueIndex + ": " + startIndex);
                if (!spoken) {
                    sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_gray)), trueIndex, trueIndex + eachWord.getChar_len(), 0);
                    sb.setSpan(new UnderlineSpan(), trueIndex, trueIndex + eachWord.getChar_len(), 0);
                } else if (!accepted) {
                    sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_fail)), trueIndex, trueIndex + eachWord.getChar_len(), 0);
                }

                if (pausedAfter) {
                    sb.setSpan(new ImageSpan(getContext(), R.drawable.long_pause_inline, ImageSpan.ALIGN_BASELINE), trueIndex + eachWord.getChar_len(), trueIndex + eachWord.getChar_len() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Tracks the end of the last styled word, so the text after it can be grayed
                // below.
                lastCharIndexSpanned = trueIndex + eachWord.getChar_len();

            } catch (Exception ex) {

                RosettaLog.e("Error, true index not found " + startIndex + " : " + eachWord.getText());
                ex.printStackTrace();

            }

        }

        // Everything after the last mapped word, including text the engine did not score, is shown
        // as unspoken.
        sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_gray)), lastCharIndexSpanned, spanned.length(), 0);
        sb.setSpan(new UnderlineSpan(), lastCharIndexSpanned, spanned.length(), 0);

        if (wordCount == 0) {
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_gray)), 0, spanned.length(), 0);
        }

        // Unlike the other text resets, this one sets the styled text without the two trailing
        // blank lines.
        mTextView.setText(sb);
    }

    @Override
    public void onSpeakEnded() {
        // Ending a session without a result restores the plain text and opens the slide-up bar, so
        // the user can retry or finish.
        mSessionActive = false;
        getFragment().getMainActivity().enableActionBarLeft(true);
        Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());
        mTextView.setText(spanned + "\n\n");
        mScreenLocked = false;
        mSlideUpButtonBarView.open();

        allowScreenLock();
    }

    @Override
    public void onSpeakError() {
        // Clears the started flag, so a finish callback after the error is ignored. The error is
        // logged for developers, and the user gets a toast and the retry/finish bar.
        mSessionActive = false;
        mSpeakSessionStarted = false;
        getFragment().getMainActivity().enableActionBarLeft(true);

        HashMap<String, String> params = new HashMap<>();
        params.put("codePath", "0");
        params.put("message", "SRE Error - session could not be started");
        params.put("activitySetId", mBaseActivityModel.getActivitySetId());
        params.put("activityType", mBaseActivityModel.getActivityType().toString());
        params.put("stepIndex", "" + mStepIndex);
        params.put("currentTime", "" + System.currentTimeMillis());
        analyticsManager.onDevError("AMA-307", params);
        Toast.makeText(getContext(), "There was an error starting the session.  Please try again later", Toast.LENGTH_LONG).show();
        Spanned spanned = FormatUtil.getHtmlText(mStep.getHtmlTextPrompt(), mStep.getTextPrompt());
        mTextView.setText(spanned + "\n\n");
        mScreenLocked = false;
        mSlideUpButtonBarView.open();
        allowScreenLock();
    }

    @Override
    public boolean hasMicrophoneAccess() {
        // Shows the microphone alert through the fragment and returns false when permission is
        // missing.
        if (!getFragment().hasMicrophonePermission()) {
            getFragment().showMicrophoneAlert(this);
            return false;
        }
        return true;
    }

    @Override
    public void onMenuShown() {
        mReadAloudBarView.pauseAllSessions();
    }

    /**
     * Keeps the screen on through the activity window flag while audio plays or speech is
     * recorded; allowScreenLock clears the flag.
     */
    private void preventScreenLock() {
        getFragment().getActivity().getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void allowScreenLock() {
        getFragment().getActivity().getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);
        // Layout changes on rotation, so the active word highlight is reapplied.
        if (mSessionActive) {
            mTextView.rehighlightWord();
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mContentContainer.setPadding(getResources().getDimensionPixelSize(R.dimen.read_aloud_side_padding_landscape), 0, getResources().getDimensionPixelSize(R.dimen.read_aloud_side_padding_landscape), 0);
            // In landscape the instruction bottom padding is the landscape padding minus the base
            // padding; portrait uses the base padding on all sides.
            mTextInstructions.setPadding(getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding_landscape), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding_landscape) - getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding));
        } else {
            mContentContainer.setPadding(0, 0, 0, 0);
            mTextInstructions.setPadding(getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding), getResources().getDimensionPixelSize(R.dimen.read_aloud_instruction_padding));
        }
    }

    /**
     * Current activity of the step; setActivity starts in READ, and the bar callbacks switch
     * between all three.
     */
    private enum ReadAloudMode {
        READ_ALOUD_MODE_READ,
        READ_ALOUD_MODE_LISTEN,
        READ_ALOUD_MODE_SPEAK
    }
}
