/*
 * Binds the login screen's views into the fields of a LoginFragment. Each R.id is looked up
 * through the supplied finder against the source object, then cast to the field's declared type
 * before it is assigned. The base fragment's bindings run first, then each login view in turn. If
 * a layout gives one of these ids a view of an incompatible type, the cast throws a
 * ClassCastException.
 */
package com.galneno.nextgen.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class LoginFragment$$ViewInjector {
  /**
   * The finder decides how source is searched for each id. Every field assigned below must be
   * declared on LoginFragment with a type the found view can be cast to.
   */
  public static void inject(Views.Finder finder, LoginFragment target, Object source) {
    // Superclass fields are filled before this class's own, so BaseFragment's views are bound no
    // matter how the lines below are ordered.
    BaseFragment$$ViewInjector.inject(finder, target, source);
    View view;
    view = finder.findById(source, R.id.layout_content);
    target.mLayoutContent = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_username);
    target.mLayoutUsername = (ViewGroup) view;
    view = finder.findById(source, R.id.layout_password);
    target.mLayoutPassword = (ViewGroup) view;
    view = finder.findById(source, R.id.container_input);
    target.mContainerInput = (ViewGroup) view;
    view = finder.findById(source, R.id.edit_text_username);
    target.mInputUsername = (EditText) view;
    view = finder.findById(source, R.id.edit_text_password);
    target.mInputPassword = (EditText) view;
    view = finder.findById(source, R.id.button_sign_in);
    target.mButtonSignIn = (TextView) view;
    view = finder.findById(source, R.id.view_spacer);
    target.mViewSpacer = view;
    // Casts the lookup result directly instead of going through the shared local variable; the
    // effect is the same as the other assignments.
    target.mLayoutHeader = (LinearLayout) finder.findById(source, R.id.layout_header);
    view = finder.findById(source, R.id.background_image);
    target.mBackgroundImageView = (ImageView) view;
    view = finder.findById(source, R.id.background_image_2);
    target.mBackgroundImageView2 = (ImageView) view;
    view = finder.findById(source, R.id.text_view_footer);
    target.mTextViewFooter = (TextView) view;
    view = finder.findById(source, R.id.title_text);
    target.mTextViewTitle = (TextView) view;
    view = finder.findById(source, R.id.sso_button);
    target.mButtonSSO = (TextView) view;
    view = finder.findById(source, R.id.logo_image);
    target.mLogoImage = (ImageView) view;
    view = finder.findById(source, R.id.text_view_license_required);
    target.mTextViewLicenseRequired = (TextView) view;
    view = finder.findById(source, R.id.splash_container);
    // Fields typed as plain View take the result uncast, so any kind of view is accepted for these
    // ids.
    target.mSplashContainer = view;
    view = finder.findById(source, R.id.button_clear_password);
    target.mButtonClearPassword = view;
    view = finder.findById(source, R.id.button_clear_username);
    target.mButtonClearUsername = view;
    view = finder.findById(source, R.id.button_continue);
    target.mButtonContinue = view;
    view = finder.findById(source, R.id.layout_input);
    target.mLayoutInput = view;
    view = finder.findById(source, R.id.layout_notification);
    target.mLayoutNotification = view;
    view = finder.findById(source, R.id.underline_username);
    target.mUnderlineUsername = view;
    view = finder.findById(source, R.id.underline_password);
    target.mUnderlinePassword = view;
    view = finder.findById(source, R.id.switch_environment_button);
    target.mSwitchEnvironmentButton = view;
  }
}
