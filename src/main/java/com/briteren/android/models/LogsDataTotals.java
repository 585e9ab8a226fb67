/*
 * Holds an immutable set of the seven totals, which DaoComvigo.getAppsTotal builds from the single
 * totals row, each field kept as stored text.
 */
package com.briteren.android.models;

/**
 * The seven totals of the report server, as integer strings.
 */
public class LogsDataTotals {
    /**
     * Final, so an instance reflects the stored row as it was read and never changes after that.
     */
    private final String smsTotal, callTotal, callBlockingTotal, appUsageTotal, appBlockingTotal,
            webUsageTotal, webBlockingTotal;

    /**
     * The parameter order matches the totals table's column order, because getAppsTotal passes
     * columns 0 to 6 by position.
     */
    public LogsDataTotals(String smsTotal, String callTotal, String callBlockingTotal, String appUsageTotal,
                          String appBlockingTotal, String webUsageTotal, String webBlockingTotal) {
        this.smsTotal = smsTotal;
        this.callTotal = callTotal;
        this.callBlockingTotal = callBlockingTotal;
        this.appUsageTotal = appUsageTotal;
        this.appBlockingTotal = appBlockingTotal;
        this.webUsageTotal = webUsageTotal;
        this.webBlockingTotal = webBlockingTotal;
    }

    public String getSMSTotal() {
        return smsTotal;
    }

    public String getCallTotal() {
        return callTotal;
    }

    public String getCallBlockingTotal() {
        return callBlockingTotal;
    }

    public String getAppUsageTotal() {
        return appUsageTotal;
    }

    public String getAppBlockingTotal() {
        return appBlockingTotal;
    }

    public String getWebUsageTotal() {
        return webUsageTotal;
    }

    public String getWebBlockingTotal() {
        return webBlockingTotal;
    }
}
