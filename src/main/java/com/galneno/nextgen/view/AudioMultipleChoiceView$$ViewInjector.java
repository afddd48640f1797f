/*
 * Binds the eight views of AudioMultipleChoiceView by their layout ids through a Butter Knife
 * Views.Finder, so the view's annotated fields are filled in one call rather than by hand lookups.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class AudioMultipleChoiceView$$ViewInjector {
    /**
     * Each view is looked up in source and cast to the field's declared type, so a layout whose
     * view under one of these ids has another type fails here with a ClassCastException.
     */
    public static void inject(Views.Finder finder, AudioMultipleChoiceView target, Object source) {
        View view;
        view = finder.findById(source, R.id.button_audio_upper_left);
        target.mUpperLeftButton = (AudioProgressButton) view;
        view = finder.findById(source, R.id.button_audio_upper_right);
        target.mUpperRightButton = (AudioProgressButton) view;
        view = finder.findById(source, R.id.button_audio_bottom_left);
        target.mBottomLeftButton = (AudioProgressButton) view;
        view = finder.findById(source, R.id.button_audio_bottom_right);
        target.mBottomRightButton = (AudioProgressButton) view;
        view = finder.findById(source, R.id.button_target);
        target.mAudioProgressButtonTarget = (AudioProgressButton) view;
        view = finder.findById(source, R.id.bottom_spacer);
        target.mBottomSpacer = view;
        view = finder.findById(source, R.id.layout_bottom);
        target.mLayoutBottom = (LinearLayout) view;
        view = finder.findById(source, R.id.image_target);
        target.mTargetView = (ImageView) view;
    }
}
