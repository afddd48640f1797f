/*
 * Binds the five child views of the audio control layout to AudioControlView fields. Each id is
 * looked up in the source through the finder, and the result is cast to the field's widget type.
 * Butterknife runs it when the view calls Views.inject with its inflated layout.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * Code for Butterknife to inject the views into AudioControlView
 */
public class AudioControlView$$ViewInjector {
    public static void inject(Views.Finder finder, final com.galneno.nextgen.view.AudioControlView target, Object source) {
        View view;
        view = finder.findById(source, R.id.button_play);
        // A view with this id but a different type fails here with a ClassCastException.
        target.mButtonPlay = (ImageView) view;
        view = finder.findById(source, R.id.button_seek_10);
        target.mButtonSeek10 = (ImageView) view;
        view = finder.findById(source, R.id.text_time_remaining);
        target.mTextTimeRemaining = (TextView) view;
        view = finder.findById(source, R.id.text_time_played);
        target.mTextTimePlayed = (TextView) view;
        view = finder.findById(source, R.id.seekbar);
        target.mSeekBar = (SeekBar) view;
    }
}
