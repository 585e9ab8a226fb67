package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the app uses and blocks per day.
 */
public class AppsperDayRequester extends ReportRequester {
    public AppsperDayRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.APPS_PER_DAY, userId, days, device, context, listener);
    }
}
