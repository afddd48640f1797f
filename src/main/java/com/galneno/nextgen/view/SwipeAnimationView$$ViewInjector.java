/*
 * Looks up three views by resource id in the given source and stores them on a
 * SwipeAnimationView's fields. The slide-down layout and the gesture view are cast to their
 * declared types, and the close button stays a plain View.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class SwipeAnimationView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.SwipeAnimationView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_slide_down);
    target.mLayoutSlideDown = (ViewGroup) view;
    view = finder.findById(source, R.id.button_close);
    target.mButtonClose = view;
    view = finder.findById(source, R.id.gesture_animation_view);
    target.mGestureAnimationView = (GestureAnimationView) view;
  }
}
