package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the web visits and blocks per day.
 */
public class WebPerDayRequester extends ReportRequester {
    public WebPerDayRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.WEB_PER_DAY, userId, days, device, context, listener);
    }
}
