/*
 * Plays an MP3 raw resource through MediaPlayer as a PlaySoundTask and reports progress with
 * taskUpdate every 125 ms while playing. Completion, error and interrupt each call stop() to
 * cancel the timer and release the player. Each then posts a runnable to the handler that reports
 * a terminal event only if isEnd is still false, so only the first of them to run on the handler
 * reports. isInterrupting makes a completion that races an interrupt report as an interrupt.
 */
package com.galneno.speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class AndroidPlayMp3Task extends PlaySoundTask {
	/**
	 * Used as both the initial delay and the period of the progress timer, in milliseconds.
	 */
	private static final int UPDATE_SCHEDULE = 125;

	protected Handler handler;
	protected MediaPlayer mp3Player;
	protected Timer timer;
	/**
	 * Checked and set only inside runnables on the handler, which gives the one-terminal-event
	 * rule above.
	 */
	protected volatile boolean isEnd;
	protected volatile boolean isInterrupting;
	protected String whatStr;

	public AndroidPlayMp3Task(Context context, int resourceId, Handler handler, Logger logger) {
		super(null, logger, "AndroidPlayMp3Task");
		this.handler = handler;
		
		mp3Player = MediaPlayer.create(context, resourceId);
		
		isEnd = false;
		isInterrupting = false;
		
		mp3Player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				stop();
				
				AndroidPlayMp3Task.this.handler.post(new Runnable() {

					@Override
					public void run() {
						if (!isEnd) {
							isEnd = true;
							// A completion that arrives after interrupt() has set the flag is
							// reported as an interrupt, not a success.
							if (!isInterrupting) {
								taskComplete();
							}
							else {
								taskInterrupt();
							}
						}
					}
					
				});
			}
		});
		
		mp3Player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				stop();				
				
				// Maps the MediaPlayer what code to a readable name for the error message.
				switch (what) {
				case MediaPlayer.MEDIA_ERROR_SERVER_DIED : {
					whatStr = "MEDIA_ERROR_SERVER_DIED";
					break;
				}
				case MediaPlayer.MEDIA_ERROR_UNKNOWN : {
					whatStr = "MEDIA_ERROR_UNKNOWN";
					break;
				}
				default : {
					whatStr = "Unknown Error";
					break;
				}
				}

				AndroidPlayMp3Task.this.handler.post(new Runnable() {

					@Override
					public void run() {
						if (!isEnd) {
							isEnd = true;
							taskError("Error playing MP3 resource: " + whatStr);
						}
					}
					
				});
				// Returning true marks the error as handled, so MediaPlayer does not also call the
				// completion listener.
				return true;
			}
		});
	}

	@Override
	public void customRun() {
		play();
	}
	
	@Override
	public int getCurrentTimeMS() {
		return mp3Player.getCurrentPosition();
	}
	
	@Override
	public SoundFragment getSoundFragment() {
		return null;
	}
	
	@Override
	public int getTotalTimeMS() {
		return mp3Player.getDuration();
	}

	@Override
	public boolean interrupt() {
		stop();
		// The flag is set before posting, so a completion runnable that runs first also reports an
		// interrupt.
		isInterrupting = true;
		handler.post(new Runnable() {

			@Override
			public void run() {
				if (!isEnd) {
					isEnd = true;
					taskInterrupt();
				}
			}
			
		});

		return true;
	}

	protected void play() {
		timer = new Timer();
		// The Timer thread only posts to the handler, so taskUpdate runs on the handler thread and
		// stops once isEnd is set.
		timer.scheduleAtFixedRate(new TimerTask() {

			@Override
			public void run() {
				handler.post(new Runnable() {

					@Override
					public void run() {
						if (!isEnd) {
							taskUpdate();
						}
					}

				});
			}

		}, UPDATE_SCHEDULE, UPDATE_SCHEDULE);

		mp3Player.start();
	}

	protected void stop() {
		// Both fields are nulled after release, so the repeated calls from completion, error and
		// interrupt release only once.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}

		if (mp3Player != null) {
			try {
				mp3Player.stop();
			} catch (IllegalStateException e) {
				// The player is in its error state, where stop is not allowed; release it anyway.
			}
			mp3Player.release();

			mp3Player = null;
		}
	}

}
