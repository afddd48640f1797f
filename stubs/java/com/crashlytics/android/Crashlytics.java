package com.crashlytics.android;

/** Stand-in for the Crashlytics kit: crash reports stay on the device (the platform logs them). */
public class Crashlytics {
}
