package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Fabric: it keeps the kits it is started with and sends nothing. */
public class Fabric {
    private static List<Object> kits;

    public static void with(Context context, Object... startedKits) {
        kits = Arrays.asList(startedKits);
    }
}
