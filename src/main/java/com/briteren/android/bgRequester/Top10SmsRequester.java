/*
 * Only names the top-ten-SMS report for ReportRequester, which does the work; the key it passes is
 * also DaoComvigo's table name for that report.
 */
package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the ten SMS numbers used most.
 */
public class Top10SmsRequester extends ReportRequester {
    public Top10SmsRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.TOP10_SMS, userId, days, device, context, listener);
    }
}
