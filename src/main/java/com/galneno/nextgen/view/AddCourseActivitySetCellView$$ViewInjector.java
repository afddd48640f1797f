/*
 * Binds the title and row TextViews of an AddCourseActivitySetCellView by looking up their ids in
 * source and assigning them to the target's package-visible fields; a view of another type under
 * either id fails the cast.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AddCourseActivitySetCellView$$ViewInjector {
  public static void inject(Views.Finder finder, final AddCourseActivitySetCellView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view_title);
    target.mTextViewTitle = (TextView) view;
    view = finder.findById(source, R.id.text_view_row);
    target.mTextViewRow = (TextView) view;
  }
}
