/*
 * Binds the category label and the five star images of a FeedbackRatingView by looking up each
 * resource id in source and casting it to the field's type.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class FeedbackRatingView$$ViewInjector {
  public static void inject(Views.Finder finder, final FeedbackRatingView target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_category);
    target.mTextCategory = (TextView) view;
    // The ids star_0 to star_4 map in order to mImageView0 to mImageView4. FeedbackRatingView then
    // lists the images in that same order to decide which stars are filled.
    view = finder.findById(source, R.id.star_0);
    target.mImageView0 = (ImageView) view;
    view = finder.findById(source, R.id.star_1);
    target.mImageView1 = (ImageView) view;
    view = finder.findById(source, R.id.star_2);
    target.mImageView2 = (ImageView) view;
    view = finder.findById(source, R.id.star_3);
    target.mImageView3 = (ImageView) view;
    view = finder.findById(source, R.id.star_4);
    target.mImageView4 = (ImageView) view;
  }
}
