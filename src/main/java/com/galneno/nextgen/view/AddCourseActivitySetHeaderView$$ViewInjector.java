/*
 * Binds the header's title and subtitle views by id from source into the target's fields, casting
 * each to RosettaTextView.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AddCourseActivitySetHeaderView$$ViewInjector {
  public static void inject(Views.Finder finder, final AddCourseActivitySetHeaderView target, Object source) {
    View view;
    view = finder.findById(source, R.id.title_text);
    target.mTextViewTitle = (RosettaTextView) view;
    view = finder.findById(source, R.id.subtitle_text);
    target.mTextViewSubtitle = (RosettaTextView) view;
  }
}
