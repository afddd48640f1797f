/*
 * Looks up the container, next button and complete container by id in the source through the
 * Finder and stores them in the target's fields.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ResponseSubmittedView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ResponseSubmittedView target, Object source) {
    View view;
    view = finder.findById(source, R.id.container);
    target.mContainer = view;
    view = finder.findById(source, R.id.button_next);
    // The casts throw ClassCastException if the layout declares these ids on views of another
    // type.
    target.mButtonNext = (TextView) view;
    view = finder.findById(source, R.id.complete_container);
    target.mCompleteContainer = (ViewGroup) view;
  }
}
