/*
 * Binds each view field of an ExtendedSpeakingActivityView to the child found under its layout id,
 * after first letting BaseActivityStepView$$ViewInjector bind the inherited fields. Each lookup
 * goes through the Butter Knife finder against source. Each result is cast to the field's declared
 * type, so a layout whose id points at a different widget class fails with a ClassCastException
 * during binding. The target reaches this through Views.inject(this, view) in its init, with the
 * freshly inflated cell layout as source.
 */
package com.galneno.nextgen.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ExtendedSpeakingActivityView$$ViewInjector {
    /**
     * The target's own fields are set one id at a time, reusing the single view local for every
     * lookup.
     */
    public static void inject(Views.Finder finder, com.galneno.nextgen.view.ExtendedSpeakingActivityView target, Object source) {
        // Inherited fields are bound first, so the base step view's views are in place before this
        // class's own fields are assigned.
        BaseActivityStepView$$ViewInjector.inject(finder, target, source);
        View view;
        view = finder.findById(source, R.id.content_container);
        target.mContainerContent = (ViewGroup) view;
        view = finder.findById(source, R.id.scroll_view);
        target.mScrollView = (ScrollView) view;
        view = finder.findById(source, R.id.layout_content);
        target.mLayoutContent = (LinearLayout) view;
        view = finder.findById(source, R.id.layout_input);
        target.mLayoutInput = (ViewGroup) view;
        view = finder.findById(source, R.id.audio_input);
        target.mAudioControlInput = (AudioControlView) view;
        view = finder.findById(source, R.id.button_speak);
        target.mButtonSpeak = (ViewGroup) view;
        view = finder.findById(source, R.id.button_speak_background);
        target.mButtonSpeakBackground = (ImageView) view;
        view = finder.findById(source, R.id.text_speak_instructions);
        target.mTextSpeakInstructions = (TextView) view;
        view = finder.findById(source, R.id.complete_container);
        target.mContainerComplete = (ViewGroup) view;
        view = finder.findById(source, R.id.text_submitted_title);
        target.mTextSubmittedTitle = (TextView) view;
        view = finder.findById(source, R.id.text_submitted_message);
        target.mTextSubmittedMessage = (TextView) view;
        view = finder.findById(source, R.id.slide_up_bar);
        target.mSlideUpButtonBarView = (SlideUpButtonBarView) view;
        view = finder.findById(source, R.id.button_next);
        target.mButtonNext = (TextView) view;
        view = finder.findById(source, R.id.layout_submitted);
        target.mLayoutSubmitted = (ViewGroup) view;
        view = finder.findById(source, R.id.drawer_handle);
        target.mDrawerHandle = (ImageView) view;
        view = finder.findById(source, R.id.text_your_response);
        target.mTextYourResponse = (TextView) view;
        view = finder.findById(source, R.id.audio_response);
        target.mAudioControlResponse = (AudioControlView) view;
        view = finder.findById(source, R.id.layout_language_expert);
        target.mLayoutLanguageExpert = (ViewGroup) view;
        view = finder.findById(source, R.id.container_fixed_response);
        target.mContainerFixedResponse = (ViewGroup) view;
        view = finder.findById(source, R.id.scroll_submitted);
        target.mScrollSubmitted = (ScrollView) view;
        // The two copy views are typed as plain View, so they need no cast; the target only reads
        // their measured heights when sizing the drawer animations.
        view = finder.findById(source, R.id.layout_submitted_copy);
        target.mLayoutSubmittedCopy = view;
        view = finder.findById(source, R.id.text_your_response_copy);
        target.mTextYourResponseCopy = view;
    }
}
