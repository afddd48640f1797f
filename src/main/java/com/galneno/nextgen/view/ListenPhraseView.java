/*
 * Speaking-prompt widget with four looks, waiting, listening, processing and result, chosen
 * through setState. Each call stores the state and score and rebuilds the display: visibilities
 * are switched and the center and background images replaced. Listening runs a pulsing scale
 * animation on the clip image. Result picks a center image from the score and fades in one more
 * tick than the score, staggered in time. Every constructor inflates the same layout into the
 * view, binds its children and starts in the waiting state.
 */
package com.galneno.nextgen.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

import java.util.ArrayList;

public class ListenPhraseView extends FrameLayout {

    /**
     * Each case in updateLayout sets the visibility of all five top-level children, so the look
     * never depends on the previous state.
     */
    public static enum ListenPhraseState {
        LISTEN_PHRASE_STATE_WAITING,
        LISTEN_PHRASE_STATE_LISTENING,
        LISTEN_PHRASE_STATE_PROCESSING,
        LISTEN_PHRASE_STATE_RESULT,
    }

    /**
     * Length in ms of one half of the pulse, growing from scale 1.0 to 1.2 or shrinking back.
     */
    private final static int PULSE_DURATION = 400;
    /**
     * Both the fade-in length of each tick and the gap between successive ticks' start times, in
     * ms.
     */
    private final static int TICK_DISPLAY_DURATION = 100;

    @InjectView(R.id.audio_progress_ring) View audioProgressRing;
    @InjectView(R.id.background_clip_view) ImageView backgroundClipView;
    @InjectView(R.id.background_image_view) ImageView backgroundImageView;
    @InjectView(R.id.center_image_view) ImageView centerImageView;
    @InjectView(R.id.layout_result) View layoutResult;
    @InjectView(R.id.result_tic_1) View tick1;
    @InjectView(R.id.result_tic_2) View tick2;
    @InjectView(R.id.result_tic_3) View tick3;
    @InjectView(R.id.result_tic_4) View tick4;
    @InjectView(R.id.result_tic_5) View tick5;
    @InjectView(R.id.result_tic_6) View tick6;

    private ListenPhraseState state;
    /**
     * Read only in the result state, where it picks the center image and how many ticks appear.
     */
    private int result;
    private Animation clipAnimation;
    private ArrayList<View> tickViews;

    public ListenPhraseView(Context context) {
        super(context);
        init(context);
    }

    public ListenPhraseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ListenPhraseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ListenPhraseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Binding must follow inflation, and setState comes last because updateLayout touches the
     * bound views.
     */
    private void init(Context context) {
        View view = View.inflate(context, R.layout.listen_phrase_view, this);
        Views.inject(this, view);
        tickViews = new ArrayList<>();
        tickViews.add(tick1);
        tickViews.add(tick2);
        tickViews.add(tick3);
        tickViews.add(tick4);
        tickViews.add(tick5);
        tickViews.add(tick6);

        setState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
    }

    public ListenPhraseState getState() {
        return state;
    }

    /**
     * Always rebuilds the display, even for an unchanged state: repeating LISTENING restarts the
     * pulse and repeating RESULT replays the tick fades.
     */
    public void setState(ListenPhraseState state, int result) {
        this.state = state;
        this.result = result;
        updateLayout();
    }

