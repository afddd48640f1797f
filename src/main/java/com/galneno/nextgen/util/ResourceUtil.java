/*
 * Static helpers that are independent of one another. They look up resources by name or by
 * activity type, compare dotted version strings, read the Wi-Fi MAC address and free storage, and
 * turn language codes into display names. getMenuTitle is built on getLearningLanguage. When a
 * lookup fails, the methods log and return null, 0 or "" rather than throwing;
 * calculateVersionCode is the exception, throwing IllegalArgumentException.
 */
package com.galneno.nextgen.util;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;

import com.galneno.englishforbusiness.R;
import com.galneno.nextgen.data.model.BaseActivityModel;

import java.io.File;

public class ResourceUtil {

    public static String getStringResourceByName(Context context, String aString) {
        String packageName = context.getPackageName();
        String result;
        // getIdentifier returns 0 when no string resource has that name, so a missing name leads
        // to a null result that callers must handle.
        int resId = context.getResources().getIdentifier(aString, "string", packageName);

        if (resId > 0) {
            result = context.getString(resId);
        } else {
            RosettaLog.e("Could not find string resource " + aString);
            result = null;
        }

        return result;
    }

    public static int getDrawableResourceByName(Context context, String imageName) {
        String packageName = context.getPackageName();
        int resId = context.getResources().getIdentifier(imageName, "drawable", packageName);

        if (resId <= 0) {
            RosettaLog.e("Could not find string resource " + imageName);
        }
        // Returns 0 when the drawable is not found, and 0 is not a usable resource id.
        return resId;
    }

    /**
     * Compares versions as numbers, not as text: "1.10.0" becomes 1010000 and "1.9.5" becomes
     * 1009005, so the result is true. Either string may cause an IllegalArgumentException.
     */
    public static boolean isVersionGreater(String version1, String version2) throws IllegalArgumentException {
        int v1 = calculateVersionCode(version1);
        int v2 = calculateVersionCode(version2);
        return v1 > v2;
    }

    private static int calculateVersionCode(String version) throws IllegalArgumentException {
        // split takes a regular expression, so the dot has to be escaped; an unescaped "." would
        // match every character.
        String[] tokens = version.split("\\.");
        if (tokens.length < 3) {
            throw new IllegalArgumentException("Invalid version number " + version);
        }
        int total = 0;
        for (int i = 0; i < 3; i++) {
            try {
                int token = Integer.parseInt(tokens[i]);
                // Parts are weighted 1000², 1000 and 1, so "2.5.13" gives 2000000 + 5000 + 13 =
                // 2005013. A part of 1000 or more carries into the next place: "1.1000.0" and
                // "2.0.0" both give 2000000.
                total += token * Math.pow(1000, 2-i);
            } catch (Exception e) {
                throw new IllegalArgumentException("Invalid version number " + version);
            }
        }
        return total;
    }

    /**
     * Switching on a null activityType throws a NullPointerException. Types that have no case get
     * a null label. SPEAKING_PRACTICE and EXTENDED_SPEAKING share one label. USAGE uses the
     * grammar string, while USAGE_PRACTICE uses the usage string.
     */
    public static String getTitleForActivity(Context context, BaseActivityModel.ActivityType activityType) {
        String label;
        switch(activityType) {
            case ACTIVITY_TYPE_TEST:
                label = context.getResources().getString(R.string.test);
                break;
            case ACTIVITY_TYPE_INTRO:
                label = context.getResources().getString(R.string.intro);
                break;
            case ACTIVITY_TYPE_VOCAB:
                label = context.getResources().getString(R.string.vocab);
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                label = context.getResources().getString(R.string.readAloud);
                break;
            case ACTIVITY_TYPE_USAGE:
                label = context.getResources().getString(R.string.grammar);
                break;
            case ACTIVITY_TYPE_USAGE_PRACTICE:
                label = context.getResources().getString(R.string.usage);
                break;
            case ACTIVITY_TYPE_WRITING_PRACTICE:
                label = context.getResources().getString(R.string.writingPractice);
                break;
            case ACTIVITY_TYPE_SPEAKING_PRACTICE:
                label = context.getResources().getString(R.string.extendedSpeaking);
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                label = context.getResources().getString(R.string.extendedSpeaking);
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                label = context.getResources().getString(R.string.extendedWriting);
                break;
            case ACTIVITY_TYPE_USAGE_INTRO:
                label = context.getResources().getString(R.string.ariaGrammar);
                break;
            default:
                label = null;
        }
        return label;
    }

    /**
     * This method, the large and inactive image methods below, and getTitleForActivity use the
     * same case list. A new ActivityType needs a case in all four, or it falls to the default of 0
     * or null.
     */
    public static int getImageResourceIdForActivityActive(BaseActivityModel.ActivityType activityType) {
        int id;
        switch (activityType) {
            case ACTIVITY_TYPE_TEST:
                id = R.drawable.test;
                break;
            case ACTIVITY_TYPE_INTRO:
                id = R.drawable.intro;
                break;
            case ACTIVITY_TYPE_VOCAB:
                id = R.drawable.vocab;
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                id = R.drawable.read_aloud;
                break;
            case ACTIVITY_TYPE_USAGE:
                id = R.drawable.usage;
                break;
            case ACTIVITY_TYPE_USAGE_PRACTICE:
                id = R.drawable.usage_practice;
                break;
            case ACTIVITY_TYPE_WRITING_PRACTICE:
                id = R.drawable.writing_practice;
                break;
            case ACTIVITY_TYPE_SPEAKING_PRACTICE:
                id = R.drawable.speaking_practice;
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                id = R.drawable.extended_speaking;
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                id = R.drawable.extended_writing;
                break;
            case ACTIVITY_TYPE_USAGE_INTRO:
                id = R.drawable.usage_intro;
                break;
            default:
                id = 0;
        }
        return id;
    }

