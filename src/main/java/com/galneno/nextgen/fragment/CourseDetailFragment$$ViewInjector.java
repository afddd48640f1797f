/*
 * Binds the fragment's view fields. It first runs the base fragment's bindings, then finds the
 * container, the swipe list and the left header by resource id in the source and casts each into
 * the matching field of the target.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Views;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.CourseHeaderView;

public class CourseDetailFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final CourseDetailFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.container);
    target.mContainer = (FrameLayout) view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (SwipeListView) view;
    view = finder.findById(source, R.id.header_left);
    target.mHeaderLeft = (CourseHeaderView) view;
  }
}
