/*
 * Looks up the tips text, the close button and the main text by resource id through the Butter
 * Knife finder and assigns them to the help view's fields, keeping the close button as a plain
 * View.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class CalibrationSlideDownHelpView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.CalibrationSlideDownHelpView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view_tips);
    target.mTextViewTips = (TextView) view;
    view = finder.findById(source, R.id.button_close);
    target.mButtonClose = view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (TextView) view;
  }
}
