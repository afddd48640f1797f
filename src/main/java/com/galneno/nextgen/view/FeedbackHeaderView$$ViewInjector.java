/*
 * Binds FeedbackHeaderView's reviewer text view by its id in the source; the cast throws
 * ClassCastException if the layout puts another widget type there.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * A typesafe way to bind views to fields.
 */
public class FeedbackHeaderView$$ViewInjector {

    public static void inject(final Views.Finder finder, final FeedbackHeaderView target, Object source) {

        View view;
        view = finder.findById(source, R.id.text_reviewer);
        target.mTextReviewer = (TextView) view;

    }

}
