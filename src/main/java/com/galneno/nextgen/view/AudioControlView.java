/*
 * Provides an on-screen audio player around one MediaPlayer, with a play/pause button, a
 * ten-second rewind button, a seek bar and played/remaining time labels. A clip is loaded through
 * setAudioFile or setAudioAssetId, and both hand the player to finishSetup, which prepares it in
 * the background and wires the controls. Playback starts only once onPrepared has set mPrepared.
 * While playing, a Handler loop refreshes the bar and labels every 10 ms and reports progress to
 * an optional AudioPlaybackListener, and a static set lets stopAllAudio and pauseAllAudio reach
 * every live instance until cleanup.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.util.RosettaLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;

import javax.inject.Inject;

public class AudioControlView extends FrameLayout {
    /**
     * Seek bar range, kept as a float so ratios divide in floating point; for example, progress
     * 50000 is 0.5 of the duration.
     */
    private static final float MAX_PROGRESS = 100000;
    /**
     * Each instance is added in init and removed only in cleanup, so a view that is never cleaned
     * up stays reachable from here.
     */
    private static HashSet<AudioControlView> sAllControls = new HashSet<AudioControlView>();

    @InjectView(R.id.button_play)
    ImageView mButtonPlay;

    @InjectView(R.id.button_seek_10)
    ImageView mButtonSeek10;

    @InjectView(R.id.text_time_remaining)
    TextView mTextTimeRemaining;

    @InjectView(R.id.text_time_played)
    TextView mTextTimePlayed;

    @InjectView(R.id.seekbar)
    SeekBar mSeekBar;

    @Inject
    AssetManager assetManager;

    private MediaPlayer mMediaPlayer;
    private boolean mPrepared = false;
    private int mDuration; // in milliseconds
    /**
     * Set when play is requested before preparation finishes; onPrepared clears it and starts
     * playback.
     */
    private boolean mStartOnPrepare = false;
    private boolean mPlaying = false;
    private boolean mContinuePlayingOnSeek; // used when seeking to determine if we should continue playing after the seek
    private AudioPlaybackListener mAudioPlaybackListener;
    /**
     * True after stopPlaying; it tells the timer loop to draw the start state instead of the
     * current position.
     */
    private boolean mStopped = true;
    /**
     * Identifies the current timer loop: continueLoop reschedules only while its handler is still
     * this one, so setting this field to null ends the loop.
     */
    private Handler mTimerHandler;
    /**
     * True from the first touch on the seek bar until the touch ends, as reported by isDragging.
     */
    private boolean mDragging;

    public AudioControlView(Context context) {
        super(context);
        init(context);
    }

    public AudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Order matters here: fields are injected, the layout is inflated and added to this frame,
        // and only after Views.inject binds the child views can the seek bar and labels be set.
        RootObjectGraph.inject(context.getApplicationContext(), this);
        View view = View.inflate(context, R.layout.view_audio_control, null);
        addView(view);
        Views.inject(this, view);
        mSeekBar.setMax((int) MAX_PROGRESS);
        mSeekBar.setProgress(0);
        mTextTimePlayed.setText(getFormat(0));
        mTextTimeRemaining.setText(getFormat(0));

        sAllControls.add(this);
    }

    public void showSeek10() {
        mButtonSeek10.setVisibility(VISIBLE);
    }

    public void hideSeek10() {
        mButtonSeek10.setVisibility(GONE);
    }

    public static void stopAllAudio() {
        // Only controls whose player reports playing are stopped; the others are left as they are.
        for (AudioControlView acc : sAllControls) {
            if (acc.isPlaying()) {
                acc.stop();
            }
        }
    }

    public static void pauseAllAudio() {
        for (AudioControlView acc : sAllControls) {
            if (acc.isPlaying()) {
                acc.pause();
            }
        }
    }

    /**
     * Set a direct audio file to use.
     * @param audioFile The file for the audio
     */
    public void setAudioFile(File audioFile) {
        // The new player is created before the file is opened, so each failure path can release it
        // and return while the current clip stays in place.
        MediaPlayer mp = new MediaPlayer();
        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(audioFile);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            RosettaLog.e("Error loading sound file " + audioFile);
            mp.release();
            return;
        }

        try {
            // The player takes the descriptor, and the stream is closed in finally whether
            // setDataSource returned or failed.
            mp.setDataSource(inputStream.getFD());
        } catch (IOException e) {
            RosettaLog.e("Error preparing sound file " + audioFile);
            mp.release();
            return;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                RosettaLog.e("Error closing sound file " + audioFile);
            }
        }
        finishSetup(mp);
    }

    public void setAudioAssetId(String activitySetId, String assetId) {
        // Whatever player the asset manager returns, null included, replaces the current one.
        finishSetup(assetManager.getMediaPlayer(activitySetId, assetId));
    }

    /**
     * Releases the previous clip's player and takes the new one, which is not prepared yet.
     */
    private void finishSetup(MediaPlayer mediaPlayer) {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mPrepared = false;
        mMediaPlayer = mediaPlayer;
        if (mMediaPlayer != null) {
            // Preparation runs in the background; until onPrepared fires, mPrepared stays false
            // and startPlaying only records a pending start.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mAudioPlaybackListener != null) {
                        // The listener hears about completion before stopPlaying resets the button
                        // and the time labels.
                        mAudioPlaybackListener.onPlaybackFinished(AudioControlView.this);
                    }
                    stopPlaying();
                }
            });
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mDuration = mp.getDuration();
                    mPrepared = true;
                    mTextTimePlayed.setText(getFormat(0));
                    // Clips shorter than a second still show -0:01: for mDuration 400, -400/1000
                    // is 0, and min(-1, 0) is -1.
                    mTextTimeRemaining.setText(getFormat(Math.min(-1, -mDuration / 1000))); // show at least -0:01 remaining
                    if (mStartOnPrepare) {
                        mStartOnPrepare = false;
                        startPlaying();
                    }
                }
            });
            mTextTimePlayed.setText(getFormat(0));
            // This uses whatever mDuration holds at this point, since the field is only set again
            // once this player finishes preparing.
            mTextTimeRemaining.setText(getFormat(0 - mDuration / 1000));

            mButtonPlay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    synchronized (mMediaPlayer) {
                        // The toggle is based on mPlaying, which startPlaying sets only after the
                        // player is prepared.
                        if (!mPlaying) {
                            startPlaying();
                        } else {
                            pausePlaying();
                        }
                    }
                }
            });

            mButtonSeek10.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    synchronized (mMediaPlayer) {
                        // Rewinds ten seconds but stops at the start: a position of 7000 ms gives
                        // -3000, which becomes 0.
                        int time = mMediaPlayer.getCurrentPosition()-10000;
                        if (time < 0) {
                            time = 0;
                        }
                        mMediaPlayer.seekTo(time);
                        updateSeekBar(false);
                        if (mAudioPlaybackListener != null) {
                            mAudioPlaybackListener.onPlaybackSeek(AudioControlView.this, mMediaPlayer.getCurrentPosition(), mDuration);
                        }
                    }
                }
            });

            mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        mDragging = true;
                        // Maps the bar back to milliseconds: with mDuration 120000 and progress
                        // 25000, seekTime is 120000 * 0.25 = 30000.
                        int seekTime = (int) ((float) mDuration * (progress / MAX_PROGRESS));
                        mMediaPlayer.seekTo(seekTime);
                        updateSeekBar(false);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Records whether playback was running, so that onStopTrackingTouch resumes
                    // only in that case. Pausing first lets the drag seek without playback moving
                    // the thumb.
                    mContinuePlayingOnSeek = mPlaying;
                    mDragging = true;
                    if (mPlaying) {
                        pausePlaying();
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mDragging = false;
                    if (mAudioPlaybackListener != null) {
                        // Reports the position reached by the last seek made during the drag.
                        mAudioPlaybackListener.onPlaybackSeek(AudioControlView.this, mMediaPlayer.getCurrentPosition(), mDuration);
                    }
                    if (mContinuePlayingOnSeek) {
                        startPlaying();
                    }
                }
            });
        }
    }

    public AudioPlaybackListener getAudioPlaybackListener() {
        return mAudioPlaybackListener;
    }

    public void setAudioPlaybackListener(AudioPlaybackListener audioPlaybackListener) {
        this.mAudioPlaybackListener = audioPlaybackListener;
    }

    private void updateSeekBar(boolean forceZero) {
        // Before preparation both values are 0, which takes the start-state branch below and never
        // divides by a zero duration.
        int duration = (mMediaPlayer != null && mPrepared) ? mDuration : 0;
        int position = (mMediaPlayer != null && mPrepared) ? mMediaPlayer.getCurrentPosition() : 0;

        if (forceZero || position == 0) {
            mSeekBar.setProgress(0);
            mTextTimePlayed.setText(getFormat(0));
            // Shows the full clip length as remaining, with at least -0:01, the same way
            // onPrepared does.
            mTextTimeRemaining.setText(getFormat(Math.min(-1,0 - mDuration / 1000))); // show at least -0:01 remaining
        } else {
            // For example, position 30000 ms of 120000 ms gives progress 25000 and labels 0:30 and
            // -1:30, because 30 - 120 = -90 seconds.
            mSeekBar.setProgress((int) ((float) position * MAX_PROGRESS / (float) duration));
            mTextTimePlayed.setText(getFormat(position / 1000));
            mTextTimeRemaining.setText(getFormat(position / 1000 - duration / 1000));
        }
    }

    public void pause() {
        pausePlaying();
    }

    private void pausePlaying() {
        if (mMediaPlayer != null) {
            // The pause callback fires only if playback was running, but the player is paused and
            // the state is reset either way.
            if (mPlaying && mAudioPlaybackListener != null) {
                mAudioPlaybackListener.onPlaybackPause(this);
            }

            synchronized (mMediaPlayer) {
                mMediaPlayer.pause();
                mButtonPlay.setImageResource(R.drawable.audio_scrubber_play_button);
                mPlaying = false;
                mStopped = false;
                stopTimerLoop();
            }
        }
    }

    private void stopPlaying() {
        if (mMediaPlayer != null) {
            synchronized (mMediaPlayer) {
                mPlaying = false;
                mButtonPlay.setImageResource(R.drawable.audio_scrubber_play_button);
                mStopped = true;
                // After the loop is ended, the seek bar reset is posted to the Activity's UI
                // thread, so this view must have been created with an Activity context or the cast
                // fails.
                stopTimerLoop();
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateSeekBar(true);
                    }
                });
            }
        }
    }

    private void startPlaying() {
        // Locks on the player itself, so a player must already be set through finishSetup when
        // this is called.
        synchronized (mMediaPlayer) {
            if (mPrepared) {
                mMediaPlayer.start();

                if (mAudioPlaybackListener != null) {
                    mAudioPlaybackListener.onPlaybackPlay(this);
                }

                mPlaying = true;
                mButtonPlay.setImageResource(R.drawable.audio_scrubber_stop_button);
                mStopped = false;
                startTimerLoop();
            } else {
                // Deferred: onPrepared calls back into this method once the player is ready.
                mStartOnPrepare = true;
            }
        }
    }

    /**
     * Formats signed seconds as m:ss, with a leading minus for negatives; -75 gives -1:15, and
     * hours are dropped by % 3600, so 3725 gives 2:05.
     */
    private static String getFormat(int currentSeconds) {
        boolean negativeTime = currentSeconds < 0;
        if (currentSeconds < 0) {
            currentSeconds = -currentSeconds;
        }
        int seconds = currentSeconds % 60;
        int minutes = currentSeconds % 3600 / 60;
        String time = String.format("%01d:%02d", minutes, seconds);

        if (negativeTime) {
            time = '-' + time;
        }
        return time;
    }

    private void continueLoop(final Handler handler) {
        // Each pass runs 10 ms after the last. The UI refresh is posted to the UI thread, and the
        // loop reschedules itself only while still playing and still owning mTimerHandler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mStopped) {
                            updateSeekBar(true);
                        } else {
                            updateSeekBar(false);
                        }
                    }
                });
                // After stopTimerLoop followed by startTimerLoop, the old chain sees a different
                // handler and ends, so only one loop runs at a time.
                if (mPlaying && handler == mTimerHandler) { // only relaunch if this handler is still the current timer handler
                    if (mAudioPlaybackListener != null) {
                        mAudioPlaybackListener.onPlaybackUpdate(AudioControlView.this, mMediaPlayer.getCurrentPosition(), mDuration);
                    }
                    continueLoop(handler);
                }
            }
        }, 10);
    }

    private void startTimerLoop() {
        // A loop that is already running is not started a second time.
        if (mTimerHandler == null) {
            mTimerHandler = new Handler();
            continueLoop(mTimerHandler);
        }
    }

    private void stopTimerLoop() {
        mTimerHandler = null;
    }

    /**
     * Release any objects allocated by the control
     */
    public void cleanup() {
        // The steps run in order: stopPlaying resets the UI while the player still exists, then
        // the control listeners are cleared, the player is released and dropped, and the view
        // leaves sAllControls so the static stop and pause methods skip it.
        synchronized(this) {
            mStartOnPrepare = false;
            stopPlaying();

            mAudioPlaybackListener = null;

            mButtonPlay.setOnClickListener(null);
            mButtonSeek10.setOnClickListener(null);
            mSeekBar.setOnSeekBarChangeListener(null);

            if (mMediaPlayer != null) {
                mMediaPlayer.release();
                mMediaPlayer.setOnCompletionListener(null);
                mMediaPlayer.setOnPreparedListener(null);
                mMediaPlayer.setOnSeekCompleteListener(null);

                mMediaPlayer = null;
            }

            sAllControls.remove(this);
            setOnClickListener(null);
        }
    }

    public void stop() {
        synchronized (this) {
            mStartOnPrepare = false;
            // The stop callback fires only for audio that was playing; stopPlaying then resets the
            // button, the timer and the seek bar.
            if (mPlaying && mAudioPlaybackListener != null) {
                mAudioPlaybackListener.onPlaybackStopped(this);
            }
            stopPlaying();
            // A player that still reports playing is paused and rewound, so the next play begins
            // from 0.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
            }
        }
    }

    public boolean isPlaying() {
        // Reads the player's own state rather than mPlaying, and returns false when no player is
        // set.
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public boolean isDragging() {
        return mDragging;
    }

    /**
     * The callbacks are made directly from this view's methods, and onPlaybackUpdate is sent on
     * each timer pass, about every 10 ms while playing.
     */
    public interface AudioPlaybackListener {
        void onPlaybackPlay(AudioControlView audioControlView);
        void onPlaybackPause(AudioControlView audioControlView);
        void onPlaybackStopped(AudioControlView audioControlView);
        void onPlaybackSeek(AudioControlView audioControlView, int currentTime, int duration);
        void onPlaybackFinished(AudioControlView audioControlView);
        void onPlaybackUpdate(AudioControlView audioControlView, int currentTime, int duration);
    }
}
