/*
 * Binds each view field of a SettingsFragment to the view found by resource id in the given
 * source, after the base fragment's injector has bound its own fields. Every lookup goes through
 * the supplied finder. Results are cast to Switch or TextView where the field has that type, and
 * stored uncast for plain View fields.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class SettingsFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.fragment.SettingsFragment target, Object source) {
    // The base injector runs first so inherited fields are bound before the subclass fields that
    // follow.
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.value_feedback_sound);
    // The cast throws ClassCastException if the layout gives this id to a widget that is not a
    // Switch; the TextView casts below behave the same way.
    target.mValueFeedbackSound = (Switch) view;
    view = finder.findById(source, R.id.row_license);
    // Row fields stay typed as View, so any widget under these ids is accepted without a cast.
    target.mRowLicense = view;
    view = finder.findById(source, R.id.row_privacy);
    target.mRowPrivacy = view;
    view = finder.findById(source, R.id.value_version);
    target.mValueVersion = (TextView) view;
    view = finder.findById(source, R.id.row_voice_type);
    target.mRowVoiceType = view;
    view = finder.findById(source, R.id.label_voice_type);
    target.mLabelVoiceType = (TextView) view;
    view = finder.findById(source, R.id.value_voice_type);
    target.mValueVoiceType = (TextView) view;
    view = finder.findById(source, R.id.text_view_name);
    target.mNameTextView = (TextView) view;
    view = finder.findById(source, R.id.text_view_username);
    target.mUsernameTextView = (TextView) view;
    view = finder.findById(source, R.id.text_view_language_level);
    target.mLanguageLevelTextView = (TextView) view;
    view = finder.findById(source, R.id.row_help);
    target.mRowHelp = view;
    view = finder.findById(source, R.id.row_signout);
    target.mRowSignOut = view;
    view = finder.findById(source, R.id.row_names);
    target.mRowNames = view;
    view = finder.findById(source, R.id.row_language_level);
    target.mRowLanguageLevel = view;
    view = finder.findById(source, R.id.row_feedback_sound);
    target.mRowFeedbackSound = view;
    view = finder.findById(source, R.id.row_version);
    target.mRowVersion = view;
    view = finder.findById(source, R.id.row_profile_header);
    target.mRowProfileHeader = view;
    view = finder.findById(source, R.id.spacing_top);
    target.mSpacingTop = view;
    view = finder.findById(source, R.id.spacing_1);
    target.mSpacing1 = view;
    view = finder.findById(source, R.id.spacing_2);
    target.mSpacing2 = view;
    view = finder.findById(source, R.id.spacing_bottom);
    target.mSpacingBottom = view;
  }
}
