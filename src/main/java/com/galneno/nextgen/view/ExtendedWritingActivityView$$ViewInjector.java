/*
 * Fills the package-visible view fields of an ExtendedWritingActivityView from its inflated
 * layout. Each field is looked up by resource id through the supplied finder and cast to the
 * field's declared type. The base step view's bindings run first, and then this view's own fields
 * are set one after another. A cast fails at runtime if the layout holds a different widget type
 * under one of these ids.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ExtendedWritingActivityView$$ViewInjector {
  /**
   * The finder searches source, which init passes in as the inflated layout root, and each
   * reference it finds is stored on target.
   */
  public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ExtendedWritingActivityView target, Object source) {
    // Sets the inherited fields before this class's own, so anything the base class reads is
    // already bound.
    BaseActivityStepView$$ViewInjector.inject(finder, target, source);

    // A single temporary is reused for every lookup, and each result is cast separately for its
    // field.
    View view;
    view = finder.findById(source, R.id.content_container);
    target.mContainerContent = (android.view.ViewGroup) view;
    view = finder.findById(source, R.id.scroll_view);
    target.mScrollView = (android.widget.ScrollView) view;
    view = finder.findById(source, R.id.layout_content);
    target.mLayoutContent = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.layout_input);
    target.mLayoutInput = (android.widget.LinearLayout) view;
    view = finder.findById(source, R.id.layout_edit_controls);
    // No cast is made here or for the submit-done button and the submitted copy layout, so any
    // widget type under those ids is accepted.
    target.mLayoutEditControls = view;
    view = finder.findById(source, R.id.text_characters_remaining);
    target.mTextCharactersRemaining = (android.widget.TextView) view;
    view = finder.findById(source, R.id.button_done);
    target.mButtonDone = (android.widget.TextView) view;
    view = finder.findById(source, R.id.edit_response);
    target.mInputResponse = (android.widget.EditText) view;
    view = finder.findById(source, R.id.complete_container);
    target.mContainerComplete = (android.view.ViewGroup) view;
    view = finder.findById(source, R.id.text_submitted_title);
    target.mTextSubmittedTitle = (android.widget.TextView) view;
    view = finder.findById(source, R.id.text_submitted_message);
    target.mTextSubmittedMessage = (android.widget.TextView) view;
    view = finder.findById(source, R.id.slide_up_bar);
    target.mSlideUpButtonBarView = (com.galneno.nextgen.view.SlideUpButtonBarView) view;
    view = finder.findById(source, R.id.button_next);
    target.mButtonNext = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_submitted);
    target.mLayoutSubmitted = (android.view.ViewGroup) view;
    view = finder.findById(source, R.id.drawer_handle);
    target.mDrawerHandle = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.button_submit_done);
    target.mButtonSubmitDone = view;
    view = finder.findById(source, R.id.text_your_response);
    target.mTextYourResponse = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_language_expert);
    target.mLayoutLanguageExpert = (android.view.ViewGroup) view;
    view = finder.findById(source, R.id.container_fixed_response);
    target.mContainerFixedResponse = (android.view.ViewGroup) view;
    view = finder.findById(source, R.id.scroll_submitted);
    target.mScrollSubmitted = (android.widget.ScrollView) view;
    view = finder.findById(source, R.id.text_submitted_response);
    target.mTextSubmittedResponse = (android.widget.TextView) view;
    view = finder.findById(source, R.id.layout_submitted_copy);
    target.mLayoutSubmittedCopy = view;
    view = finder.findById(source, R.id.cic_candidate_view);
    // The candidate view is bound for every product, because init hides it and cleanup calls into
    // it whether or not it is used.
    target.chickasawKeyboardCandidateView = (com.galneno.nextgen.view.ChickasawKeyboardCandidateView) view;
  }
}
