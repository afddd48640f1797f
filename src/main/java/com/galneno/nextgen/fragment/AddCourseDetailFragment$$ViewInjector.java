/*
 * Finds the list_view view in the source, after the base fragment's own lookups have run, and
 * stores it as a ListView in the detail fragment's mListView.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AddCourseDetailFragment$$ViewInjector {
  public static void inject(final Views.Finder finder, final com.galneno.nextgen.fragment.AddCourseDetailFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (ListView) view;
  }
}
