/*
 * Binds ReadAloudBarView's widget fields by looking up each id in source through the Butterknife
 * finder and casting the result to the field's declared class. The fields are set one after
 * another, from the outer container down to the speak button. Each id must resolve to a widget of
 * that class, or the cast throws ClassCastException.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ReadAloudBarView$$ViewInjector {
  /**
   * target is the view whose fields are written, and source is where the ids are searched; the
   * finder decides how source is searched.
   */
  public static void inject(Views.Finder finder, final ReadAloudBarView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_container);
    target.mLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.layout_listen);
    target.mLayoutListen = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_speak);
    target.mLayoutSpeak = (ViewGroup) view;
    view = finder.findById(source, R.id.button_left);
    target.mButtonLeft = (TextView) view;
    view = finder.findById(source, R.id.button_center);
    target.mButtonCenter = (TextView) view;
    view = finder.findById(source, R.id.button_right);
    target.mButtonRight = (TextView) view;
    view = finder.findById(source, R.id.audio_control_view);
    target.mAudioControlView = (AudioControlView) view;
    view = finder.findById(source, R.id.button_speak);
    target.mButtonSpeak = (ImageView) view;
  }
}
