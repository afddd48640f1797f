/*
 * Binds an ActivitySetFragment's vertical list and horizontal list by id, casting each to its
 * widget type, after the base fragment's injector fills the inherited fields.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

import it.sephiroth.android.library.widget.HListView;

public class ActivitySetFragment$$ViewInjector {
  public static void inject(Views.Finder finder, com.galneno.nextgen.fragment.ActivitySetFragment target, Object source) {
    com.galneno.nextgen.fragment.BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (ListView) view;
    view = finder.findById(source, R.id.horizontal_list_view);
    target.mHorizontalListView = (HListView) view;
  }
}
