/*
 * Reports whether the device has a connected network, returning false for a null context. Mobile
 * and Wi-Fi are checked by type first; if neither is connected, the active network, which may be
 * of another type, decides.
 */
package com.galneno.sso;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;

        if (context != null) {
            ConnectivityManager CManager = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo netInfoMob = CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo netInfoWifi = CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            if ((netInfoMob != null && netInfoMob.isConnected()) || (netInfoWifi != null && netInfoWifi.isConnected())) {
                isConnected = true;
            } else {
                NetworkInfo networkInfo = CManager.getActiveNetworkInfo();

                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true;
                }
            }
        }

        return isConnected;
    }
}
