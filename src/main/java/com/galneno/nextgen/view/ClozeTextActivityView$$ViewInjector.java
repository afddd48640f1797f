/*
 * Binds the cloze view's four child views by looking up each id in the source through the finder
 * and casting the result to the field's type.
 */
package com.galneno.nextgen.view;

import android.view.View;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ClozeTextActivityView$$ViewInjector
{
    public static void inject(Views.Finder finder, final com.galneno.nextgen.view.ClozeTextActivityView target, Object source)
    {
        // The base step view's bindings run first, so the fields it declares are set before this
        // class's own.
        BaseActivityStepView$$ViewInjector.inject(finder, target, source);
        View view;
        view = (View) finder.findById(source, R.id.text_cloze);
        target.mTextCloze = (ClozeTextView) view;

        view = (View) finder.findById(source, R.id.list_view_options);
        target.mListViewOptions = (WrapContentGridView) view;

        view = (View) finder.findById(source, R.id.success_check);
        target.mSuccessAnimationView = (SuccessAnimationView) view;

        view = (View) finder.findById(source, R.id.cic_candidate_view);
        target.chickasawKeyboardCandidateView = (ChickasawKeyboardCandidateView) view;
    }
}
