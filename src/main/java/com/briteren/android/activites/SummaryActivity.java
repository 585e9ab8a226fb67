package com.briteren.android.activites;

import com.briteren.android.R;
import com.briteren.android.models.LogsDataTotals;

/**
 * Summary: all seven totals.
 */
public class SummaryActivity extends TotalsActivity {
    @Override
    protected int getTitleId() {
        return R.string.summary;
    }

    @Override
    protected int[] getPartNames() {
        return new int[]{R.string.sms, R.string.calls, R.string.calls_blocked, R.string.app_usage,
                R.string.app_blocked, R.string.web_usage, R.string.web_blocked};
    }

    @Override
    protected String[] getPartCounts(LogsDataTotals t) {
        return new String[]{t.getSMSTotal(), t.getCallTotal(), t.getCallBlockingTotal(), t.getAppUsageTotal(),
                t.getAppBlockingTotal(), t.getWebUsageTotal(), t.getWebBlockingTotal()};
    }
}
