/*
 * Fills the fields of a multiple-choice step view from its inflated layout, after the base step
 * view's injector has filled the inherited fields. Each lookup finds one id in the source and
 * casts it to the field's type.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ListView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class MultipleChoiceActivityView$$ViewInjector {
  public static void inject(Views.Finder finder, MultipleChoiceActivityView target, Object source) {
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);

    View view;
    view = finder.findById(source, R.id.list_view_options);
    // The cast throws ClassCastException at runtime if the view with this id in the layout is of
    // another class.
    target.mListViewOptions = (WrapContentGridView) view;

    view = finder.findById(source, R.id.audio_view_options);
    target.mAudioMultipleChoiceView = (AudioMultipleChoiceView) view;

    view = finder.findById(source, R.id.success_check);
    target.mSuccessAnimationView = (SuccessAnimationView) view;

    view = finder.findById(source, R.id.list_view_prompts);
    target.mListViewPrompts = (ListView) view;

    view = finder.findById(source, R.id.content_container);
    target.mContentContainer = view;
  }
}
