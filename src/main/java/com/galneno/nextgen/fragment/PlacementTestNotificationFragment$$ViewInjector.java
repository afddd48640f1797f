/*
 * Binds the view with id text_view in the source to the fragment's mTextView field, after the base
 * fragment's own bindings have run.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class PlacementTestNotificationFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final PlacementTestNotificationFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (TextView) view;
  }
}
