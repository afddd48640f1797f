/*
 * Carries the failure message and a flag that tells a connection failure apart from any other
 * failure.
 */
package com.galneno.sso;

/**
 * Why an SSO sign-in failed: no connection, or anything else.
 */
public class AuthenticationException extends Exception {
    /**
     * These are shared instances: their stack trace is captured once, when the class is
     * initialised, not where they are thrown.
     */
    public static final AuthenticationException ERROR_NO_CONNECTION = new AuthenticationException("No connection", true);
    public static final AuthenticationException ERROR_UNKNOWN = new AuthenticationException("Unknown error", false);

    private final boolean networkConnectionError;

    public AuthenticationException(String message, boolean networkConnectionError) {
        super(message);
        this.networkConnectionError = networkConnectionError;
    }

    public boolean isNetworkConnectionError() {
        return networkConnectionError;
    }
}
