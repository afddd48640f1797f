/*
 * Fills the view fields of an ActivityResultView from an inflated layout. For each field the
 * finder looks up the view with the matching resource id in the source, casts it to the field's
 * declared type and assigns it to the target. The lookups are independent of each other, so their
 * order does not matter, but every cast needs the layout's view for that id to be of the matching
 * class.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityResultView$$ViewInjector {
  /**
   * Called with the result view as target and its inflated content as source. A view of the wrong
   * class makes its cast throw ClassCastException, which stops all assignments after it.
   */
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ActivityResultView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view_course);
    target.mTextViewCourse = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_view_title);
    target.mTextViewTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_view_last_best_attempt);
    target.mTextViewLastBestAttemptScore = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_content);
    target.mLayoutContent = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.background_image);
    target.mBackgroundImage = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.text_view_last_best_attempt_label);
    target.mTextViewLastBestAttemptLabel = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_view_date_best);
    target.mTextViewDateBestAttempt = (android.widget.TextView) view;
    view = finder.findById(source, R.id.container_progress_wheel);
    target.mContainerProgressWheel = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.activity_progress_wheel);
    // The cast is to the custom ActivityResultWheel class, so the layout must declare that class
    // for this id.
    target.mActivityResultWheel = (com.galneno.nextgen.view.ActivityResultWheel) view;
    view = finder.findById(source, R.id.text_view_result_title);
    target.mTextViewResultTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_view_result_detail);
    target.mTextViewResultDetail = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_multiple_attempts);
    // No cast here, since the field is a plain View.
    target.mLayoutMultiple = view;
    view = finder.findById(source, R.id.button_next);
    target.mButtonNext = (android.widget.TextView) view;
    view = finder.findById(source, R.id.button_review);
    target.mButtonReview = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_buttons);
    target.mLayoutButtons = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.container_progress_wheel_left);
    target.mContainerProgressWheelLeft = (android.widget.FrameLayout) view;
    view = finder.findById(source, R.id.layout_top);
    target.mLayoutTop = (android.view.ViewGroup) view;
  }
}
