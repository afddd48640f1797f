/*
 * Runs one extended-speaking step: the learner hears or reads prompts, records a spoken answer,
 * plays it back, retries or submits it, and then sees a pending, submitted or expert-review
 * screen. Two enums hold the state: SpeakingMode chooses which screen is shown, and InputMode
 * tracks the record button through waiting, speaking and finished. A recording flows from the
 * speak button through startRecording and the timer loop to stopRecording, after which a
 * FileObserver close-write event on the output file calls onRecordFinished, which caches the file
 * and opens the submit bar. While in input mode the recording is saved to a per-step cache on
 * pause or cleanup and restored on resume; after a successful upload it is stored under the output
 * id the server returns.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.FileObserver;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivitySetModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.AssetPromptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityModel;
import com.galneno.nextgen.data.model.ExtendedActivityStepModel;
import com.galneno.nextgen.data.network.ExtendedResponseDTO;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.network.RSNetworkException;
import com.galneno.nextgen.network.RSResponseHandler;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.NetworkUtil;
import com.galneno.nextgen.util.ResourceUtil;
import com.galneno.nextgen.util.RosettaLog;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Acts as playback listener for both AudioControlViews, so playing either one disables every
 * prompt audio button and pausing, stopping or finishing re-enables them.
 */
public class ExtendedSpeakingActivityView extends BaseActivityStepView implements AudioControlView.AudioPlaybackListener {
    /**
     * Free megabytes needed in the audio file's directory before recording may begin; the speak
     * handler checks it and quotes it in the toast as "15MB".
     */
    public static final int DISK_SPACE_REQUIRED_MB = 15;
    /**
     * The countdown replaces the instructions text once fewer than (30 + 1) * 1000 = 31000 ms
     * remain of the recording limit.
     */
    public static final int RESPONSE_WARNING_SECONDS = 30;
    /**
     * Both the recorder's max duration and the timer loop add one second, giving (180 + 1) * 1000
     * = 181000 ms.
     */
    public static final int RESPONSE_MAX_DURATION_SECONDS = 180;

    private ExtendedActivityStepModel mStep;

    /**
     * Server id of a submitted response, used to look up the submitted audio file; setActivity
     * loads it from the data manager only while it is still null, so a value from
     * setExerciseOutputId wins.
     */
    private String mExerciseOutputId = null;

    @InjectView(R.id.scroll_view)           ScrollView          mScrollView;
    @InjectView(R.id.layout_content)        LinearLayout        mLayoutContent;
    @InjectView(R.id.layout_input)          ViewGroup           mLayoutInput;
    @InjectView(R.id.audio_input)           AudioControlView    mAudioControlInput;
    @InjectView(R.id.button_speak)          ViewGroup           mButtonSpeak;
    @InjectView(R.id.button_speak_background)           ImageView           mButtonSpeakBackground;
    @InjectView(R.id.text_speak_instructions) TextView mTextSpeakInstructions;
    @InjectView(R.id.complete_container)    ViewGroup           mContainerComplete;

    @InjectView(R.id.text_submitted_title)  TextView            mTextSubmittedTitle;
    @InjectView(R.id.text_submitted_message) TextView           mTextSubmittedMessage;
    @InjectView(R.id.slide_up_bar)          SlideUpButtonBarView  mSlideUpButtonBarView;
    @InjectView(R.id.button_next)           TextView            mButtonNext;

    @InjectView(R.id.layout_submitted)      ViewGroup           mLayoutSubmitted;
    @InjectView(R.id.drawer_handle)         ImageView           mDrawerHandle;
    @InjectView(R.id.text_your_response)    TextView            mTextYourResponse;
    @InjectView(R.id.audio_response)        AudioControlView    mAudioControlResponse;
    @InjectView(R.id.layout_language_expert)        ViewGroup           mLayoutLanguageExpert;
    @InjectView(R.id.container_fixed_response)      ViewGroup           mContainerFixedResponse;
    @InjectView(R.id.content_container)     ViewGroup mContainerContent;
    @InjectView(R.id.scroll_submitted) ScrollView mScrollSubmitted;
    /**
     * The copy views are measured only, to learn the collapsed drawer height and the response
     * label height for the drawer animations.
     */
    @InjectView(R.id.layout_submitted_copy) View  mLayoutSubmittedCopy;
    @InjectView(R.id.text_your_response_copy) View mTextYourResponseCopy;

    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer = null;
    /**
     * Starts in input mode; showResponsePendingView, showResponseSubmittedView and
     * showExpertReviewMode move it to the other screens, and the pause, resume and cleanup paths
     * branch on it.
     */
    private SpeakingMode mSpeakingMode = SpeakingMode.SPEAKING_MODE_INPUT;
    private InputMode mInputMode = InputMode.INPUT_MODE_WAITING;
    /**
     * True from startRecording until stopRecording; the timer loop stops rescheduling itself once
     * it is false.
     */
    private boolean mRecording;
    private long mRecordStart;
    /**
     * True only while the submitted-response drawer is expanded; flipped at the end of each drawer
     * animation, not at its start.
     */
    private boolean mShowingResponse;
    /**
     * Prompt audio buttons keyed by audio id; a second prompt with the same id replaces the
     * earlier entry in the map.
     */
    private HashMap<String, AudioProgressButton> mPromptAudioButtons = new HashMap<String, AudioProgressButton>();
    /**
     * Starts as the temp file under the app files directory; the recorder writes here, uploads
     * read here, and it is swapped for the cached or submitted copy once one exists.
     */
    private File mAudioFile;
    private String mActivitySetId;
    /**
     * Set by setExerciseOutputId so setActivity treats the step as already answered whatever its
     * stored status.
     */
    private boolean mViewingOldResponse;
    private ActivityStepAttemptModel.ActivityStepStatus mStatus;
    private Handler mTimerHandler;
    private GestureDetector mSwipeDetector;
    /**
     * False while the instructions text is slid out of view; the timer loop uses it to snap the
     * text back before showing the countdown.
     */
    private boolean mShowingInstructions = true;
    /**
     * Guards the drawer animations so a second toggle during the 200 ms run is ignored.
     */
    private boolean mAnimating;

