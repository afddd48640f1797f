/*
 * Binds the reset menu's close, cancel and reset buttons as plain View fields, with no cast. The
 * bottom menu fragment's own bindings are applied first to the same target and source.
 */
package com.galneno.nextgen.fragment;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ResetMenuFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.fragment.ResetMenuFragment target, Object source) {
    BottomMenuFragment$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findById(source, R.id.button_close);
    target.mButtonClose = view;
    
    view = finder.findById(source, R.id.button_cancel);
    target.mButtonCancel = view;
    
    view = finder.findById(source, R.id.button_reset);
    target.mButtonReset = view;
    
  }
}
