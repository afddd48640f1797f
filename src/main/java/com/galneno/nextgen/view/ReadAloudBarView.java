/*
 * A bottom bar with read, listen and speak mode buttons that slides itself in and out and passes
 * audio playback and speech-scoring events to a single ReadAloudBarListener. init takes
 * SpeechManager from the object graph, inflates and binds the layout, builds the animators and
 * wires the click and playback handlers. Selecting a mode swaps which sub-panel, listen or speak,
 * slides up. open and close move the whole bar by translationY, and mIsShowing and mIsAnimating
 * keep the two slides from overlapping. Starting speech or playback hides the bar, and pausing or
 * finishing playback shows it again.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.speech.ReadingTrackerSession;
import com.galneno.speech.Reference;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Starts visible with mIsShowing true, read mode selected and both sub-panels GONE.
 */
public class ReadAloudBarView extends FrameLayout {
    /**
     * Milliseconds for the whole-bar slides and for both sub-panel slides; only the reset animator
     * uses 0 instead.
     */
    public static final int SLIDE_DURATION = 400;

    /**
     * True from a whole-bar slide's start until its end, or until open or close cancels the
     * opposite slide.
     */
    private boolean mIsAnimating;
    /**
     * True once an open slide ends and false once a close slide ends; cancelling the opposite
     * slide also sets it directly.
     */
    private boolean mIsShowing = true;
    private ObjectAnimator mSlideOpen;
    private ObjectAnimator mSlideClosed;
    private ObjectAnimator mResetAnimation;
    private ObjectAnimator mSpeakClose;
    private ObjectAnimator mSpeakOpen;
    private ObjectAnimator mListenClose;
    private ObjectAnimator mListenOpen;

    /**
     * Null until init selects the left button, so that first call always passes the equality check
     * in setSelectedButton.
     */
    private TextView mSelectedButton = null;
    private ReadAloudBarListener mListener;
    /**
     * Non-null only while a speech session is live, and the speak button toggles on this value.
     * Each speech callback that ends a session sets it back to null.
     */
    private ReadingTrackerSession mReadingTrackerSession;
    /**
     * Read only when the speak button starts a session, so a later setSpeechPrompt affects the
     * next session only.
     */
    private String mSpeechPrompt;

    /**
     * Blocks only the three mode buttons; the speak button and the playback control ignore it.
     */
    private boolean mDisabled;

    /**
     * Holds left, center and right in that order, and setSelectedButton recolours all of them on
     * each change.
     */
    private ArrayList<TextView> mBottomButtons;

    @Inject
    protected SpeechManager speechManager;

    @InjectView(R.id.layout_container)
    LinearLayout mLayout;

    @InjectView(R.id.layout_listen)
    ViewGroup mLayoutListen;

    @InjectView(R.id.layout_speak)
    ViewGroup mLayoutSpeak;

    @InjectView(R.id.button_left)
    TextView mButtonLeft;

    @InjectView(R.id.button_center)
    TextView mButtonCenter;

    @InjectView(R.id.button_right)
    TextView mButtonRight;

    @InjectView(R.id.audio_control_view)
    AudioControlView mAudioControlView;

    @InjectView(R.id.button_speak)
    ImageView mButtonSpeak;

    /**
     * One-shot callbacks stored by open and close; each is called and cleared when its slide ends.
     */
    AnimationListener mOpenAnimationListener;
    AnimationListener mCloseAnimationListener;

    public ReadAloudBarView(final Context context) {
        super(context);
        init(context);
    }