    /**
     * Watches the files directory for the recorder closing the temp file; started in stopRecording
     * and stopped in onRecordFinished or cleanup.
     */
    MyFileObserver mFileObserver;

    private ActivityStepAttemptModel mAttempt;
    private ResponseSubmittedView mResponseSubmittedView;
    /**
     * Captured in setActivitySet and sent with the upload as the activity set version.
     */
    private String activitySetVersion;

    public ExtendedSpeakingActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    @Override
    public void setActivitySet(ActivitySetModel activitySet) {
        super.setActivitySet(activitySet);
        activitySetVersion = activitySet.getVersion();
    }

    private void init(Context context) {
        // The cell is inflated with no root and then added, and Views.inject binds the fields
        // against it; every later step relies on those fields being set.
        View view = inflate(context, R.layout.cell_activity_extended_speaking, null);
        addView(view);
        Views.inject(this, view);

        // In the layout editor only the inflated layout is shown, with no file access and no
        // listeners.
        if (!isInEditMode()) {
            // Must run before the speak listener can fire, since the free-space check reads
            // mAudioFile's parent directory.
            initAudioFile();

            mAudioControlInput.hideSeek10();
            mAudioControlResponse.hideSeek10();
            mAudioControlInput.setAudioPlaybackListener(this);
            mAudioControlResponse.setAudioPlaybackListener(this);

            mButtonSpeak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without microphone permission the tap only shows the fragment's alert and
                    // the input mode is left unchanged.
                    if (!getFragment().hasMicrophonePermission()) {
                        getFragment().showMicrophoneAlert(
                                ExtendedSpeakingActivityView.this);
                    } else {
                        // Taps are serialized on this view with the other button handlers, and a
                        // tap returns early when InputThrottler.shouldThrottle reports true for
                        // this view with 1000.
                        synchronized (ExtendedSpeakingActivityView.this) {
                            if (InputThrottler.shouldThrottle(
                                    ExtendedSpeakingActivityView.this, 1000)) { return; }
                            switch (mInputMode) {
                                case INPUT_MODE_WAITING:
                                    // check free space
                                    if (ResourceUtil.megabytesAvailable(
                                            mAudioFile.getParentFile()) < DISK_SPACE_REQUIRED_MB) {
                                        String message = getResources().getString(
                                                R.string
                                                        .extended_speaking_insufficient_free_space_error_message,
                                                DISK_SPACE_REQUIRED_MB
                                                        + "MB");
                                        Toast.makeText(getContext(),
                                                message, Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The mode is set to SPEAKING before recording starts so the
                                    // next tap takes the stop branch.
                                    mButtonSpeakBackground
                                            .setImageResource(R
                                                    .drawable
                                                    .circle_white_blue_border);
                                    mInputMode = InputMode.INPUT_MODE_SPEAKING;
                                    startRecording();
                                    hideInstructions();
                                    break;
                                case INPUT_MODE_SPEAKING:
                                    // A non-cancelled stop waits for the file observer, so the
                                    // mode stays SPEAKING until onRecordFinished sets FINISHED or
                                    // onTryAgain resets it to WAITING.
                                    recordingShouldStop(false);
                                    break;
                            } // switch (mInputMode)
                        } // synchronized (this)
                    } // else (getFragment().hasMicrophonePermission())
                }
            });

            // On the input screen the left bar button discards the recording and the right one
            // submits it.
            mSlideUpButtonBarView.showLeftButton(true);
            mSlideUpButtonBarView.getButtonLeft().setText(getResources().getString(R.string.try_again));
            mSlideUpButtonBarView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    synchronized (ExtendedSpeakingActivityView.this) {
                        onTryAgain();
                    }
                }
            });

            mSlideUpButtonBarView.getButtonRight().setText(getResources().getString(R.string.submit));
            mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    synchronized (ExtendedSpeakingActivityView.this) {
                        // A second submit tap while an upload is under way returns here; the lock
                        // and the disabled swipe are released in onSuccess or onSubmitFailure.
                        if (mScreenLocked) { return; }

                        stopAllAudio();

                        mScreenLocked = true;
                        mSwipeable = false;
                    }

                    // The network call runs outside the synchronized block, so only the lock flag,
                    // not the monitor, is held during the upload.
                    handleSubmitRequest();
                }
            });

            mButtonNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFragment().onActivityStepFinished();
                }
            });

            mDrawerHandle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handle toggles the drawer; the show and hide methods ignore the tap
                    // while mAnimating is set.
                    if (!mShowingResponse) {
                        showSubmittedResponse();
                    } else {
                        hideSubmittedResponse();
                    }
                }
            });

            // Fling gestures on the submitted layout expand or collapse the drawer through
            // SwipeDetector.
            mSwipeDetector = new GestureDetector(context, new SwipeDetector());
            mLayoutSubmitted.setOnTouchListener(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return mSwipeDetector.onTouchEvent(event);
                }
            });

        } // if (!isInEditMode())
    }

    /**
     * Stops the recorder and resets the record button, without changing mInputMode; callers or
     * onRecordFinished set the next mode.
     */
    private void recordingShouldStop(boolean cancelled) {
        stopRecording(cancelled);

        mShowingInstructions = true;
        // The new Handler posts to the calling thread's looper, and the null check covers the view
        // being torn down during the 500 ms wait.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mTextSpeakInstructions != null) {
                    mTextSpeakInstructions.setText(R.string.extended_speaking_record_action_label);
                    mTextSpeakInstructions.setTranslationY(0);
                }
            }
        }, 500);

        // The gray border marks the button as idle again, matching the reset in onTryAgain.
        mButtonSpeakBackground.setImageResource(R.drawable.circle_white_gray_border);
    }

    /**
     * Called while recording or playing back so prompt audio cannot overlap; any prompt already
     * playing is stopped first.
     */
    private void disableAllPrompts() {
        Collection<AudioProgressButton> buttons = mPromptAudioButtons.values();
        for (AudioProgressButton buttonAudio : buttons) {
            if (buttonAudio.isPlaying()) {
                buttonAudio.stop();
            }
            buttonAudio.setDisabled(true);
        }
    }

    private void enableAllPrompts() {
        for (AudioProgressButton button : mPromptAudioButtons.values()) {
            button.setDisabled(false);
        }
    }

    /**
     * Stops every player this view owns: each prompt button, the input playback control and the
     * response playback control.
     */
    public void stopAllAudio() {
        Collection<AudioProgressButton> buttons = mPromptAudioButtons.values();
        for (AudioProgressButton buttonAudio : buttons) {
            if (buttonAudio.isPlaying()) {
                buttonAudio.stop();
            }
        }

        if (mAudioControlInput.isPlaying()) {
            mAudioControlInput.stop();
        }
        if (mAudioControlResponse.isPlaying()) {
            mAudioControlResponse.stop();
        }
    }

    /**
     * Points mAudioFile back at the fixed temp path and deletes any earlier recording there, and
     * creates a new observer for that file name and CLOSE_WRITE; called from init and onTryAgain.
     */
    private void initAudioFile() {
        String filename = "extended_speaking_temp.wav";
        String audioFilename = getContext().getFilesDir() + "/" + filename;
        mFileObserver = new MyFileObserver(getContext().getFilesDir().getPath(),
                filename, FileObserver.CLOSE_WRITE);
        // Creates the files directory in case it is missing, so the recorder can open its output
        // file.
        getContext().getFilesDir().mkdir();

        mAudioFile = (new File(audioFilename));
        mAudioFile.delete();
    }

    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        // The superclass call comes first because mStepIndex, mBaseActivityModel and the managers
        // used below come from the base view.
        super.setActivity(activity, stepIndex);
        mActivitySetId = activity.getActivitySetId();
        ExtendedActivityModel extendedModel = (ExtendedActivityModel) activity;
        ExtendedActivityStepModel step = extendedModel.getStep(stepIndex);
        mStep = step;

        // Each prompt row is built by getPromptView, which also registers any audio button in
        // mPromptAudioButtons.
        for (AssetPromptModel prompt : step.getPrompts()) {
            final View promptView = getPromptView(prompt, mLayoutContent);
            mLayoutContent.addView(promptView);
        }

        mStatus = dataManager.getExtendedStatus(
                sessionStatus.getUserId(), mActivitySetId,
                BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, mStepIndex);

        if (mExerciseOutputId == null) {
            mExerciseOutputId = dataManager.getExtendedExerciseOutput(
                    sessionStatus.getUserId(), mActivitySetId,
                    BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING, mStepIndex);
        }

        // The step counts as answered when an old response is being viewed or the stored status is
        // expert reviewed or pending expert review.
        boolean hasAlreadyResponded = (mViewingOldResponse
                || mStatus == ActivityStepAttemptModel.ActivityStepStatus
                .ACTIVITY_STEP_STATUS_EXPERT_REVIEWED) || (mStatus ==
                ActivityStepAttemptModel.ActivityStepStatus
                        .ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW);

        if (hasAlreadyResponded) {
            File existingAudioFile =
                    extendedActivitiesDataManager
                            .getExtendedSpeakingResponseSubmitted(
                                    mExerciseOutputId);

            // Only an existing submitted file replaces the temp file; otherwise mAudioFile stays
            // on the deleted temp path.
            if (existingAudioFile != null && existingAudioFile.exists()) {
                mAudioFile = existingAudioFile;
                mAudioControlResponse.setAudioFile(mAudioFile);
            }

            // When showExpertReviewMode ran before this call the mode is already FEEDBACK_PAGE and
            // the pending screen is skipped.
            if (mSpeakingMode != SpeakingMode.SPEAKING_MODE_FEEDBACK_PAGE) {
                showResponsePendingView();
            }
        }

        // Example: with 3 steps, index 2 gives 2 >= 3 - 1, so the button leads to the next
        // activity; indexes 0 and 1 get "Next Question".
        if (mStepIndex >= mBaseActivityModel.getTotalStepCount() - 1) {
            mButtonNext.setText(getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mButtonNext.setText("Next Question");
        }
    }

    /**
     * Marks the view as showing an old response; it must run before setActivity to affect which
     * screen appears.
     */
    public void setExerciseOutputId(String id) {
        mExerciseOutputId = id;
        mViewingOldResponse = true;
    }

    @Override
    public boolean hasUnsavedData() {
        return false;
    }

    /**
     * Offline submissions skip the network call and go straight to the failure dialog.
     */
    private void handleSubmitRequest() {
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            onSubmitFailure();
        } else {
            getFragment().getMainActivity().showProgressDialogView(
                    getResources().getString(
                        R.string.extended_activity_submission_in_progress_message),
                    false, false, true);

            stopAllAudio();

            // Uploads the current mAudioFile for this set, version and step index; the handler's
            // callbacks drive the rest of the flow.
            apiClient.submitExtendedSpeaking(mActivitySetId, activitySetVersion,
                    mStepIndex, mAudioFile, new
                    RSResponseHandler<ExtendedResponseDTO>() {
                        @Override
                        public void onSuccess(ExtendedResponseDTO extendedResponse) {
                            // Everything below reads mActivitySet, so nothing is done when none is
                            // set.
                            if (mActivitySet == null) {
                                return;
                            }

                            mScreenLocked = false;
                            mSwipeable = true;

                            // The recording is kept under the new output id and the per-step cache
                            // is removed, so a later resume in input mode finds no cached file.
                            extendedActivitiesDataManager
                                    .saveExtendedSpeakingResponseSubmitted(
                                            extendedResponse.getOutputId(),
                                            mAudioFile);

                            extendedActivitiesDataManager.deleteExtendedSpeakingResponseCached(
                                sessionStatus.getUserId(), mActivitySetId,
                                    mActivitySet.getVersion(), mStepIndex);

                            // The pending-review status is stored before the fragment check below,
                            // so it is kept even if the fragment has gone.
                            dataManager.updateExtendedStatus(
                                    sessionStatus.getUserId(),
                                    mActivitySetId,
                                    BaseActivityModel.ActivityType
                                            .ACTIVITY_TYPE_EXTENDED_SPEAKING,
                                    mStepIndex,
                                    ActivityStepAttemptModel
                                            .ActivityStepStatus
                                            .ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW,
                                    extendedResponse.getOutputId());

                            if (getFragment() == null || getFragment().getMainActivity() == null) {
                                return;
                            }

                            // Must run before the command queue calls, which read
                            // mAttempt.getSecondsActive() from the attempt it stores.
                            saveAttempt(ActivityStepAttemptModel.ActivityStepStatus
                                    .ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW);

                            commandQueue.onExtendedActivitySaveExerciseOutput(
                                    mActivitySetId,
                                    mActivitySet.getVersion(),
                                    BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING,
                                    preferencesManager.getSettingValueForKey("learning_language", null),
                                    sessionStatus.getUserLevel(),
                                    (int) mAttempt.getSecondsActive());

                            commandQueue.onExtendedActivityGetFeedback(
                                    mActivitySetId,
                                    mActivitySet.getVersion(),
                                    BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING,
                                    preferencesManager.getSettingValueForKey("learning_language", null),
                                    sessionStatus.getUserLevel(),
                                    (int) mAttempt.getSecondsActive());


                            getFragment().getMainActivity().hideProgressDialogView();

                            // Shows the submitted overlay and moves the mode to SUBMITTED, so
                            // pause and cleanup no longer write the cache.
                            showResponseSubmittedView();
                        }

                        @Override
                        public void onFailure(RSNetworkException ex) {
                            onSubmitFailure();
                        }
                    });
        }
    }

    /**
     * Returns to a fresh recording: mode WAITING, idle button, closed bar, and a new empty temp
     * file, then the record controls are shown again.
     */
    private void onTryAgain() {
        mInputMode = InputMode.INPUT_MODE_WAITING;
        mButtonSpeakBackground.setImageResource(R.drawable.circle_white_gray_border);
        stopAllAudio();
        mSlideUpButtonBarView.close(null);
        initAudioFile();

        hideSubmit();
    }

    /**
     * Also used for recorder errors and offline submits; it unlocks the screen, hides the progress
     * dialog and chooses the dialog text by whether the device is online now.
     */
    private void onSubmitFailure() {
        if (getFragment() == null || getFragment().getMainActivity() == null) {
            return;
        }

        mScreenLocked = false;
        mSwipeable = true;

        getFragment().getMainActivity().hideProgressDialogView();

        int message;
        int title;
        if (NetworkUtil.isNetworkConnected(getContext())) {
            message = R.string.extended_activity_submission_failed_message;
            title = R.string.extended_activity_submission_failed_title;
        } else {
            message = R.string.extended_activity_submission_offline_message;
            title = R.string.extended_activity_submission_offline_title;
        }

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(R.string.to_next_activity_button_text,
                           new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog's only button leaves the step, so a failed submission is not
                        // retried from here.
                        getFragment().onActivityStepFinished();
                    }
                });

        AlertDialog dialog = alertBuilder.create();
        dialog.show();
    }

    /**
     * Builds an attempt through getStepAttempt with fixed arguments, stamps the given status,
     * reports it to the fragment and the command queue, and keeps it in mAttempt for the submit
     * handler.
     */
    private void saveAttempt(ActivityStepAttemptModel.ActivityStepStatus status) {
        ActivityStepAttemptModel attempt =
                getStepAttempt(mStep, mActivitySet.getVersion(), 1.0f, 1.0f, 1, 1, 0, false);
        attempt.setStepStatus(status);

        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        getFragment().sendCommandQueueEvent(attempt, mStep);
        mAttempt = attempt;
    }

    /**
     * Lays a new ResponseSubmittedView over the step as an extra child and hands it the current
     * orientation at once, since it did not exist for earlier orientation calls.
     */
    private void showResponseSubmittedView() {
        mSpeakingMode = SpeakingMode.SPEAKING_MODE_SUBMITTED;
        if (getFragment() != null) {
            getFragment().hideHelpIcon();
        }

        mResponseSubmittedView = new ResponseSubmittedView(getContext());
        if (mStepIndex >= mBaseActivityModel.getTotalStepCount() - 1) {
            mResponseSubmittedView.setButtonNextTitle(
                    getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mResponseSubmittedView.setButtonNextTitle("Next Question");
        }

        mResponseSubmittedView.setListener(new ResponseSubmittedView.ResponseSubmittedListener() {
            @Override
            public void onNextSelected() {
                getFragment().onActivityStepFinished();
            }
        });

        addView(mResponseSubmittedView);

        mResponseSubmittedView.onOrientationChange(getResources().getConfiguration().orientation);
    }

    /**
     * Switches to the read-only review layout: no input controls, bar or drawer handle, with the
     * response player moved into the fixed container and the submitted layout appended below the
     * prompts.
     */
    public void showExpertReviewMode() {
        mSpeakingMode = SpeakingMode.SPEAKING_MODE_FEEDBACK_PAGE;

        mLayoutInput.setVisibility(GONE);
        mScrollView.setPadding(0, 0, 0, 0);

        mSlideUpButtonBarView.setVisibility(GONE);
        mLayoutSubmitted.setVisibility(VISIBLE);
        mDrawerHandle.setVisibility(GONE);
        mScrollSubmitted.setVisibility(GONE);
        mScrollSubmitted.removeAllViews();

        mTextYourResponse.setVisibility(VISIBLE);

        mLayoutLanguageExpert.setVisibility(GONE);

        mContainerFixedResponse.setVisibility(VISIBLE);
        mContainerFixedResponse.addView(mAudioControlResponse);

        // A view can have only one parent, so mLayoutSubmitted is detached before it is wrapped in
        // the new FrameLayout.
        FrameLayout view = new FrameLayout(getContext());
        ViewGroup submittedParent = (ViewGroup) mLayoutSubmitted.getParent();
        if (submittedParent != null) {
            submittedParent.removeView(mLayoutSubmitted);
        }
        view.addView(mLayoutSubmitted);
        mLayoutContent.addView(view);
    }

    /**
     * Shows the submitted layout in place of the input controls and reuses the bar's right button
     * as a plain next button with the left one hidden.
     */
    private void showResponsePendingView() {
        mSpeakingMode = SpeakingMode.SPEAKING_MODE_PENDING;
        if (getFragment() != null) {
            getFragment().hideHelpIcon();
        }

        mLayoutInput.setVisibility(View.GONE);
        mLayoutSubmitted.setVisibility(View.VISIBLE);

        mSlideUpButtonBarView.showLeftButton(false);
        if (mStepIndex >= mBaseActivityModel.getTotalStepCount() - 1) {
            mSlideUpButtonBarView.getButtonRight()
                    .setText(getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mSlideUpButtonBarView.getButtonRight().setText("Next Question");
        }
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragment().onActivityStepFinished();
            }
        });

        // The bar is opened only when a fragment is attached.
        if (isInPagerFragment()) {
            mSlideUpButtonBarView.open();
        }
    }

    private boolean isInPagerFragment() {
        return getFragment() != null;
    }

    /**
     * Slides the instructions down by 1.5 times their measured height over 200 ms; for 40 px that
     * is 60 px, and the translation set on the view stays after the animation ends.
     */
    private void hideInstructions() {
        mShowingInstructions = false;
        float height = 1.5f * mTextSpeakInstructions.getMeasuredHeight();
        Animation hideAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (mTextSpeakInstructions != null) {
                    mTextSpeakInstructions.setTranslationY(height * interpolatedTime);
                }
            }
        };

        hideAnimation.setDuration(200);
        mTextSpeakInstructions.startAnimation(hideAnimation);
    }

    /**
     * Animates the instructions back from their current offset to 0 over 200 ms.
     */
    private void showInstructions() {
        mShowingInstructions = true;
        final float translation = mTextSpeakInstructions.getTranslationY();
        Animation showAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (mTextSpeakInstructions != null) {
                    mTextSpeakInstructions.setTranslationY(
                            translation * (1f - interpolatedTime));
                }
            }
        };
        showAnimation.setDuration(200);
        mTextSpeakInstructions.startAnimation(showAnimation);
    }

    /**
     * Grows the drawer and shrinks the scroll view by the same amount, the audio control height
     * plus the response label height, so the container total stays fixed.
     */
    private void showSubmittedResponse() {
        if (!mAnimating) {
            mAnimating = true;

            // Start heights are captured once, so each frame is computed from them rather than
            // from the changing layout.
            final int textResponseHeight = mTextYourResponseCopy.getMeasuredHeight();
            final int audioHeight = getResources()
                    .getDimensionPixelSize(R.dimen.audio_control_height);

            final int currentListHeight = mScrollView.getMeasuredHeight();
            final int currentSubmittedHeight = mLayoutSubmitted.getMeasuredHeight();

            Animation expandAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (mScrollView != null && mLayoutSubmitted != null) {
                        mTextYourResponse.setVisibility(VISIBLE);
                        mScrollSubmitted.setVisibility(VISIBLE);
                        mAudioControlResponse.setVisibility(VISIBLE);

                        LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView
                            .getLayoutParams();
                        ViewGroup.LayoutParams submittedParams = mLayoutSubmitted
                            .getLayoutParams();

                        // Example: scroll 800, drawer 100, audio 120, label 40 gives 800 - 160t
                        // and 100 + 160t, ending at 640 and 260.
                        listViewParams.height = (int)(currentListHeight - ((audioHeight +
                                textResponseHeight) * interpolatedTime));
                        submittedParams.height = (int)(currentSubmittedHeight + ((audioHeight +
                                textResponseHeight) * interpolatedTime));

                        mScrollView.setLayoutParams(listViewParams);
                        mLayoutSubmitted.setLayoutParams(submittedParams);
                    }
                }
            };
            expandAnimation.setDuration(200);
            mContainerContent.startAnimation(expandAnimation);
            expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimating = false;
                    mShowingResponse = true;

                    if (getFragment() != null && getFragment().getView() != null
                            && getFragment().getMainActivity() != null) {
                        getFragment().getView().invalidate();
                        getFragment().getMainActivity().invalidateActionBarView();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    /**
     * Collapses the drawer back to the collapsed-copy height; the drawer is set to wrap content
     * first, and each frame then sets explicit heights from the captured totals.
     */
    private void hideSubmittedResponse() {
        if (!mAnimating) {
            mAnimating = true;

            final int currentTotalHeight = mLayoutSubmitted.getMeasuredHeight();
            final int targetSubmittedHeight = mLayoutSubmittedCopy.getMeasuredHeight();

            LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams)
                    mLayoutSubmitted.getLayoutParams();
            submittedParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mLayoutSubmitted.setLayoutParams(submittedParams);

            Animation collapseAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (mScrollView != null && mLayoutSubmitted != null) {
                        LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView
                                .getLayoutParams();
                        LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams) mLayoutSubmitted
                                .getLayoutParams();

                        // Example: total 260 and target 100 give a scroll height of 160t and a
                        // drawer of 260 - 160t, so at t = 0.5 they are 80 and 180 and at the end
                        // 160 and 100.
                        listViewParams.height = (int)((currentTotalHeight - targetSubmittedHeight)
                                * interpolatedTime);
                        submittedParams.height = (int)(currentTotalHeight - (
                                (currentTotalHeight - targetSubmittedHeight) * interpolatedTime));
                        mScrollView.setLayoutParams(listViewParams);
                        mLayoutSubmitted.setLayoutParams(submittedParams);
                    }
                }
            };
            collapseAnimation.setDuration(200);
            mContainerContent.startAnimation(collapseAnimation);
            collapseAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimating = false;
                    mShowingResponse = false;

                    if (mScrollSubmitted != null) {
                        if (getFragment() != null && getFragment().getView() != null
                                && getFragment().getMainActivity() != null) {
                            getFragment().getView().invalidate();
                            getFragment().getMainActivity().invalidateActionBarView();
                        } else {
                            // With no fragment to redraw, the response views are hidden directly.
                            mScrollSubmitted.setVisibility(GONE);
                            mTextYourResponse.setVisibility(GONE);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    @Override
    public void cleanup() {
        // An input-mode recording is cached before the superclass cleanup so it can be restored
        // the next time the step is shown.
        if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_INPUT) {
              extendedActivitiesDataManager
                    .saveExtendedSpeakingResponseCached(sessionStatus.getUserId(),
                    mActivitySetId, mActivitySet.getVersion(), mStepIndex, mAudioFile);
        }

        super.cleanup();

        // Only the error listener is cleared and the reference dropped; the recorder itself was
        // released in stopRecording.
        if (mRecorder != null) {
            mRecorder.setOnErrorListener(null);
            mRecorder = null;
        }

        if (mFileObserver != null) {
            mFileObserver.stopWatching();
            mFileObserver = null;
        }

        mAudioControlInput.setAudioPlaybackListener(null);
        mAudioControlResponse.setAudioPlaybackListener(null);

        mButtonSpeak.setOnClickListener(null);
        mLayoutSubmitted.setOnTouchListener(null);
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(null);
        mSlideUpButtonBarView.getButtonLeft().setOnClickListener(null);
        mButtonNext.setOnClickListener(null);

        // The map is cleared after each button's cleanup, so later prompt loops find nothing.
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            buttonAudio.cleanup();
        }
        mPromptAudioButtons.clear();

        if (mLayoutContent != null) {
            mLayoutContent.removeAllViews();
        }
    }

    /**
     * This step has no scored challenges, cannot page left, can always page right and hides the
     * progress bar.
     */
    @Override
    public int getNumberOfChallenges() {
        return 0;
    }

    @Override
    protected void onStepSkipped() {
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
    public void onMicrophonePermissionUpdated() {
        if (!getFragment().hasMicrophonePermission()) {
        }
    }

    /**
     * All restore work waits until the fragment reports microphone status as available.
     */
    @Override
    public void onViewResume() {
        super.onViewResume();

        if (getFragment() != null && getFragment().requestMicrophoneStatus(this)) {
            if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_INPUT) {
                if (getFragment() != null) {
                    getFragment().showExtendedSpeakingHelpIcon();
                }

                // A cached recording from an earlier pause or finished recording takes precedence
                // over the temp file.
                File existingAudioFile = extendedActivitiesDataManager.getExtendedSpeakingResponseCached(
                                sessionStatus.getUserId(), mActivitySetId, mActivitySet.getVersion(), mStepIndex);
                if (existingAudioFile != null && existingAudioFile.exists()) {
                    mAudioFile = existingAudioFile;
                }

                // With a file on disk the step resumes in FINISHED with the submit bar open; the
                // temp file was deleted in initAudioFile, so a fresh view shows the record button.
                if (mAudioFile != null && mAudioFile.exists()) {
                    mAudioControlResponse.setAudioFile(mAudioFile);

                    if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_INPUT) {
                        mAudioControlInput.setAudioFile(mAudioFile);
                        mInputMode = InputMode.INPUT_MODE_FINISHED;
                        showSubmit();
                    }
                }
            } else if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_PENDING
                        || mSpeakingMode == SpeakingMode.SPEAKING_MODE_SUBMITTED
                        || mSpeakingMode == SpeakingMode.SPEAKING_MODE_FEEDBACK_PAGE) {
                    // The other modes play back the submitted file stored under mExerciseOutputId.
                    File existingAudioFile = extendedActivitiesDataManager
                            .getExtendedSpeakingResponseSubmitted(mExerciseOutputId);

                    if (existingAudioFile != null && existingAudioFile.exists()) {
                        mAudioFile = existingAudioFile;
                    }

                    if (mAudioFile != null && mAudioFile.exists()) {
                        mAudioControlResponse.setAudioFile(mAudioFile);
                    }
                }
        }
    }

    /**
     * Swaps the record controls for playback of the recording and opens the submit bar.
     */
    private void showSubmit() {
        mSlideUpButtonBarView.open();

        mLayoutInput.setVisibility(GONE);
        mAudioControlInput.setVisibility(VISIBLE);
    }

    /**
     * Shows the record controls again and hides the playback control.
     */
    private void hideSubmit() {
        mLayoutInput.setVisibility(VISIBLE);
        mAudioControlInput.setVisibility(GONE);
    }

    @Override
    public void onPause() {
        super.onPause();

        // A recording in progress is stopped as cancelled, so no progress dialog or file wait
        // begins, and the mode returns to WAITING.
        if (mInputMode == InputMode.INPUT_MODE_SPEAKING) {
            recordingShouldStop(true);
            mInputMode = InputMode.INPUT_MODE_WAITING;
        }

        stopAllAudio();

        // The input-mode file is cached on every pause, even when nothing was recorded.
        if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_INPUT) {
              extendedActivitiesDataManager
                    .saveExtendedSpeakingResponseCached(sessionStatus.getUserId(),
                    mActivitySetId, mActivitySet.getVersion(), mStepIndex, mAudioFile);
        }
    }

    @Override
    public void onPlaybackSeek(AudioControlView controlView, int currentValue, int maxValue) {
    }

    /**
     * Prompt buttons are re-enabled on pause, finish and stop, and disabled on play, so prompts
     * never play over a recording's playback.
     */
    @Override
    public void onPlaybackPause(AudioControlView controlView) {
        enableAllPrompts();
    }

    @Override
    public void onPlaybackPlay(AudioControlView controlView) {
        disableAllPrompts();
    }

    @Override
    public void onPlaybackUpdate(AudioControlView controlView, int currentValue, int maxValue) {
    }

    @Override
    public void onPlaybackFinished(AudioControlView controlView) {
        enableAllPrompts();
    }

    @Override
    public void onPlaybackStopped(AudioControlView controlView) {
        enableAllPrompts();
    }

    /**
     * Same steps as onPause, plus hiding the help icon, but only when a fragment is attached.
     */
    @Override
    public void onViewPause() {
        super.onViewPause();

        if (getFragment() != null) {
            stopAllAudio();

            if (mInputMode == InputMode.INPUT_MODE_SPEAKING) {
                recordingShouldStop(true);
                mInputMode = InputMode.INPUT_MODE_WAITING;
            }

            if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_INPUT) {
                  extendedActivitiesDataManager
                        .saveExtendedSpeakingResponseCached(sessionStatus.getUserId(),
                        mActivitySetId, mActivitySet.getVersion(), mStepIndex, mAudioFile);
            }

            getFragment().hideHelpIcon();
        }
    }

    /**
     * Inflates one prompt row, hides its text, audio and image parts, and shows the one part
     * matching the prompt type, compared without case.
     */
    public View getPromptView(AssetPromptModel prompt, ViewGroup parent) {

        View convertView =
                LayoutInflater.from(getContext()).inflate(
                        R.layout.row_extended_activity_prompt, parent,
                    false);

        ViewGroup group = ((ViewGroup) convertView.findViewById(R.id.content_container));
        TextView textPrompt = ((TextView) convertView.findViewById(R.id.text_prompt));
        AudioProgressButton audioButton =
                ((AudioProgressButton) convertView.findViewById(R.id.button_audio));
        ImageView imageView = ((ImageView) convertView.findViewById(R.id.image_view_prompt));

        textPrompt.setVisibility(View.GONE);
        if (audioButton != null) {
            audioButton.setVisibility(View.GONE);
        }
        imageView.setVisibility(View.GONE);

        // Audio prompts with an id get a working button registered by that id so playback and
        // recording can stop or disable it.
        if (prompt.getPromptType().equalsIgnoreCase("audio")) {
            if (prompt.getAudioId() != null && !prompt.getAudioId().isEmpty()) {

                audioButton.setAudioAssetId(mActivitySetId, prompt.getAudioId());
                audioButton.setVisibility(VISIBLE);
                mPromptAudioButtons.put(prompt.getAudioId(), audioButton);
            }
        } else if (prompt.getPromptType().equalsIgnoreCase("image")) {
            // The bitmap comes from the asset manager by set id and image name.
            if (prompt.getImage() != null && !prompt.getImage().isEmpty()) {
                imageView.setVisibility(VISIBLE);
                Bitmap bitmap = assetManager
                        .getImageForAsset(this, mActivitySetId, prompt.getImage());
                imageView.setImageBitmap(bitmap);
            }

        }  else {
            // Any type other than audio or image is treated as text, shown only when plain or HTML
            // text is non-empty.
            if ((prompt.getText() != null && !prompt.getText().isEmpty())
                   || (prompt.getHtmlText() != null && !prompt.getHtmlText().isEmpty())) {
                textPrompt.setText(FormatUtil.getHtmlText(prompt.getHtmlText(),
                        prompt.getText()));
                textPrompt.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public void onOrientationChange(int orientation) {
        // The submitted overlay, when present, gets the same orientation.
        super.onOrientationChange(orientation);

        if (mResponseSubmittedView != null) {
            mResponseSubmittedView.onOrientationChange(orientation);
        }

        // Landscape adds the side padding on both sides of the prompts and the expert section;
        // portrait removes it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLayoutContent.setPadding(
                    getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0);
            mLayoutLanguageExpert.setPadding(
                    getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0);
        } else {
            mLayoutLanguageExpert.setPadding(0, 0, 0, 0);
            mLayoutContent.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Sets up a microphone recorder writing MPEG-4 with AAC to mAudioFile, limited to 181000 ms;
     * the output format is set before the encoder, as MediaRecorder requires.
     */
    private void startRecording() {
        disableAllPrompts();

        mRecording = true;
        assetManager.playSpeechPrompt();

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mRecorder.setOutputFile(mAudioFile.getPath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration((RESPONSE_MAX_DURATION_SECONDS + 1) * 1000);

        // A failed prepare is only logged; the delayed start below still runs.
        try {
            mRecorder.prepare();
        } catch (IOException e) {
            RosettaLog.e("Could not prepare audio recorder");
        }

        // Recording starts 500 ms after the speech prompt is played, and only if cleanup has not
        // cleared mRecorder in the meantime.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (mRecorder != null) {
                    try {
                        mRecorder.start();
                    } catch (Exception e) {
                        Toast.makeText(getContext(),
                            "Audio recording not supported on this device",
                            Toast.LENGTH_SHORT).show();
                    }
                    // The timer loop starts whether or not start succeeded.
                    startTimerLoop();
                }
            }
        }, 500);
    }

    /**
     * Ends a recording; a cancelled stop skips the file observer, progress dialog and error
     * listener, so no onRecordFinished follows from it.
     */
    private void stopRecording(boolean cancelled) {
        mRecording = false;
        if (!cancelled) {
            // Non-cancelled stops return early when InputThrottler.shouldThrottle reports true for
            // the "stopRecording" key with 500.
            if (InputThrottler.shouldThrottle("stopRecording", 500)) { return; }
            // Watching starts before stop so the close-write event from the recorder finishing the
            // file is seen.
            mFileObserver.startWatching();

            getFragment().getMainActivity().showProgressDialogView(
                    null, false, false, true);
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mr, int what, int extra) {
                    onRecordFinished(false);
                }
            });
        }

        // Exceptions from stop are ignored so the recorder is still released and the timer and
        // prompts are reset.
        try {
            mRecorder.stop();
        } catch (IllegalStateException ex) {

        } catch (RuntimeException ex) {

        }
        mRecorder.release();

        stopTimerLoop();

        enableAllPrompts();
    }

    /**
     * Hides the progress dialog and stops watching; success keeps the recording, failure resets to
     * a fresh attempt.
     */
    private void onRecordFinished(boolean success) {
        if (getFragment() != null) {
            getFragment().getMainActivity().hideProgressDialogView();
            mFileObserver.stopWatching();

            if (success) {
                // The temp file is copied into the per-step cache, and the cached file is then
                // used for playback and upload.
                extendedActivitiesDataManager
                        .saveExtendedSpeakingResponseCached(
                                sessionStatus.getUserId(), mActivitySetId,
                        mActivitySet.getVersion(), mStepIndex, mAudioFile);

                File existingAudioFile =
                        extendedActivitiesDataManager
                                .getExtendedSpeakingResponseCached(
                                        sessionStatus.getUserId(),
                                        mActivitySetId, mActivitySet.getVersion(),
                        mStepIndex);

                mAudioFile = existingAudioFile;
                mAudioControlInput.setAudioFile(mAudioFile);

                mInputMode = InputMode.INPUT_MODE_FINISHED;
                showSubmit();
            } else {
                onTryAgain();
            }
        }
    }

    /**
     * Each start resets the clock, but a new loop begins only when no timer handler exists.
     */
    private void startTimerLoop() {
        mRecordStart = System.currentTimeMillis();
        if (mTimerHandler == null) {
            mTimerHandler = new Handler();
            continueLoop(mTimerHandler);
        }
    }

    /**
     * Dropping the handler ends the loop, because the pending runnable reschedules only while its
     * handler is still mTimerHandler.
     */
    private void stopTimerLoop() {
        mTimerHandler = null;
    }

    /**
     * Polls every 30 ms while recording. Example: after 160000 ms, remaining is 181000 - 160000 =
     * 21000, which is under 31000, so the text shows 0 minutes 21 seconds.
     */
    private void continueLoop(final Handler handler) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mRecording) {
                    long playTime = System.currentTimeMillis() - mRecordStart;
                    long remaining = (RESPONSE_MAX_DURATION_SECONDS + 1) * 1000L - playTime;
                    if (remaining < (RESPONSE_WARNING_SECONDS + 1) * 1000L) {
                        final int minutes =
                                (int)(remaining / 1000 / 60);
                        final int seconds =
                                (int)((remaining / 1000) % 60);
                        ((Activity) getContext()).runOnUiThread(new Runnable() {
                            public void run() {
                                // If the instructions were slid away, they are snapped back so the
                                // countdown is visible.
                                if (!mShowingInstructions) {
                                    mTextSpeakInstructions.setTranslationY(0);
                                    mShowingInstructions = true;
                                }

                                mTextSpeakInstructions.setText(
                                        String.format(getContext().getString(
                                                R.string.extended_speaking_record_time_remaining_indicator),
                                                minutes, seconds));
                            }
                        });
                    }
                    // At zero the recording is stopped as if the learner had tapped stop, and no
                    // further poll is scheduled.
                    if (remaining <= 0) {
                        recordingShouldStop(false);
                    } else if (handler == mTimerHandler) {
                          continueLoop(handler);
                      }
                }
            }
        }, 30);
    }

    /**
     * Watches the whole directory and reacts only to events on the given file name, compared
     * without case.
     */
    private class MyFileObserver extends FileObserver {
        private String mFilename;

        public MyFileObserver(String directory, String file,  int mask) {
            super(directory, mask);
            mFilename = file;
        }

        @Override
        public void onEvent(int event, String path) {
            if (path != null && path.equalsIgnoreCase(mFilename)) {
                if (getFragment() != null) {
                    // FileObserver events arrive on a background thread, so the result is posted
                    // to the UI thread.
                    getFragment().getMainActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onRecordFinished(true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Record button state: idle, recording, and a recording ready to play or submit.
     */
    private enum InputMode {
        INPUT_MODE_WAITING,
        INPUT_MODE_SPEAKING,
        INPUT_MODE_FINISHED
    }

    /**
     * Which screen the step shows; only INPUT caches the recording on pause and cleanup.
     */
    private enum SpeakingMode {
        SPEAKING_MODE_INPUT,
        SPEAKING_MODE_SUBMITTED,
        SPEAKING_MODE_PENDING,
        SPEAKING_MODE_FEEDBACK_PAGE
    }



    /**
     * Turns vertical flings on the submitted layout into drawer expand and collapse; distances are
     * in pixels and velocity in pixels per second.
     */
    class SwipeDetector extends GestureDetector.SimpleOnGestureListener {

        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;



        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean handled = false;
            try {
                // A fling drifting more than 250 px sideways is ignored.
                if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH)
                    return handled;
                // Example: a fling from y 600 to y 450 moves up 150 > 120, and with vertical speed
                // above 200 it expands the drawer.
                if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    // bottom2top swipe
                    if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_FEEDBACK_PAGE) {
                        handled = true;
                        return handled;
                    }

                    if (!mShowingResponse) {
                        showSubmittedResponse();
                    }
                    handled = true;
                } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (mSpeakingMode == SpeakingMode.SPEAKING_MODE_FEEDBACK_PAGE) {
                        handled = true;
                        return handled;
                    }

                    // top2bottom swipe
                    if (mShowingResponse) {
                        hideSubmittedResponse();
                    }
                    handled =  true;
                }
            } catch (Exception e) {
            }

            return handled;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down keeps the rest of the gesture coming to this detector, so
            // onFling can fire.
            return true;
        }
    }

}
