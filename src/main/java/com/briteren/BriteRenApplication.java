package com.briteren;

import android.app.Application;

import analytics.Tracker;

/**
 * The app; it keeps the analytics tracker that screens report their views to.
 */
public class BriteRenApplication extends Application {
    private static BriteRenApplication mInstance;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized BriteRenApplication getInstance() {
        return mInstance;
    }

    public synchronized Tracker getGoogleAnalyticsTracker() {
        if (mTracker == null) {
            mTracker = new Tracker();
        }
        return mTracker;
    }

    /**
     * Sends the view of a screen to analytics.
     */
    public void trackScreenView(String screenName) {
        getGoogleAnalyticsTracker().trackScreen(screenName);
    }
}
