/*
 * Binds a VolumeIndicatorView's container field to the layout_container view found in the source,
 * cast to LinearLayout.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class VolumeIndicatorView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.VolumeIndicatorView target, Object source) {
    View view;
    view = finder.findById(source, R.id.layout_container);
    target.mLayoutContainer = (LinearLayout) view;
  }
}
