/*
 * Plays a lesson step's video inside the activity pager. The constructor inflates and injects the
 * views, and setActivity supplies the activity set id and subtitle transcript. The first
 * onViewResume builds the media controller and sets the video path, and each resume installs the
 * tap, play/pause and completion listeners; onViewPause and onPause pause playback and stop the
 * timer loop. Watch time is kept in milliseconds in videoStartTime and videoAccumulatedTime and
 * reported as an activity attempt on skip, next, or when the fragment is popped. A 10 ms handler
 * loop polls the playback position to refresh subtitles, and onOrientationChange switches between
 * a full-screen landscape layout and a portrait layout.
 */
package com.galneno.nextgen.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.MainActivity;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.ActivityAttemptModel;
import com.galneno.nextgen.data.model.ActivityStepAttemptModel;
import com.galneno.nextgen.data.model.BaseActivityModel;
import com.galneno.nextgen.data.model.BaseActivityStepModel;
import com.galneno.nextgen.data.model.IntroActivityModel;
import com.galneno.nextgen.data.model.UsageIntroActivityModel;
import com.galneno.nextgen.fragment.ActivityPagerFragment;
import com.galneno.nextgen.util.SubtitleProvider;

import java.io.File;

/**
 * Base class for views that display video.
 */
public abstract class BaseVideoActivityView extends BaseActivityStepView {
  /**
   * These view fields are filled by Views.inject in init, through the generated injector, before
   * any other method uses them.
   */
  @InjectView(R.id.layout_container)
  LinearLayout mLayoutContainer;
  @InjectView(R.id.video_view)
  RSVideoView mVideoView;
  @InjectView(R.id.slide_up_bar)
  SlideUpButtonBarView mSlideUpButtonBarView;
  @InjectView(R.id.spacer_top)
  View mSpacerTop;
  @InjectView(R.id.spacer_bottom)
  View mSpacerBottom;
  @InjectView(R.id.button_subtitles)
  TextView mButtonSubtitles;
  @InjectView(R.id.text_subtitle)
  TextView mTextSubtitle;
  private RSMediaController mMediaController;
  /**
   * Playback position in ms, saved by onPause and sought back to in onResume only when it is above
   * zero.
   */
  private int mResumePosition;
  /**
   * True between onViewPause and onViewResume; while it is set, toggleControls hides the
   * controller instead of showing it.
   */
  private boolean mPaused;
  private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
  private String mActivitySetId;
  /**
   * Wall-clock ms at which the current timed span began, or 0 when no span is open; onPause folds
   * the open span into videoAccumulatedTime.
   */
  private double videoStartTime;
  private double videoAccumulatedTime;
  /**
   * Set on playback completion; it makes the reported score and weighted complete count 1 instead
   * of 0.
   */
  private boolean videoFinished;
  private boolean didSelectPlay;
  private int mCachedTopMargin;
  //Never sent more than once (and only if they start viewing the video).  To prevent spamming events
  private boolean mSentPlayEvent = false;

  /**
   * Flipped by the subtitle button; while true the subtitle text is hidden and the button offers
   * to show it.
   */
  private boolean mHideSubtitles = false;
  /**
   * Non-null while the subtitle loop runs. Its identity is the loop's stop token: a tick reposts
   * only while its own handler is still this field.
   */
  private Handler mTimerHandler = null;
  private SubtitleProvider subtitleProvider;
  /**
   * Last subtitle put on screen, so the loop posts a UI update only when the text at the current
   * position differs.
   */
  private String currentDisplayedSubtitle;

  public BaseVideoActivityView(Context context, ActivityPagerFragment fragment) {
    super(context, fragment);
    init(context);
  }

  public abstract BaseActivityStepModel getStep();

  public abstract String getVideoAssetId();

  public abstract void onVideoPlayed();

  /**
   * The whole step counts as one challenge: watching the video.
   */
  @Override
  public int getNumberOfChallenges() {
    return 1;
  }

