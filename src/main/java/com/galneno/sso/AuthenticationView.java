/*
 * Renders the single sign-on web flow in a WebView and turns the final redirect into an
 * AuthenticationResponse. load builds the start URL from the request's environment, app id,
 * optional SSO code and a supported UI language, then AuthWebViewClient inspects each URL the page
 * navigates to or requests. The shared state and targetState fields track the flow: load sets
 * loading with a company-page target, a URL containing the login path moves the target to login, a
 * token redirect moves it to finished, and each finished page commits the target into state.
 * Success and early loading failures go to AuthenticationListener, and state is saved and restored
 * alongside the WebView's own state.
 */
package com.galneno.sso;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.Locale;

public class AuthenticationView extends FrameLayout {
    private static final String BUNDLE_KEY_SSO_STATE = "sso_state";

    /**
     * Path fragment whose presence in any seen URL marks the login step in handleUrl.
     */
    private static String AUTH_PATH = "saml/login";
    private static String SUCCESS_PATH = "mobileloginsuccess";

    /**
     * Query parameter names read from the final redirect; the token name also triggers the success
     * check.
     */
    private static String PARAM_TOKEN = "rst_access_token";
    private static String PARAM_USER_ID = "user_id";
    private static String PARAM_EMAIL = "email";
    private static String PARAM_SSO_CODE = "sso_code";
    /**
     * Format strings appended in order by getTargetUrl; only the app id one starts the query with
     * a question mark, so it must come first.
     */
    private static String APPID_PARAM_FORMAT = "?app_id=%s";
    private static String SSO_PARAM_FORMAT = "&sso_code=%s";
    private static String UI_LANGUAGE_PARAM_FORMAT = "&ui_language=%s";

    private static String PARAM_IDP = "idp";
    private static String PARAM_CLIENT_ID = "clientId";
    private static String PARAM_SALES_PACKAGE_ID = "salesPackageId";

    private static String PRODUCTION_URL = "https://login.company.example/#/mobilessologin";
    private static String DEV_URL_FORMAT = "https://login-%s.dev.company.example/#/mobilessologin";

    /**
     * Web UI languages offered to the page, matched by language prefix in getPreferredLanguage,
     * with the first entry as fallback.
     */
    private static final String[] SUPPORTED_WEB_LANGUAGES = {
            "en-US",  // IETF tag (American English)
            "de-DE",  // IETF tag (German, as spoken in Germany)
            "es-419", // IETF tag (UN M.49 code for Latin America)
            "fr-FR",  // IETF tag (French, as spoken in France)
            "it-IT",  // IETF tag (Italian, as spoken in Italy)
            "ja-JP",  // IETF tag (Japanese, as spoken in Japan)
            "ko-KR",  // IETF tag (Korean, as spoken in South Korea)
            "pt-BR",  // IETF tag (Portuguese, as spoken in Brazil)
            "zh-CN"   // IETF tag (Chinese, as spoken in China)
    };

    /**
     * Sign-in progress: loading until a page finishes, then the company page, the login page, or
     * finished once a token arrives.
     */
    private enum SSOState {
        SSO_STATE_LOADING,
        SSO_STATE_COMPANY,
        SSO_STATE_LOGIN,
        SSO_STATE_FINISHED;
    }

    public interface AuthenticationListener {
        public void onAuthenticationSuccess(AuthenticationResponse response);
        public void onAuthenticationFailure(Exception ex);
    }

    /**
     * Filled in over the flow: the environment on load or restore, the other fields in handleUrl
     * on success; the same instance is passed to the listener.
     */
    private AuthenticationResponse authenticationResponse;
    private AuthenticationListener authenticationListener;

    /**
     * state is the committed step, saved across recreation; targetState is what the next finished
     * page will commit, updated as URLs are seen.
     */
    private SSOState state, targetState;
    private AuthenticationRequest authenticationRequest;

    // UI Elements
    private WebView webView;
    private View progressView;
    private View switchEnvironmentButton;

    public AuthenticationView(Context context) {
        super(context);
        authenticationResponse = new AuthenticationResponse();
        initialize(context);
    }

