/*
 * Holds the result fields of a sign-in and moves them across a Parcel as one five-element string
 * array. On the way out the environment is reduced to its environmentId, and on the way in it is
 * rebuilt through AuthenticationEnvironment.getAuthenticationEnvironment; CREATOR is what Android
 * uses to rebuild the object.
 */
package com.galneno.sso;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a successful SSO sign-in hands back: the token, the user and the environment it came from.
 */
public class AuthenticationResponse implements Parcelable {
    private String token;
    private String userId;
    private String email;
    private String ssoCode;
    private AuthenticationEnvironment authenticationEnvironment;

    public AuthenticationResponse() {
    }

    protected AuthenticationResponse(final Parcel in) {
        // The field order must match writeToParcel.
        String[] dest = new String[5];
        // readStringArray fills the given array, so its length must equal the five entries that
        // writeToParcel writes.
        in.readStringArray(dest);
        token = dest[0];
        userId = dest[1];
        email = dest[2];
        ssoCode = dest[3];
        // Whatever getAuthenticationEnvironment returns for the id is kept, including for the null
        // id written when no environment was set.
        authenticationEnvironment = AuthenticationEnvironment.getAuthenticationEnvironment(dest[4]);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSsoCode() {
        return ssoCode;
    }

    public void setSsoCode(String ssoCode) {
        this.ssoCode = ssoCode;
    }

    public AuthenticationEnvironment getAuthenticationEnvironment() {
        return authenticationEnvironment;
    }

    public void setAuthenticationEnvironment(AuthenticationEnvironment authenticationEnvironment) {
        this.authenticationEnvironment = authenticationEnvironment;
    }

    @Override
    public int describeContents() {
        // 0 says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // A null environment is written as a null id rather than dereferenced.
        dest.writeStringArray(new String[] {
                token,
                userId,
                email,
                ssoCode,
                authenticationEnvironment == null ? null : authenticationEnvironment.environmentId
        });
    }

    public static final Creator<AuthenticationResponse> CREATOR = new Creator<AuthenticationResponse>() {
        @Override
        public AuthenticationResponse createFromParcel(final Parcel in) {
            return new AuthenticationResponse(in);
        }

        @Override
        public AuthenticationResponse[] newArray(final int size) {
            // The array factory required by Parcelable.Creator; its entries start as null.
            return new AuthenticationResponse[size];
        }
    };
}
