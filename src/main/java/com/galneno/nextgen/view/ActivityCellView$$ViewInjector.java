/*
 * Stores the eleven child views of an inflated activity-cell layout into ActivityCellView's
 * fields. Each view is looked up by id through the ButterKnife finder and cast to ViewGroup,
 * TextView, ImageView or ProgressWheel as the field requires. ActivityCellView.init calls it
 * through Views.inject(this, v) with the inflated child v as source. The ids are therefore looked
 * up in whichever of the portrait or landscape cell layouts was inflated.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.todddavies.components.progressbar.ProgressWheel;

public class ActivityCellView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ActivityCellView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_container);
    target.mLayoutContainer = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_text);
    target.mLayoutText = (ViewGroup) view;
    view = finder.findById(source, R.id.spacer_left);
    // Kept as a plain View. ActivityCellView reads only its width, as the cell's left indent.
    target.mSpacerLeft = view;
    view = finder.findById(source, R.id.layout_images);
    target.mLayoutImages = (ViewGroup) view;
    view = finder.findById(source, R.id.title_text);
    target.mTextViewTitle = (TextView) view;
    view = finder.findById(source, R.id.progress_wheel_test);
    // The cast throws ClassCastException unless the layout uses the progress wheel widget under
    // this id.
    target.mProgressWheelTest = (ProgressWheel) view;
    view = finder.findById(source, R.id.text_view_test_progress);
    target.mTextViewTestProgress = (TextView) view;
    view = finder.findById(source, R.id.progress_text);
    target.mTextViewProgress = (TextView) view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.image_view_dots);
    target.mImageViewDots = (ImageView) view;
    view = finder.findById(source, R.id.image_view_dots_left);
    target.mImageViewDotsLeft = (ImageView) view;
  }
}
