/*
 * Shows one personalized feedback item: a title with the sender's first name, optional text, and
 * optional audio. The constructors inject the AssetManager and bind the layout, and setFeedback
 * then redraws everything from the model. Audio is played from a local file when that file exists.
 * Otherwise the file is downloaded, and the audio controls are revealed on the UI thread once the
 * download finishes.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.englishforbusiness.RootObjectGraph;
import com.galneno.nextgen.asset.AssetManager;
import com.galneno.nextgen.data.model.FeedbackModel;
import com.galneno.nextgen.util.RosettaLog;

import java.io.File;

import javax.inject.Inject;

public class FeedbackReviewView extends FrameLayout {

    @Inject AssetManager assetManager;

    @InjectView(R.id.text_title) TextView mTextTitle;

    @InjectView(R.id.audio_control_view) AudioControlView mAudioControlView;

    @InjectView(R.id.text_feedback) TextView mTextFeedback;

    @InjectView(R.id.line_audio_control) View mLineAudioControl;

    /**
     * Set only by setFeedback; updateLayouts reads it without a null check, so setFeedback needs a
     * non-null model.
     */
    private FeedbackModel mFeedback;

    public FeedbackReviewView(Context context) {
        super(context);
        init(context);
    }

    public FeedbackReviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public FeedbackReviewView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init(context);
    }

    private void init(Context context) {
        RootObjectGraph.inject(context.getApplicationContext(), this);
        View view = View.inflate(context, R.layout.view_feedback_review, null);
        addView(view);
        Views.inject(this, view);
    }

    public void setFeedback(FeedbackModel feedback) {
        mFeedback = feedback;
        updateLayouts();
    }

    private void updateLayouts() {
        // The format string takes the feedback's first name as its single argument.
        mTextTitle.setText(String.format(getContext().getResources()
                .getString(R.string.inbox_item_personalized_feedback_title),
                mFeedback.getFirstName()));

        // Null and empty text are handled the same way: the text view is removed from layout with
        // GONE.
        if (mFeedback.getText() != null && !mFeedback.getText().isEmpty()) {
            mTextFeedback.setText(mFeedback.getText());
            mTextFeedback.setVisibility(VISIBLE);
        } else {
            mTextFeedback.setVisibility(GONE);
        }

        if (mFeedback.getAudioAssetId() != null && !mFeedback.getAudioAssetId().isEmpty()) {
            File feedbackFile = assetManager
                    .getFeedbackPath(mFeedback.getActivitySetId(), mFeedback.getAudioAssetId());

            // The audio controls stay hidden until the download callback shows them, so the user
            // never sees controls without a playable file.
            if (!feedbackFile.exists()) {
                RosettaLog.e("Missing feedback file " + mFeedback.getActivitySetId() + ":" +
                        mFeedback.getFeedbackId());
                // The success callback may run off the UI thread, so it posts the view changes
                // back through post.
                assetManager.startDownloadForAsset(mFeedback.getActivitySetId(),
                        mFeedback.getAudioAssetId(), true,
                        new AssetManager.DownloadAssetListener() {
                            @Override
                            public void onDownloadSuccess(String assetId, final File file) {
                                post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Guards against the view having lost its bound children
                                        // before the download finished.
                                        if (mAudioControlView != null) {
                                            mAudioControlView.setVisibility(VISIBLE);
                                            mLineAudioControl.setVisibility(VISIBLE);
                                            mAudioControlView.hideSeek10();
                                            mAudioControlView.setAudioFile(file);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onDownloadFailure(String assetId, Exception ex) {
                                // Failure only shows a toast; the audio controls stay hidden.
                                if (getContext() != null) {
                                    Toast.makeText(getContext(),
                                            "Error downloading feedback. Please try again later",
                                            Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                mAudioControlView.setVisibility(GONE);
                mLineAudioControl.setVisibility(GONE);
            } else {
                // The file is already local, so it is shown right away and the ten-second seek
                // control is hidden, just as in the download path.
                mAudioControlView.setVisibility(VISIBLE);
                mLineAudioControl.setVisibility(VISIBLE);
                mAudioControlView.hideSeek10();
                mAudioControlView.setAudioFile(feedbackFile);
            }
        } else {
            // With no audio asset id, no download is tried and the audio controls and their line
            // are hidden.
            mAudioControlView.setVisibility(GONE);
            mLineAudioControl.setVisibility(GONE);
        }
    }

    public static FeedbackReviewView getFeedbackReviewView(Context context, FeedbackModel feedback) {
        FeedbackReviewView reviewView = new FeedbackReviewView(context);
        reviewView.setFeedback(feedback);

        return reviewView;
    }

    /**
     * Stops playback only if the audio controls exist and are currently playing; otherwise it does
     * nothing.
     */
    public void stopAllAudio() {
        if (mAudioControlView != null && mAudioControlView.isPlaying()) {
            mAudioControlView.stop();
        }
    }
}
