package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the seven totals.
 */
public class AppsTotalsRequester extends ReportRequester {
    public AppsTotalsRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.TOTALS, userId, days, device, context, listener);
    }
}
