/*
 * Binds the voice-type selection screen's views by looking up each layout id in the source and
 * casting it onto the fragment's fields. The base fragment's injector runs first, then the male
 * and female buttons and images, the button bar, the instruction text, the top spacer and the
 * container.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.view.SlideUpButtonBarView;

// Injector for com.galneno.nextgen.fragment.CalibrationVoiceTypeFragment (generated code)
public class CalibrationVoiceTypeFragment$$ViewInjector
{

    public static void inject(Views.Finder finder, CalibrationVoiceTypeFragment target, Object source)
    {
        // Invoke superclass injector
        BaseFragment$$ViewInjector.inject(finder, target, source);

        // The buttons are plain views, so any clickable widget in the layout satisfies the cast,
        // while the images must be ImageViews.
        target.mButtonMale = (View)finder.findById(source, R.id.button_male);
        target.mButtonFemale = (View)finder.findById(source, R.id.button_female);
        target.mImageMale = (ImageView)finder.findById(source, R.id.image_male);
        target.mImageFemale = (ImageView)finder.findById(source, R.id.image_female);
        target.mSlideUpButtonBarView = (SlideUpButtonBarView)finder.findById(source, R.id.slide_up_bar);

        // The last three lookups go through a shared local variable but bind the same way as the
        // lines above.
        View view;
        view = finder.findById(source, R.id.text_instruction);
        target.mTextViewInstruction = (TextView)view;

        view = finder.findById(source, R.id.spacing_top);
        target.mSpacingTop = (View)view;

        view = finder.findById(source, R.id.container);
        target.mContainer = (LinearLayout)view;
    }
}
