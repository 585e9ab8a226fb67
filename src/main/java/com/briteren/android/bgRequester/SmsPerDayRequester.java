/*
 * Only names the SMS-per-day report for ReportRequester, which does the work; the key it passes is
 * also DaoComvigo's table name for that report.
 */
package com.briteren.android.bgRequester;

import android.content.Context;

import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

/**
 * Fetches and stores the SMS count per day.
 */
public class SmsPerDayRequester extends ReportRequester {
    public SmsPerDayRequester(String userId, String days, String device, Context context, CallResponseListener listener) {
        super(DaoComvigo.SMS_PER_DAY, userId, days, device, context, listener);
    }
}