    private void updateLayout() {
        switch (state) {
            case LISTEN_PHRASE_STATE_WAITING:
                backgroundClipView.setVisibility(View.INVISIBLE);
                backgroundImageView.setVisibility(View.INVISIBLE);
                centerImageView.setVisibility(View.VISIBLE);
                audioProgressRing.setVisibility(View.VISIBLE);
                layoutResult.setVisibility(View.INVISIBLE);
                stopClipAnimations();
                centerImageView.setImageResource(R.drawable.speak_start);
                break;
            case LISTEN_PHRASE_STATE_LISTENING:
                backgroundClipView.setVisibility(View.VISIBLE);
                backgroundImageView.setVisibility(View.VISIBLE);
                centerImageView.setVisibility(View.VISIBLE);
                audioProgressRing.setVisibility(View.INVISIBLE);
                layoutResult.setVisibility(View.INVISIBLE);
                startClipAnimations();
                backgroundImageView.setImageResource(R.drawable.speak_active_bg);
                centerImageView.setImageResource(R.drawable.speak_active);
                break;
            case LISTEN_PHRASE_STATE_PROCESSING:
                backgroundClipView.setVisibility(View.INVISIBLE);
                backgroundImageView.setVisibility(View.INVISIBLE);
                centerImageView.setVisibility(View.VISIBLE);
                audioProgressRing.setVisibility(View.INVISIBLE);
                layoutResult.setVisibility(View.INVISIBLE);
                stopClipAnimations();
                centerImageView.setImageResource(R.drawable.speak_waiting);
                break;
            case LISTEN_PHRASE_STATE_RESULT:
                backgroundClipView.setVisibility(View.INVISIBLE);
                backgroundImageView.setVisibility(View.VISIBLE);
                centerImageView.setVisibility(View.VISIBLE);
                audioProgressRing.setVisibility(View.INVISIBLE);
                layoutResult.setVisibility(View.VISIBLE);
                stopClipAnimations();
                backgroundImageView.setImageResource(R.drawable.tic_grey_all);
                updateResult();
                break;
        }
    }

    private void updateResult() {
        startResultAnimations();

        // Score 0 gives the first image, 1 the second, 2 the third and anything higher the fourth;
        // a negative score fails the first test but passes the second.
        if (result == 0) {
            centerImageView.setImageResource(R.drawable.speak_result_1);
        } else if (result <= 1) {
            centerImageView.setImageResource(R.drawable.speak_result_2);
        } else if (result <= 2) {
            centerImageView.setImageResource(R.drawable.speak_result_3);
        } else {
            centerImageView.setImageResource(R.drawable.speak_result_4);
        }
    }

    private void startResultAnimations() {
        // Hides all six ticks first, so ticks left from an earlier, higher score disappear.
        for (final View tick : tickViews) {
            tick.setAlpha(0);
        }

        int cumulativeDelay = TICK_DISPLAY_DURATION;

        // Shows result + 1 ticks, so result must be at most 5 or get throws
        // IndexOutOfBoundsException, and a negative result shows none. A score of 2 fades in three
        // ticks starting at 100, 200 and 300 ms, the last fully visible at 400 ms.
        for (int i = 0; i <= result; i++) {
            final View tick = tickViews.get(i);
            // Sets the view's alpha directly rather than through the Transformation, so the value
            // stays after the animation ends.
            Animation tickAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    tick.setAlpha(interpolatedTime);
                }
            };

            tickAnimation.setDuration(TICK_DISPLAY_DURATION);
            tickAnimation.setStartOffset(cumulativeDelay);
            cumulativeDelay += TICK_DISPLAY_DURATION;

            tick.startAnimation(tickAnimation);
        }
    }

    private void startClipAnimations() {
        // Cancelling the running pulse first keeps at most one clip animation active.
        stopClipAnimations();
        clipAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Scale runs from 1.0 to 1.2 each pass; REVERSE with INFINITE repeats swings it
                // back and forth until cancelled.
                backgroundClipView.setScaleX(1 + 0.2f * interpolatedTime);
                backgroundClipView.setScaleY(1 + 0.2f * interpolatedTime);
            }
        };

        clipAnimation.setDuration(PULSE_DURATION);
        clipAnimation.setRepeatMode(Animation.REVERSE);
        clipAnimation.setRepeatCount(Animation.INFINITE);

        backgroundClipView.startAnimation(clipAnimation);
    }

    private void stopClipAnimations() {
        if (clipAnimation != null) {
            clipAnimation.cancel();
            clipAnimation = null;
        }
        // Scale was set on the view itself, so cancelling leaves the last value; resetting to 1
        // restores the normal size.
        backgroundClipView.setScaleX(1);
        backgroundClipView.setScaleY(1);
    }

}
