/*
 * Binds the container and the left and right buttons of a SlideUpButtonBarView's layout to its
 * fields when Views.inject calls inject. The container is cast to LinearLayout and the two buttons
 * to TextView.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class SlideUpButtonBarView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.SlideUpButtonBarView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_container);
    target.mLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.button_left);
    target.mButtonLeft = (TextView) view;
    view = finder.findById(source, R.id.button_right);
    target.mButtonRight = (TextView) view;
  }
}
