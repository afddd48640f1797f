/*
 * Binds three views found by id in the source to the target. text_view becomes the RosettaTextView
 * mTextView; row_highlight_view and word_highlight_view become the plain line and word highlight
 * views.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class HighlightableTextView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.HighlightableTextView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (RosettaTextView) view;
    view = finder.findById(source, R.id.row_highlight_view);
    target.mRowHighlightView = view;
    view = finder.findById(source, R.id.word_highlight_view);
    target.mWordHighlightView = view;
  }
}
