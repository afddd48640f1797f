/*
 * Binds the find-error view's text field and success-animation field to the views found by id in
 * the given source, after the base step view's own fields have been bound first.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class FindErrorActivityView$$ViewInjector {
    public static void inject(Views.Finder finder, FindErrorActivityView target, Object source) {
        BaseActivityStepView$$ViewInjector.inject(finder, target, source);
        View localview;
        localview = finder.findById(source, R.id.text_spannable);
        target.mTextSpannable = (TextView) localview;
        localview = finder.findById(source, R.id.success_check);
        target.mSuccessAnimationView = (SuccessAnimationView) localview;
    }
}
