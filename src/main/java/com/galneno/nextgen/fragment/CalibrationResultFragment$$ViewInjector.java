/*
 * Binds the calibration result screen's views by looking up each layout id in the source and
 * casting it onto the fragment's fields, after the base fragment's injector has bound the shared
 * ones.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.CalibrationSlideDownHelpView;
import com.galneno.nextgen.view.SlideUpButtonBarView;

// Injector for com.galneno.nextgen.fragment.CalibrationResultFragment (generated code)
public class CalibrationResultFragment$$ViewInjector
{

    public static void inject(Views.Finder finder, CalibrationResultFragment target, Object source)
    {
        // Invoke superclass injector
        BaseFragment$$ViewInjector.inject(finder, target, source);

        // Each lookup is cast straight to the field's type, so the layout must declare these ids
        // with matching widget classes or injection throws.
        target.mImageView = (ImageView)finder.findById(source, R.id.image_view);
        target.mTextViewTitle = (TextView)finder.findById(source, R.id.text_view_title);
        target.mTextView = (TextView)finder.findById(source, R.id.text_view);
        target.mSlideUpButtonBarView = (SlideUpButtonBarView)finder.findById(source, R.id.slide_up_bar);
        target.mHelpLink = (TextView)finder.findById(source, R.id.help_link);
        target.mSlideDownHelpView = (CalibrationSlideDownHelpView)finder.findById(source, R.id.slide_down_help_view);
    }
}
