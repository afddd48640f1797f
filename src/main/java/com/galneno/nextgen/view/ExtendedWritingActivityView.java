/*
 * Runs one extended writing step. Prompts (text, image or audio) are inflated into a scrolling
 * list above a text box where the learner types a response. Edits, keyboard changes and the done
 * button all refresh the remaining-character label, the edit controls and the split of height
 * between the list and the input. With the keyboard down and non-blank text, the slide-up bar
 * opens, and its right button submits through apiClient. On success the text and status are
 * stored, save and feedback commands are queued, and a submitted screen is overlaid; on failure
 * the screen is unlocked and a dialog is shown. onViewResume chooses between the pending view and
 * restoring a cached draft, and while in input mode the draft is cached again on pause and
 * cleanup.
 */
package com.galneno.nextgen.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.galneno.nextgen.util.NetworkUtil;

import java.util.HashMap;

@SuppressWarnings("ResourceType")
public class ExtendedWritingActivityView extends BaseActivityStepView {
    /**
     * Length budget used by updateTextRemaining to compute the count of characters left; it is
     * public so other classes can read it.
     */
    public static final int RESPONSE_MAX_LENGTH = 5000;
    /**
     * The remaining count appears only while editing with fewer than 500 characters left; for
     * example, 4600 characters typed leaves 400, which is shown.
     */
    private static final int RESPONSE_LENGTH_SHOW_REMAINING = 500;

    @InjectView(R.id.content_container)
    ViewGroup mContainerContent;

    @InjectView(R.id.scroll_view)
    ScrollView mScrollView;

    @InjectView(R.id.layout_content)
    LinearLayout mLayoutContent;

    @InjectView(R.id.layout_input)
    LinearLayout mLayoutInput;

    @InjectView(R.id.layout_edit_controls)
    View mLayoutEditControls;

    @InjectView(R.id.text_characters_remaining)
    TextView mTextCharactersRemaining;

    @InjectView(R.id.button_done)
    TextView mButtonDone;

    @InjectView(R.id.edit_response)
    EditText mInputResponse;

    @InjectView(R.id.complete_container)
    ViewGroup mContainerComplete;

    @InjectView(R.id.text_submitted_title)
    TextView mTextSubmittedTitle;

    @InjectView(R.id.text_submitted_message)
    TextView mTextSubmittedMessage;

    @InjectView(R.id.slide_up_bar)
    SlideUpButtonBarView mSlideUpButtonBarView;

    @InjectView(R.id.button_next)
    TextView mButtonNext;

    @InjectView(R.id.layout_submitted)
    ViewGroup mLayoutSubmitted;

    @InjectView(R.id.drawer_handle)
    ImageView mDrawerHandle;

    @InjectView(R.id.button_submit_done)
    View mButtonSubmitDone;

    @InjectView(R.id.text_your_response)
    TextView mTextYourResponse;

    @InjectView(R.id.layout_language_expert)
    ViewGroup mLayoutLanguageExpert;

    @InjectView(R.id.container_fixed_response)
    ViewGroup mContainerFixedResponse;

    @InjectView(R.id.scroll_submitted)
    ScrollView mScrollSubmitted;

    @InjectView(R.id.text_submitted_response)
    TextView mTextSubmittedResponse;
    
    @InjectView(R.id.layout_submitted_copy)
    View mLayoutSubmittedCopy;
    
    @InjectView(R.id.cic_candidate_view)
    ChickasawKeyboardCandidateView chickasawKeyboardCandidateView;

    /**
     * Screen states. INPUT lasts until a submission succeeds (SUBMITTED) or an answered step is
     * resumed (PENDING). FEEDBACK_PAGE is set by showExpertReviewMode and blocks both swipes and
     * the pending view.
     */
    private enum WritingMode {
        WRITING_MODE_INPUT,
        WRITING_MODE_SUBMITTED,
        WRITING_MODE_PENDING,
        WRITING_MODE_FEEDBACK_PAGE
    }

