/*
 * Binds the profile fragment's three text views after the base fragment's bindings have run on the
 * same target and source. Each view is looked up by id through the Butter Knife finder and cast to
 * TextView.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ProfileFragment$$ViewInjector {
  public static void inject(Views.Finder finder, final com.galneno.nextgen.fragment.ProfileFragment target, Object source) {
    BaseFragment$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findById(source, R.id.text_view_name);
    target.mNameTextView = (TextView) view;
    
    view = finder.findById(source, R.id.text_view_username);
    target.mUsernameTextView = (TextView) view;
    
    view = finder.findById(source, R.id.text_view_language_level);
    target.mLanguageLevelTextView = (TextView) view;
    
  }
}
