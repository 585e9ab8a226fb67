package com.briteren.android.activites;

import com.briteren.android.R;
import com.briteren.android.models.LogsDataTotals;

/**
 * Blocking: webs, apps and calls blocked.
 */
public class BlockingActivity extends TotalsActivity {
    @Override
    protected int getTitleId() {
        return R.string.blocking;
    }

    @Override
    protected int[] getPartNames() {
        return new int[]{R.string.web_blocked, R.string.app_blocked, R.string.calls_blocked};
    }

    @Override
    protected String[] getPartCounts(LogsDataTotals t) {
        return new String[]{t.getWebBlockingTotal(), t.getAppBlockingTotal(), t.getCallBlockingTotal()};
    }
}
