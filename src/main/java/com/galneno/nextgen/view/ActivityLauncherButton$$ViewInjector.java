/*
 * Finds the image_view and text_view children under source and stores them, cast to ImageView and
 * TextView, in the button's mImageView and mTextView fields.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ActivityLauncherButton$$ViewInjector {
    public static void inject(Views.Finder finder, final ActivityLauncherButton target, Object source) {
        View view;
        view = finder.findById(source, R.id.image_view);
        target.mImageView = (ImageView) view;
        view = finder.findById(source, R.id.text_view);
        target.mTextView = (TextView) view;
    }
}
