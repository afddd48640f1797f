/*
 * Copies the text view and background view from an inflated cloze layout into a ClozeTextView's
 * fields, looking each one up by resource id.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ClozeTextView$$ViewInjector {
  public static void inject(Views.Finder finder, final ClozeTextView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_spannable);
    target.mIndexedTextView = (IndexedSpannableTextView) view;
    view = finder.findById(source, R.id.background_view);
    target.mBackgroundView = view;
  }
}
