/*
 * Binds the title text, audio controls, feedback text and the line beside the audio controls of a
 * FeedbackReviewView, looking each up by resource id in source.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class FeedbackReviewView$$ViewInjector {
  public static void inject(Views.Finder finder, final FeedbackReviewView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_title);
    target.mTextTitle = (TextView) view;
    view = finder.findById(source, R.id.audio_control_view);
    target.mAudioControlView = (AudioControlView) view;
    view = finder.findById(source, R.id.text_feedback);
    target.mTextFeedback = (TextView) view;
    view = finder.findById(source, R.id.line_audio_control);
    // Kept as a plain View because it is only ever shown or hidden together with the audio
    // controls.
    target.mLineAudioControl = view;
  }
}
