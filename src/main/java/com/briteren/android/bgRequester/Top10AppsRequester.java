/*
 * Only names the top-ten-apps report for ReportRequester, which does the work; the key it passes
 * is also DaoComvigo's table name for that report.
 */
package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the ten apps used most.
 */
public class Top10AppsRequester extends ReportRequester {
    public Top10AppsRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.TOP10_APPS, userId, days, device, context, listener);
    }
}