  @Override
  public void setActivity(BaseActivityModel activity, int index) {
    super.setActivity(activity, index);
    mActivitySetId = activity.getActivitySetId();
    // Only intro and usage-intro activities carry a transcript; for other types subtitleProvider
    // keeps whatever value it already had.
    if (activity instanceof IntroActivityModel) {
      IntroActivityModel model = (IntroActivityModel) activity;
      subtitleProvider =
          new SubtitleProvider(model.getStep().getTranscript());
    } else if (activity instanceof UsageIntroActivityModel) {
      UsageIntroActivityModel model = (UsageIntroActivityModel) activity;
      subtitleProvider =
          new SubtitleProvider(model.getStep().getTranscript());
    }
  }

  @Override
  public void cleanup() {
    super.cleanup();

    // Exceptions from detaching the anchor, including a controller that was never created, are
    // swallowed so the rest of the teardown still runs.
    try {
      mMediaController.setAnchorView(null);
    } catch (Exception e) {
    }
    mVideoView.suspend();
    setOnClickListener(null);
    mSpacerBottom.setOnClickListener(null);
    mSpacerTop.setOnClickListener(null);
    mLayoutContainer.setOnClickListener(null);
    mVideoView.setOnCompletionListener(null);
    mVideoView.setPlayPauseListener(null);
    mButtonSubtitles.setOnClickListener(null);

    mLayoutContainer.removeAllViews();
    mMediaController = null;
    mVideoView = null;
  }

  public abstract void onNextActivityButton();

  public abstract void onVideoFinished();

  @Override
  protected void onStepSkipped() {
    if (mVideoView.isPlaying()) {
      mVideoView.pause();
    }

    ActivityStepAttemptModel stepAttemptModel =
        getStepAttempt(getStep(), mActivitySet.getVersion(), 1, 0, 0, 1, 0, true);

    getFragment().onActivityStepAttempt(mStepIndex, stepAttemptModel, true, false);

    sendCompletionEventIfNecessary();
  }

