/*
 * Fills the four view fields of an ActivityResultWheel by looking up each resource id through the
 * finder and casting the view it finds; the progress view must be a CourseProgressWheel.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityResultWheel$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ActivityResultWheel target, Object source) {
    View view;
    view = finder.findById(source, R.id.icon_activity);
    target.mActivityIcon = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.progress_outer);
    target.mProgressWheel = (com.galneno.nextgen.view.CourseProgressWheel) view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_view_score);
    target.mTextViewScore = (android.widget.TextView) view;
  }
}