    public AuthenticationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        authenticationResponse = new AuthenticationResponse();
        initialize(context);
    }

    public AuthenticationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        authenticationResponse = new AuthenticationResponse();
        initialize(context);
    }

    /**
     * Production has a fixed URL; every other environment fills its urlSuffix into the dev format,
     * for example QA1 for the first QA environment.
     */
    private static String getBaseUrl(AuthenticationEnvironment authenticationEnvironment) {
        return authenticationEnvironment == AuthenticationEnvironment.AUTH_ENVIRONMENT_PRODUCTION ?
                PRODUCTION_URL : String.format(DEV_URL_FORMAT, authenticationEnvironment.urlSuffix);
    }

    /**
     * Example: appId abc, ssoCode xyz and a German device give the base URL followed by
     * ?app_id=abc&sso_code=xyz&ui_language=de-DE; a null or empty ssoCode omits that parameter.
     */
    private static String getTargetUrl(AuthenticationEnvironment authenticationEnvironment, String appId, String ssoCode) {
        String paramString = String.format(APPID_PARAM_FORMAT, appId);
        if (ssoCode != null && !ssoCode.isEmpty()) {
            paramString += String.format(SSO_PARAM_FORMAT, ssoCode);
        }

        String uiLanguage = getPreferredLanguage();
        if (uiLanguage != null && !uiLanguage.isEmpty()) {
            paramString += String.format(UI_LANGUAGE_PARAM_FORMAT, uiLanguage);
        }

        return getBaseUrl(authenticationEnvironment) + paramString;
    }

    /**
     * Matches the device's language code against the tag prefixes, so pt picks pt-BR and zh picks
     * zh-CN; an unlisted language such as nl falls back to en-US, so the result is never null.
     */
    private static String getPreferredLanguage() {
        String deviceLanguage = Locale.getDefault().getLanguage();

        for (String language : SUPPORTED_WEB_LANGUAGES) {
            if (language.startsWith(deviceLanguage)) {
                return language;
            }
        }

        // default language is the first language in the list
        return SUPPORTED_WEB_LANGUAGES[0];
    }

    /**
     * True once the login path has been seen, even before that page finishes loading, so Back can
     * return to the company step rather than leave.
     */
    public boolean shouldGoBackToCompanyPage() {
        return state == SSOState.SSO_STATE_LOGIN || targetState == SSOState.SSO_STATE_LOGIN;
    }

    private void setState(SSOState state) {
        this.state = state;
    }

    /**
     * Used instead of load when the activity is recreated. A saved loading state means no page had
     * finished, so the request is loaded again; otherwise the WebView's saved history is restored
     * and the spinner hidden.
     */
    public void restoreState(final AuthenticationRequest request, final Bundle savedInstanceState) {
        this.authenticationRequest = request;
        this.authenticationResponse.setAuthenticationEnvironment(authenticationRequest.authenticationEnvironment);

        SSOState ssoState = (SSOState) savedInstanceState.getSerializable(BUNDLE_KEY_SSO_STATE);
        setState(ssoState);
        if (ssoState == SSOState.SSO_STATE_LOADING) {
            load(authenticationRequest, false);
        } else {
            progressView.setVisibility(View.INVISIBLE);
            webView.restoreState(savedInstanceState);
        }
    }

    /**
     * Called from the activity's onSaveInstanceState; the state is stored as a Serializable next
     * to the WebView's own entries in the same Bundle.
     */
    public void saveState(final Bundle outState) {
        webView.saveState(outState);
        outState.putSerializable(BUNDLE_KEY_SSO_STATE, state);
    }

    /**
     * A listener must already be set, as the offline failure is reported straight to it.
     * startOver, used by Back, clears cookies and drops the request's SSO code so the flow begins
     * at the company page again; otherwise cookies are cleared only when the request asks for it.
     */
    public void load(final AuthenticationRequest authenticationRequest, final boolean startOver) {
        if (!NetworkUtil.isNetworkConnected(getContext())) {
            authenticationListener.onAuthenticationFailure(AuthenticationException.ERROR_NO_CONNECTION);
        } else {
            this.authenticationRequest = authenticationRequest;
            this.authenticationResponse.setAuthenticationEnvironment(authenticationRequest.authenticationEnvironment);
            setState(SSOState.SSO_STATE_LOADING);

            progressView.setVisibility(View.VISIBLE);
            if (startOver || authenticationRequest.clearCookies) {
                clearCookies(getContext());
            }

            String ssoCode = startOver ? null : authenticationRequest.ssoCode;
            // Reset here so a login or finished target from an earlier attempt is not committed by
            // the next finished page.
            targetState = SSOState.SSO_STATE_COMPANY;

            webView.loadUrl(getTargetUrl(authenticationRequest.authenticationEnvironment, authenticationRequest.appId, ssoCode));
        }
    }

    /**
     * Inflates the layout into this frame and wires the WebView; the client and settings are
     * skipped in the layout editor's preview, where isInEditMode is true.
     */
    private void initialize(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.authentication_view, null);

        addView(view);

        webView = (WebView)view.findViewById(R.id.web_view);
        progressView = view.findViewById(R.id.progress_view);
        switchEnvironmentButton = view.findViewById(R.id.switch_environment_button);

        if (!isInEditMode()) {
            webView.setWebViewClient(new AuthWebViewClient());
            // JavaScript and DOM storage are enabled for the login pages; wide viewport with
            // overview mode fits the page to the view width.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setDomStorageEnabled(true);
        }

        switchEnvironmentButton.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(final View v) {
                // The support dialog appears only when the device has developer options enabled;
                // otherwise the long press does nothing.
                int developerSettings = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 0);
                if (developerSettings > 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                    final String orca = "Orca";
                    // "Orca" has 4 characters, so the message asks for an 8-digit code.
                    String misleadingCodeString = String.format("%d-digit code (including hyphens)", orca.length() * 2);
                    alert.setTitle("Technical Support");
                    alert.setMessage(String.format("Please enter the %s provided by Example Corp Technical Support.", misleadingCodeString));

                    // Set an EditText view to get user input
                    final EditText editText = new EditText(getContext());
                    alert.setView(editText);

                    alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            String value = editText.getText().toString();
                            // The typed text is matched against environment ids; unknown text is
                            // ignored, while a match reloads the flow in that environment with
                            // cookies cleared and no SSO code, keeping the current app id, so a
                            // request must already have been loaded.
                            AuthenticationEnvironment environment = AuthUtil.environmentFromString(value);

                            if (environment != null) {
                                AuthenticationRequest request = new AuthenticationRequest(environment, null, true, authenticationRequest.appId);
                                Toast.makeText(getContext(), "Support code sent: " + value, Toast.LENGTH_SHORT).show();
                                load(request, false);
                            }
                        }
                    });

                    alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Canceled.
                        }
                    });

                    alert.show();
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Returns null when the key is absent, which handleUrl relies on to reject incomplete
     * redirects.
     */
    private static String parseParameter(String url, String key) {
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        return sanitizer.getValue(key);
    }

    /**
     * Compares only scheme and host, case-insensitively, with the environment's base URL; path,
     * port and query are ignored. Returns false when the URL or request gives nothing to compare.
     */
    private static boolean isAuthenticationHost(String url, AuthenticationRequest request) {
        if (url == null || request == null || request.authenticationEnvironment == null) {
            return false;
        }
        Uri base = Uri.parse(getBaseUrl(request.authenticationEnvironment));
        Uri uri = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(uri.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(uri.getHost());
    }

    public void setAuthenticationListener(AuthenticationListener authenticationListener) {
        this.authenticationListener = authenticationListener;
    }

    /**
     * From API 22 the unified CookieManager calls are used; older devices wrap the removal in
     * CookieSyncManager and end with a sync to persist it.
     */
    public static void clearCookies(Context context)
    {
        if(Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private final class AuthWebViewClient extends WebViewClient {
        /**
         * Runs for the same URL from several hooks (navigation, posted resource requests and page
         * finish), so it may see one token redirect more than once. A token counts only on the
         * expected host and only with token, email and user id all present; the SSO code is
         * optional. The return value tells shouldOverrideUrlLoading whether to stop the WebView
         * from loading the URL.
         */
        private boolean handleUrl(String url) {
            boolean finishedAuth = false;

            if (url.contains(AUTH_PATH)) {
                targetState = SSOState.SSO_STATE_LOGIN;
            }

            if (url.contains(PARAM_TOKEN) && isAuthenticationHost(url, authenticationRequest)) {
                String token = parseParameter(url, PARAM_TOKEN);
                String email = parseParameter(url, PARAM_EMAIL);
                String userId = parseParameter(url, PARAM_USER_ID);
                String ssoCode = parseParameter(url, PARAM_SSO_CODE);

                if (token != null && email != null && userId != null) {
                    finishedAuth = true;

                    targetState = SSOState.SSO_STATE_FINISHED;

                    authenticationResponse.setToken(token);
                    authenticationResponse.setUserId(userId);
                    authenticationResponse.setEmail(email);
                    authenticationResponse.setSsoCode(ssoCode);
                }
            }

            if (finishedAuth && authenticationListener != null) {
                authenticationListener.onAuthenticationSuccess(authenticationResponse);
            }

            return finishedAuth;
        }

        /**
         * Pre-Lollipop hook; returning true keeps the WebView from navigating to the token URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl().toString());
        }

        /**
         * Catches URLs fetched as resources, not only navigations, then lets the default loading
         * continue.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            handleUrlOnUiThread(view, url);
            return super.shouldInterceptRequest(view, url);
        }

        /**
         * Resource requests come on a background thread, so the URL is handled on the UI thread,
         * as the other hooks handle it.
         */
        private void handleUrlOnUiThread(WebView view, final String url) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    handleUrl(url);
                }
            });
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if(Build.VERSION.SDK_INT >= 21) {
                handleUrlOnUiThread(view, request.getUrl().toString());
            }

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Commits the target picked up from this and earlier URLs, which is how state advances;
         * the spinner is hidden whatever the page was.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            handleUrl(url);

            if (targetState != null) {
                setState(targetState);
            }

            progressView.setVisibility(View.INVISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Only errors on the sign-in base URL during the initial load fail the flow; errors on
            // other resources, or after the first page finished, just hide the spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && state == SSOState.SSO_STATE_LOADING && authenticationListener != null && request.getUrl().toString().startsWith(getBaseUrl(authenticationRequest.authenticationEnvironment))) {
                authenticationListener.onAuthenticationFailure(AuthenticationException.ERROR_UNKNOWN);
            }

            progressView.setVisibility(View.INVISIBLE);
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && state == SSOState.SSO_STATE_LOADING && authenticationListener != null && request.getUrl().toString().startsWith(getBaseUrl(authenticationRequest.authenticationEnvironment))) {
                authenticationListener.onAuthenticationFailure(AuthenticationException.ERROR_UNKNOWN);
            }

            progressView.setVisibility(View.INVISIBLE);
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Defers to WebViewClient's default handling of certificate errors.
            super.onReceivedSslError(view, handler, error);
        }
    }
}
