/*
 * Reports whether any network is connected. It checks the mobile and Wi-Fi networks first, then
 * falls back to the active network; a null context gives false.
 */
package com.galneno.nextgen.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {

        boolean WIFIStatus = false;

        if (context != null) {
            ConnectivityManager CManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfoMob = CManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo netInfoWifi = CManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            // && binds tighter than ||, so either network type being connected is enough.
            if (netInfoMob != null && netInfoMob.isConnected() || netInfoWifi != null && netInfoWifi.isConnected()) {
                WIFIStatus = true;
            } else {
                // This fallback covers network types other than mobile and Wi-Fi.
                NetworkInfo networkInfo = CManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    WIFIStatus = true;
                }
            }
        }
        return WIFIStatus;
    }

}