  @Override
  public void onViewResume() {
    super.onViewResume();
    mPaused = false;
    Handler handler = new Handler();
    handler.postDelayed(new Runnable() {

      @Override public void run() {
        if (null != getFragment()
            && null != getFragment().getActivity()
            && getFragment().isCurrentView(BaseVideoActivityView.this)) {
          getFragment().getActivity().setRequestedOrientation(
                  ActivityInfo.SCREEN_ORIENTATION_USER);
        }
      }
    }, 1000);
    // The controller and video path are created once per view; later resumes reuse them. The
    // listeners below are set again on every resume because onViewPause clears the completion
    // listener.
    if (mMediaController == null) {
      String videoAssetId = getVideoAssetId();

      File videoFile = assetManager.getVideoAssetPath(mActivitySetId, videoAssetId);

      mMediaController = new RSMediaController(getContext());
      mMediaController.setAnchorView(mVideoView);
      mMediaController.setMediaPlayer(mVideoView);
      mVideoView.setMediaController(mMediaController);
      mVideoView.setVideoPath(videoFile.getPath());
    }

    mButtonSubtitles.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        toggleSubtitles();
      }
    });

    mLayoutContainer.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        toggleControls(true);
      }
    });

    mSpacerBottom.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        toggleControls(false);
      }
    });

    mSpacerTop.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        toggleControls(false);
      }
    });

    mVideoView.setPlayPauseListener(new RSVideoView.PlayPauseListener() {
      @Override public void onSeekEnd(int s, int e) {
        //pass for now
      }

      // A seek counts only while playing: it sends a disengagement attempt and restarts timing.
      @Override public void onSeekStart(int s) {
        if (mVideoView.isPlaying()) {
          //Video was seeked, notify the backend via dis-engagement event
          ActivityStepAttemptModel stepAttemptModel =
              getStepAttempt(getStep(), mActivitySet.getVersion(), 1, 0, 0, 1, 0, true);
          getFragment().sendCommandQueueEvent(stepAttemptModel);
          resetStartTime();
        }
      }

      // onVideoPlayed runs only on the first play of this view, guarded by mSentPlayEvent. The
      // button bar slides closed to uncover the video.
      @Override public void onPlay() {
        didSelectPlay = true;
        if (videoStartTime <= 0) {
          videoStartTime = System.currentTimeMillis();
        }

        // kind of a hack to start the entire timer over again (paused time, seeks)
        resetStartTime();

        if (!mSentPlayEvent) {
          mSentPlayEvent = true;
          BaseVideoActivityView.this.onVideoPlayed();
        }

        mSlideUpButtonBarView.close(null);
      }

      // Each pause sends an attempt event through the command queue.
      @Override public void onPause() {
        // pausing is like stopping the timing, reset it so as to not add too much accumulated time
        ActivityStepAttemptModel stepAttemptModel =
            getStepAttempt(getStep(), mActivitySet.getVersion(), 1, 0, 0, 1, 0, true);
        getFragment().sendCommandQueueEvent(stepAttemptModel);
        resetStartTime();
      }
    });

    mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      // On completion the step is marked finished, the attempt is recorded with the fragment and
      // queued, and the subclass hook runs last.
      @Override public void onCompletion(MediaPlayer mp) {
        // re-open the bar because there should be a next page to visit
        mSlideUpButtonBarView.open();

        videoFinished = true;

        ActivityStepAttemptModel stepAttemptModel =
            getStepAttempt(getStep(), mActivitySet.getVersion(), 1, 1, 1, 1, 0, false);

        getFragment()
            .onActivityStepAttempt(mStepIndex, stepAttemptModel, false, false);
        getFragment().sendCommandQueueEvent(stepAttemptModel);

        onVideoFinished();

        // since the video has finished, reset the timer time so we don't accidentally send a duplicate event
        resetStartTime();
      }
    });

    mMediaController.show(0);

    startTimerLoop();
  }

  /**
   * Re-anchors the controller after each measure so it follows the video view's current size and
   * position.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (mMediaController != null) {
      mMediaController.setAnchorView(mVideoView);
    }
  }

  /**
   * Trace: with userClicked false the current state flips, so a showing controller hides and a
   * hidden one shows unless mPaused is set. With true the flag is inverted first, so a showing
   * controller gets show() and a hidden one gets hide().
   */
  private void toggleControls(boolean userClicked) {
    boolean visible = mMediaController.isShowing();
    if (userClicked) {
      if (visible) {
        visible = false;
      } else {
        visible = true;
      }
    }

    if (!visible && !mPaused) {
      mMediaController.show();
    } else {
      mMediaController.hide();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mResumePosition > 0) {
      mVideoView.seekTo(mResumePosition);
    }
    mMediaController.show(0);
    mMediaController.setAnchorView(mVideoView);

    onOrientationChange(getResources().getConfiguration().orientation);
    startTimerLoop();
  }

  @Override
  public void onPause() {
    super.onPause();

    if (mVideoView != null) {
      mResumePosition = mVideoView.getCurrentPosition();
      if (mVideoView.isPlaying()) {
        mVideoView.pause();
      }
    }

    // start time is used for tracking event duration, record how long they saw this before pausing
    if (videoStartTime > 0) {
      double endTime = System.currentTimeMillis();
      double curDuration = (endTime - videoStartTime);
      videoAccumulatedTime += curDuration;
      videoStartTime = 0;
    }

    stopTimerLoop();
  }

  @Override
  public void onViewPause() {
    super.onViewPause();

    mPaused = true;
    if (!((MainActivity) getFragment().getActivity()).isLandscapeModeEnabled()) {
      getFragment().getActivity()
              .setRequestedOrientation(
                  ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    mVideoView.pause();
    mVideoView.setOnCompletionListener(null);
    mMediaController.hide();

    stopTimerLoop();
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
  public void onMenuShown() {

    if (mVideoView.isPlaying()) {
      mVideoView.pause();
    }
  }

  @Override
  public void onFragmentPopped() {
    super.onFragmentPopped();

    // if they have modified state in this view and pushed the back button, resolve state for event
    sendCompletionEventIfNecessary();
  }

  /**
   * Inflates the intro cell layout, injects the fields, and sets the button bar to show only the
   * next button.
   */
  private void init(Context context) {

    View view = View.inflate(context, R.layout.cell_activity_intro, null);
    this.addView(view);
    Views.inject(this, view);

    mSlideUpButtonBarView.showLeftButton(false);
    mSlideUpButtonBarView.getButtonRight()
        .setText(getResources().getString(R.string.to_next_activity_button_text));
    mSlideUpButtonBarView.getButtonRight().setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        // The check-and-set on mScreenLocked is synchronized so a double tap runs the finish path
        // only once.
        synchronized (BaseVideoActivityView.this) {
          if (mScreenLocked) {
            return;
          } else {
            mScreenLocked = true;
            mSwipeable = false;
          }
        }
        mStepComplete = true;

        if (!((MainActivity) getFragment().getActivity()).isLandscapeModeEnabled()) {
          getFragment().getActivity()
              .setRequestedOrientation(
                  ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        onNextActivityButton();

        sendCompletionEventIfNecessary();

        // The fragment is told the step finished only after the close animation ends.
        mSlideUpButtonBarView.close(new SlideUpButtonBarView.AnimationListener() {
          @Override public void onAnimationFinished() {
            getFragment().onActivityStepFinished();
          }
        });
      }
    });

    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        mMediaController.show();
      }
    });

    mVideoView.setOnTouchListener(new OnTouchListener() {
      // Returning false leaves the touch unconsumed, so the video view's normal touch handling
      // still runs.
      @Override public boolean onTouch(View v, MotionEvent event) {
        return false;
      }
    });
  }

  /**
   * Sends nothing unless some time was recorded. The open span is added without zeroing the start.
   * Example: 30,000 ms accumulated plus a 15,000 ms open span give secondsActive 45.0, and a
   * finished video gives score 1 with weighted complete and question counts of 1.
   */
  private void sendCompletionEventIfNecessary() {
    // add the duration of their latest session
    if ((videoStartTime > 0) || (videoAccumulatedTime > 0)) {
      if (videoStartTime > 0) {
        double endTime = System.currentTimeMillis();
        double curDuration = (endTime - videoStartTime);
        videoAccumulatedTime += curDuration;
      }

      ActivityAttemptModel attempt = new ActivityAttemptModel();
      attempt.setActivitySetId(mActivitySetId);
      attempt.setActivitySetVersion(mActivitySet.getVersion());
      attempt.setActivityType(mBaseActivityModel.getActivityType());

      attempt.setSecondsActive(videoAccumulatedTime / 1000.0);
      attempt.setWeightedCompleteCount(videoFinished ? 1 : 0);
      attempt.setWeightedQuestionCount(1);
      // only add score if they watched the whole video
      attempt.setScore(videoFinished ? 1f : 0f);

      commandQueue.onActivityAttemptEvent(attempt, mBaseActivityModel, mActivitySet.getLevel());

      // no need to reset start time, if this was called they are leaving, and any data they
      // provide is lost
    }
  }

  /**
   * Only one loop runs at a time; a call while mTimerHandler is set does nothing.
   */
  private void startTimerLoop() {
    if (mTimerHandler == null) {
      mTimerHandler = new Handler();
      continueLoop(mTimerHandler);
    }
  }

  /**
   * Nulling the field is enough to stop the loop: the pending tick finds its handler no longer
   * matches and does not repost.
   */
  private void stopTimerLoop() {
    mTimerHandler = null;
  }

  /**
   * Every 10 ms the loop reads the position and compares the subtitle there with the displayed
   * one, only while subtitles exist and the text view is visible. It posts a UI update only on a
   * change, and the context must be an Activity for that cast. The loop ends when the video view
   * is gone or the handler is replaced.
   */
  private void continueLoop(final Handler handler) {
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        if (mVideoView != null) {
          if (subtitleProvider.hasSubtitles() && mTextSubtitle.getVisibility() == View.VISIBLE) {
            int currentPosition = mVideoView.getCurrentPosition();
            String subtitle = subtitleProvider.getSubtitleAtTime(currentPosition);
            if ((subtitle == null && currentDisplayedSubtitle != null)
                || (subtitle != null && !subtitle.equals(currentDisplayedSubtitle))) {
              ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override public void run() {
                  if (mVideoView != null) {
                    updateSubtitles(mVideoView.getCurrentPosition());
                  }
                }
              });
            }
          }

          // need to check again for thread sanity
          if (handler == mTimerHandler) {
            continueLoop(handler);
          }
        }
      }
    }, 10);
  }

  /**
   * Flips the hide flag and redraws the button label and text at the current position.
   */
  private void toggleSubtitles() {
    mHideSubtitles = !mHideSubtitles;
    updateSubtitles(mVideoView.getCurrentPosition());
  }

  /**
   * The button label names the action it will take. While playing, the line for the position is
   * shown; while paused, the text stays visible but empty and the remembered subtitle is cleared.
   */
  private void updateSubtitles(int position) {
    // if something went wrong loading the subtitles, hide the button
    if (!subtitleProvider.hasSubtitles()) {
      mButtonSubtitles.setVisibility(View.INVISIBLE);
    }
    // otherwise, manage showing/hiding them
    else {
      if (mHideSubtitles) {
        mButtonSubtitles.setText(getResources().getString(R.string.subtitles_show));
      } else {
        mButtonSubtitles.setText(getResources().getString(R.string.subtitles_hide));
      }

      if (mHideSubtitles ) {
        mTextSubtitle.setVisibility(View.INVISIBLE);
      } else if (mVideoView.isPlaying()) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        String subtitle = subtitleProvider.getSubtitleAtTime(position);
        mTextSubtitle.setText(subtitle);
        currentDisplayedSubtitle = subtitle;
      } else {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setText(null);
        currentDisplayedSubtitle = null;
      }
    }
  }

  @Override
  public void onOrientationChange(int orientation) {
    super.onOrientationChange(orientation);

    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      getFragment().disableSwipe();
      mSpacerTop.setVisibility(View.GONE);
      mSpacerBottom.setVisibility(View.GONE);

      LinearLayout.LayoutParams layoutParams =
          (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
      Point size = getSizeWithoutStatusActionBars();
      layoutParams.width = size.x;
      layoutParams.height = size.y;
      layoutParams.leftMargin = 0;
      mVideoView.setLayoutParams(layoutParams);

      mTextSubtitle.setVisibility(View.INVISIBLE);
      mButtonSubtitles.setVisibility(View.INVISIBLE);

      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) mLayoutContainer.getLayoutParams();
      params.width = size.x;
      params.height = size.y;
      mLayoutContainer.setLayoutParams(params);
      mLayoutContainer.setBackgroundColor(Color.BLACK);
    } else {
      getFragment().enableSwipe();
      DisplayMetrics metrics = new DisplayMetrics();
      getFragment().getActivity().getWindowManager().getDefaultDisplay().getMetrics(
          metrics);
      mSpacerTop.setVisibility(View.VISIBLE);
      mSpacerBottom.setVisibility(View.VISIBLE);

      updateSubtitles(mVideoView.getCurrentPosition());

      mButtonSubtitles.setVisibility(View.VISIBLE);

      LinearLayout.LayoutParams layoutParams =
          (LinearLayout.LayoutParams) mVideoView.getLayoutParams();
      layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
      layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
      layoutParams.leftMargin = 0;
      mVideoView.setLayoutParams(layoutParams);

      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) mLayoutContainer.getLayoutParams();
      params.width = metrics.widthPixels;
      params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
      mLayoutContainer.setLayoutParams(params);
      mLayoutContainer.setBackgroundColor(Color.WHITE);
    }
  }
}
