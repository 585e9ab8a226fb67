package com.briteren.android.activites;

import com.briteren.android.R;
import com.briteren.android.models.LogsDataTotals;

/**
 * Usage: SMS, calls, app usage and web usage.
 */
public class UsageActivity extends TotalsActivity {
    @Override
    protected int getTitleId() {
        return R.string.usage;
    }

    @Override
    protected int[] getPartNames() {
        return new int[]{R.string.sms, R.string.calls, R.string.app_usage, R.string.web_usage};
    }

    @Override
    protected String[] getPartCounts(LogsDataTotals t) {
        return new String[]{t.getSMSTotal(), t.getCallTotal(), t.getAppUsageTotal(), t.getWebUsageTotal()};
    }
}
