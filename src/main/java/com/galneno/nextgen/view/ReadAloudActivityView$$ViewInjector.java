/*
 * Binds the read-aloud step's child views. The base step view's fields are filled first. Then each
 * widget is looked up by resource id in source through the finder and stored, cast to its widget
 * type, in the matching field of target. A cast fails at run time if the layout holds a view of
 * another type at that id.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ReadAloudActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ReadAloudActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.text_view);
    target.mTextView = (com.galneno.nextgen.view.HighlightableTextView) view;
    view = finder.findById(source, R.id.scroll_view);
    target.mScrollView = (com.galneno.nextgen.view.ObservableScrollView) view;
    view = finder.findById(source, R.id.read_aloud_bar);
    target.mReadAloudBarView = (com.galneno.nextgen.view.ReadAloudBarView) view;
    view = finder.findById(source, R.id.slide_up_bar);
    target.mSlideUpButtonBarView = (com.galneno.nextgen.view.SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.debug_upload_layout);
    target.mDebugUploadLayout = view;
    view = finder.findById(source, R.id.debug_upload_text);
    target.mDebugTextView = (android.widget.TextView) view;
    view = finder.findById(source, R.id.content_container);
    target.mContentContainer = view;
  }

}
