/*
 * Wraps one private SharedPreferences file with typed get and set helpers addressed by string key
 * constants. Every setter opens an editor, writes a single value and commits it at once, so each
 * call persists on its own. Getters return a default when a key is absent. Higher-level methods
 * build on these helpers: a first-launch flag that is read and then cleared, a session counter, a
 * login timestamp, a voice type stored per user, and resume state (course, activity set, type,
 * step index) kept as strings.
 */
package com.galneno.nextgen.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helper class for managing persisted application preferences.
 */
public class PreferencesManager {

    // Preference keys
    private final static String SETTING_KEY_VOICE_TYPE = "voice_type";
    /**
     * The public keys can be passed straight to the generic getters and setters by callers, while
     * private keys are reached only through the dedicated methods below.
     */
    public static final String SETTING_KEY_SPEECH_DIFFICULTY = "speech_difficulty";
    public static final String SETTING_KEY_FEEDBACK_SOUND = "feedback_sound";
    public static final String SETTING_KEY_LEARNING_LANGUAGE = "learning_language";

    public static final String SETTING_KEY_SWIPE_TUTORIAL_SEEN = "swipe_tutorial_seen";

    public static final String SETTING_KEY_CACHED_USER_NAME = "cached_user_name";
    public static final String SETTING_KEY_CACHED_SSO_TOKEN = "cached_sso_token";
    public static final String SETTING_KEY_CACHED_SSO_CODE = "cached_sso_code";
    public static final String SETTING_KEY_CACHED_AUTH_EXPIRES = "cached_auth_token_expires";
    public static final String SETTING_KEY_CACHED_SSO_ENV = "cached_sso_env";
    public static final String SETTING_KEY_CACHED_PRODUCT_ID = "cached_product_id";
    public static final String SETTING_KEY_CACHED_AUTH_TOKEN = "cached_auth_token";
    public static final String SETTING_KEY_CACHED_ORGANIZATION = "cached_organization";
    public static final String SETTING_KEY_CACHED_USER_ID = "cached_user_id";
    public static final String SETTING_KEY_CACHED_SERVER = "cached_server";
    public static final String SETTING_KEY_CACHED_PASSWORD = "cached_password";

    // Key for the speech file name
    private final static String SETTING_KEY_SPEECH_FILE_NAME = "speech_file_name";

    // Key for the last course ID.
    // The course ID is currently stored as a string.
    private final static String SETTING_KEY_LAST_COURSE_ID = "last_course_id";

    // :::::::::::::::::::::::::::::::::::::::::::::::::::: //
    public static final String SETTING_KEY_EMAIL = "email";
    public static final String SETTING_KEY_LAST_LOGIN = "last_login";
    public static final String SETTING_KEY_FIRST_LAUNCH = "first_launch";
    private final static String SETTING_KEY_SESSION_COUNT = "session_count";
    public static final String SETTING_KEY_NOTIFICATION_VIEWED = "login_notification_viewed";

    // Resume
    private final static String SETTING_KEY_LAST_ACTIVITY_SET_ID = "last_activity_id";
    private final static String SETTING_KEY_LAST_ACTIVITY_TYPE = "last_activity_type";

    private final static String SETTING_KEY_LAST_STEP_INDEX = "last_step_index";
    // :::::::::::::::::::::::::::::::::::::::::::::::::::: //

    private Context mContext;


    // Speech Difficulty
    public static final int DEFAULT_SPEECH_DIFFICULTY = 2;

    public static final boolean DEFAULT_TOGGLE_FEEDBACK_SOUND = true;


    /**
     * The constructor opens the file by this name, so renaming it means values saved under the old
     * name are no longer read.
     */
    private final static String SETTINGS_FILE_NAME = "userprefs";

    private final static long TIMESTAMP_MARKER = 1385401033L;

    /**
     * Access to the {@link android.content.SharedPreferences} instance where these prefs are kept.
     */
    private final SharedPreferences settings;

