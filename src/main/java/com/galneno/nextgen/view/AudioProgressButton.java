/*
 * A compound view that plays one audio asset through a MediaPlayer, shows playback progress on a
 * wheel, and picks an icon from its state and style. setAudioAssetId swaps in a player, prepares
 * it asynchronously and installs a touch listener. That listener treats short taps as play/pause
 * through onSingleClick and treats holds or moves as drags through the drag listener. The flags
 * mPrepared, mStartOnPrepare, mPlaying and mStopped coordinate the start, pause and stop paths,
 * while a 30 ms Handler loop redraws progress during playback. A static set of weak references
 * lets stopAllAudio and pauseAllAudio reach every live button, and linked buttons are stopped when
 * this one starts.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.util.InputThrottler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import javax.inject.Inject;

public class AudioProgressButton extends RelativeLayout {

	/**
	 * A release sooner than this many milliseconds after ACTION_DOWN counts as a tap; the same
	 * delay schedules the long-press drag check.
	 */
	private static final int MAX_CLICK_DURATION = 200;
	/**
	 * A move later than this many milliseconds after the press starts a drag, provided a drag
	 * listener is set.
	 */
	private static final int DRAG_DURATION = 200;
	/**
	 * init adds one weak reference per button and nothing removes it, so cleared entries stay in
	 * the set and the static loops skip them.
	 */
	private static HashSet<WeakReference<AudioProgressButton>> sAllButtons = new HashSet<>();


	//----------------------------------------------------------------------------------------------

	public enum AudioProgressStyle {
		AUDIO_PROGRESS_STYLE_BLACK,
		AUDIO_PROGRESS_STYLE_BLUE
	}

	public enum AudioProgressState {
		AUDIO_PROGRESS_STATE_NORMAL,
		AUDIO_PROGRESS_STATE_SELECTED,
		AUDIO_PROGRESS_STATE_CORRECT,
		AUDIO_PROGRESS_STATE_INCORRECT,
		AUDIO_PROGRESS_STATE_DISABLED
	}

	//----------------------------------------------------------------------------------------------

	private AudioProgressStyle style = AudioProgressStyle.AUDIO_PROGRESS_STYLE_BLACK;
	/**
	 * Owned by this button: it is released when setAudioAssetId replaces it or when cleanup runs.
	 */
	private MediaPlayer mMediaPlayer;
	/**
	 * Set by onPrepared for the current player and reset whenever a new player is assigned.
	 */
	private boolean mPrepared = false;
	/**
	 * Records a start requested before preparation finished, so that onPrepared starts playback
	 * then.
	 */
	private boolean mStartOnPrepare = false;
	private boolean mPlaying = false;
	/**
	 * True after a stop and false after a pause; while it is set, the progress loop draws zero.
	 */
	private boolean mStopped = true;
	private boolean mDisabled = false;
	/**
	 * Handler of the live progress loop; a loop whose handler no longer equals this field stops
	 * rescheduling itself.
	 */
	private Handler mTimerHandler;
	private AudioProgressListener mListener;
	private AudioProgressDragListener mDragListener;
	/**
	 * Buttons to stop when this one starts; null until setLinkedButtons is called.
	 */
	private ArrayList<WeakReference<AudioProgressButton>> mLinkedButtons;

	private AudioProgressState mState;

	@Inject
	AssetManager assetManager;

	@InjectView(R.id.progress_audio)
	CourseProgressWheel mProgressWheel;

	@InjectView(R.id.image_view)
	ImageView mImageView;

	//----------------------------------------------------------------------------------------------

	public interface AudioProgressListener {
		void onPlay(AudioProgressButton button);
		void onPause(AudioProgressButton button);
		void onStop(AudioProgressButton button);
		void onError(AudioProgressButton button);
	}

	public interface AudioProgressDragListener {
		boolean startDrag();
		void cancelDrag();
	}

	public AudioProgressButton(Context context) {
		super(context);
		init(context);
	}

	public AudioProgressButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AudioProgressButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	//----------------------------------------------------------------------------------------------
	// Setup
	//----------------------------------------------------------------------------------------------

	private void init(Context context) {
		RootObjectGraph.inject(context.getApplicationContext(), this);
		View contentView = View.inflate(context, R.layout.button_audio_progress, null);
		addView(contentView);
		// Binds mProgressWheel and mImageView from the inflated layout; the color setup and
		// setState below dereference both.
		Views.inject(this, contentView);
		mProgressWheel.setRimColor(getContext().getResources().getColor(R.color.audio_wheel_rim_color));
		mProgressWheel.setCircleColor(getContext().getResources().getColor(R.color.transparent));
		sAllButtons.add(new WeakReference<>(this));
		// Gives mState a value before updateLayout switches on it; updateLayout also calls
		// setEnabled.
		setState(AudioProgressState.AUDIO_PROGRESS_STATE_NORMAL);
	}

	//----------------------------------------------------------------------------------------------
	// Accessors
	//----------------------------------------------------------------------------------------------

	public AudioProgressStyle getStyle() {
		return style;
	}

	public void setStyle(AudioProgressStyle style) {
		this.style = style;
		updateLayout();
	}

	public boolean isDisabled() {
		return mDisabled;
	}

	public void setDisabled(boolean disabled) {
		mDisabled = disabled;
	}

	/**
	 * Stores only the inverse in mDisabled, which the touch listener and startPlaying check; the
	 * superclass method is not called.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		mDisabled = !enabled;
	}

	public AudioProgressListener getListener() {
		return mListener;
	}

	public void setListener(AudioProgressListener listener) {
		mListener = listener;
	}

	public AudioProgressDragListener getDragListener() {
		return mDragListener;
	}

	public void setDragListener(AudioProgressDragListener listener) {
		mDragListener = listener;
	}

	/**
	 * Stops each live registered button that reports playing, which resets its wheel; cleared
	 * references are skipped.
	 */
	public static void stopAllAudio() {
		for (WeakReference<AudioProgressButton> ref : sAllButtons) {
			if (ref == null || ref.get() == null) continue;
			AudioProgressButton button = ref.get();
			if (button.isPlaying()) {
				button.stop();
			}
		}
	}

	/**
	 * Same walk as stopAllAudio, but it pauses, so playback position is kept and mStopped stays
	 * false.
	 */
	public static void pauseAllAudio() {
		for (WeakReference<AudioProgressButton> ref : sAllButtons) {
			if (ref == null || ref.get() == null) continue;
			AudioProgressButton button = ref.get();
			if (button.isPlaying()) {
				button.pausePlaying();
			}
		}
	}

	//----------------------------------------------------------------------------------------------
	// Audio
	//----------------------------------------------------------------------------------------------

	private long startClickTime;
	private Handler mLongPressHandler;
	private boolean mTouchHeld;
	private boolean mDragging;

	/**
	 * The new player is fetched before the old one is released, and mPrepared is reset because the
	 * new player has not prepared. A null player leaves mMediaPlayer null and installs no new
	 * touch listener, so onSingleClick returns early.
	 */
	public void setAudioAssetId(String activitySetId, String assetId) {
		MediaPlayer mediaPlayer = assetManager.getMediaPlayer(activitySetId, assetId);
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
		}
		mPrepared = false;
		mMediaPlayer = mediaPlayer;

		if (mediaPlayer != null) {
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// The natural end of the clip is treated as a stop, which resets the wheel to
					// zero.
					stopPlaying();
				}
			});
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mPrepared = true;
					// The flag is cleared before startPlaying so a deferred start fires only once.
					if (mStartOnPrepare) {
						mStartOnPrepare = false;
						startPlaying();
					}
				}
			});
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					if (mListener != null) {
						mListener.onError(AudioProgressButton.this);
					}
					// Returning true marks the error as handled, so MediaPlayer does not also call
					// the completion listener.
					return true;
				}
			});

			this.setOnTouchListener(new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Inside the anonymous listener, this refers to the listener object, not the
					// button.
					synchronized (this) {
						if (!mDisabled) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								// If mTouchHeld is still true when the delayed check runs
								// MAX_CLICK_DURATION later, a drag starts; an up, a cancel or a
								// late move clears it first.
								startClickTime = System.currentTimeMillis();
								mTouchHeld = true;
								mLongPressHandler = new Handler();
								mLongPressHandler.postDelayed(new Runnable() {
									@Override
									public void run() {
										if (mTouchHeld) {
											startDrag();
										}
									}
								}, MAX_CLICK_DURATION);
							}
							// Computed for every action. A release 150 ms after the press is a
							// tap; at 250 ms it is not, and by then the delayed check may already
							// have started a drag.
							long clickDuration = System.currentTimeMillis() - startClickTime;

							if (event.getAction() == MotionEvent.ACTION_CANCEL) {
								mTouchHeld = false;
							}

							if (event.getAction() == MotionEvent.ACTION_UP) {
								mTouchHeld = false;
								// A quick tap ends any drag still in progress before toggling
								// playback.
								if (clickDuration < MAX_CLICK_DURATION) {
									if (mDragging) {
										cancelDrag();
									}
									onSingleClick();
								}
							}

							if (event.getAction() == MotionEvent.ACTION_MOVE) {
								// Clearing mTouchHeld stops the pending long-press check from
								// starting a second drag; startDrag also rejects a drag already in
								// progress.
								if (mDragListener != null && clickDuration > DRAG_DURATION) {
									mTouchHeld = false;
									if (!mDragging) {
										startDrag();
									}
								}
							}

						}
						// Every event is consumed, including while disabled, so touches are not
						// passed to other handlers.
						return true;
					}
				}
			});
		}
	}

	/**
	 * Starts at most one drag. It needs a drag listener, no active drag and InputThrottler
	 * allowing this button; playback is paused before the listener is told.
	 */
	private void startDrag() {
		if (mDragListener != null) {
			synchronized (this) {
				if (!mDragging && !InputThrottler.shouldThrottle(this, 500)) {
					mDragging = true;
					pausePlaying();
					mDragListener.startDrag();
				}
			}
		}
	}

	/**
	 * Clears the drag flag and informs the drag listener, if there is one.
	 */
	private void cancelDrag() {
		synchronized (this) {
			mDragging = false;
			if (mDragListener != null) {
				mDragListener.cancelDrag();
			}
		}
	}

	/**
	 * Toggles playback; starting playback first stops any linked buttons that are playing.
	 */
	public void onSingleClick() {

		if (mMediaPlayer == null) return;

		// Locks on the player, as pausePlaying and startPlaying do; the lock is reentrant, so the
		// nested calls do not block.
		synchronized (mMediaPlayer) {
			// Start audio, stopping linked buttons that are playing
			if (!mPlaying) {
				if (mLinkedButtons != null) {
					for (WeakReference<AudioProgressButton> button : mLinkedButtons) {
						if (button.get() != null && button.get().isPlaying()) {
							button.get().stop();
						}
					}
				}
				// If the player has not prepared yet, this only sets mStartOnPrepare.
				startPlaying();
			}
			// Pause audio
			else {
				pausePlaying();
			}
		}
	}

	public void setState(AudioProgressState state) {
		mState = state;
		// A new state also clears mDragging, without notifying the drag listener.
		mDragging = false;
		updateLayout();
	}

	private void updateLayout() {
		// Only DISABLED hides the wheel and disables the button. Every other state shows the wheel
		// and calls setEnabled(true), which overrides an earlier setDisabled(true). Style affects
		// only the NORMAL icon.
		boolean shouldEnable = true;
		mProgressWheel.setVisibility(View.VISIBLE);
		switch (mState) {

			case AUDIO_PROGRESS_STATE_NORMAL:
				if (style == AudioProgressStyle.AUDIO_PROGRESS_STYLE_BLUE) {
					mImageView.setImageResource(R.drawable.audio_icon_static_blue);
				} else {
					mImageView.setImageResource(R.drawable.audio_icon_static);
				}
				break;

			case AUDIO_PROGRESS_STATE_SELECTED: {
				mImageView.setImageResource(R.drawable.audio_icon_selected);
				break;

			}
			case AUDIO_PROGRESS_STATE_CORRECT:
				mImageView.setImageResource(R.drawable.audio_icon_correct);
				break;
			case AUDIO_PROGRESS_STATE_INCORRECT:
				mImageView.setImageResource(R.drawable.audio_icon_incorrect);
				break;

			case AUDIO_PROGRESS_STATE_DISABLED:
				mImageView.setImageResource(R.drawable.audio_icon_background_gray_circle);
				mProgressWheel.setVisibility(View.INVISIBLE);
				shouldEnable = false;
				break;

		}
		setEnabled(shouldEnable);
	}

	protected boolean isPlaying() {
		return mPlaying;
	}

	/**
	 * Marks the button paused rather than stopped, so the wheel keeps its position. The loop ends
	 * because its handler is cleared, and onPause is sent even if the player was not running.
	 */
	private void pausePlaying() {
		if (mMediaPlayer == null) return;
		synchronized (mMediaPlayer) {
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.pause();
			}
			mPlaying = false;
			mStopped = false;
			stopTimerLoop();
			if (mListener != null) {
				mListener.onPause(this);
			}
		}
	}

	/**
	 * Neither pauses nor rewinds the player; it clears the flags, ends the loop and posts a zero
	 * progress through runOnUiThread, which needs the context to be an Activity.
	 */
	private void stopPlaying() {
		if (mMediaPlayer == null) return;
		synchronized (mMediaPlayer) {
			mPlaying = false;
			mStopped = true;
			stopTimerLoop();
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mProgressWheel.setProgress(0);
				}
			});
			if (mListener != null) {
				mListener.onStop(this);
			}
		}
	}

	/**
	 * Synchronizes on mMediaPlayer, so it must be non-null. A disabled button ignores the call,
	 * and an unprepared player defers it to onPrepared.
	 */
	private void startPlaying() {
		synchronized (mMediaPlayer) {
			if (!mDisabled) {
				if (mPrepared) {
					mMediaPlayer.start();
					mPlaying = true;
					mStopped = false;
					if (mListener != null) {
						mListener.onPlay(this);
					}
					startTimerLoop();
				} else {
					mStartOnPrepare = true;
				}
			}
		}
	}

	//----------------------------------------------------------------------------------------------
	// Playing Progress
	//----------------------------------------------------------------------------------------------

	private void continueLoop(final Handler handler) {
		// Every 30 ms, posts a progress redraw to the UI thread and reschedules only while playing
		// and while this handler is still mTimerHandler; after stopTimerLoop, at most one more
		// tick runs.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				((Activity) getContext()).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (mStopped) {
							mProgressWheel.setProgress(0);
						} else {
							int duration = mMediaPlayer.getDuration();
							// For clips under 3000 ms the divisor is 85% of the length, so the
							// wheel fills at 85% of the clip; a 2000 ms clip gives 1700.
							if (mMediaPlayer.getDuration() < 3000) {
								duration *= .85f;
							}
							// Clamp so the wheel never goes past full
							float progress = (float) mMediaPlayer.getCurrentPosition() / duration;
							// With that scaling, position 1900 gives 1900 / 1700 ≈ 1.12, which is
							// cut to 1.
							if (progress > 1f) {
								progress = 1f;
							}
							mProgressWheel.setProgress(progress);
						}
					}
				});

				if (mPlaying && handler == mTimerHandler) {
					continueLoop(handler);
				}

			}
		}, 30);
	}

	private void startTimerLoop() {
		// A loop starts only when none is active, so a repeated start does not double the redraws.
		if (mTimerHandler == null) {
			mTimerHandler = new Handler();
			continueLoop(mTimerHandler);
		}
	}

	private void stopTimerLoop() {
		// Nulling the field is enough, because the pending runnable compares its handler with this
		// field; a later start creates a fresh handler, which the old chain no longer matches.
		mTimerHandler = null;
	}

	//----------------------------------------------------------------------------------------------
	// Cleanup
	//----------------------------------------------------------------------------------------------

	public void cleanup() {

		// Clearing the deferred start first stops a pending onPrepared from starting playback.
		// Afterwards mMediaPlayer is null, so onSingleClick returns early, and the static registry
		// entry remains but is never playing.
		synchronized (this) {
			mStartOnPrepare = false;

			stopPlaying();

			if (mMediaPlayer != null) {
				mMediaPlayer.release();
				mMediaPlayer.setOnCompletionListener(null);
				mMediaPlayer.setOnPreparedListener(null);
				mMediaPlayer.setOnSeekCompleteListener(null);
				mMediaPlayer = null;
			}

			mListener = null;
			mDragListener = null;

			this.setOnClickListener(null);
			this.setOnTouchListener(null);

		}
	}

	/**
	 * Unlike pausePlaying, this marks the button stopped so the wheel resets. A still-running
	 * player is paused now and rewound one second later, re-reading mMediaPlayer in case cleanup
	 * has nulled it.
	 */
	public void stop() {
		synchronized (this) {
			mStartOnPrepare = false;
			stopPlaying();
			if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
				mMediaPlayer.pause();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mMediaPlayer != null) {
							mMediaPlayer.seekTo(0);
						}
					}
				}, 1000);
			}
		}
	}

	public void setLinkedButtons(Collection<AudioProgressButton> buttons) {
		// Replaces any earlier links and skips this button itself, so starting it does not stop
		// itself.
		mLinkedButtons = new ArrayList<>();
		for (AudioProgressButton button : buttons) {
			if (button != this) {
				mLinkedButtons.add(new WeakReference<>(button));
			}
		}
	}

}
