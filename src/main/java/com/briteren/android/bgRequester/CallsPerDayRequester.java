package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the calls made and blocked per day.
 */
public class CallsPerDayRequester extends ReportRequester {
    public CallsPerDayRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.CALLS_PER_DAY, userId, days, device, context, listener);
    }
}