    public PreferencesManager(Context preferencesContext) {
        // MODE_PRIVATE limits the file to this app, and the manager keeps the resulting
        // SharedPreferences rather than the context.
        settings = preferencesContext.getSharedPreferences(SETTINGS_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This returns true only while the key is missing, because it then writes false. A second call
     * in the same launch already gets false, so callers must read it once and keep the result.
     */
    public boolean isFirstLaunch() {
        boolean firstLaunch = getSettingBooleanForKey(PreferencesManager.SETTING_KEY_FIRST_LAUNCH, true);
        setSettingBooleanForKey(PreferencesManager.SETTING_KEY_FIRST_LAUNCH, false);
        return firstLaunch;
    }

    public String getSettingValueForKey(String key, String defaultValue) {
        return settings.getString(key, defaultValue);
    }

    public void setSettingValueForKey(String key, String value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit() writes synchronously and returns a success flag, which is dropped here, and
        // each setter below follows the same pattern.
        editor.commit();
    }

    public boolean getSettingBooleanForKey(String key, boolean defaultValue) {
        return settings.getBoolean(key, defaultValue);
    }

    /**
     * After removal, getters fall back to their defaults, so clearing the first-launch key makes
     * isFirstLaunch return true again.
     */
    public void clearSettingForKey(String key) {
        SharedPreferences.Editor editor = settings.edit();
        editor.remove(key);
        editor.commit();
    }

    public void setSettingBooleanForKey(String key, boolean value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public int getSettingIntForKey(String key, int defaultValue) {
        return settings.getInt(key, defaultValue);
    }

    public void setSettingIntForKey(String key, int value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public long getSettingLongForKey(String key, long defaultValue) {
        return settings.getLong(key, defaultValue);
    }

    public void setSettingLongForKey(String key, long value) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public int getSessionCount() {
        return getSettingIntForKey(SETTING_KEY_SESSION_COUNT, 0);
    }

    /**
     * The count is read and written through separate calls, with 0 used when nothing is stored
     * yet.
     */
    public int incrementSessionCount() {
        int sessionCount = getSessionCount();

        // Increment count
        setSettingIntForKey(SETTING_KEY_SESSION_COUNT, sessionCount + 1);

        // The returned value matches what was just stored: with no stored value this reads 0,
        // stores 1 and returns 1, and the next call returns 2.
        return sessionCount + 1;
    }

    public void updateLastLogin() {
        SharedPreferences.Editor editor = settings.edit();
        // This stores wall-clock milliseconds since the epoch, and getLastLogin returns 0 until it
        // has been called once.
        setSettingLongForKey(SETTING_KEY_LAST_LOGIN, System.currentTimeMillis());
    }

    public long getLastLogin() {
        return getSettingLongForKey(SETTING_KEY_LAST_LOGIN, 0);
    }

    public void setVoiceType(String userId, String voiceType) {
        // The user id is appended to the key so each user gets a separate entry, for example
        // userId "42" gives "voice_type:42", and a null id becomes the literal "voice_type:null".
        setSettingValueForKey(SETTING_KEY_VOICE_TYPE + ":" + userId, voiceType);
    }

    public String getVoiceType(String userId) {
        // This returns null when that user has no stored voice type.
        return getSettingValueForKey(SETTING_KEY_VOICE_TYPE + ":" + userId, null);
    }

    public void setSpeechFileName(String speechFileName) {
        setSettingValueForKey(SETTING_KEY_SPEECH_FILE_NAME, speechFileName);
    }

    public String getSpeechFileName() {
        // "en_us" is returned when no speech file name has been stored.
        return getSettingValueForKey(SETTING_KEY_SPEECH_FILE_NAME, "en_us");
    }

    public void setLastCourseId(String courseId) {
        setSettingValueForKey(SETTING_KEY_LAST_COURSE_ID, courseId);
    }

    public String getLastCourseId() {
        // The resume getters return "" rather than null when unset, so a stored empty string
        // cannot be told apart from no value.
        return getSettingValueForKey(SETTING_KEY_LAST_COURSE_ID, "");
    }

    public void setLastActivitySetId(String ActivitySetId) {
        setSettingValueForKey(SETTING_KEY_LAST_ACTIVITY_SET_ID, ActivitySetId);
    }

    public String getLastActivitySetId() {
        return getSettingValueForKey(SETTING_KEY_LAST_ACTIVITY_SET_ID, "");
    }

    public void setLastActivityType(String ActivityType) {
        setSettingValueForKey(SETTING_KEY_LAST_ACTIVITY_TYPE, ActivityType);
    }

    public String getLastActivityType() {
        return getSettingValueForKey(SETTING_KEY_LAST_ACTIVITY_TYPE, "");
    }

    public void setLastActivityStepIndex(String ActivityStepIndex) {
        // The step index is kept as a string, so callers that parse it as a number must handle the
        // "" default first.
        setSettingValueForKey(SETTING_KEY_LAST_STEP_INDEX, ActivityStepIndex);
    }

    public String getLastActivityStepIndex() {
        return getSettingValueForKey(SETTING_KEY_LAST_STEP_INDEX, "");
    }

}
