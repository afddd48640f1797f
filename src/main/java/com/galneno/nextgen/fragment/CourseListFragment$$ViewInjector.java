/*
 * Binds the view with id list_view in the source to the fragment's mListView field, after the base
 * fragment's own bindings have run.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class CourseListFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final CourseListFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (ListView) view;
  }
}
