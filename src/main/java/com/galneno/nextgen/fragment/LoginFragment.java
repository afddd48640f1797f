/*
 * Runs the sign-in screen: it validates an email and password as they are typed, starts a password
 * or single sign-on login through the user manager, and reacts to that manager's success, loading
 * and failure callbacks. On attach it may resume a cached session or log in again with a cached
 * password or SSO token. On each resume it consumes any SSO result the main activity holds. These
 * paths set mAttemptingLogin and mShowSplashOnAttempt, which later decide whether the splash and
 * progress view appear. View setup subscribes to login events and wires listeners that
 * onDestroyView mostly clears again. Keyboard and orientation events shift the header through
 * margins and padding, while a self-repeating fade cycles the background images until the view is
 * destroyed.
 */
package com.galneno.nextgen.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galneno.englishforbusiness.MainApplication;
import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.network.RSLoginException;
import com.galneno.nextgen.user.UserManager;
import com.galneno.nextgen.util.NetworkUtil;
import com.galneno.nextgen.util.RosettaLog;
import com.galneno.sso.AuthUtil;
import com.galneno.sso.AuthenticationException;
import com.galneno.sso.AuthenticationResponse;

/**
 * The fragment where the user supplies username/password.
 */
public class LoginFragment extends BaseFragment
        implements UserManager.UserLoginListener {

    /**
     * Background slideshow timing in milliseconds: each image stays fully shown for 3000 ms, then
     * fades out over 1000 ms, so one cycle takes 4000 ms.
     */
    static final int BG_DISPLAY_DURATION = 3000;
    static final int BG_FADE_OUT_DURATION = 1000;
    private static final boolean DEV_OFFLINE_MODE = false;
    /**
     * Shortest password, in characters, that makes the sign-in button active; a five-character
     * password keeps it disabled.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static boolean sDidAttemptSSOAutoLogin = false;
    /**
     * Each annotated field is filled by the view injector from the id shown, so the field's type
     * must match the view the layout declares for that id.
     */
    @InjectView(R.id.title_text) TextView mTextViewTitle;
    @InjectView(R.id.layout_content) ViewGroup mLayoutContent;
    @InjectView(R.id.layout_username) ViewGroup mLayoutUsername;
    @InjectView(R.id.layout_password) ViewGroup mLayoutPassword;
    @InjectView(R.id.button_clear_username) View mButtonClearUsername;
    @InjectView(R.id.button_clear_password) View mButtonClearPassword;
    @InjectView(R.id.container_input) ViewGroup mContainerInput;
    @InjectView(R.id.edit_text_username) EditText mInputUsername;
    @InjectView(R.id.edit_text_password) EditText mInputPassword;
    @InjectView(R.id.button_sign_in) TextView mButtonSignIn;
    @InjectView(R.id.sso_button) TextView mButtonSSO;
    @InjectView(R.id.view_spacer) View mViewSpacer;
    @InjectView(R.id.layout_header) LinearLayout mLayoutHeader;
    @InjectView(R.id.background_image) ImageView mBackgroundImageView;
    @InjectView(R.id.background_image_2) ImageView mBackgroundImageView2;
    @InjectView(R.id.text_view_footer) TextView mTextViewFooter;
    @InjectView(R.id.logo_image) ImageView mLogoImage;
    @InjectView(R.id.text_view_license_required) TextView mTextViewLicenseRequired;
    @InjectView(R.id.splash_container) View mSplashContainer;
    @InjectView(R.id.button_continue) View mButtonContinue;
    @InjectView(R.id.layout_input) View mLayoutInput;
    @InjectView(R.id.layout_notification) View mLayoutNotification;
    @InjectView(R.id.underline_username) View mUnderlineUsername;
    @InjectView(R.id.underline_password) View mUnderlinePassword;
    @InjectView(R.id.switch_environment_button) View mSwitchEnvironmentButton;
    /**
     * Set on login success; a later resume sees it and returns to home instead of showing the
     * form.
     */
    private boolean mDidLogin;
    /**
     * mAnimatingHeader blocks showHeader while a header animation runs. mShowingHeader records the
     * state last reached and starts true because the header begins visible.
     */
    private boolean mAnimatingHeader;
    private boolean mShowingHeader = true;
    /**
     * True only when updateLoginButtonVisibility last found valid input with no notification
     * showing; both the sign-in button and the Done key check it before logging in.
     */
    private boolean mInputValid;
    /**
     * Both watchers refresh the clear buttons on each change and re-run validation once the edit
     * is applied, so typing in either field updates the sign-in state.
     */
    private TextWatcher mUserWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateClearButtons();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonVisibility();
        }
    };
    private TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateClearButtons();
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButtonVisibility();
        }
    };
    /**
     * Last keyboard state reported to onKeyboardStateChange; updateUnderlines highlights a field
     * only while it is true.
     */
    private boolean mShowingKeyboard;
    /**
     * True from the start of a login until success or failure arrives. While it is set, keyboard
     * changes leave the header layout alone, and onAttach does not start a second login from
     * cached credentials.
     */
    private boolean mAttemptingLogin;
    /**
     * True between onFragmentResume and onPause.
     */
    private boolean mCanSelectOption;
    private Bundle mFacebookBundle;
    /**
     * Passed as the third argument of showProgressDialogView; together with mAttemptingLogin it
     * decides whether the splash container is visible.
     */
    private boolean mShowSplashOnAttempt;
    /**
     * While the license notification is shown, the input counts as invalid whatever has been
     * typed.
     */
    private boolean mShowingNotification;
    /**
     * Index into the background image array that is currently displayed. It is kept across
     * orientation changes, so the new array starts at the same position.
     */
    private int currentImageIndex;
    /**
     * Set in onDestroyView; loopImageAnimations checks it and stops scheduling further fades.
     */
    private boolean didDestroyView;

    private void updateLoginButtonVisibility() {

        if (mShowingNotification == false && isValidEmail(mInputUsername.getText()) && mInputPassword.getText().length() >= MIN_PASSWORD_LENGTH) {
            mInputValid = true;
            mButtonSignIn.setBackgroundResource(R.drawable.button_rounded_blue_extra_round);
            mButtonSignIn.setTextColor(getResources().getColor(com.galneno.sso.R.color.white));
        } else {
            mInputValid = false;
            mButtonSignIn.setBackgroundResource(R.drawable.button_rounded_transparent_extra_round);
            mButtonSignIn.setTextColor(getResources().getColor(com.galneno.sso.R.color.white));
        }

    }

    /**
     * Shows each clear button only while its field has text, then re-validates so the sign-in
     * state follows every change.
     */
    private void updateClearButtons() {
        if (mInputUsername.getText().length() > 0) {
            mButtonClearUsername.setVisibility(View.VISIBLE);
        } else {
            mButtonClearUsername.setVisibility(View.GONE);
        }
        if (mInputPassword.getText().length() > 0) {
            mButtonClearPassword.setVisibility(View.VISIBLE);
        } else {
            mButtonClearPassword.setVisibility(View.GONE);
        }

        updateLoginButtonVisibility();
    }

    @Override
    public String getLayoutTitle(Context context) {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * The login screen needs no signed-in user, hides the action bar and locks the drawer.
     */
    @Override
    public boolean isUserAuthenticationRequired() {
        return false;
    }

    @Override
    public boolean shouldShowActionBar() {
        return false;
    }

    @Override
    public boolean shouldLockDrawer() {
        return true;
    }

    @Override
    public void onFragmentResume() {
        // Runs on every resume, so an SSO result the activity stored while this fragment was
        // hidden is picked up here.
        super.onFragmentResume();

        // attemptSSOSignIn consumes any pending SSO result. It returns true only if it started a
        // login, and that login then needs the splash.
        boolean attemptingSSO = attemptSSOSignIn(false);
        if (attemptingSSO) {
            mAttemptingLogin = true;
            mShowSplashOnAttempt = true;
        }

        // A login that completed before this resume skips the form and goes straight home.
        if (mDidLogin) {
            getMainActivity().returnToHome(true, true);
        } else {
            if (mAttemptingLogin == true && mShowSplashOnAttempt == true) {
                getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
                mSplashContainer.setVisibility(View.VISIBLE);
            } else {
                mSplashContainer.setVisibility(View.GONE);
            }
            mCanSelectOption = true;
        }
        // Re-validates in case the notification or the field text changed while paused.
        updateLoginButtonVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCanSelectOption = false;
    }


    /**
     * Chooses how to resume a stored session before the view exists. With a cached user and either
     * a valid token or no network, the cached user is logged in locally. With a network but an
     * invalid token, it logs in again with the cached password, or failing that the cached SSO
     * token, unless a login is already running.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        boolean hasCachedUser = userManager.hasCachedUser();
        boolean isTokenValid = userManager.isCachedAccessTokenValid();
        boolean isNetworkConnected = NetworkUtil.isNetworkConnected(getMainActivity());

        mShowSplashOnAttempt = false;

        if (hasCachedUser) {
            if (isTokenValid || !isNetworkConnected) {
                boolean loggedIn = userManager.loginCachedUser();
                getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
                mShowSplashOnAttempt = true;
                mAttemptingLogin = true;
                if (loggedIn)
                {
                    // Success is reported through a runnable posted 30 ms later on this thread's
                    // looper, so onLoginSuccess runs after onAttach has returned rather than
                    // inside it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onLoginSuccess(false);
                        }
                    }, 30);
                }
            } else if (mAttemptingLogin == false) {
                if (userManager.getCachedPassword() != null) {
                    mShowSplashOnAttempt = true;
                    mAttemptingLogin = true;
                    getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
                    // Analytics records a login the user did not type in; attemptLoginUnanimated
                    // passes true for this same second argument when the user taps sign in.
                    analyticsManager.onLoginStarted(userManager.getCachedUsername(), false, false);

                    userManager.login(userManager.getCachedUsername(), userManager.getCachedPassword());
                } else if (userManager.getCachedSSOToken() != null) {
                    mShowSplashOnAttempt = true;
                    mAttemptingLogin = true;
                    getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
                    // Logs in again with the stored SSO code, user id, username, token and
                    // environment; AuthUtil maps the stored environment string back to its
                    // environment value.
                    userManager.loginSSO(userManager.getCachedSSOCode(), userManager.getCachedUserId(), userManager.getCachedUsername(), userManager.getCachedSSOToken(), true, AuthUtil.environmentFromString(userManager.getCachedSSOEnviroment()));
                }
            }

        }


    }

    @Override
    public void onViewCreatedValidated(View view, Bundle savedInstanceState) {

        if (((MainApplication) getMainActivity().getApplication()).isDevBuild()) {
            // Repeated taps on the header trigger a debug login in dev builds.
            int[] devTapCount = new int[1];
            devTapCount[0] = 0;

            mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check uses the count before it is incremented. Taps one and two do
                    // nothing, because 0 and 1 are not above 1, and the third and every later tap
                    // calls debugLogin with the typed username.
                    if (devTapCount[0]++ > 1) {
                        userManager.debugLogin(mInputUsername.getText().toString());
                    }
                    hideKeyboard();

                }
            });

        } else {
            mLayoutHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                }
            });

        }

        mBackgroundImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        mBackgroundImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        // Registers this fragment for success, loading and failure callbacks; onDestroyView
        // unregisters it.
        userManager.subscribeToUserLogin(this);

        // When an SSO code is cached, the fields are filled from the cached username and password.
        // This happens before the watchers are attached, so these setText calls do not trigger
        // them.
        if (userManager.getCachedSSOCode() != null) {
            mInputUsername.setText(userManager.getCachedUsername());
            mInputPassword.setText(userManager.getCachedPassword());
        }

        mInputUsername.addTextChangedListener(mUserWatcher);
        mInputPassword.addTextChangedListener(mPasswordWatcher);
        mInputUsername.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateUnderlines();
            }
        });
        mInputPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateUnderlines();
            }
        });
        mButtonSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on an invalid form are ignored silently, whereas the Done key shows a
                // toast.
                if (mInputValid) {
                    attemptLogin();
                }
            }
        });

        // Adds the underline paint flag while keeping the flags already set.
        mButtonSSO.setPaintFlags(mButtonSSO.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mButtonSSO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsManager.onSSOAttempt(true);

                // Hands the SSO flow to the activity with the cached SSO code; the second argument
                // is true when no user id is cached. attemptSSOSignIn later reads whatever result
                // the activity holds.
                getMainActivity().showSSOLogin(userManager.getCachedSSOCode(), userManager.getCachedUserId() == null);
            }
        });
        mInputPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 6 is EditorInfo.IME_ACTION_DONE. Returning false leaves default handling of the
                // action to the text view.
                if (actionId == 6) {
                    if (mInputValid) {
                        attemptLogin();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.alert_message_invalid_user_credentials), Toast.LENGTH_SHORT).show();
                        hideKeyboard();
                    }
                }
                return false;
            }
        });
        mButtonClearUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the password and username watchers, which hide this
                // button and re-validate.
                mInputUsername.setText(null);
            }
        });
        mButtonClearPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputPassword.setText(null);
            }
        });

        mSwitchEnvironmentButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Reads the system developer-options setting, defaulting to 0, so the support
                // dialog opens only on devices that have developer options turned on.
                int developmentSettingsEnabled = Settings.Secure.getInt(
                        getActivity().getContentResolver(),
                        "development_settings_enabled", 0);

                if (developmentSettingsEnabled > 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

                    String title = "Technical Support";
                    // The length is computed as 4 × 2, so the prompt asks for an 8-digit code.
                    String codeLength = String.format("%d-digit code (including hyphens)", "Orca".length() * 2);
                    String message = String.format("Please enter the %s provided by Example Corp Technical Support.", codeLength);

                    alert.setTitle(title);
                    alert.setMessage(message);

                    // Set an EditText view to get user input
                    final EditText editText = new EditText(getView().getContext());
                    alert.setView(editText);

                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            String value = editText.getText().toString();

                            // The entered code goes to apiClient.switchServer. A confirmation
                            // toast appears only when it reports success; a failure shows nothing.
                            boolean success = apiClient.switchServer(value);

                            if (success) {
                                Toast.makeText(getView().getContext(), "Support code sent: " + value, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Canceled.
                        }
                    });

                    alert.show();
                }

                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        // Dev builds prefill test credentials: a default pair when no username is cached, then
        // values chosen by the server key.
        if (((MainApplication) getMainActivity().getApplication()).isDevBuild()) {
            if (userManager.getCachedUsername() == null) {
                mInputUsername.setText("tester1+cic1@mail.example");
                mInputPassword.setText("password");
            }
            if (apiClient.getServerKey().equals("production")) {
                mInputUsername.setText("tester2+ac1@mail.example");
                mInputUsername.setText("tester3+ab1@mail.example");
                mInputUsername.setText("tester4+65c1@mail.example");


                mInputPassword.setText("password");
                mInputUsername.setText("tester5+ac1@mail.example");
                mInputUsername.setText("tester6+ab1@mail.example");

                mInputUsername.setText("tester1+cic1@mail.example");
            } else if (apiClient.getServerKey().equals("qa1")) {
                mInputUsername.setText("tester7+QA1@mail.example");
                mInputPassword.setText("password");
            } else {
                mInputUsername.setText("tester8+testuser@mail.example");
                mInputPassword.setText("testuser");
                mInputUsername.setText("tester9@mail.example");

                mInputUsername.setText("tester10@mail.example");

                mInputPassword.setText("password");
                mInputUsername.setText("tester11+26b1@mail.example");
                mInputUsername.setText("tester12@mail.example");

                mInputUsername.setText("tester13+ariaqa2@mail.example");
            }
        }

        // The watchers did not see the cached values set before they were attached, so the clear
        // buttons and sign-in state are synced here explicitly.
        updateClearButtons();

        mButtonContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue dismisses the license notice and brings back the input form.
                showNotificationView(false, true);
            }
        });


        // Builds the footer with the app name on a new line and turns that name into a link.
        // startIndex is used unchecked, so the footer format must include the title through its
        // placeholder. For a format ending in %s and title T, the span covers the T that follows
        // the inserted newline.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String title = getString(com.galneno.sso.R.string.app_name);
        String footerFormat = getString(R.string.license_required_to_sign_in_footer_message);
        String footer = String.format(footerFormat, "\n" + title);

        int startIndex = footer.indexOf(title);

        sb.append(footer);

        sb.setSpan(new UrlClickableSpan(getResources().getColor(R.color.link_blue)) {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("url", "http://www.examplecorp.example/business/advanced-english-for-business");
                // Pushes a WebViewFragment on top of the login screen with an empty title and a
                // fixed URL.
                pushFragment(WebViewFragment.class, bundle);
            }
        }, startIndex, startIndex + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTextViewFooter.setText(sb);

        // Without LinkMovementMethod the span would be drawn but would not receive clicks.
        mTextViewFooter.setMovementMethod(LinkMovementMethod.getInstance());

        // The license notice is shown until a login succeeds, because onLoginSuccess stores this
        // flag as true.
        boolean hasSeenNotification = preferencesManager.getSettingBooleanForKey("login_notification_viewed", false);


        showNotificationView(!hasSeenNotification, false);
        // Repeats the splash decision from onFragmentResume, so a login started in onAttach shows
        // the splash as soon as the view exists.
        if (mAttemptingLogin == true && mShowSplashOnAttempt == true) {
            getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
            mSplashContainer.setVisibility(View.VISIBLE);
        } else {
            mSplashContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Undoes the off-screen margins applied by attemptLoginUnanimated, putting the header and
     * input back in place. If the header's top margin and the input's left margin are both already
     * 0, it changes nothing.
     */
    private void resetViews() {

        synchronized (this) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutHeader.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mLayoutInput.getLayoutParams();
            if (layoutParams.topMargin != 0 || layoutParams2.leftMargin != 0) {
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                mLayoutHeader.setLayoutParams(layoutParams);

                layoutParams2.leftMargin = 0;
                layoutParams2.rightMargin = 0;
                mLayoutInput.setLayoutParams(layoutParams2);
            }
        }

    }

    /**
     * mAttemptingLogin is set before the keyboard is hidden. If hiding the keyboard triggers
     * onKeyboardStateChange, that method then leaves the header layout alone.
     */
    private void attemptLogin() {
        mAttemptingLogin = true;

        hideKeyboard();
        attemptLoginUnanimated();
    }

    private void attemptLoginUnanimated() {
        Point screenSize = getScreenSize();
        // Moves the header and input off screen by 1.5 times the longer screen side; on a
        // 1080×1920 screen that is 2880 px. The header moves up and the input moves left, and the
        // opposite margins keep their sizes. resetViews restores them after a failure.
        int scrollAmount = (int) (Math.max(screenSize.x, screenSize.y) * 1.5);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutHeader.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mLayoutInput.getLayoutParams();


        layoutParams.topMargin = -scrollAmount;
        layoutParams.bottomMargin = scrollAmount;
        mLayoutHeader.setLayoutParams(layoutParams);
        layoutParams2.leftMargin = -scrollAmount;
        layoutParams2.rightMargin = scrollAmount;
        mLayoutInput.setLayoutParams(layoutParams2);
        getMainActivity().showProgressDialogView(getString(R.string.signing_you_in), false, mShowSplashOnAttempt);
        analyticsManager.onLoginStarted(mInputUsername.getText().toString(), true, false);

        // The outcome arrives through onLoginSuccess, onLoginLoadingLessons or onLoginFailure,
        // from the subscription made when the view was created.
        userManager.login(mInputUsername.getText().toString(), mInputPassword.getText().toString());

    }

    /**
     * Switches between the license notice and the input form. Showing the notice forces
     * mInputValid to false so sign-in stays blocked; hiding it re-validates the fields.
     */
    private void showNotificationView(boolean show, boolean animated) {
        mShowingNotification = show;
        if (show) {
            mLayoutNotification.setVisibility(View.VISIBLE);
            mLayoutInput.setVisibility(View.GONE);

            String licenseText = getString(R.string.license_required_to_sign_in_main_message);
            mTextViewLicenseRequired.setText(licenseText);
            mInputValid = false;
        } else {
            mLayoutNotification.setVisibility(View.GONE);
            mLayoutInput.setVisibility(View.VISIBLE);
            updateLoginButtonVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the background loop and clears the login subscription and most listeners, so
        // destroyed views no longer call back into this fragment.
        didDestroyView = true;
        userManager.unsubscribeFromUserLogin(this);
        mLayoutHeader.setOnClickListener(null);
        mButtonClearPassword.setOnClickListener(null);
        mButtonClearUsername.setOnClickListener(null);
        mButtonContinue.setOnClickListener(null);
        mInputPassword.removeTextChangedListener(mPasswordWatcher);
        mInputUsername.removeTextChangedListener(mUserWatcher);
        mInputPassword.setOnEditorActionListener(null);
        mBackgroundImageView.setOnClickListener(null);
        mBackgroundImageView2.setOnClickListener(null);
        mButtonSignIn.setOnClickListener(null);
        mInputPassword.setOnFocusChangeListener(null);
        mInputUsername.setOnFocusChangeListener(null);
        mSwitchEnvironmentButton.setOnLongClickListener(null);
    }

    @Override
    public void onLoginSuccess(boolean wasReauth) {
        RosettaLog.i("Login success");
        // Records that the license notice has been seen, so later view setups skip it.
        preferencesManager.setSettingBooleanForKey("login_notification_viewed", true);


        mDidLogin = true;
        mAttemptingLogin = false;
        hideKeyboard();
        // The activity null checks cover a callback that arrives after the fragment has detached.
        if (getMainActivity()!= null){
            getMainActivity().returnToHome(true, true);
        }
        if (getMainActivity()!= null){
            getMainActivity().hideProgressDialogView();
        }
    }

    @Override
    public void onLoginLoadingLessons(boolean wasReauth) {
        // Keeps the progress view up and changes its text while lessons load after login.
        getMainActivity().showProgressDialogView(getString(R.string.loading_your_lessons), false, mShowSplashOnAttempt);
    }

    @Override
    public void onLoginFailure(final RSLoginException ex, final boolean wasReauth) {
        // The attempt flag and the header change right away, on the calling thread. The splash,
        // progress view and toast are handled on the UI thread, and only while an activity is
        // still attached.
        mAttemptingLogin = false;

        showHeader(true, true);

        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {

                    mSplashContainer.setVisibility(View.GONE);
                    getMainActivity().hideProgressDialogView();

                    String message = "";
                    int length = 0;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 300 ms after the progress view is hidden, on the UI thread the
                            // handler was created on.
                            resetViews();
                        }
                    }, 300);

                    // Failures flagged as reauthentication show nothing. Otherwise the error type
                    // picks the message, and only unauthorized uses the long duration, since 0 is
                    // Toast.LENGTH_SHORT. Other error types leave the message empty.
                    if (!wasReauth) {

                        RosettaLog.e("Login Error requestID:" + ex.getRequestId());

                        switch (ex.getErrorType()) {
                            case LOGIN_ERROR_TYPE_INVALID:
                                message = getString(R.string.alert_message_invalid_user_credentials);
                                break;

                            case LOGIN_ERROR_TYPE_UNAUTHORIZED:
                                message = getString(R.string.alert_message_user_not_authorized);
                                length = Toast.LENGTH_LONG;
                                break;
                            case LOGIN_ERROR_TYPE_SERVER:
                                message = getString(R.string.alert_message_server_side_error);
                                break;
                            case LOGIN_ERROR_TYPE_NO_CONNECTION:
                                message = getString(R.string.error_not_connected);
                                break;
                        }
                        Toast.makeText(getActivity(), message, length).show();

                    }

                }
            });
        }
    }

    @Override
    public void onReauthAttempt() {

    }

    public final static boolean isValidEmail(CharSequence target) {
        if (target == null) {
            return false;
        }

        // Input ending in "_" is accepted without address validation.
        if (target.toString().endsWith("_")) {
            return true;
        }

        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Slides mLayoutContent by the header's measured height, using a negative top margin and a
     * matching bottom margin so the content keeps its height while it moves. A call asking for the
     * current state, or arriving during a show animation, does nothing.
     */
    private void showHeader(final boolean show, boolean animated) {
        if (mShowingHeader && show || !mShowingHeader && !show) {
            return;
        }

        if (mAnimatingHeader) {
            return;
        }
        // If the header has not been measured yet, the height is 0 and the slide moves nothing.
        final int scrollAmount = mLayoutHeader.getMeasuredHeight();


        if (show) {
            if (animated) {
                mAnimatingHeader = true;
                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutContent.getLayoutParams();

                        // Over 300 ms the offset shrinks from the full height to 0. With a 200 px
                        // header, halfway gives a top margin of -100 and a bottom margin of 100.
                        layoutParams.topMargin = (int) (-scrollAmount * (1f - interpolatedTime));
                        layoutParams.bottomMargin = (int) (scrollAmount * (1f - interpolatedTime));
                        mLayoutContent.setLayoutParams(layoutParams);
                    }
                };
                a.setDuration(300);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimatingHeader = false;
                        // The state is committed only when the animation ends, so repeated show
                        // calls during it are ignored by the checks above.
                        mShowingHeader = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mLayoutContent.startAnimation(a);
            } else {
                mShowingHeader = true;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutContent.getLayoutParams();

                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                mLayoutContent.setLayoutParams(layoutParams);
            }
        } else {
            if (animated) {
                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime, Transformation t) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutContent.getLayoutParams();

                        // The hide direction grows the offset from 0 to the full height, ending at
                        // the same margins the unanimated branch sets directly.
                        layoutParams.topMargin = (int) (-scrollAmount * interpolatedTime);
                        layoutParams.bottomMargin = (int) (scrollAmount * interpolatedTime);
                        mLayoutContent.setLayoutParams(layoutParams);
                    }
                };
                a.setDuration(300);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimatingHeader = false;
                        mShowingHeader = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                mLayoutContent.startAnimation(a);
            } else {
                mShowingHeader = false;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLayoutContent.getLayoutParams();

                layoutParams.topMargin = -scrollAmount;
                layoutParams.bottomMargin = scrollAmount;

                mLayoutContent.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Colors the focused field's underline blue while the keyboard is up, and turns both gray once
     * it is down. With the keyboard up and neither field focused, the colors stay as they were.
     */
    private void updateUnderlines() {
        if (mShowingKeyboard) {
            if (mInputUsername.hasFocus()) {
                mUnderlineUsername.setBackgroundColor(getResources().getColor(com.galneno.sso.R.color.blue));
                mUnderlinePassword.setBackgroundColor(getResources().getColor(R.color.gray));
            } else if (mInputPassword.hasFocus()) {
                mUnderlineUsername.setBackgroundColor(getResources().getColor(R.color.gray));
                mUnderlinePassword.setBackgroundColor(getResources().getColor(com.galneno.sso.R.color.blue));
            }
        } else {
            mUnderlineUsername.setBackgroundColor(getResources().getColor(R.color.gray));
            mUnderlinePassword.setBackgroundColor(getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void onKeyboardStateChange(boolean keyboardIsShowing) {
        super.onKeyboardStateChange(keyboardIsShowing);

        // Moving focus to the sign-in button when the keyboard closes takes it off the text fields
        // and fires their focus listeners. updateUnderlines then runs again below with the new
        // state.
        mShowingKeyboard = keyboardIsShowing;
        if (!mShowingKeyboard && mButtonSignIn != null) {
            mButtonSignIn.requestFocus();
        }
        updateUnderlines();
        // While a login is running, the header keeps its off-screen position. In landscape the
        // header hides while the keyboard is up; in portrait it always shows and only its padding
        // changes with the keyboard.
        if (!mAttemptingLogin) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mLayoutHeader.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top), 0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top));
                if (keyboardIsShowing) {
                    showHeader(false, true);
                } else {
                    showHeader(true, true);
                }
            } else {

                showHeader(true, true);


                if (keyboardIsShowing) {
                    mLayoutHeader.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top_keyboard_showing), 0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top_keyboard_showing));
                } else {
                    mLayoutHeader.setPadding(0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top), 0, getResources().getDimensionPixelOffset(R.dimen.login_padding_top));
                }
            }
        }
    }

    @Override
    public void onOrientationChange(int orientation) {
        // Lays out the header, input container and continue button for the new orientation, then
        // swaps in the matching background set and restarts the fade loop from currentImageIndex.
        LinearLayout.LayoutParams inputParams = (LinearLayout.LayoutParams) mContainerInput.getLayoutParams();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLayoutHeader.getLayoutParams();
        LinearLayout.LayoutParams continueParams = (LinearLayout.LayoutParams) mButtonContinue.getLayoutParams();

        // Re-applies the keyboard layout 100 ms later, and skips it if the fragment has detached
        // in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAttached()) {
                    onKeyboardStateChange(mShowingKeyboard);
                }
            }
        }, 100);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Point displaySize = getSizeWithoutStatusActionBars();

            // In landscape the header takes a quarter of the height left after the status and
            // action bars, for example 250 px of 1000.
            layoutParams.height = displaySize.y / 4;
            mLayoutHeader.setLayoutParams(layoutParams);

            inputParams.setMargins(getResources().getDimensionPixelSize(R.dimen.login_input_padding_landscape),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_top),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_landscape),
                    0);
            mContainerInput.setLayoutParams(inputParams);
            mLayoutHeader.setOrientation(LinearLayout.HORIZONTAL);
            mTextViewTitle.setGravity(Gravity.LEFT);
            continueParams.setMargins(getResources().getDimensionPixelSize(R.dimen.login_input_padding_landscape),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_top),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_landscape),
                    0);
            mButtonContinue.setLayoutParams(continueParams);

            // The landscape and portrait arrays list their three backgrounds in the same order, so
            // currentImageIndex stays in range for either.
            int images[] = new int[]{
                    R.drawable.login_background_blurred_landscape_aeb,
                    R.drawable.login_background_blurred_landscape_cic,
                    R.drawable.login_background_blurred_landscape_sfh
            };

            mBackgroundImageView.setImageResource(images[currentImageIndex]);
            loopImageAnimations(mBackgroundImageView, mBackgroundImageView2, images, currentImageIndex);

        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            mLayoutHeader.setLayoutParams(layoutParams);
            inputParams.setMargins(getResources().getDimensionPixelSize(R.dimen.login_input_padding),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_top),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding),
                    0);
            mContainerInput.setLayoutParams(inputParams);
            mLayoutHeader.setOrientation(LinearLayout.VERTICAL);
            mTextViewTitle.setGravity(Gravity.CENTER);

            continueParams.setMargins(getResources().getDimensionPixelSize(R.dimen.login_input_padding),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding_top),
                    getResources().getDimensionPixelSize(R.dimen.login_input_padding),
                    0);
            mButtonContinue.setLayoutParams(continueParams);

            int images[] = new int[]{
                    R.drawable.login_background_blurred_aeb,
                    R.drawable.login_background_blurred_cic,
                    R.drawable.login_background_blurred_sfh
            };
            mBackgroundImageView.setImageResource(images[currentImageIndex]);
            loopImageAnimations(mBackgroundImageView, mBackgroundImageView2, images, currentImageIndex);
        }
    }

    /**
     * Consumes whatever SSO outcome the activity holds. A response is cleared from the activity
     * and passed to loginSSO with the given reauth flag; an exception is cleared and shown as a
     * toast. Returns true only when a login was started, and false when there is no activity.
     */
    private boolean attemptSSOSignIn(boolean reauth) {

        boolean attempted = false;

        if (getMainActivity() != null) {
            if (getMainActivity().getAuthenticationResponse() != null) {
                AuthenticationResponse authenticationResponse = getMainActivity().getAuthenticationResponse();
                // Cleared before logging in, so the next resume does not start the same login
                // again.
                getMainActivity().resetClearSSOAuthentication();
                analyticsManager.onSSOSuccess(authenticationResponse.getEmail());

                userManager.loginSSO(authenticationResponse.getSsoCode(), authenticationResponse.getUserId(), authenticationResponse.getEmail(), authenticationResponse.getToken(), reauth, authenticationResponse.getAuthenticationEnvironment());
                attempted = true;
            } else if (getMainActivity().getAuthenticationException() != null) {
                AuthenticationException ex = getMainActivity().getAuthenticationException();

                getMainActivity().setAuthenticationException(null);
                if (ex.isNetworkConnectionError()) {
                    // getView() must be non-null here; the toast tells a missing connection apart
                    // from every other failure.
                    Toast.makeText(getView().getContext(), R.string.error_not_connected, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getView().getContext(), R.string.alert_message_server_side_error, Toast.LENGTH_LONG).show();
                }
            }
        }
        return attempted;
    }

    /**
     * Draws the link in the given color without the underline ClickableSpan applies by default;
     * subclasses supply onClick.
     */
    private abstract static class UrlClickableSpan extends ClickableSpan {
        private int mLinkColor;

        public UrlClickableSpan(int color) {
            mLinkColor = color;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            super.updateDrawState(tp);

            tp.setUnderlineText(false);
            tp.setColor(mLinkColor);
        }
    }

    /**
     * Shows images[imageIndex] on imageView, loads the next image into imageView2, and fades
     * imageView out after BG_DISPLAY_DURATION over BG_FADE_OUT_DURATION. With three images, index
     * 2 wraps to 0.
     */
    private void loopImageAnimations(final ImageView imageView, final ImageView imageView2, final int images[], final int imageIndex) {
        if (!didDestroyView) {
            final int nextImageIndex = (imageIndex + 1) % images.length;
            currentImageIndex = imageIndex;
            imageView2.setImageResource(images[nextImageIndex]);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setInterpolator(new AccelerateInterpolator());
            anim.setStartOffset(BG_DISPLAY_DURATION);
            anim.setDuration(BG_FADE_OUT_DURATION);
            imageView.setAnimation(anim);

            anim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Each time a fade ends, the next fade is scheduled and the next image is put
                    // on imageView, so the cycle repeats every 4000 ms until didDestroyView is
                    // set. The listener is then removed so this finished animation cannot call
                    // back again.
                    loopImageAnimations(imageView, imageView2, images, nextImageIndex);
                    imageView.setImageResource(images[nextImageIndex]);
                    animation.setAnimationListener(null);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }
}
