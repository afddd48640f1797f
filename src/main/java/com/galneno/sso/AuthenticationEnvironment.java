/*
 * Enumerates the sign-in environments, each pairing an id used for lookup and parceling with a
 * suffix used to build non-production login URLs.
 */
package com.galneno.sso;

public enum AuthenticationEnvironment {
    AUTH_ENVIRONMENT_DEV("dev", "DEV"),
    AUTH_ENVIRONMENT_PRODUCTION("production", "Production"),
    AUTH_ENVIRONMENT_QA1("qa1", "QA1"),
    AUTH_ENVIRONMENT_QA2("qa2", "QA2"),
    AUTH_ENVIRONMENT_QA3("qa3", "QA3"),
    AUTH_ENVIRONMENT_QA4("qa4", "QA4"),
    AUTH_ENVIRONMENT_QA5("qa5", "QA5"),
    AUTH_ENVIRONMENT_QA6("qa6", "QA6");

    public final String environmentId, urlSuffix;

    private AuthenticationEnvironment(final String environmentId, final String urlSuffix) {
        this.environmentId = environmentId;
        this.urlSuffix = urlSuffix;
    }

    /**
     * Linear, case-sensitive match on environmentId; returns null when nothing matches, including
     * for null input, so callers must check.
     */
    public static AuthenticationEnvironment getAuthenticationEnvironment(final String environmentId) {
        for (final AuthenticationEnvironment env : AuthenticationEnvironment.values()) {
            if (env.environmentId.equals(environmentId)) {
                return env;
            }
        }

        return null;
    }
}
