/*
 * Fills a UsageActivityView's fields by looking up each view id in the source and casting the
 * result to that field's type. The inherited BaseActivityStepView fields are filled first by
 * delegating to that class's injector, then this class's own views follow.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class UsageActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.UsageActivityView target, Object source) {
    // Runs the base-class lookups first, so the inherited fields are set before this class's own.
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.button_audio);
    target.mButtonAudio = (AudioProgressButton) view;
    view = finder.findById(source, R.id.slide_up_bar);
    target.mSlideUpButtonBarView = (SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.container_columns);
    target.mContainerColumns = (LinearLayout) view;
    view = finder.findById(source, R.id.image_view);
    target.mImageView = (ImageView) view;
    view = finder.findById(source, R.id.web_view);
    target.mWebView = (WebView) view;
    view = finder.findById(source, R.id.text_view_main);
    target.mTextViewMain = (TextView) view;
    view = finder.findById(source, R.id.text_view_grammar);
    target.mTextViewGrammar = (TextView) view;
    view = finder.findById(source, R.id.container_text);
    target.mContainerText = (ViewGroup) view;
  }
}