    public ReadAloudBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReadAloudBarView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {

        // Injection runs first so that speechManager is set before any speak tap can reach it.
        RootObjectGraph.inject(context.getApplicationContext(), this);

        // The layout is inflated without a parent and then added, so this FrameLayout is its
        // parent.
        final View view = View.inflate(context, R.layout.view_read_aloud_bar, null);
        addView(view);

        // Must run before setupAnimations and the listener wiring below, because both use the
        // bound widget fields.
        Views.inject(this, view);

        setupAnimations();

        mBottomButtons = new ArrayList<TextView>();
        mBottomButtons.add(mButtonLeft);
        mBottomButtons.add(mButtonCenter);
        mBottomButtons.add(mButtonRight);

        mButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // While disabled, taps on a mode button are ignored and the selection stays as it
                // is.
                if (!mDisabled) {
                    setSelectedButton(mButtonLeft, true);
                }
            }
        });

        mButtonCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mDisabled) {
                    setSelectedButton(mButtonCenter, true);
                }
            }
        });

        mButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (!mDisabled) {
                    setSelectedButton(mButtonRight, true);
                }
            }
        });

        // Setup initial state
        setSelectedButton(mButtonLeft, false);
        // Both sub-panels start GONE; their open animators make them visible again at the start of
        // each slide.
        mLayoutListen.setVisibility(View.GONE);
        mLayoutSpeak.setVisibility(View.GONE);

        mButtonSpeak.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Asks InputThrottler, with this listener and 1000, whether to drop the tap; a
                // dropped tap changes nothing.
                final boolean shouldThrottle = InputThrottler.shouldThrottle(this, 1000);
                if (shouldThrottle) {
                    return;
                }

                // With no listener there is no microphone check, so the session starts anyway.
                if (mListener == null || mListener.hasMicrophoneAccess()) {

                    // A second tap while a session is live interrupts it instead of starting
                    // another; onInterrupt then clears the session.
                    if (mReadingTrackerSession != null) {
                        mReadingTrackerSession.interrupt();
                    } else {
                        // The mic icon marks a running session, and each end callback switches it
                        // back to mic_dis.
                        mButtonSpeak.setImageResource(R.drawable.mic);
                        mReadingTrackerSession = speechManager.trackSpeechSession(mSpeechPrompt, new SpeechManager.ReadingTrackerListener() {
                            @Override
                            public void onStart() {
                                // Hides the whole bar once speech begins; close with no listener
                                // only starts the slide.
                                close(null);
                                if (mListener != null) {
                                    mListener.onSpeakStart();
                                }
                            }

                            @Override
                            public void onWordUpdate(final int startIndex, final int endIndex, final int nextWordStartIndex, final int nextWordEndIndex) {
                                if (mListener != null) {
                                    mListener.onSpeakUpdate(startIndex, endIndex, nextWordStartIndex, nextWordEndIndex);
                                }
                            }

                            @Override
                            public void onFinishedWithScore(final Reference reference, final int score, final float realTimeFactor) {
                                // Finishing, failing and being interrupted all reset the same
                                // state: panel hidden, icon idle and session cleared, so the next
                                // tap starts a fresh session.
                                mLayoutSpeak.setVisibility(View.GONE);
                                mButtonSpeak.setImageResource(R.drawable.mic_dis);
                                mReadingTrackerSession = null;
                                if (mListener != null) {
                                    mListener.onSpeakFinished(reference, score, realTimeFactor);
                                }
                            }

                            @Override
                            public void onFailure() {
                                mLayoutSpeak.setVisibility(View.GONE);
                                mButtonSpeak.setImageResource(R.drawable.mic_dis);
                                mReadingTrackerSession = null;
                                if (mListener != null) {
                                    mListener.onSpeakError();
                                }
                            }

                            @Override
                            public void onInterrupt() {
                                mLayoutSpeak.setVisibility(View.GONE);
                                mButtonSpeak.setImageResource(R.drawable.mic_dis);
                                mReadingTrackerSession = null;
                                if (mListener != null) {
                                    mListener.onSpeakEnded();
                                }
                            }
                        });

                        // trackSpeechSession may return null, and then no session runs and the
                        // button stays idle apart from the icon.
                        if (mReadingTrackerSession != null) {
                            mReadingTrackerSession.run();
                        }
                    }
                }
            }
        });

        mAudioControlView.setAudioPlaybackListener(new AudioControlView.AudioPlaybackListener() {

            @Override
            public void onPlaybackPlay(final AudioControlView audioControlView) {
                // Playback hides the bar so the content is visible while audio plays.
                close(null);

                if (mListener != null) {
                    mListener.onListenPlay();
                }
            }

            @Override
            public void onPlaybackPause(final AudioControlView audioControlView) {
                // A pause reported while the control is being dragged leaves the bar where it is;
                // other pauses show it.
                if (!mAudioControlView.isDragging()) {
                    open();
                }

                if (mListener != null) {
                    mListener.onListenPause();
                }
            }

            @Override
            public void onPlaybackStopped(final AudioControlView audioControlView) {
                if (mListener != null) {
                    mListener.onListenStopped();
                }
            }

            @Override
            public void onPlaybackFinished(final AudioControlView audioControlView) {
                // Finished playback always shows the bar again, with no check for dragging.
                open();

                if (mListener != null) {
                    mListener.onListenFinished();
                }
            }

            @Override
            public void onPlaybackUpdate(final AudioControlView audioControlView, final int current, final int duration) {
                if (mListener != null) {
                    mListener.onListenUpdate(current, duration);
                }
            }

            @Override
            public void onPlaybackSeek(final AudioControlView audioControlView, final int current, final int duration) {
                if (mListener != null) {
                    mListener.onListenSeek(current, duration);
                }
            }

        });

    }

    /**
     * Handles changes to the selected button.
     * <p/>
     * This method will change the state of the view as well as fire the appropriate Listener methods for the new state.
     *
     * @param button
     * @param fromUser
     */
    private void setSelectedButton(final TextView button, final boolean fromUser) {
        // Selecting the button that is already selected does nothing, including firing no listener
        // call.
        if (button != mSelectedButton) {
            final TextView previousSelected = mSelectedButton;
            mSelectedButton = button;

            // The selected button gets the blue text on selected_gray and every other button gets
            // black on light_gray.
            for (final TextView btn : mBottomButtons) {
                if (btn == mSelectedButton) {
                    btn.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                    btn.setBackgroundColor(getResources().getColor(R.color.selected_gray));
                } else {
                    btn.setTextColor(getResources().getColor(R.color.black));
                    btn.setBackgroundColor(getResources().getColor(R.color.light_gray));
                }
            }

            // Handle close animation for previous state.
            if (previousSelected == mButtonRight) {
                // Only the listen and speak modes have panels to slide away; leaving read mode
                // starts no close animation.
                mSpeakClose.start();
            } else if (previousSelected == mButtonCenter) {
                mListenClose.start();
            }

            // Handle selection state.
            if (mSelectedButton == mButtonLeft) {
                // No animation for Read mode (default)

                if (mListener != null) {
                    mListener.onReadSelected(fromUser);
                }

            } else if (mSelectedButton == mButtonCenter) {
                // The other panel is hidden at once, so switching from speak to listen starts
                // mSpeakClose, sets mLayoutSpeak GONE and starts mListenOpen.
                mLayoutSpeak.setVisibility(View.GONE);
                mListenOpen.start();

                if (mListener != null) {
                    mListener.onListenSelected(fromUser);
                }

            } else {
                // Any selection other than left or center is treated as speak mode.
                mLayoutListen.setVisibility(View.GONE);
                mSpeakOpen.start();

                if (mListener != null) {
                    mListener.onSpeakSelected(fromUser);
                }
            }
        }
    }

    public void stopAllSessions() {
        // The field is cleared here as well as by onInterrupt, so a later speak tap starts a new
        // session instead of interrupting this one.
        if (mReadingTrackerSession != null) {
            mReadingTrackerSession.interrupt();
            mReadingTrackerSession = null;
        }

        // Stops playback unconditionally, whereas pauseAllSessions below pauses only when audio is
        // playing.
        mAudioControlView.stop();
    }

    public void pauseAllSessions() {
        if (mReadingTrackerSession != null) {
            mReadingTrackerSession.interrupt();
            mReadingTrackerSession = null;
        }

        if (mAudioControlView.isPlaying()) {
            mAudioControlView.pause();
        }
    }

    /**
     * Drops the listener and the four click listeners and cleans up the audio control; the
     * playback listener stays attached to it.
     */
    public void cleanup() {
        mAudioControlView.cleanup();

        mListener = null;

        mButtonLeft.setOnClickListener(null);
        mButtonRight.setOnClickListener(null);
        mButtonCenter.setOnClickListener(null);
        mButtonSpeak.setOnClickListener(null);
    }

    /**
     * Internal method to configure all the animations.
     */
    private void setupAnimations() {

        // The bar slides from bottom_bar_height below its place up to 0; a height of 120 px, for
        // example, starts it 120 px low and ends at 0 after 400 ms.
        mSlideOpen = ObjectAnimator.ofFloat(this, "translationY", getResources().getDimension(R.dimen.bottom_bar_height), 0).setDuration(SLIDE_DURATION);
        mSlideClosed = ObjectAnimator.ofFloat(this, "translationY", 0, getResources().getDimension(R.dimen.bottom_bar_height)).setDuration(SLIDE_DURATION);
        // We need an animation to reset the layout to the proper position
        mResetAnimation = ObjectAnimator.ofFloat(this, "translationY", getResources().getDimension(R.dimen.bottom_bar_height), 0).setDuration(0);

        // Open makes the bar and its inner layout visible before moving, so the slide is seen from
        // its first frame.
        mSlideOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                setVisibility(View.VISIBLE);
                mLayout.setVisibility(View.VISIBLE);
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                mIsAnimating = false;
                mIsShowing = true;

                if (mOpenAnimationListener != null) {
                    mOpenAnimationListener.onAnimationFinished();
                    mOpenAnimationListener = null;
                }

                // Restores the speak panel when speak mode is selected, since the speech callbacks
                // set it GONE.
                if (mSelectedButton == mButtonRight) {
                    mLayoutSpeak.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(final Animator animator) {

            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });

        mSlideClosed.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animator) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(final Animator animator) {
                mIsAnimating = false;
                // When hidden, the outer view stays VISIBLE and only the inner layout is GONE; the
                // zero-length reset then puts translationY back to 0 so the hidden bar sits in its
                // place.
                setVisibility(View.VISIBLE);

                // Hide the views so they don't take up touch responses.
                mLayout.setVisibility(View.GONE);
                mResetAnimation.start();
                mIsShowing = false;

                if (mCloseAnimationListener != null) {
                    mCloseAnimationListener.onAnimationFinished();
                    mCloseAnimationListener = null;
                }
            }

            @Override
            public void onAnimationCancel(final Animator animator) {

            }

            @Override
            public void onAnimationRepeat(final Animator animator) {

            }
        });

        // "Speak" animations.
        mSpeakOpen = ObjectAnimator.ofFloat(mLayoutSpeak, "translationY", getResources().getDimension(R.dimen.ra_speak_bar_height), 0).setDuration(SLIDE_DURATION);
        // The speak panel slides down by ra_speak_bar_height over 400 ms and becomes GONE only
        // when the slide ends.
        mSpeakClose = ObjectAnimator.ofFloat(mLayoutSpeak, "translationY", 0, getResources().getDimension(R.dimen.ra_speak_bar_height)).setDuration(SLIDE_DURATION);

        mSpeakOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                // The panel is made visible as the slide starts, because it may have been GONE.
                mLayoutSpeak.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {

            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        mSpeakClose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                mLayoutSpeak.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        // "Listen" animations
        mListenOpen = ObjectAnimator.ofFloat(mLayoutListen, "translationY", getResources().getDimension(R.dimen.ra_listen_bar_height), 0).setDuration(SLIDE_DURATION);
        // The listen animators follow the speak pair, using ra_listen_bar_height as the offset and
        // mLayoutListen as the target.
        mListenClose = ObjectAnimator.ofFloat(mLayoutListen, "translationY", 0, getResources().getDimension(R.dimen.ra_listen_bar_height)).setDuration(SLIDE_DURATION);

        mListenOpen.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                mLayoutListen.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {

            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });

        mListenClose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                mLayoutListen.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
    }

    public void setAudioAssetId(final String activitySetId, final String mediaAssetId) {
        mAudioControlView.setAudioAssetId(activitySetId, mediaAssetId);
    }

    /**
     * Only stores the prompt; it takes effect when the next speech session is started.
     */
    public void setSpeechPrompt(final String speechPrompt) {
        mSpeechPrompt = speechPrompt;
    }

    public ReadAloudBarListener getListener() {
        return mListener;
    }

    public void setListener(final ReadAloudBarListener listener) {
        mListener = listener;
    }

    /**
     * Same as open with no completion callback.
     */
    public void open() {
        open(null);
    }

    /**
     * Synchronized on this view, and close locks the same object, so only one of them runs the
     * state checks at a time.
     */
    public void open(final AnimationListener listener) {
        synchronized (this) {

            // A running close is cancelled and the bar is treated as hidden, so the open slide
            // below can start from that state.
            if (mSlideClosed.isRunning()) {
                mSlideClosed.cancel();
                mIsShowing = false;
                mIsAnimating = false;
            }

            // When the bar is already showing or opening, nothing starts and the listener passed
            // in is neither stored nor called.
            if (!mIsAnimating && !mIsShowing) {
                mOpenAnimationListener = listener;
                mSlideOpen.start();
            }
        }
    }

    public void close(final AnimationListener listener) {
        synchronized (this) {

            // A running open is cancelled and the bar is treated as shown, so the close slide
            // below starts.
            if (mSlideOpen.isRunning()) {
                mSlideOpen.cancel();
                mIsShowing = true;
                mIsAnimating = false;
            }

            if (!mIsAnimating) {
                if (!mIsShowing) {
                    // When the bar is already hidden, the listener is called at once instead of
                    // waiting for a slide.
                    if (listener != null) {
                        listener.onAnimationFinished();
                    }
                } else {
                    mCloseAnimationListener = listener;
                    mSlideClosed.start();
                }
            }
        }
    }

    public TextView getButtonLeft() {
        return mButtonLeft;
    }

    public TextView getButtonRight() {
        return mButtonRight;
    }

    public boolean isShowing() {
        return mIsShowing;
    }

    public boolean isDisabled() {
        return mDisabled;
    }

    /**
     * Affects only later taps on the mode buttons; the current selection is not changed.
     */
    public void setDisabled(final boolean disabled) {
        mDisabled = disabled;
    }

    /**
     * Selects listen mode as if by code, so the listener receives onListenSelected(false); nothing
     * happens if listen mode is already selected.
     */
    public void forceListen() {
        setSelectedButton(mButtonCenter, false);
    }

    /**
     * Receives mode changes, playback progress and speech results from the bar; each call is
     * skipped while no listener is set.
     */
    public interface ReadAloudBarListener {
        void onReadSelected(final boolean fromUser);

        void onListenSelected(final boolean fromUser);

        void onSpeakSelected(final boolean fromUser);

        void onListenUpdate(final int currentSeconds, final int totalSeconds);

        void onListenSeek(final int currentSeconds, final int totalSeconds);

        void onListenStopped();

        void onListenPlay();

        void onListenPause();

        void onListenFinished();

        void onSpeakEnded();

        void onSpeakUpdate(final int startIndex, final int endIndex, final int nextWordStartIndex, final int nextWordEndIndex);

        void onSpeakStart();

        void onSpeakFinished(final Reference reference, final int score, final float rtf);

        void onSpeakError();

        /**
         * Checked on each speak tap before a session starts; false makes the tap do nothing.
         */
        boolean hasMicrophoneAccess();
    }

    /**
     * Called once when an open or close completes, or at once by close when the bar is already
     * hidden.
     */
    public interface AnimationListener {
        void onAnimationFinished();
    }
}