    public static int getLargeImageResourceIdForActivityActive(BaseActivityModel.ActivityType activityType) {
        int id;
        switch (activityType) {
            case ACTIVITY_TYPE_TEST:
                id = R.drawable.test_large;
                break;
            case ACTIVITY_TYPE_INTRO:
                id = R.drawable.intro_large;
                break;
            case ACTIVITY_TYPE_VOCAB:
                id = R.drawable.vocab_large;
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                id = R.drawable.read_aloud_large;
                break;
            case ACTIVITY_TYPE_USAGE:
                id = R.drawable.usage_large;
                break;
            case ACTIVITY_TYPE_USAGE_PRACTICE:
                id = R.drawable.usage_practice_large;
                break;
            case ACTIVITY_TYPE_WRITING_PRACTICE:
                id = R.drawable.writing_practice_large;
                break;
            case ACTIVITY_TYPE_SPEAKING_PRACTICE:
                id = R.drawable.speaking_practice_large;
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                id = R.drawable.extended_speaking_large;
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                id = R.drawable.extended_writing_large;
                break;
            case ACTIVITY_TYPE_USAGE_INTRO:
                id = R.drawable.usage_intro_large;
                break;
            default:
                id = 0;
        }
        return id;
    }

    /**
     * Returns the inactive image; SPEAKING_PRACTICE is the only type that uses a "_gray" drawable.
     */
    public static int getImageResourceIdForActivityInactive(BaseActivityModel.ActivityType activityType) {
        int id;
        switch (activityType) {
            case ACTIVITY_TYPE_TEST:
                id = R.drawable.test_inactive;
                break;
            case ACTIVITY_TYPE_INTRO:
                id = R.drawable.intro_inactive;
                break;
            case ACTIVITY_TYPE_VOCAB:
                id = R.drawable.vocab_inactive;
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                id = R.drawable.read_aloud_inactive;
                break;
            case ACTIVITY_TYPE_USAGE:
                id = R.drawable.usage_inactive;
                break;
            case ACTIVITY_TYPE_USAGE_PRACTICE:
                id = R.drawable.usage_practice_inactive;
                break;
            case ACTIVITY_TYPE_WRITING_PRACTICE:
                id = R.drawable.writing_practice_inactive;
                break;
            case ACTIVITY_TYPE_SPEAKING_PRACTICE:
                id = R.drawable.speaking_practice_gray;
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                id = R.drawable.extended_speaking_inactive;
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                id = R.drawable.extended_writing_inactive;
                break;
            case ACTIVITY_TYPE_USAGE_INTRO:
                id = R.drawable.usage_intro_inactive;
                break;
            default:
                id = 0;
        }
        return id;
    }

    /**
     * Returns "NO_WIFI_DEVICE" when getting the service or the connection info throws, for example
     * when the service is null. Otherwise it passes on whatever getMacAddress returns.
     */
    public static String getUniqueIdWifi(Activity a) {
        String wifiID= "NO_WIFI_DEVICE";
        try {
            //Get Mac address
            WifiManager m_wm = (WifiManager) a.getSystemService(Context.WIFI_SERVICE);
            wifiID = m_wm.getConnectionInfo().getMacAddress();
        }catch(Exception e){
            //wm is null, cannot find wifi interface
        }
        return wifiID;
    }

    public static float megabytesAvailable(File f) {
        StatFs stat = new StatFs(f.getPath());
        long bytesAvailable;
        // Devices from API 18 on use the long-returning StatFs methods.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            // The block size is cast to long before multiplying so the product cannot overflow
            // int. For example, 4096-byte blocks × 1,000,000 available blocks = 4,096,000,000,
            // which is above the int maximum.
            bytesAvailable = (long) stat.getBlockSize() * stat.getAvailableBlocks();
        }
        // One binary megabyte equals 1,048,576 bytes
        return bytesAvailable / 1024f / 1024f;
    }

    /**
     * Builds a menu title from the display name of the learning language and the CEFR level.
     */
    public static String getMenuTitle(Context context, String profileLearningLanguage, String profileCefrLevel) {
        // With "en-GB" and "B2" the result is the British English label followed by "-B2". An
        // unknown or null language gives "-B2", and a null level adds the text "null".
        return (getLearningLanguage(context, profileLearningLanguage)
                + "-"
                + profileCefrLevel);
    }

    /**
     * "en" and "en-US" share the American label. An unknown or null code is logged and returns ""
     * rather than null, so text built from it never contains "null".
     */
    public static String getLearningLanguage(Context context, String language) {
        String displayName;


        if (language != null) {
            switch(language) {
                case "cic":
                    displayName = context.getString(R.string.language_cic);
                    break;
                case "es-419":
                    displayName = context.getString(R.string.language_es_419);
                    break;
                case "en":
                case "en-US":
                    displayName = context.getString(R.string.english_american);
                    break;
                case "en-GB":
                    displayName = context.getString(R.string.english_british);
                    break;
                default:
                    Log.e("GalneNo", "Unknown learning language " + language);
                    displayName = "";
                    break;
            }
        } else {
            Log.e("GalneNo", "Learning language not specified");
            displayName = "";
        }

        return displayName;
    }

}