    private String mActivitySetId;
    private String activitySetVersion;
    private ExtendedActivityStepModel mStep;
    private ActivityStepAttemptModel mAttempt;
    private ActivityStepAttemptModel.ActivityStepStatus mStatus;
    /**
     * Output id used to look up the stored submitted text. It is set by setExerciseOutputId, or
     * otherwise read from dataManager in setActivity.
     */
    private String mExerciseOutputId = null;
    /**
     * Set only by setExerciseOutputId; it makes onViewResume treat the step as answered whatever
     * mStatus holds.
     */
    private boolean mViewingOldResponse = false;
    private WritingMode mWritingMode = WritingMode.WRITING_MODE_INPUT;
    /**
     * False only while the keyboard is up. The remaining count and the edit controls show only
     * when it is false, and it starts true so neither shows before the keyboard first opens.
     */
    private boolean mDoneSelected = true;
    /**
     * Whether the trimmed input is non-blank, recomputed on done and when the keyboard hides; it
     * decides whether the submit bar opens.
     */
    private boolean mInputValid = false;
    /**
     * Last keyboard state reported to onKeyboardStateChange; updateEditTextHeightDelayed reads it
     * to pick a sizing rule.
     */
    private boolean mKeyboardShowing;
    private GestureDetector mSwipeDetector;
    private ResponseSubmittedView mResponseSubmittedView;
    /**
     * Audio prompt buttons keyed by audio id. A second prompt with the same id replaces the
     * earlier entry in the map.
     */
    private HashMap<String, AudioProgressButton> mPromptAudioButtons = new HashMap<>();
    /**
     * Set while the 200 ms drawer animation runs, so taps or swipes during it are ignored instead
     * of starting a second animation.
     */
    private boolean mAnimating;
    /**
     * True once the drawer has fully expanded. It is changed only when an animation ends, and the
     * swipe detector reads it to pick a direction.
     */
    private boolean mShowingResponse;
    /**
     * Whether the slide-up bar is open; the list height calculation reserves bottom bar space when
     * it is.
     */
    private boolean mSlideUpShowing;

    public ExtendedWritingActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    /**
     * The layout is inflated, added and bound before any listener is attached, because every
     * listener below uses injected fields.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_activity_extended_writing, null);
        addView(view);
        Views.inject(this, view);

        // In the layout editor only the views are inflated; listeners and product checks are
        // skipped.
        if (!isInEditMode()) {
            mInputResponse.addTextChangedListener(mInputWatcher);

            mButtonDone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getFragment() != null) {
                        getFragment().hideKeyboard();
                    }

                    // Trimming means a response of only spaces counts as empty and does not open
                    // the submit bar.
                    mInputValid = !mInputResponse.getText().toString().trim().isEmpty();
                    mDoneSelected = true;

                    if (mInputValid) {
                        mSlideUpButtonBarView.open();
                        mSlideUpShowing = true;
                    }

                    // The refreshes run after the flags change, because all three read
                    // mDoneSelected, and the height pass also reads mSlideUpShowing.
                    updateTextRemaining();
                    updateEditControlsVisibility();

                    updateEditTextHeight();
                }
            });

            mSlideUpButtonBarView.showLeftButton(false);
            mSlideUpButtonBarView.getButtonRight().setText(getResources().getString(R.string.submit));
            mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The lock is tested and set under the view's monitor so a double tap submits
                    // only once. Paging is also disabled, and only the failure handler clears both
                    // flags.
                    synchronized (ExtendedWritingActivityView.this) {
                        if (mScreenLocked) {
                            return;
                        }
                        mScreenLocked = true;
                        mSwipeable = false;
                    }

                    handleSubmitRequest();
                }
            });

            mButtonNext.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    getFragment().onActivityStepFinished();
                }
            });

            mDrawerHandle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSubmittedResponse();
                }
            });

            mButtonSubmitDone.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideSubmittedResponse();
                }
            });

            mSwipeDetector = new GestureDetector(context, new SwipeDetector());
            mLayoutSubmitted.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return mSwipeDetector.onTouchEvent(motionEvent);
                }
            });

            // Hidden at first; onKeyboardStateChange shows it only while the keyboard is up, and
            // only when isChickasawProduct is true.
            chickasawKeyboardCandidateView.setVisibility(GONE);
            if(sessionStatus.isChickasawProduct()){
                chickasawKeyboardCandidateView.setupEditText(mInputResponse);
            }            
        }
    }

    @Override
    public void setActivitySet(ActivitySetModel activitySetModel) {
        super.setActivitySet(activitySetModel);
        // The set's version is kept here because handleSubmitRequest sends it with the response
        // text.
        activitySetVersion = activitySetModel.getVersion();
    }

    /**
     * Calling this before setActivity keeps setActivity from replacing the id with the stored one,
     * and it also forces the answered path on resume.
     */
    public void setExerciseOutputId(String outputId) {
        mExerciseOutputId = outputId;
        mViewingOldResponse = true;
    }

    private void updateTextRemaining() {
        if (mTextCharactersRemaining != null && mInputResponse != null) {
            // For example, 120 characters typed gives 5000 - 120 = 4880 remaining, which is
            // formatted into the label.
            int remaining = RESPONSE_MAX_LENGTH - mInputResponse.getText().toString().length();

            mTextCharactersRemaining.setText(String.format(getResources()
                    .getString(R.string.extended_writing_characters_remaining), remaining));

            if (remaining < RESPONSE_LENGTH_SHOW_REMAINING && !mDoneSelected) {
                mTextCharactersRemaining.setVisibility(VISIBLE);
            } else {
                mTextCharactersRemaining.setVisibility(GONE);
            }
        }
    }

