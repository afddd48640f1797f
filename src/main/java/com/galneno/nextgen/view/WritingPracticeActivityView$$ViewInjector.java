/*
 * Binds the widgets of a writing-practice view to its annotated fields. The base step view's
 * fields are bound first. Each id is then looked up in source through the finder and cast to the
 * field's declared type, so a view of the wrong type throws ClassCastException here.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class WritingPracticeActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, final WritingPracticeActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.list_view);
    target.mListView = (ListView) view;
    view = finder.findById(source, R.id.edit_text);
    target.mEditText = (EditText) view;
    view = finder.findById(source, R.id.success_check);
    target.mSuccessAnimationView = (SuccessAnimationView) view;
    view = finder.findById(source, R.id.cic_candidate_view);
    target.chickasawKeyboardCandidateView = (ChickasawKeyboardCandidateView) view;
  }
}
