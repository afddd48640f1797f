/*
 * A network exception for failed logins that carries a LoginErrorType naming the kind of failure,
 * alongside the request id and cause passed to RSNetworkException.
 */
package com.galneno.nextgen.network;

public class RSLoginException extends RSNetworkException {

    public enum LoginErrorType {
        LOGIN_ERROR_TYPE_INVALID,
        LOGIN_ERROR_TYPE_UNAUTHORIZED,
        LOGIN_ERROR_TYPE_SERVER,
        LOGIN_ERROR_TYPE_NO_CONNECTION,
    }

    private final LoginErrorType mErrorType;

    public RSLoginException(String requestId, Exception exception, LoginErrorType errorType) {
        super(requestId, exception);
        mErrorType = errorType;
    }

    public LoginErrorType getErrorType() {
        return mErrorType;
    }
}
