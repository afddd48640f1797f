/*
 * Carries the sign-in settings from the caller to the authentication screen and across Parcel
 * boundaries. writeToParcel flattens all four fields into one string array and the Parcel
 * constructor reads them back by position, so the two must keep the same order.
 */
package com.galneno.sso;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthenticationRequest implements Parcelable {
    public final AuthenticationEnvironment authenticationEnvironment;
    public final String ssoCode;
    public final boolean clearCookies;
    public final String appId;

    public AuthenticationRequest(final AuthenticationEnvironment authenticationEnvironment, final String ssoCode, final boolean clearCookies, final String appId) {
        this.authenticationEnvironment = authenticationEnvironment;
        this.ssoCode = ssoCode;
        this.clearCookies = clearCookies;
        this.appId = appId;
    }

    protected AuthenticationRequest(final Parcel in) {
        String[] dest = new String[4];
        // Reads back the array written by writeToParcel; an environment id with no match becomes a
        // null environment.
        in.readStringArray(dest);

        this.authenticationEnvironment = AuthenticationEnvironment.getAuthenticationEnvironment(dest[0]);
        this.ssoCode = dest[1];
        // Only the marker "1" (in any case) restores true; the empty string written for false, or
        // a missing value, yields false.
        this.clearCookies = (dest[2] != null) && dest[2].equalsIgnoreCase("1");
        this.appId = dest[3];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Requires a non-null environment, since its id is dereferenced here.
        dest.writeStringArray(new String[] {
                authenticationEnvironment.environmentId,
                ssoCode,
                clearCookies ? "1" : "",
                appId
        });
    }

    @Override
    public String toString() {
        return "AuthenticationRequest{" +
                "authenticationEnvironment=" + authenticationEnvironment +
                ", ssoCode='" + ssoCode + '\'' +
                ", clearCookies=" + clearCookies +
                ", appId='" + appId + '\'' +
                '}';
    }

    public static final Creator<AuthenticationRequest> CREATOR = new Creator<AuthenticationRequest>() {
        @Override
        public AuthenticationRequest createFromParcel(final Parcel in) {
            return new AuthenticationRequest(in);
        }

        @Override
        public AuthenticationRequest[] newArray(final int size) {
            return new AuthenticationRequest[size];
        }
    };
}
