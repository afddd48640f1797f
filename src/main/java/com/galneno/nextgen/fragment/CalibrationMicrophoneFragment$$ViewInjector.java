/*
 * Binds the microphone calibration screen's views by looking up each layout id in the source and
 * casting the result onto the fragment's fields. The base fragment's views are bound first, so the
 * shared fields are set before this screen's own fields.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.VolumeIndicatorView;

// Injector for com.galneno.nextgen.fragment.CalibrationMicrophoneFragment (generated code)
public class CalibrationMicrophoneFragment$$ViewInjector
{

    public static void inject(Views.Finder finder, CalibrationMicrophoneFragment target, Object source)
    {
        // Invoke superclass injector
        BaseFragment$$ViewInjector.inject(finder, target, source);

        // Each cast must match the widget type declared in the layout, or binding throws a
        // ClassCastException.
        target.mImageView = (ImageView)finder.findById(source, R.id.image_view);
        target.mVolumeIndicator = (VolumeIndicatorView)finder.findById(source, R.id.volume_indicator);

        View view;
        view = finder.findById(source, R.id.text_instruction);
        target.mTextViewInstruction = (TextView)view;
    }
}
