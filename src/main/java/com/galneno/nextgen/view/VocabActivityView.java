/*
 * Shows one vocabulary flashcard step. The front face carries the phrase, an optional image and
 * audio, and the back carries the definition, example and part of speech. setActivity loads the
 * step and installs one gesture listener that both faces share. Dragging turns horizontal distance
 * into a 0..1 fraction that animateCard renders as rotation, fade and scale, and releasing settles
 * the card with flipToBack or flipToFront. On the back, the slide-up bar offers two answers that
 * build a step attempt for the fragment. A speech session scores the spoken phrase, and
 * calibration can be shown first when the microphone is permitted.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.VocabActivityModel;
import com.galneno.nextgen.data.model.VocabActivityStepModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.speech.SpeechManager;
import com.galneno.nextgen.util.FormatUtil;
import com.galneno.nextgen.util.InputThrottler;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.nextgen.view.AudioProgressButton.AudioProgressStyle;
import com.galneno.nextgen.view.ListenPhraseView.ListenPhraseState;
import com.galneno.speech.ListenForPhrasesSession;

import javax.inject.Inject;

public class VocabActivityView extends BaseActivityStepView {
    /**
     * Milliseconds a pronunciation score stays shown before the listen controls return to the
     * waiting state.
     */
    private static final long LISTEN_PHRASE_RESET_TIME = 4000L;
    /**
     * Static, so once any card sets it, every later instance skips the calibration prompt for as
     * long as the class stays loaded. Only showCalibrationIfNecessary sets it.
     */
    private static boolean shouldSkipCalibration = false;
    /**
     * Set by the first calibration check. onResume and onViewResume combine it with a missing
     * voice type to pop the fragment instead of prompting again.
     */
    private boolean attemptedCalibration;
    @InjectView(R.id.image_view) ImageView mImageView;
    @InjectView(R.id.image_view_back) ImageView mImageViewBack;
    @InjectView(R.id.image_view_landscape_front) ImageView mImageViewLandscapeFront;
    @InjectView(R.id.text_view) TextView mTextView;
    @InjectView(R.id.layout_front) View mLayoutFront;
    @InjectView(R.id.layout_text_audio) LinearLayout mLayoutTextAudio;
    @InjectView(R.id.layout_back_text_audio) LinearLayout mLayoutBackTextAudio;
    @InjectView(R.id.layout_back_content) LinearLayout mLayoutBackContent;
    @InjectView(R.id.layout_back_definition) LinearLayout mLayoutBackDefinition;
    @InjectView(R.id.layout_back) View mLayoutBack;
    @InjectView(R.id.view_gesture_detector) GestureDetectionView mGestureDetectionView;
    @InjectView(R.id.view_gesture_detector_back) GestureDetectionView mGestureDetectionViewBack;
    @InjectView(R.id.back_scroll_view) VerticalScrollView mBackScrollView;
    @InjectView(R.id.layout_container) View mLayoutContainer;
    @InjectView(R.id.button_audio) AudioProgressButton mButtonAudio;
    @InjectView(R.id.button_back_audio) AudioProgressButton mButtonBackAudio;
    @InjectView(R.id.slide_up_bar) SlideUpButtonBarView mSlideUpButtonBarView;
    @InjectView(R.id.image_spacer_portrait) View mImageSpacer;
    @InjectView(R.id.spacer_landscape) View mSpacerLandscape;
    @Inject SpeechManager speechManager;
    private VocabActivityStepModel mStep;
    private BaseActivityModel mActivityModel;
    private Animation mFlipAnimation;
    /**
     * Horizontal drag distance in pixels that maps to a full half-turn of the card. It starts at
     * 400 and onMeasure replaces it with two thirds of the width.
     */
    private int mPixelCountToRotate = 400;
    @InjectView(R.id.text_view_back_definition) TextView mTextBackDefinition;
    @InjectView(R.id.text_view_back_example) TextView mTextBackExample;
    @InjectView(R.id.text_view_back_phrase) TextView mTextBackPhrase;
    @InjectView(R.id.text_view_back_type) TextView mTextBackType;
    @InjectView(R.id.container_columns_front) LinearLayout mContainerColumnsFront;
    @InjectView(R.id.container_image_view_back) View mContainerImageViewBack;
    /**
     * True while the back is the resting face. Drag mapping, tap handling, release settling and
     * the flip button all branch on it.
     */
    private boolean mFlipped = false;
    /**
     * True during the 150 ms settle animations. While set, onDrag ignores movement so the drag and
     * the animation do not both write the transform.
     */
    private boolean mAnimating;
    private Bitmap mBitmap;
    private ListenPhraseView.ListenPhraseState mListenPhraseState;
    private ListenForPhrasesSession mListenForPhraseSession;
    @InjectView(R.id.front_listen_phrase_view)
    ListenPhraseView mFrontListenPhraseView;
    @InjectView(R.id.back_listen_phrase_view)
    ListenPhraseView mBackListenPhraseView;
    @InjectView(R.id.front_listen_phrase_text_view)
    TextView mFrontListenPhraseTextView;
    @InjectView(R.id.back_listen_phrase_text_view)
    TextView mBackListenPhraseTextView;
    @InjectView(R.id.front_play_phrase_text_view) TextView mFrontPlayPhraseTextView;
    @InjectView(R.id.back_play_phrase_text_view) TextView mBackPlayPhraseTextView;
    /**
     * Recorded by setActivity so onOrientationChange knows whether to show image views or the
     * spacers.
     */
    private boolean mHasImage = false;

    public VocabActivityView(Context context, ActivityPagerFragment fragment) {
        super(context, fragment);
        init(context);
    }

    /**
     * Inflates the card layout as a child of this view and binds all annotated fields into it. The
     * binding must complete before setActivity or onOrientationChange touch any of those fields.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.cell_activity_vocab, null);
        addView(view);
        Views.inject(this, view);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth is 0 before the first layout pass, so the 400 px default stays until then. For
        // example, a 600 px wide view gives 396 px to rotate.
        if (getWidth() > 0) {
            mPixelCountToRotate = (int)(getWidth()*0.66f);
        }
    }

    /**
     * Requires setActivity to have run first, since mStep is null until then.
     */
    @Override public int getNumberOfChallenges() {
        return mStep.getNumberOfChallenges();
    }

    /**
     * Loads step stepIndex of the activity into both faces. The cast requires a VocabActivityModel
     * and throws for any other model. In order, it resets listening, fills images or spacers,
     * texts and audio, sets up the flip button and gesture listener, and builds the full-flip
     * animation last.
     */
    @Override
    public void setActivity(BaseActivityModel activity, int stepIndex) {
        super.setActivity(activity, stepIndex);

        setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);

        VocabActivityModel vocabActivityModel = (VocabActivityModel) activity;
        mActivityModel = activity;
        final VocabActivityStepModel step = vocabActivityModel.getStep(stepIndex);
        mStep = step;

        // With an image, one bitmap feeds the portrait, landscape and back image views and the
        // portrait spacer is hidden. Without one, the spacer takes the image's place and both
        // image views are hidden.
        if (step.getImageId() != null) {
            mBitmap = assetManager.getImageForAsset(this, activity.getActivitySetId(),
                    step.getImageId());
            mImageView.setVisibility(VISIBLE);
            mImageSpacer.setVisibility(GONE);
            mImageView.setImageBitmap(mBitmap);
            mImageViewLandscapeFront.setImageBitmap(mBitmap);
            mImageViewBack.setVisibility(VISIBLE);
            mImageViewBack.setImageBitmap(mBitmap);
            mHasImage = true;
        } else {
            mImageView.setVisibility(GONE);
            mImageSpacer.setVisibility(VISIBLE);
            mImageViewBack.setVisibility(GONE);
            mHasImage = false;
        }

        // The front shows the text produced by FormatUtil from the HTML and plain forms, while the
        // back shows the plain text.
        mTextView.setText(FormatUtil.getHtmlText(step.getHtmlText(), step.getText()));
        mTextBackPhrase.setText(step.getText());
        mTextBackDefinition.setText(step.getDefinition());
        mTextBackExample.setText(step.getExample());
        mTextBackType.setText(step.getPartOfSpeech());

        mButtonAudio.setStyle(AudioProgressStyle.AUDIO_PROGRESS_STYLE_BLUE);
        mButtonBackAudio.setStyle(AudioProgressStyle.AUDIO_PROGRESS_STYLE_BLUE);

        // Both audio buttons get the same asset, so either face plays the step's phrase recording.
        mButtonAudio.setAudioAssetId(activity.getActivitySetId(), step.getAudioId());
        mButtonBackAudio.setAudioAssetId(activity.getActivitySetId(), step.getAudioId());
        // The play-phrase labels forward clicks to their face's audio button, so tapping the label
        // acts like tapping the button.
        mFrontPlayPhraseTextView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mButtonAudio.onSingleClick();
            }
        });
        mBackPlayPhraseTextView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                mButtonBackAudio.onSingleClick();
            }
        });

        setupSlideFlip();

        // Per-gesture fields live in this anonymous listener and are reset on each touch down.
        // Because the back detector reuses the same object, both faces share this state.
        mGestureDetectionView.setListener(new GestureDetectionView.GestureDetectionListener() {
            private boolean mDragging;
            private boolean mShouldCloseSlideUpBar;
            private float mLastDeltaX;

            @Override public void onTouchDown() {
                mDragging = false;
                mShouldCloseSlideUpBar = false;
                mLastDeltaX = 0;
            }

            // Maps a leftward drag on the front to 0..1. With 400 px, deltaX -100 gives 0.25 and
            // -600 clamps to 1. Any rightward drag gives 0.
            private float getInterpolatedTimeForward(float deltaX) {
                if (deltaX < -mPixelCountToRotate) {
                    deltaX = -mPixelCountToRotate;
                }
                return - (deltaX > 0 ? 0 : deltaX) / (float)mPixelCountToRotate;
            }

            // Maps a rightward drag on the back from 1 down to 0. With 400 px, deltaX 100 gives
            // 0.75 and 500 clamps to 0. Any leftward drag stays at 1.
            private float getInterpolatedTimeBackwards(float deltaX) {
                if (deltaX > mPixelCountToRotate) {
                    deltaX = mPixelCountToRotate;
                }
                return 1 - (deltaX < 0 ? 0 : deltaX) / (float)mPixelCountToRotate;
            }

            @Override public void onDrag(float deltaX, float deltaY) {
                if (mAnimating) {
                    return;
                }
                disableAllAudio();
                mLastDeltaX = deltaX;
                // The first move of a gesture stops playback once. Both audio buttons stay
                // disabled from every drag step until resetPosition enables them again.
                if (!mDragging) {
                    mDragging = true;
                    stopAllAudio();
                    mShouldCloseSlideUpBar = true;
                }
                // The gesture counts as a flip only after more than 20 px of horizontal travel.
                // Then, once per gesture, any running speech session is interrupted, the back
                // scroll view is disabled so it stops taking the drag, and the bar closes.
                if (mShouldCloseSlideUpBar && (deltaX > 20 || deltaX < -20)) {
                    if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
                        mListenForPhraseSession.interrupt();
                    }
                    mBackScrollView.setEnabled(false);
                    mSlideUpButtonBarView.close(null, true);
                    mShouldCloseSlideUpBar = false;
                }

                float interpolatedTime;
                if (mFlipped) {
                    interpolatedTime = getInterpolatedTimeBackwards(deltaX);
                } else {
                    interpolatedTime = getInterpolatedTimeForward(deltaX);
                }
                animateCard(interpolatedTime);
            }

            @Override public void onRelease(float deltaX, float deltaY) {
                resetPosition(deltaX);
            }

            // Settles on whichever face is past halfway, using integer half of
            // mPixelCountToRotate. With 400 px on the front, -250 goes to the back and -150
            // returns to the front. On the back, 150 stays on the back and 250 returns to the
            // front.
            private void resetPosition(float deltaX) {
                if (mFlipped) {
                    if (deltaX < mPixelCountToRotate/2) {
                        flipToBack();
                    } else {
                        flipToFront();
                    }
                } else {
                    if (deltaX < -mPixelCountToRotate/2) {
                        flipToBack();
                    } else {
                        flipToFront();
                    }
                }
                enableAllAudio();
            }

            // Flings and cancels ignore their own direction and settle using the last drag
            // distance recorded by onDrag.
            @Override public void onFling(GestureDetectionView.Direction direction) {
                resetPosition(mLastDeltaX);
            }


            @Override public void onCancelled() {
                resetPosition(mLastDeltaX);
            }


            // A tap on the front starts the full flip unless a listen session exists and is in the
            // listening state. A tap on the back settles using the last recorded drag distance.
            @Override public void onTap() {
                if (!mFlipped) {
                    if (mListenForPhraseSession == null || mListenPhraseState !=
                            ListenPhraseView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING) {
                        // Both faces are reset to unrotated with the front visible, so the 500 ms
                        // full flip starts from a known pose. mFlipped is set first so the bar's
                        // flip button ignores a second request.
                        mAnimating = false;
                        mFlipped = true;
                        getFragment().getView().invalidate();
                        getFragment().getMainActivity().invalidateActionBarView();
                        mLayoutBack.setRotationY(0);
                        mLayoutBack.setVisibility(INVISIBLE);
                        mLayoutFront.setVisibility(VISIBLE);
                        mLayoutFront.setRotationY(0);
                        doFullFlip();
                        enableAllAudio();
                    }
                } else {
                    resetPosition(mLastDeltaX);
                }
            }
        });
        // Sharing the listener lets a drag begun on either face continue the same flip logic.
        mGestureDetectionViewBack.setListener(mGestureDetectionView.getListener());

        setupAnimations();
    }

    /**
     * Front-side bar with a single right button that flips the card. The check-and-set of mFlipped
     * under the view's lock lets only the first press start a flip.
     */
    private void setupSlideFlip() {
        mSlideUpButtonBarView.showLeftButton(false);
        mSlideUpButtonBarView.getButtonRight().setText(getResources().getString(R.string.flip_card));
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                synchronized (VocabActivityView.this) {
                    if (mFlipped) {
                        return;
                    } else {
                        mFlipped = true;
                    }
                }
                doFullFlip();
            }
        });
    }

    /**
     * Back-side bar, where the left button reports "not yet" and the right one "got it". Each
     * interrupts listening first, then claims mScreenLocked under the lock so only the first press
     * finishes the step. It also turns off swiping.
     */
    private void setupSlideUpContinue() {
        mSlideUpButtonBarView.showLeftButton(true);
        mSlideUpButtonBarView.getButtonRight().setText(getResources().getString(R.string.got_it));
        mSlideUpButtonBarView.getButtonLeft().setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
                    mListenForPhraseSession.interrupt();
                }

                synchronized (VocabActivityView.this) {
                    if (mScreenLocked) {
                        return;
                    } else {
                        mScreenLocked = true;
                        mSwipeable = false;
                    }
                }

                mButtonBackAudio.stop();

                analyticsManager.onVocabNotYet(mActivityModel, mActivitySet);

                // "Not yet" passes 1, 0, 0, 1, 0 where "got it" passes 1, 1, 1, 1, 0. The meaning
                // of each position is set by getStepAttempt.
                ActivityStepAttemptModel attempt =
                        getStepAttempt(mStep, mActivitySet.getVersion(), 1, 0, 0, 1, 0, false);

                RosettaLog.ddd("***** not yet finishWithAttempt");

                // Only this path asks finishWithAttempt to try a delay; "got it" reports the
                // attempt at once.
                finishWithAttempt(attempt, mStepIndex, true);
            }
        });
        mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
                    mListenForPhraseSession.interrupt();
                }

                synchronized (VocabActivityView.this) {
                    if (mScreenLocked) {
                        return;
                    } else {
                        mScreenLocked = true;
                        mSwipeable = false;
                    }
                }

                mButtonBackAudio.stop();

                analyticsManager.onVocabGotIt(mActivityModel, mActivitySet);

                ActivityStepAttemptModel attempt =
                        getStepAttempt(mStep, mActivitySet.getVersion(), 1, 1, 1, 1, 0, false);

                finishWithAttempt(attempt, mStepIndex, false);
            }
        });
    }

    /**
     * Builds the 500 ms full flip, which feeds each frame's 0..1 fraction to animateCard. When it
     * ends, the bar switches to the answer buttons and opens, as long as the bar field is
     * non-null.
     */
    private void setupAnimations() {
        mFlipAnimation = new Animation() {
            @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
                animateCard(interpolatedTime);
            }
        };

        mFlipAnimation.setDuration(500);
        mFlipAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                if (mSlideUpButtonBarView != null) {
                    setupSlideUpContinue();
                    mSlideUpButtonBarView.open();
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Draws the card at fraction interpolatedTime of a half-turn. Up to 0.5 the front turns from 0
     * to -90 degrees and fades; above 0.5 the back turns from 90 to 0 degrees and fades in. Scale
     * dips mid-turn and meets about 0.62 on both sides at 0.5. For example, at 0.25 the front sits
     * at -45 degrees with alpha 0.75 and scale 1 - sqrt(0.75/0.85)*0.25, about 0.77. At 1 the back
     * is flat with alpha 1 and scale 1.
     */
    private void animateCard(double interpolatedTime) {
        if (interpolatedTime > 0.5) {
            mLayoutFront.setVisibility(INVISIBLE);
            mLayoutFront.setAlpha(0);
            mLayoutBack.setVisibility(VISIBLE);
            double radians1 = Math.PI * (1.0 - interpolatedTime);
            float degrees1 = (float)((180.0 * radians1) / Math.PI);
            double scaleInput = 1.0 - interpolatedTime;
            float scaleX = (float) (1 - Math.sqrt(1 / 0.85 * interpolatedTime) * scaleInput);
            mLayoutBack.setRotationY(degrees1);
            mLayoutBack.setAlpha((float) interpolatedTime);
            mLayoutBack.setScaleX(scaleX);
            mLayoutBack.setScaleY(scaleX);
        } else {
            mLayoutFront.setVisibility(VISIBLE);
            mLayoutBack.setVisibility(INVISIBLE);
            mLayoutBack.setAlpha(0);
            double radians1 = Math.PI * - interpolatedTime;
            float degrees1 = (float)((180.0 * radians1) / Math.PI);
            double scaleInput = 1.0 - interpolatedTime;
            float scaleX = (float)(1 - Math.sqrt(1/0.85 * scaleInput) * interpolatedTime);
            mLayoutFront.setRotationY(degrees1);
            mLayoutFront.setAlpha(1 - (float)interpolatedTime);
            mLayoutFront.setScaleX(scaleX);
            mLayoutFront.setScaleY(scaleX);

        }
        // After each frame, redraw is requested on the container, the fragment's view, the
        // activity's action bar view and this view.
        mLayoutContainer.invalidate();
        getFragment().getView().invalidate();
        getFragment().getMainActivity().invalidateActionBarView();
        invalidate();
    }

    private void disableAllAudio() {
        mButtonAudio.setEnabled(false);
        mButtonBackAudio.setEnabled(false);
    }

    private void enableAllAudio() {
        mButtonAudio.setEnabled(true);
        mButtonBackAudio.setEnabled(true);
    }

    private void stopAllAudio() {
        mButtonAudio.stop();
        mButtonBackAudio.stop();
    }

    /**
     * Stops both audio buttons and any speech session, closes the bar, then plays the full flip on
     * the front layout. The animation's end listener reopens the bar.
     */
    private void doFullFlip() {
        stopAllAudio();
        if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
            mListenForPhraseSession.interrupt();
        }

        mSlideUpButtonBarView.close(null);
        mLayoutFront.startAnimation(mFlipAnimation);
    }

    /**
     * Eases the back from its current drag pose to flat, full size and opaque over 150 ms. Start
     * values are read before the faces are switched. For example, starting at 45 degrees and scale
     * 0.8, halfway gives 22.5 degrees and scale 0.9. Alpha is left alone on the zero-fraction
     * frame.
     */
    private void flipToBack() {
        mAnimating = true;
        final float startRotationY = mLayoutBack.getRotationY();
        final float startAlpha = mLayoutBack.getAlpha();
        final float startScale = mLayoutBack.getScaleX();
        Animation animation = new Animation() {
            @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
                mLayoutBack.setRotationY((1 - interpolatedTime) * startRotationY);
                mLayoutBack.setScaleX(startScale + (1 - startScale) *interpolatedTime);
                mLayoutBack.setScaleY(startScale + (1 - startScale) *interpolatedTime);
                if (interpolatedTime > 0) {
                    mLayoutBack.setAlpha(startAlpha + (1 - startAlpha)*interpolatedTime);
                }
            }
        };
        animation.setDuration(150);
        mLayoutBack.startAnimation(animation);
        // The listener is attached after startAnimation; the animation's frames, including its
        // end, are processed on later draw passes.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            // mFlipped turns true only here, and the back scroll view, disabled when the drag
            // passed 20 px, is enabled again.
            @Override public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                mFlipped = true;
                mBackScrollView.setEnabled(true);
                getFragment().getView().invalidate();
                getFragment().getMainActivity().invalidateActionBarView();
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });

        mLayoutFront.setRotationY(0);
        mLayoutBack.setVisibility(VISIBLE);
        mLayoutFront.setVisibility(INVISIBLE);

        // The answer bar opens on a fixed 300 ms post rather than at the animation's end, so it
        // can appear before or after the 150 ms settle finishes.
        new Handler().postDelayed(new Runnable() {
            @Override public void run() {
                if (mSlideUpButtonBarView != null) {
                    setupSlideUpContinue();
                    mSlideUpButtonBarView.open();
                }
            }
        }, 300);
    }

    /**
     * Mirror of flipToBack for the front face. Its end handler clears mFlipped and restores the
     * single flip button before opening the bar.
     */
    private void flipToFront() {
        mAnimating = true;
        final float startRotationY = mLayoutFront.getRotationY();
        final float startAlpha = mLayoutFront.getAlpha();
        final float startScale = mLayoutFront.getScaleX();
        Animation animation = new Animation() {
            @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
                mLayoutFront.setRotationY((1 - interpolatedTime) * startRotationY);
                mLayoutFront.setScaleX(startScale + (1 - startScale) *interpolatedTime);
                mLayoutFront.setScaleY(startScale + (1 - startScale) *interpolatedTime);
                if (interpolatedTime > 0) {
                    mLayoutFront.setAlpha(startAlpha + (1 - startAlpha)*interpolatedTime);
                }
            }
        };
        animation.setDuration(150);
        mLayoutFront.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {
            }

            @Override public void onAnimationEnd(Animation animation) {
                mAnimating = false;
                mFlipped = false;
                getFragment().getView().invalidate();
                getFragment().getMainActivity().invalidateActionBarView();
                setupSlideFlip();
                mSlideUpButtonBarView.open();
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }
        });
        mLayoutBack.setRotationY(0);
        mLayoutBack.setVisibility(INVISIBLE);
        mLayoutFront.setVisibility(VISIBLE);
    }

    /**
     * Marks the step complete, queues the attempt event and closes the bar, reporting the step
     * finished once the close animation ends. With shouldDelay, if the fragment accepts the delay,
     * onActivityStepAttempt is not called here.
     */
    private void finishWithAttempt(final ActivityStepAttemptModel attempt, final int stepIndex,
            boolean shouldDelay) {
        mStepComplete = true;

        mSlideUpButtonBarView.close(new SlideUpButtonBarView.AnimationListener() {
            @Override public void onAnimationFinished() {
                // After the slide up has closed, report the step as finished
                getFragment().onActivityStepFinished();
            }
        });

        getFragment().sendCommandQueueEvent(attempt, mStep);
        if (shouldDelay) {
            boolean canDelay = getFragment().onActivityStepDelay(true);
            if (canDelay) {
                return;
            }
        }
        getFragment().onActivityStepAttempt(stepIndex, attempt, true, true);
    }

    /**
     * If a calibration was already tried, speech is still uncalibrated and no voice type is
     * stored, the fragment is flagged and popped. Otherwise calibration may be shown. The card and
     * bar are made visible when speech is calibrated or the microphone is not permitted, because
     * showCalibrationIfNecessary does nothing without permission.
     */
    @Override public void onResume() {
        super.onResume();

        if (!speechManager.isCalibrated()) {
            if (attemptedCalibration &&
                    preferencesManager.getVoiceType(sessionStatus.getUserId()) == null) {
                //calibration was attempted and it failed, and no default calibration... give up!
                getFragment().setCalibrationFailed(true);
                getFragment().popFragment();
            }
            showCalibrationIfNecessary();
        }

        setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);

        if (speechManager.isCalibrated() || !getFragment().hasMicrophonePermission()) {
            setVisibility(VISIBLE);
            mSlideUpButtonBarView.open();
        }
        enableAllAudio();
    }

    /**
     * Runs the calibration check 100 ms after permission becomes available. Nothing happens while
     * permission is still missing.
     */
    @Override public void onMicrophonePermissionUpdated() {
        if (getFragment().hasMicrophonePermission()) {
            // show calibration after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    showCalibrationIfNecessary();
                }
            }, 100);
        }
    }

    /**
     * Everything here, including the give-up check, the calibration check and re-enabling audio,
     * runs only when requestMicrophoneStatus returns true.
     */
    @Override public void onViewResume() {
        super.onViewResume();

        if (getFragment().requestMicrophoneStatus(this)) {
            if (!speechManager.isCalibrated()) {
                if (attemptedCalibration && preferencesManager.getVoiceType(
                        sessionStatus.getUserId()) == null) {
                    //calibration was attempted and it failed, and no default calibration... give up!
                    getFragment().setCalibrationFailed(true);
                    getFragment().popFragment();
                }
            }

            showCalibrationIfNecessary();
            enableAllAudio();
        }
    }

    /**
     * Does nothing without microphone permission. When the skip flag is clear, there are three
     * cases. With no stored voice type, it shows full calibration and hides the card. With a voice
     * type but uncalibrated speech, it shows the other calibration mode and sets the skip flag.
     * With calibrated speech, it shows the card and sets the skip flag. Once the flag is set,
     * later calls just show the card and bar.
     */
    private void showCalibrationIfNecessary() {
        if (getFragment().hasMicrophonePermission()) {
            // Go to calibration first
            if (!shouldSkipCalibration) {
                if (preferencesManager.getVoiceType(sessionStatus.getUserId()) == null) {
                    getFragment().showCalibration(true);
                    setVisibility(INVISIBLE);
                } else if (!speechManager.isCalibrated()) {
                    getFragment().showCalibration(false);
                    setVisibility(INVISIBLE);
                    shouldSkipCalibration = true;
                } else {
                    setVisibility(VISIBLE);
                    mSlideUpButtonBarView.open();
                    shouldSkipCalibration = true;
                }
                attemptedCalibration = true;
            } else {
                setVisibility(VISIBLE);
                mSlideUpButtonBarView.open();
            }
        }
    }

    /**
     * Interrupts only the speech session; onViewPause additionally stops both audio buttons.
     */
    @Override public void onPause() {
        super.onPause();

        if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
            mListenForPhraseSession.interrupt();
        }
    }

    @Override public void onViewPause() {
        super.onViewPause();

        stopAllAudio();

        if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
            mListenForPhraseSession.interrupt();
        }
    }

    /**
     * A skip records an attempt with the last flag true and reports it directly. It passes false
     * as the last argument where finishWithAttempt passes true, and the bar is not closed.
     */
    @Override protected void onStepSkipped() {
        ActivityStepAttemptModel attempt =
                getStepAttempt(mStep, mActivitySet.getVersion(), 1, 0, 0, 1, 0, true);

        getFragment().onActivityStepAttempt(mStepIndex, attempt, true, false);
        mStepComplete = true;
    }

    /**
     * Both paging directions are refused, so the step can't be paged away from.
     */
    @Override public boolean canPageLeft() {
        return false;
    }

    @Override public boolean canPageRight() {
        return false;
    }

    @Override public boolean shouldShowProgressBar() {
        return true;
    }

    /**
     * Drops the bitmap from the field and all three image views, releases both audio buttons and
     * interrupts any running speech session.
     */
    @Override public void cleanup() {
        super.cleanup();

        mBitmap = null;
        mButtonAudio.cleanup();
        mButtonBackAudio.cleanup();
        mImageView.setImageBitmap(null);
        mImageViewLandscapeFront.setImageBitmap(null);
        mImageViewBack.setImageBitmap(null);
        mLayoutFront.setOnClickListener(null);
        if (mListenForPhraseSession != null && mListenForPhraseSession.isRunning()) {
            mListenForPhraseSession.interrupt();
        }
    }

    /**
     * Rearranges both faces for the new orientation. Landscape moves the image to the front's
     * column view and lays the back out as two halves side by side, each with width 0 inside a
     * weight sum of 2. Portrait returns the image to the stacked views and stacks the back
     * vertically. The listen-phrase click listeners are attached here, so they exist only after
     * the first orientation call.
     */
    @Override public void onOrientationChange(int orientation) {
        super.onOrientationChange(orientation);

        LinearLayout.LayoutParams backTextAudioParams =
                (LinearLayout.LayoutParams)mLayoutBackTextAudio.getLayoutParams();
        LinearLayout.LayoutParams backDefinitionParams =
                (LinearLayout.LayoutParams)mLayoutBackDefinition.getLayoutParams();

        // Each orientation clears the bitmap from the image views it is not using, so only the
        // visible set holds it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImageView.setImageBitmap(null);
            mImageViewBack.setImageBitmap(null);
            mImageViewLandscapeFront.setImageBitmap(mBitmap);

            mSpacerLandscape.setVisibility(VISIBLE);
            mImageSpacer.setVisibility(GONE);

            mLayoutTextAudio.setGravity(Gravity.CENTER_VERTICAL);
            mContainerImageViewBack.setVisibility(GONE);
            mLayoutBackContent.setOrientation(LinearLayout.HORIZONTAL);
            mLayoutBackContent.setWeightSum(2.0f);
            backTextAudioParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            backTextAudioParams.width = 0;
            backDefinitionParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            backDefinitionParams.width = 0;
            mLayoutBackDefinition.setPadding(0, 100, 0, 0);

            // With an image, the landscape front gets two weighted columns; without one, the back
            // texts are centered.
            if (mHasImage) {
                mImageView.setVisibility(GONE);
                mImageViewLandscapeFront.setVisibility(VISIBLE);
                mContainerColumnsFront.setWeightSum(2.0f);
            } else {
                mImageView.setVisibility(GONE);
                mImageViewLandscapeFront.setVisibility(GONE);
                mTextBackDefinition.setGravity(Gravity.CENTER);
                mTextBackExample.setGravity(Gravity.CENTER);
            }
        } else {
            mImageView.setImageBitmap(mBitmap);
            mImageViewBack.setImageBitmap(mBitmap);
            mImageViewLandscapeFront.setImageBitmap(null);

            mSpacerLandscape.setVisibility(GONE);

            mLayoutTextAudio.setGravity(Gravity.TOP);
            mLayoutBackContent.setOrientation(LinearLayout.VERTICAL);
            mLayoutBackContent.setWeightSum(0.0f);
            backTextAudioParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            backTextAudioParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            backDefinitionParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            backDefinitionParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mLayoutBackDefinition.setPadding(0, 0,0,0);

            if (mHasImage) {
                mImageSpacer.setVisibility(GONE);
                mImageView.setVisibility(VISIBLE);
                mImageViewLandscapeFront.setVisibility(GONE);
                mContainerImageViewBack.setVisibility(VISIBLE);
                mContainerColumnsFront.setWeightSum(1.0f);
            } else {
                mImageSpacer.setVisibility(VISIBLE);
                mTextBackDefinition.setGravity(Gravity.LEFT);
                mTextBackExample.setGravity(Gravity.LEFT);
            }
        }

        // The params objects were edited in place, and setting them again makes each layout apply
        // the new sizes.
        mLayoutBackTextAudio.setLayoutParams(backTextAudioParams);
        mLayoutBackDefinition.setLayoutParams(backDefinitionParams);

        mFrontListenPhraseView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                onStartListenPhraseSelected();
            }
        });
        mFrontListenPhraseTextView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                onStartListenPhraseSelected();
            }
        });
        mBackListenPhraseView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                onStartListenPhraseSelected();
            }
        });
        mBackListenPhraseTextView.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                onStartListenPhraseSelected();
            }
        });
    }

    /**
     * All four listen controls use the front label as the throttle key, so a tap within 250 ms of
     * the last one on any of them is dropped. Without microphone permission, the fragment shows
     * its alert instead.
     */
    private void onStartListenPhraseSelected() {
        if (!InputThrottler.shouldThrottle(mFrontListenPhraseTextView, 250)) {
            if (!getFragment().hasMicrophonePermission()) {
                getFragment().showMicrophoneAlert(this);
            } else {
                handleListenForPhraseInput();
            }
        }
    }

    /**
     * Stops playback, then ignores the request while a session is listening, processing or showing
     * a result. Otherwise it records against the step's text as the single expected phrase and
     * sends the result, failure or interruption back through setListenPhraseState.
     */
    private void handleListenForPhraseInput() {
        stopAllAudio();

        synchronized (this) {
            if (mListenPhraseState == ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING ||
                    mListenPhraseState == ListenPhraseState.LISTEN_PHRASE_STATE_RESULT ||
                    mListenPhraseState == ListenPhraseState.LISTEN_PHRASE_STATE_PROCESSING) {
                return;
            }
        }

        setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0);

        String[] phrases = new String[] { mStep.getText() };

        mListenForPhraseSession =
                speechManager.listenForPhrase(phrases, new SpeechManager.ListenForPhraseListener() {
                    @Override public void onFinishedWithScore(boolean success, int score) {
                        // Each callback changes the views only while getContext returns non-null.
                        if (getContext() != null) {
                            int convertedScore = convertSreScore(score);
                            setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_RESULT,
                                    convertedScore);

                            // The converted score stays shown for LISTEN_PHRASE_RESET_TIME, then
                            // the controls go back to waiting.
                            new Handler().postDelayed(new Runnable() {
                                @Override public void run() {
                                    if (getContext() != null) {
                                        setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING,
                                                0);
                                    }
                                }
                            }, LISTEN_PHRASE_RESET_TIME);
                        }
                    }

                    @Override public void onFailure() {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "There was an error, please try again later",
                                    Toast.LENGTH_SHORT).show();
                            setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING,
                                    0);
                        }
                    }

                    @Override public void onInterrupt() {
                        if (getContext() != null) {
                            setListenPhraseState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING,
                                    0);
                        }
                    }
                });
    }

    /**
     * Waiting and result enable both audio buttons and restyle both labels, with the speak prompt
     * for waiting and empty text for a result. Any other state pauses audio if either button is
     * playing, blanks both labels and disables both buttons. Both listen views then receive the
     * state and score.
     */
    public void setListenPhraseState(ListenPhraseState state, int result) {
        mListenPhraseState = state;

        switch (state) {
            case LISTEN_PHRASE_STATE_WAITING:
                mButtonAudio.setEnabled(true);
                mButtonBackAudio.setEnabled(true);
                mFrontListenPhraseTextView.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mFrontListenPhraseTextView.setText(getContext().getString(R.string.speak_mode));
                mBackListenPhraseTextView.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mBackListenPhraseTextView.setText(getContext().getString(R.string.speak_mode));
                enableAllAudio();
                break;

            default:
                if (mButtonAudio.isPlaying()) {
                    AudioProgressButton.pauseAllAudio();
                }
                if (mButtonBackAudio.isPlaying()) {
                    AudioProgressButton.pauseAllAudio();
                }
                mButtonAudio.setEnabled(false);
                mButtonBackAudio.setEnabled(false);
                mFrontListenPhraseTextView.setText(null);
                mBackListenPhraseTextView.setText(null);
                disableAllAudio();
                break;

            case LISTEN_PHRASE_STATE_RESULT:
                mButtonAudio.setEnabled(true);
                mButtonBackAudio.setEnabled(true);
                mFrontListenPhraseTextView.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mFrontListenPhraseTextView.setText("");
                mBackListenPhraseTextView.setTextColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mBackListenPhraseTextView.setText("");
                enableAllAudio();
                break;
        }

        mFrontListenPhraseView.setState(state, result);
        mBackListenPhraseView.setState(state, result);
    }

    public ListenPhraseView.ListenPhraseState getState() {
        return mListenPhraseState;
    }

    /**
     * Buckets a raw score into 0..5. Scores up to 2 give 0, 3–4 give 1, 5–7 give 2, 8 gives 3, 9
     * gives 4, and 10 or more gives 5. For example, a raw 6 becomes 2.
     */
    private int convertSreScore(int sreScore) {
        int normalizedScore;
        if (sreScore <= 2) {
            normalizedScore = 0;
        } else if (sreScore <= 4) {
            normalizedScore = 1;
        } else if (sreScore <= 7) {
            normalizedScore = 2;
        } else if (sreScore <= 8) {
            normalizedScore = 3;
        } else if (sreScore <= 9) {
            normalizedScore = 4;
        } else {
            normalizedScore = 5;
        }
        return normalizedScore;
    }
}
