/*
 * Looks up each menu view by its resource id through the given finder and stores it in the
 * matching field of an ActivityMenuFragment, after the base fragment's injector has filled the
 * inherited fields.
 */
package com.galneno.nextgen.fragment;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityMenuFragment$$ViewInjector {
  public static void inject(Views.Finder finder, com.galneno.nextgen.fragment.ActivityMenuFragment target, Object source) {
    // The base injector runs on the same target and source so inherited view fields are bound too;
    // without this call they would stay unset.
    com.galneno.nextgen.fragment.BaseFragment$$ViewInjector.inject(finder, target, source);
    // One local is reused for every lookup, and each result goes straight into its field with no
    // cast because all the targets are plain View.
    View view;
    view = finder.findById(source, R.id.button_close);
    target.mButtonClose = view;
    view = finder.findById(source, R.id.layout_home);
    target.mLayoutHome = view;
    view = finder.findById(source, R.id.layout_lessons);
    target.mLayoutLessons = view;
    view = finder.findById(source, R.id.layout_restart);
    target.mLayoutRestart = view;
    view = finder.findById(source, R.id.layout_options);
    target.mLayoutOptions = view;
    view = finder.findById(source, R.id.layout_confirm);
    target.mLayoutConfirm = view;
    view = finder.findById(source, R.id.button_ok);
    target.mButtonOk = view;
    view = finder.findById(source, R.id.button_cancel);
    target.mButtonCancel = view;
  }
}
