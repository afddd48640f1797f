/*
 * Binds the title text view of a placeholder step; the base step view's injector runs first so the
 * inherited bound fields are set too.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class PlaceHolderActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.PlaceHolderActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.title_text);
    target.mTextView = (android.widget.TextView) view;
  }
}
