/*
 * Binds the single text view of a SlideDownResultView's layout to its mTextView field, casting it
 * to TextView when Views.inject calls inject.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class SlideDownResultView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.SlideDownResultView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (TextView) view;
  }
}
