/*
 * Reads, once at construction, whether the device counts as a tablet and what the app's version
 * name is. It keeps both in public fields for callers to read.
 */
package com.galneno.englishforbusiness;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * Facts about the device and the build that the app reads once.
 */
public class AppConfig {
    public boolean isTablet;
    public String versionString;

    public AppConfig(Context context) {
        // Either test makes the device a tablet: a smallest screen width of at least 600 dp, or a
        // screen layout size of large or above.
        isTablet = context.getResources().getConfiguration().smallestScreenWidthDp >= 600
                || (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        try {
            versionString = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionString = "Unknown";
        }
    }
}