    /**
     * Switches to a read-only feedback layout: the input and bar are hidden, the drawer handle is
     * removed, and the submitted text is shown in a fixed container.
     */
    public void showExpertReviewMode() {
        mWritingMode = WritingMode.WRITING_MODE_FEEDBACK_PAGE;

        mLayoutInput.setVisibility(GONE);
        mSlideUpButtonBarView.setVisibility(GONE);
        mSlideUpShowing = false;
        mScrollView.setPadding(0, 0, 0, 0);
        mLayoutSubmitted.setVisibility(VISIBLE);
        mDrawerHandle.setVisibility(GONE);
        mScrollSubmitted.setVisibility(GONE);
        // Emptying the submitted scroll view lets the response text be re-parented below if it was
        // inside it, since a view that still has a parent cannot be added again.
        mScrollSubmitted.removeAllViews();
        mTextYourResponse.setVisibility(VISIBLE);
        mLayoutLanguageExpert.setVisibility(GONE);

        mContainerFixedResponse.setVisibility(VISIBLE);
        mContainerFixedResponse.addView(mTextSubmittedResponse);

        // The submitted layout is detached from its parent, wrapped in a new FrameLayout and
        // appended to the content list, so it scrolls after the prompts.
        FrameLayout view = new FrameLayout(getContext());
        ViewGroup parent = (ViewGroup) mLayoutSubmitted.getParent();
        if (parent != null) {
            parent.removeView(mLayoutSubmitted);
        }
        view.addView(mLayoutSubmitted);
        mLayoutContent.addView(view);
    }

