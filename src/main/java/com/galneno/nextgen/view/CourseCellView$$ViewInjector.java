package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * Finds the six child views of a course cell by resource id and stores each one in the matching
 * CourseCellView field. Each is cast to its field's type, so a layout whose view at one of these
 * ids has a different class makes the cast throw ClassCastException.
 */
public class CourseCellView$$ViewInjector {
  public static void inject(Views.Finder finder, final CourseCellView target, Object source) {
    View view;
    view = finder.findById(source, R.id.content_container);
    target.mContentContainer = (LinearLayout) view;
    view = finder.findById(source, R.id.background_image);
    target.mBackgroundImageView = (ImageView) view;
    view = finder.findById(source, R.id.title_text);
    target.mTextViewTitle = (RosettaTextView) view;
    view = finder.findById(source, R.id.progress_widget);
    target.mProgressWheel = (CourseProgressWheel) view;
    view = finder.findById(source, R.id.lesson_text);
    target.mTextViewLesson = (TextView) view;
    view = finder.findById(source, R.id.layout_details);
    target.mLayoutDetails = (ViewGroup) view;
  }
}
