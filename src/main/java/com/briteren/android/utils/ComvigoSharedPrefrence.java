/*
 * One shared wrapper over the "comvigo_preferences" file. Each setter writes one key through the
 * two put helpers, and each getter reads one key with the caller's default. Sign-in writes the
 * user id, product, friendly name and device name that the background requests read back later.
 */
package com.briteren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings: licence acceptance, install time, language and what sign-in stores.
 */
public class ComvigoSharedPrefrence {
    /**
     * The stored key names; changing one makes earlier saved values unreadable under the new name.
     */
    private static final String INSTALLED_APP_FIRST = "installed_app_first", INSTALLED_APP = "installed_app",
            UNINSTALLING_TIME = "uninstalling_time", INSTALL_TIMESTAMP = "install_timestamp",
            LANGUAGE = "language", USER_ID = "user_id", PRODUCT = "product", FRIENDLY_NAME = "friendly_name",
            DEVICE_NAME_WITH_TIMESTAMP = "device_name_with_timestamp";
    private static ComvigoSharedPrefrence mInstance;
    private final SharedPreferences mPreferences;

    private ComvigoSharedPrefrence(Context context) {
        mPreferences = context.getSharedPreferences("comvigo_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized lazy creation that keeps the application context.
     */
    public static synchronized ComvigoSharedPrefrence getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ComvigoSharedPrefrence(context.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * apply makes the value readable at once and writes the file in the background, so a process
     * killed right after a set may lose it.
     */
    private void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    private void put(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * True once the licence agreement has been accepted.
     */
    public boolean isInstalledAppfirst() {
        // False until setInstalledAppfirst(true) has been called.
        return mPreferences.getBoolean(INSTALLED_APP_FIRST, false);
    }

    public void setInstalledAppfirst(boolean value) {
        put(INSTALLED_APP_FIRST, value);
    }

    public void setInstalledApp(boolean value) {
        put(INSTALLED_APP, value);
    }

    public void setUninstallingTime(boolean value) {
        put(UNINSTALLING_TIME, value);
    }

    /**
     * FragmentSignIn appends this value to the device name it saves at sign-in.
     */
    public String getInstallTimestamp(String defValue) {
        return mPreferences.getString(INSTALL_TIMESTAMP, defValue);
    }

    public void setInstallTimestamp(String value) {
        put(INSTALL_TIMESTAMP, value);
    }

    public String getLanguage(String defValue) {
        return mPreferences.getString(LANGUAGE, defValue);
    }

    public void setDefaultLanguage(String value) {
        put(LANGUAGE, value);
    }

    public String getUserId(String defValue) {
        return mPreferences.getString(USER_ID, defValue);
    }

    /**
     * The same stored user id as getUserId, as the requesters send it.
     */
    public String getUserIdField(String defValue) {
        // Reads the same key as getUserId, so both always return the same value.
        return getUserId(defValue);
    }

    public void setUserId(String value) {
        put(USER_ID, value);
    }

    public String getProduct(String defValue) {
        return mPreferences.getString(PRODUCT, defValue);
    }

    public void setProduct(String value) {
        put(PRODUCT, value);
    }

    public String getFriendlyName(String defValue) {
        return mPreferences.getString(FRIENDLY_NAME, defValue);
    }

    public void setFriendlyName(String value) {
        put(FRIENDLY_NAME, value);
    }

    /**
     * Set at sign-in as the friendly name plus "_" plus the install time; MyBroadcastReceiver
     * reads it with "" as the default.
     */
    public String getDeviceNameWithtimestamp(String defValue) {
        return mPreferences.getString(DEVICE_NAME_WITH_TIMESTAMP, defValue);
    }

    public void setDeviceNameWithtimestamp(String value) {
        put(DEVICE_NAME_WITH_TIMESTAMP, value);
    }
}
