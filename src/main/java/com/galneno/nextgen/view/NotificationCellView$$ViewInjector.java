/*
 * Fills the image view and four text views of a notification cell from its layout, looking up each
 * id in source and casting to the field's type. Views.inject calls it with the cell as target; a
 * view of another class under one of these ids throws ClassCastException.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class NotificationCellView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.NotificationCellView target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.text_reviewer);
    target.mTextReviewer = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_date);
    target.mTextDate = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_title);
    target.mTextTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_subtitle);
    target.mTextSubtitle = (android.widget.TextView) view;
  }
}
