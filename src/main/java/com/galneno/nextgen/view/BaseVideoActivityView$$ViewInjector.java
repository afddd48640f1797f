/*
 * Binds a BaseVideoActivityView's fields by looking up each layout id in the source through the
 * Butter Knife finder and casting the view to the field's type. The superclass injector runs
 * first, so inherited fields are bound before these seven. If the layout holds a different view
 * class at one of these ids, the cast throws ClassCastException.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class BaseVideoActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, BaseVideoActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.layout_container);
      target.mLayoutContainer = (LinearLayout) view;
    view = finder.findById(source, R.id.video_view);
      target.mVideoView = (RSVideoView) view;
    view = finder.findById(source, R.id.slide_up_bar);
      target.mSlideUpButtonBarView = (SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.spacer_top);
      target.mSpacerTop = view;
    view = finder.findById(source, R.id.spacer_bottom);
      target.mSpacerBottom = view;
    view = finder.findById(source, R.id.text_subtitle);
      target.mTextSubtitle = (TextView) view;
    view = finder.findById(source, R.id.button_subtitles);
      target.mButtonSubtitles = (TextView) view;
  }
}
