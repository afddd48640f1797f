/*
 * Binds CourseHeaderView's three view fields by looking up their ids in the given source view.
 * Each cast throws ClassCastException if the layout gives an id a different widget type.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

/**
 * A typesafe way to bind views to fields.
 */
public class CourseHeaderView$$ViewInjector {

    public static void inject(final Views.Finder finder, final CourseHeaderView target, Object source) {

        View view;
        view = finder.findById(source, R.id.container);
        target.mContainerView = view;

        view = finder.findById(source, R.id.background_image);
        target.mBackgroundImageView = (ImageView) view;

        view = finder.findById(source, R.id.progress_widget);
        target.mProgressWheel = (CourseProgressWheel) view;

    }

}
