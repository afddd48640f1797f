/*
 * Looks up image_dot through the finder in the given source and stores it, cast to ImageView, in
 * the target's mImageDot field.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class GestureAnimationView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.GestureAnimationView target, Object source) {
    View view;
    view = finder.findById(source, R.id.image_dot);
    target.mImageDot = (ImageView) view;
  }
}