    @Override
    public void setActivity(BaseActivityModel activityModel, int stepIndex) {
        super.setActivity(activityModel, stepIndex);

        mActivitySetId = activityModel.getActivitySetId();
        // The cast throws for any model that is not an ExtendedActivityModel.
        ExtendedActivityModel activity = (ExtendedActivityModel) activityModel;
        mStep = activity.getStep(stepIndex);

        // Prompt rows are appended in model order beneath any views already in the list.
        for (AssetPromptModel prompt : mStep.getPrompts()) {
            View v = getPromptView(prompt, mLayoutContent);
            mLayoutContent.addView(v);
        }

        // Status and output id are read from local data keyed by user, set, activity type and step
        // index; onViewResume later uses both to choose a view.
        mStatus = dataManager.getExtendedStatus(sessionStatus.getUserId(),
                mActivitySetId, BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, mStepIndex);
        if (mExerciseOutputId == null) {
            mExerciseOutputId = dataManager.getExtendedExerciseOutput(sessionStatus.getUserId(),
                    mActivitySetId,
                    BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, mStepIndex);
        }

        // With three steps, index 2 satisfies 2 >= 3 - 1, so the last step's button points to the
        // next activity.
        if (mStepIndex >= (mBaseActivityModel.getTotalStepCount() - 1)) {
            mButtonNext.setText(getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mButtonNext.setText("Next Question");
        }
    }

    /**
     * Sets the submitted text, then re-runs the height pass because the drawer's content size may
     * have changed.
     */
    private void updateTextResponse(String response) {
        if (mTextSubmittedResponse != null) {
            mTextSubmittedResponse.setText(response);
            mTextSubmittedResponse.requestLayout();
            mTextSubmittedResponse.invalidate();
        }

        updateEditTextHeight();
    }

    @Override
    public boolean hasUnsavedData() {
        // We cache the data so no need to warn when unsaved
        return false;
    }

    /**
     * Shows a blocking progress dialog, stops prompt audio and sends the current input text with
     * the set id, version and step index.
     */
    private void handleSubmitRequest() {

        getFragment().getMainActivity().showProgressDialogView(
                getResources().getString(R.string.extended_activity_submission_in_progress_message),
                false, false, true);

        stopAllAudio();

        apiClient.submitExtendedWriting(mActivitySetId, activitySetVersion, mStepIndex, mInputResponse.getText().toString(), new RSResponseHandler<ExtendedResponseDTO>() {
            @Override
            public void onSuccess(ExtendedResponseDTO response) {
                // If the activity set is null when the reply arrives, nothing is stored and the
                // progress dialog stays up.
                if (mActivitySet != null) {
                    // The text is stored under the returned output id, where onViewResume looks
                    // for it, and the draft cache for this step is deleted.
                    extendedActivitiesDataManager.saveExtendedWritingResponseSubmitted(response.getOutputId(), mInputResponse.getText().toString());
                    extendedActivitiesDataManager.deleteExtendedWritingResponseCached(sessionStatus.getUserId(), mActivitySetId,
                            mActivitySet.getVersion(), mStepIndex);
                    // Marking the step pending expert review with the output id makes a later
                    // setActivity and onViewResume take the answered path.
                    dataManager.updateExtendedStatus(sessionStatus.getUserId(), mActivitySetId,
                            BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING, mStepIndex,
                            ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW,
                            response.getOutputId());

                    if (getFragment() != null && getFragment().getMainActivity() != null) {
                        // saveAttempt must run before the queue calls, because they read mAttempt,
                        // which saveAttempt sets.
                        saveAttempt(ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW);

                        // Queue the save and feedback commands for this exercise output
                        commandQueue.onExtendedActivitySaveExerciseOutput(mActivitySetId, mActivitySet.getVersion(),
                                BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING,
                                preferencesManager.getSettingValueForKey("learning_language", null),
                                sessionStatus.getUserLevel(), (int) mAttempt.getSecondsActive());
                        commandQueue.onExtendedActivityGetFeedback(mActivitySetId, mActivitySet.getVersion(),
                                BaseActivityModel.ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING,
                                preferencesManager.getSettingValueForKey("learning_language", null),
                                sessionStatus.getUserLevel(), (int) mAttempt.getSecondsActive());

                        getFragment().getMainActivity().hideProgressDialogView();
                        showResponseSubmittedView();
                    }
                }
            }

            @Override
            public void onFailure(RSNetworkException error) {
                // Releasing the lock and swipe flag lets the learner submit again or page away.
                synchronized (ExtendedWritingActivityView.this) {
                    mScreenLocked = false;
                    mSwipeable = true;
                }

                if (getFragment() != null && getFragment().getMainActivity() != null) {
                    getFragment().getMainActivity().hideProgressDialogView();

                    int message;
                    int title;

                    // A connected device gets the submission-failed strings; an offline device
                    // gets the offline ones.
                    if (NetworkUtil.isNetworkConnected(ExtendedWritingActivityView.this.getContext())) {
                        message = R.string.extended_activity_submission_failed_message;
                        title = R.string.extended_activity_submission_failed_title;
                    } else {
                        message = R.string.extended_activity_submission_offline_message;
                        title = R.string.extended_activity_submission_offline_title;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(ExtendedWritingActivityView.this.getContext())
                            .setTitle(title).setMessage(message).setNegativeButton(R.string.to_next_activity_button_text, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getFragment().onActivityStepFinished();
                                }
                            });

                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    /**
     * Builds an attempt with fixed arguments for the set's current version and stamps the given
     * status. It reports the attempt to the fragment and the command queue, and keeps it in
     * mAttempt.
     */
    private void saveAttempt(ActivityStepAttemptModel.ActivityStepStatus status) {
        ActivityStepAttemptModel attempt = getStepAttempt(mStep, mActivitySet.getVersion(), 1f, 1f, 1, 1, 0, false);
        attempt.setStepStatus(status);
        getFragment().onActivityStepAttempt(mStepIndex, attempt, false, false);
        getFragment().sendCommandQueueEvent(attempt, mStep);
        mAttempt = attempt;
    }

    /**
     * Overlays a ResponseSubmittedView on top of this view; its next button ends the step.
     */
    private void showResponseSubmittedView() {
        mWritingMode = WritingMode.WRITING_MODE_SUBMITTED;
        getFragment().hideHelpIcon();

        mResponseSubmittedView = new ResponseSubmittedView(getContext());
        if (mStepIndex >= (mBaseActivityModel.getTotalStepCount() - 1)) {
            mResponseSubmittedView.setButtonNextTitle(getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mResponseSubmittedView.setButtonNextTitle("Next Question");
        }
        mResponseSubmittedView.setListener(new ResponseSubmittedView.ResponseSubmittedListener() {
            @Override
            public void onNextSelected() {
                getFragment().onActivityStepFinished();
            }
        });

        this.addView(mResponseSubmittedView);

        // Passes the current orientation once so the overlay lays out at once; later changes are
        // forwarded by onOrientationChange.
        mResponseSubmittedView.onOrientationChange(getResources().getConfiguration().orientation);
    }

    /**
     * Shown for a step already answered. The slide-up bar's right button is relabelled and its
     * submit listener replaced with one that ends the step.
     */
    private void showResponsePendingView() {
        mWritingMode = WritingMode.WRITING_MODE_PENDING;

        if (getFragment() != null) {
            getFragment().hideHelpIcon();
        }
        mLayoutInput.setVisibility(GONE);
        mLayoutSubmitted.setVisibility(VISIBLE);

        if (mStepIndex >= (mBaseActivityModel.getTotalStepCount() - 1)) {
            mSlideUpButtonBarView.getButtonRight().setText(getContext().getString(R.string.to_next_activity_button_text));
        } else {
            mSlideUpButtonBarView.getButtonRight().setText("Next Question");
        }
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragment().onActivityStepFinished();
            }
        });

        // The bar opens only when a fragment is attached, but the flag is set either way, so the
        // height pass still reserves bar space.
        if (isInPagerFragment()) {
            mSlideUpButtonBarView.open();
        }
        mSlideUpShowing = true;
    }

    private boolean isInPagerFragment() {
        return getFragment() != null;
    }

    /**
     * Expands the submitted drawer over 200 ms by moving the list's height into the drawer; a call
     * made while either animation runs is ignored.
     */
    private void showSubmittedResponse() {
        if (mAnimating) {
            return;
        }

        mAnimating = true;

        // Measured heights are captured once, so every frame interpolates from the same start; for
        // example, list 600 and drawer 100 give 300 and 400 at t = 0.5.
        final int currentListHeight = mScrollView.getMeasuredHeight();
        final int currentSubmittedHeight = mLayoutSubmitted.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (mScrollView == null || mLayoutSubmitted == null) {
                    return;
                }

                mButtonSubmitDone.setVisibility(VISIBLE);

                mDrawerHandle.setVisibility(GONE);
                mTextYourResponse.setVisibility(VISIBLE);
                mScrollSubmitted.setVisibility(VISIBLE);

                LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
                ViewGroup.LayoutParams submittedParams = mLayoutSubmitted.getLayoutParams();

                listViewParams.height = (int) (currentListHeight - currentListHeight * interpolatedTime);
                submittedParams.height = (int) (currentSubmittedHeight + currentListHeight * interpolatedTime);

                mScrollView.setLayoutParams(listViewParams);
                mLayoutSubmitted.setLayoutParams(submittedParams);
            }
        };
        animation.setDuration(200);
        // The animation runs on the container, but each frame resizes the list and drawer through
        // their layout params.
        mContainerContent.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                mShowingResponse = true;

                if (mLayoutSubmitted != null) {
                    if (getFragment() != null && getFragment().getView() != null &&
                        getFragment().getMainActivity() != null) {
                        getFragment().getView().invalidate();
                        getFragment().getMainActivity().invalidateActionBarView();
                    }

                    // At the end the fixed pixel heights are replaced by weights, so the drawer
                    // fills whatever space the container has.
                    LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams) mLayoutSubmitted.getLayoutParams();
                    submittedParams.height = 0;
                    submittedParams.weight = 1;

                    mLayoutSubmitted.setLayoutParams(submittedParams);

                    LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
                    listViewParams.height = 0;
                    listViewParams.weight = 0;

                    mScrollView.setLayoutParams(listViewParams);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Collapses the drawer back to the height of mLayoutSubmittedCopy and hands the freed space to
     * the list.
     */
    private void hideSubmittedResponse() {
        if (mAnimating) {
            return;
        }

        mAnimating = true;

        // For example, a 700 px drawer and a 100 px copy give a list of 300 and a drawer of 400 at
        // t = 0.5, and 600 and 100 at the end.
        final int currentTotalHeight = mLayoutSubmitted.getMeasuredHeight();
        final int targetSubmittedHeight = mLayoutSubmittedCopy.getMeasuredHeight();

        // Collapsed content is switched before the animation starts, unlike the expand path, which
        // switches it inside each frame.
        mButtonSubmitDone.setVisibility(GONE);
        mDrawerHandle.setVisibility(VISIBLE);
        mScrollSubmitted.setVisibility(GONE);
        mTextYourResponse.setVisibility(GONE);

        LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams) mLayoutSubmitted.getLayoutParams();
        submittedParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutSubmitted.setLayoutParams(submittedParams);

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (mScrollView == null || mLayoutSubmitted == null) {
                    return;
                }

                LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
                LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams) mLayoutSubmitted.getLayoutParams();

                listViewParams.height = ((int) (interpolatedTime * (currentTotalHeight - targetSubmittedHeight)));
                submittedParams.height = (int) (currentTotalHeight - interpolatedTime * (currentTotalHeight - targetSubmittedHeight));

                mScrollView.setLayoutParams(listViewParams);
                mLayoutSubmitted.setLayoutParams(submittedParams);
            }
        };
        animation.setDuration(200);
        mContainerContent.startAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                mShowingResponse = false;

                if (mLayoutSubmitted != null) {
                    // The end state restores the layout: the drawer wraps its content and the list
                    // takes the remaining space with weight 1.
                    LinearLayout.LayoutParams submittedParams = (LinearLayout.LayoutParams) mLayoutSubmitted.getLayoutParams();
                    submittedParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    submittedParams.weight = 0;

                    mLayoutSubmitted.setLayoutParams(submittedParams);

                    LinearLayout.LayoutParams listViewParams = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();
                    listViewParams.height = 0;
                    listViewParams.weight = 1;

                    mScrollView.setLayoutParams(listViewParams);

                    if (getFragment() != null && getFragment().getView() != null &&
                        getFragment().getMainActivity() != null) {
                        getFragment().getView().invalidate();
                        getFragment().getMainActivity().invalidateActionBarView();
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Turns vertical flings on the submitted layout into drawer moves. The distance and path
     * limits are in pixels, and velocity is in pixels per second.
     */
    class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
        private static final int SWIPE_MIN_DISTANCE = 120;
        private static final int SWIPE_MAX_OFF_PATH = 250;
        private static final int SWIPE_THRESHOLD_VELOCITY = 200;

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            boolean success = false;
            try {
                // A fling that drifts more than 250 px sideways is not treated as vertical.
                if (Math.abs(e1.getX() - e2.getX()) > SWIPE_MAX_OFF_PATH) {
                    return success;
                }

                // upward swipe
                if (e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (mWritingMode != WritingMode.WRITING_MODE_FEEDBACK_PAGE) {
                        if (!mShowingResponse) {
                            showSubmittedResponse();
                        }
                        success = true;
                    }

                } else if (e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE && Math.abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                    if (mWritingMode != WritingMode.WRITING_MODE_FEEDBACK_PAGE) {
                        if (mShowingResponse) {
                            hideSubmittedResponse();
                        }
                        success = true;
                    }
                }

            } catch (Exception e) {
            }
            return success;
        }

        /**
         * Returning true on down keeps the gesture detector receiving the rest of the touch
         * stream, without which onFling would not fire.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }
    }

    /**
     * Stops only the buttons that are playing; it is called before submission so prompt audio does
     * not overlap the progress dialog.
     */
    public void stopAllAudio() {
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            if (buttonAudio.isPlaying()) {
                buttonAudio.stop();
            }
        }
    }

    @Override
    public void cleanup() {
        // The draft is cached before teardown, and only in input mode, so text already submitted
        // is not written back as a draft.
        if (mWritingMode == WritingMode.WRITING_MODE_INPUT) {
            extendedActivitiesDataManager.saveExtendedWritingResponseCached(sessionStatus.getUserId(), mActivitySetId,
                    mActivitySet.getVersion(), mStepIndex, mInputResponse.getText().toString());
        }

        super.cleanup();

        mLayoutSubmitted.setOnTouchListener(null);
        
        // Every listener set in init is detached, except those of the done button and the drawer
        // handle.
        chickasawKeyboardCandidateView.cleanup();

        mSlideUpButtonBarView.getButtonRight().setOnClickListener(null);
        mButtonNext.setOnClickListener(null);
        mButtonSubmitDone.setOnClickListener(null);
        mInputResponse.removeTextChangedListener(mInputWatcher);

        // Audio buttons are cleaned up and the map cleared before the prompt rows are removed.
        for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
            buttonAudio.cleanup();
        }
        mPromptAudioButtons.clear();

        if (mLayoutContent != null) {
            mLayoutContent.removeAllViews();
        }
    }

    @Override
    public int getNumberOfChallenges() {
        return 0;
    }

    @Override
    protected void onStepSkipped() {

    }

    /**
     * Paging back is refused from this step, while paging forward is allowed.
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

    @Override
    public void onViewResume() {
        super.onViewResume();

        boolean hasAlreadyResponded = false;

        // The step counts as answered when an old response is being viewed, or when the status is
        // reviewed or pending review.
        if (mViewingOldResponse ||
            mStatus == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_EXPERT_REVIEWED ||
            mStatus == ActivityStepAttemptModel.ActivityStepStatus.ACTIVITY_STEP_STATUS_PENDING_EXPERT_REVIEW) {
            hasAlreadyResponded = true;
        }

        if (hasAlreadyResponded) {
            // The stored text is looked up by output id. Feedback mode keeps its own layout but
            // still receives the text.
            String response = extendedActivitiesDataManager.getExtendedWritingResponseSubmitted(mExerciseOutputId);
            if (mWritingMode != WritingMode.WRITING_MODE_FEEDBACK_PAGE) {
                showResponsePendingView();
            }

            if (response != null && !response.isEmpty()) {
                updateTextResponse(response);
            }
        } else {
            String response = extendedActivitiesDataManager.getExtendedWritingResponseCached(sessionStatus.getUserId(),
                    mActivitySetId, mActivitySet.getVersion(), mStepIndex);
            // A cached draft is restored only in input mode; setText triggers mInputWatcher, which
            // refreshes the label and heights.
            if (mWritingMode == WritingMode.WRITING_MODE_INPUT) {
                getFragment().showExtendedWritingHelpIcon();
                if (response != null) {
                    mInputResponse.setText(response);
                }
            }
        }

        // Runs on both paths so labels, controls and heights match the restored state.
        updateTextRemaining();
        updateEditControlsVisibility();

        updateEditTextHeight();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getFragment() != null) {
            getFragment().hideKeyboard();
            // The draft is saved whenever the host pauses during input, so text survives process
            // or screen changes.
            if (mWritingMode == WritingMode.WRITING_MODE_INPUT) {
                extendedActivitiesDataManager.saveExtendedWritingResponseCached(sessionStatus.getUserId(), mActivitySetId,
                        mActivitySet.getVersion(), mStepIndex, mInputResponse.getText().toString());
            }

        }
    }

    /**
     * The same draft save runs when the pager moves away; this path also stops playing prompts and
     * hides the help icon.
     */
    @Override
    public void onViewPause() {
        super.onViewPause();

        if (getFragment() != null) {
            getFragment().hideKeyboard();

            for (AudioProgressButton buttonAudio : mPromptAudioButtons.values()) {
                if (buttonAudio != null && buttonAudio.isPlaying()) {
                    buttonAudio.stop();
                }
            }

            if (mWritingMode == WritingMode.WRITING_MODE_INPUT) {
                extendedActivitiesDataManager.saveExtendedWritingResponseCached(sessionStatus.getUserId(), mActivitySetId,
                        mActivitySet.getVersion(), mStepIndex, mInputResponse.getText().toString());
            }

            getFragment().hideHelpIcon();
        }
    }

    /**
     * Inflates one prompt row and shows at most one of its text, audio or image parts. Anything
     * not typed "audio" or "image", in any letter case, is treated as text.
     */
    public View getPromptView(AssetPromptModel prompt, ViewGroup parent) {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.row_extended_activity_prompt, parent, false);

        ViewGroup group = (ViewGroup) convertView.findViewById(R.id.content_container);
        TextView textPrompt = (TextView) convertView.findViewById(R.id.text_prompt);
        AudioProgressButton audioButton = (AudioProgressButton) convertView.findViewById(R.id.button_audio);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.image_view_prompt);

        textPrompt.setVisibility(GONE);
        audioButton.setVisibility(GONE);
        imageView.setVisibility(GONE);

        if (prompt.getPromptType().equalsIgnoreCase("audio")) {
            if (prompt.getAudioId() != null && !prompt.getAudioId().isEmpty()) {
                audioButton.setAudioAssetId(mActivitySetId, prompt.getAudioId());
                audioButton.setVisibility(VISIBLE);

                // Registering the button lets stopAllAudio, onViewPause and cleanup reach it
                // later.
                mPromptAudioButtons.put(prompt.getAudioId(), audioButton);
            }
        } else if (prompt.getPromptType().equalsIgnoreCase("image")) {
            if (prompt.getImage() != null && !prompt.getImage().isEmpty()) {
                imageView.setVisibility(VISIBLE);

                Bitmap bitmap = assetManager.getImageForAsset(this, mActivitySetId, prompt.getImage());
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // A row is shown when either the HTML or the plain text is non-empty;
            // FormatUtil.getHtmlText receives both.
            if ((prompt.getText() != null && !prompt.getText().isEmpty()) ||
                (prompt.getHtmlText() != null && !prompt.getHtmlText().isEmpty())) {
                textPrompt.setText(FormatUtil.getHtmlText(prompt.getHtmlText(), prompt.getText()));
                textPrompt.setVisibility(VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Keyboard up means editing: the submit bar closes and the remaining count may appear.
     * Keyboard down means done: the bar reopens if the text is non-blank.
     */
    @Override
    public void onKeyboardStateChange(boolean keyboardIsShowing) {
        super.onKeyboardStateChange(keyboardIsShowing);

        mKeyboardShowing = keyboardIsShowing;

        if (keyboardIsShowing) {
            mDoneSelected = false;
            mSlideUpButtonBarView.close(null);
            mSlideUpShowing = false;
            
            if(sessionStatus.isChickasawProduct()){
                chickasawKeyboardCandidateView.setVisibility(VISIBLE);
            }
        } else {
            mDoneSelected = true;
            mInputValid = !mInputResponse.getText().toString().trim().isEmpty();
            if (mInputValid) {
                mSlideUpButtonBarView.open();
                mSlideUpShowing = true;
            }
            
            if(sessionStatus.isChickasawProduct()){
                chickasawKeyboardCandidateView.setVisibility(GONE);
            }
        }

        updateTextRemaining();
        updateEditControlsVisibility();
        updateEditTextHeight();
    }

    /**
     * The input is first reset to wrap its content so it can measure its natural height. The rest
     * of the pass is posted 1 ms later on this thread's looper, after that layout has had a chance
     * to run.
     */
    private void updateEditTextHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLayoutInput.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLayoutInput.setLayoutParams(params);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEditTextHeightDelayed();
            }
        }, 1);
    }

    private void updateEditTextHeightDelayed() {
        // Before the first layout the container measures 0, so the pass is skipped and the
        // existing params stay as they are.
        if (mContainerContent != null && mContainerContent.getMeasuredHeight() > 0) {
            mScrollView.requestLayout();
            mScrollView.invalidate();
            mLayoutInput.requestLayout();
            mLayoutInput.invalidate();
            mInputResponse.requestLayout();
            mInputResponse.invalidate();
            mContainerContent.requestLayout();
            mContainerContent.invalidate();

            float height = mLayoutInput.getMeasuredHeight();

            LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) mLayoutInput.getLayoutParams();
            LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) mScrollView.getLayoutParams();

            // While editing, an input within 30 px of the container height takes it all; with an
            // 800 px container, an input of 780 px is at least 770 and gets 800, and the list gets
            // weight 0.
            if (mKeyboardShowing && !mDoneSelected) {
                int maxHeight = mContainerContent.getMeasuredHeight();

                if (height >= maxHeight - 30) {
                    inputParams.height = maxHeight;
                    scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0);
                } else {
                    inputParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
                }
            } else {
                // With the keyboard closed, the input is capped at a dimension value. For example,
                // a 1000 px container, 300 px cap and 60 px bar give the list 1000 - 300 - 60 =
                // 640.
                int maxHeight = getResources().getDimensionPixelSize(R.dimen.extended_writing_input_max_height_keyboard_closed);

                if (height >= maxHeight) {
                    inputParams.height = maxHeight;

                    int bottomBarExtraPadding = 0;
                    if (mSlideUpShowing) {
                        bottomBarExtraPadding = getResources().getDimensionPixelOffset(R.dimen.bottom_bar_height);
                    }

                    scrollParams.height = mContainerContent.getMeasuredHeight() - maxHeight - bottomBarExtraPadding;
                } else {
                    inputParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
                }
            }

            mLayoutInput.setLayoutParams(inputParams);
            mScrollView.setLayoutParams(scrollParams);
        }
    }

    /**
     * Each edit refreshes the remaining label, the edit controls and the heights, in the same
     * order as the other triggers.
     */
    private TextWatcher mInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTextRemaining();
            updateEditControlsVisibility();

            updateEditTextHeight();
        }
    };

    private void updateEditControlsVisibility() {
        // The edit controls show only while editing with non-empty text; with the keyboard down,
        // or with an empty box, they are hidden.
        if (mInputResponse.getText().length() > 0 && !mDoneSelected) {
            mLayoutEditControls.setVisibility(VISIBLE);
        } else {
            mLayoutEditControls.setVisibility(GONE);
        }
    }

    /**
     * The overlay, if any, is updated first, then heights are re-run; landscape adds side padding
     * to the content, the expert section and the input.
     */
    @Override
    public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);

        if (mResponseSubmittedView != null) {
            mResponseSubmittedView.onOrientationChange(orientation);
        }

        updateEditTextHeight();

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLayoutContent.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0,
                getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0);

            mLayoutLanguageExpert.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0,
                getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape), 0);

            mInputResponse.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape),
                mInputResponse.getPaddingTop(),
                getContext().getResources().getDimensionPixelOffset(R.dimen.settings_side_padding_landscape),
                mInputResponse.getPaddingBottom());
        } else {
            // Portrait clears the side padding except on the input, which keeps its portrait
            // margin, and the top and bottom padding are preserved.
            mLayoutContent.setPadding(0, 0, 0, 0);
            mLayoutLanguageExpert.setPadding(0, 0, 0, 0);

            mInputResponse.setPadding(getContext().getResources().getDimensionPixelOffset(R.dimen.margin_edittext_portrait),
                mInputResponse.getPaddingTop(),
                getContext().getResources().getDimensionPixelOffset(R.dimen.margin_edittext_portrait),
                mInputResponse.getPaddingBottom());
        }
    }
}
