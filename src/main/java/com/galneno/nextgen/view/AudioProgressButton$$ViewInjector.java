/*
 * Looks up the progress wheel and the image view by id in source and stores them on the target,
 * cast to the field types; a view of another type fails the cast.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * ButterKnife injector for AudioProgressButton
 */
public class AudioProgressButton$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.AudioProgressButton target, Object source) {
    View view;
    view = finder.findById(source, R.id.progress_audio);
    target.mProgressWheel = (com.galneno.nextgen.view.CourseProgressWheel) view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
  }
}
