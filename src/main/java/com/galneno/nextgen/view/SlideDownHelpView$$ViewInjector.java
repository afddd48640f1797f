/*
 * Binds the children of an inflated help layout to the fields of a SlideDownHelpView.
 * ButterKnife's Views.inject finds this class by its name and calls inject. inject looks up each
 * resource id in source through the Finder and stores the result in the matching field of target.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class SlideDownHelpView$$ViewInjector {
  /**
   * Fields declared as TextView get a cast, and the others are stored as plain View. Each lookup
   * overwrites the same local before it is assigned, so the order of the pairs does not matter.
   */
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.SlideDownHelpView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_read_aloud);
    target.mLayoutReadAloud = view;
    view = finder.findById(source, R.id.layout_extended_writing);
    target.mLayoutExtendedWriting = view;
    view = finder.findById(source, R.id.layout_extended_speaking);
    target.mLayoutExtendedSpeaking = view;
    view = finder.findById(source, R.id.text_view_grey_words);
    target.mTextViewGreyWords = (TextView) view;
    view = finder.findById(source, R.id.text_view_red_words);
    target.mTextViewRedWords = (TextView) view;
    view = finder.findById(source, R.id.button_close);
    target.mButtonClose = view;
    view = finder.findById(source, R.id.text_extended_writing);
    target.mTextViewExtendedWriting = (TextView) view;
    view = finder.findById(source, R.id.text_extended_speaking);
    target.mTextViewExtendedSpeaking = (TextView) view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (TextView) view;
  }
}
