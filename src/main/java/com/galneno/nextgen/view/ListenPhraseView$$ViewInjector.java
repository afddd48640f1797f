/*
 * Binds the child views of a ListenPhraseView's layout to its annotated fields, one lookup per id
 * in source; ButterKnife's Views.inject calls it with the view as target. Each found view is cast
 * to its field's type, so a view of another class under one of these ids throws
 * ClassCastException.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ListenPhraseView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ListenPhraseView target, Object source) {
    View view;
    view = finder.findById(source, R.id.background_image_view);
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    target.backgroundImageView = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.center_image_view);
    target.centerImageView = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.background_clip_view);
    target.backgroundClipView = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.layout_result);
    target.layoutResult = view;
    view = finder.findById(source, R.id.result_tic_1);
    target.tick1 = view;
    view = finder.findById(source, R.id.result_tic_2);
    target.tick2 = view;
    view = finder.findById(source, R.id.result_tic_3);
    target.tick3 = view;
    view = finder.findById(source, R.id.result_tic_4);
    target.tick4 = view;
    view = finder.findById(source, R.id.result_tic_5);
    target.tick5 = view;
    view = finder.findById(source, R.id.result_tic_6);
    target.tick6 = view;
    view = finder.findById(source, R.id.audio_progress_ring);
    target.audioProgressRing = view;
  }
}
