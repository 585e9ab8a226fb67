/*
 * Keeps the browser's default web address in its own preferences file, reached through one shared
 * instance.
 */
package com.briteren.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The browser's saved settings.
 */
public class BriterenSharedPreference {
    private static final String DEFAULT_WEB = "default_web";
    private static BriterenSharedPreference mInstance;
    private final SharedPreferences mPreferences;

    private BriterenSharedPreference(Context context) {
        // A separate file from ComvigoSharedPrefrence's, so the two classes' keys cannot clash.
        mPreferences = context.getSharedPreferences("briteren_preferences", Context.MODE_PRIVATE);
    }

    public static synchronized BriterenSharedPreference getInstance(Context context) {
        if (mInstance == null) {
            // Keeps the application context, so the shared instance does not hold the screen that
            // first asked for it.
            mInstance = new BriterenSharedPreference(context.getApplicationContext());
        }
        return mInstance;
    }

    public String getDefaultWeb(String defValue) {
        return mPreferences.getString(DEFAULT_WEB, defValue);
    }

    public void setDefaultWeb(String url) {
        // apply makes the new value visible to getDefaultWeb at once and writes it to disk in the
        // background.
        mPreferences.edit().putString(DEFAULT_WEB, url).apply();
    }
}
