/*
 * A VideoView that passes play, pause and seek events to an optional listener after running the
 * platform behaviour. Seeks are grouped into bursts. The first seek of a burst reports its start
 * position. Each seek then posts a check for 1500 ms later, and the burst ends only when that
 * check finds that no newer seek has replaced its timestamp. seekStartTime and lastSeekTime are
 * shared between seekTo and these delayed checks.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.MediaController;
import android.widget.VideoView;

public class RSVideoView extends VideoView {

    interface PlayPauseListener {
        void onPlay();

        void onPause();

        void onSeekStart(final int seekStart);

        void onSeekEnd(final int seekStart, final int seekEnd);
    }

    /**
     * Wall-clock time in milliseconds of the newest seek, stored as a double. Each delayed check
     * compares its own captured time to this value with ==.
     */
    private double lastSeekTime;
    /**
     * Minus one means no seek burst is open; onSeekStart fires only while it is minus one.
     */
    private int seekStartTime = -1;

    private MediaController mMediaController;
    private PlayPauseListener mListener;

    public RSVideoView(Context context) {
        super(context);
    }

    public RSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RSVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MediaController getMediaController() {
        return mMediaController;
    }

    @Override
    public void setMediaController(final MediaController controller) {
        // Keeps its own reference so that getMediaController can return the controller.
        super.setMediaController(controller);
        mMediaController = controller;
    }

    public void setPlayPauseListener(final PlayPauseListener listener) {
        mListener = listener;
    }

    @Override
    public void seekTo(final int msec) {
        super.seekTo(msec);

        if (mListener != null) {
            final double currentSeekTime = System.currentTimeMillis();
            if (seekStartTime == -1) {
                seekStartTime = getCurrentPosition();
                mListener.onSeekStart(seekStartTime);
            }

            // Reports the seek end only if no further seek happened within 1500 ms.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: seeks at times 0 and 1000 ms. The first check runs at 1500 ms, sees
                    // the newer stamp of 1000 and does nothing. The second check runs at 2500 ms,
                    // matches its own stamp, reports onSeekEnd with the burst start and the second
                    // target, and then resets the burst.
                    if (currentSeekTime == lastSeekTime) {
                        if (mListener != null) {
                            mListener.onSeekEnd(seekStartTime, msec);
                            seekStartTime = -1;
                        }
                    }
                }
            }, 1500);

            lastSeekTime = currentSeekTime;
        }
    }

    @Override
    public void pause() {
        super.pause();

        if (mListener != null) {
            // The listener is told after the platform pause has run. The same order holds for
            // start().
            mListener.onPause();
        }
    }

    @Override
    public void start() {
        super.start();

        if (mListener != null) {
            mListener.onPlay();
        }
    }

}
