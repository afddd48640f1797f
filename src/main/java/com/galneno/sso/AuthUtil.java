package com.galneno.sso;

import android.content.Context;
import android.content.Intent;

/**
 * <p>Utility class that performs authentication with the federated account system.</p>
 */
public final class AuthUtil {
    /**
     * <p>Creates an {@link Intent} that will start {@link AuthenticationActivity}.</p>
     *
     * @param context {@link android.content.Context}.
     * @param authenticationEnvironment {@link AuthenticationEnvironment} SSO environment.
     * @param ssoCode {@link String} Optional SSO. May be null.
     * @param appId {@link String} Application identifier.
     * @param clearCookies {@code boolean} true if the cookies should be cleared.
     * @return {@link Intent} that will start {@link AuthenticationActivity}
     */
    public static final Intent createIntent(Context context, AuthenticationEnvironment authenticationEnvironment, String ssoCode, String appId, boolean clearCookies) {
        // The request travels as a Parcelable extra under KEY_REQUEST, and AuthenticationActivity
        // reads it back with the same key.
        Intent intent = new Intent(context, AuthenticationActivity.class);

        AuthenticationRequest request = new AuthenticationRequest(
                authenticationEnvironment, ssoCode, clearCookies, appId
        );

        intent.putExtra(KEY_REQUEST, request);
        return intent;
    }

    /**
     * <p>Parses the authentication response from {@link AuthenticationActivity}.</p>
     *
     * @param resultData {@link Intent} result from authentication.
     * @return {@link AuthenticationResponse} that encapsulates the authentication response.
     */
    public static final AuthenticationResponse parseResponse(Intent resultData) {
        // Throws if the Intent has no extras. A failed login puts its exception under KEY_ERROR
        // instead, so this then returns null.
        return resultData.getExtras().getParcelable(KEY_RESPONSE);
    }

    /**
     * For debugging purposes only.
     * @param environment String
     * @return AuthenticationEnvironment
     */
    public static final AuthenticationEnvironment environmentFromString(String environment) {
        // Returns null when no environment id matches, so callers must check.
        return AuthenticationEnvironment.getAuthenticationEnvironment(environment);
    }

    /**
     * AuthenticationActivity uses these same keys, so renaming one breaks the hand-off of the
     * request and result.
     */
    public static final String KEY_REQUEST = "request";
    public static final String KEY_RESPONSE = "response";
    public static final String KEY_ERROR = "error";
}
