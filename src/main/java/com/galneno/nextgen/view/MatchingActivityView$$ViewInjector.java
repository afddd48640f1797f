/*
 * Binds the views of the matching step layout to the fields of a MatchingActivityView. The base
 * step view's injector runs first to fill the inherited fields. Then each view is looked up by id
 * through the finder on the given source and cast to the type of its field. Views.inject in
 * MatchingActivityView.init reaches this code.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

import org.apmem.tools.layouts.FlowLayout;

public class MatchingActivityView$$ViewInjector {
  public static void inject(final Views.Finder finder, final MatchingActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findById(source, R.id.list_view_prompts);
    target.mListViewPrompts = (ListView) view;
    view = finder.findById(source, R.id.scroll_view_text_answers);
    target.mScrollViewTextAnswers = (ScrollView) view;
    view = finder.findById(source, R.id.layout_text_answers);
    target.mFlowLayoutTextAnswers = (FlowLayout) view;
    view = finder.findById(source, R.id.grid_view_audio_answers);
    target.mGridViewAudioAnswers = (GridView) view;
    view = finder.findById(source, R.id.layout_audio_answers);
    // No cast here because the field is a plain View; MatchingActivityView later reads its layout
    // params as LinearLayout params.
    target.mLayoutAudioAnswers = view;
    view = finder.findById(source, R.id.success_check);
    target.mSuccessAnimationView = (SuccessAnimationView) view;
    view = finder.findById(source, R.id.layout_gridview_height_adjuster);
    target.mLayoutHeightAdjuster = (LinearLayout) view;
  }
}
