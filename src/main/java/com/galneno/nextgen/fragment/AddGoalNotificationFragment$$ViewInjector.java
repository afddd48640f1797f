/*
 * Finds the button_add_goals view in the source, after the base fragment's own lookups have run,
 * and stores it as a plain View in mButtonAddGoals.
 */
package com.galneno.nextgen.fragment;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AddGoalNotificationFragment$$ViewInjector {
  public static void inject(final Views.Finder finder, final com.galneno.nextgen.fragment.AddGoalNotificationFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.button_add_goals);
    target.mButtonAddGoals = view;
  }
}
