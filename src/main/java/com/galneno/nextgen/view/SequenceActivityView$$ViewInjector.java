/*
 * Copies views out of a layout into a SequenceActivityView: the base class's views first, then the
 * reorderable list and the success animation view, each found by its resource id and cast to its
 * field's type.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.mobeta.android.dslv.DragSortListView;
import com.galneno.englishforbusiness.R;

public class SequenceActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, com.galneno.nextgen.view.SequenceActivityView target, Object source) {
    // The base class's fields are filled first, so this view's fields are set on an
    // already-injected target.
    com.galneno.nextgen.view.BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.list_view);
    target.mDragSortListView = (DragSortListView) view;
    view = finder.findById(source, R.id.success_check);
    target.mSuccessAnimationView = (SuccessAnimationView) view;
  }
}
