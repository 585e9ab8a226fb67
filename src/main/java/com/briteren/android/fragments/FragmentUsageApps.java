package com.briteren.android.fragments;

import com.briteren.android.R;
import com.briteren.android.bgRequester.Top10AppsRequester;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.models.ReportModels.Top10Apps;

import java.util.ArrayList;

/**
 * Shows the top ten apps used in FragmentUsagesCalls's form: chart, ranked list, day
 * range and refresh.
 */
public class FragmentUsageApps extends FragmentUsagesCalls {

    @Override
    protected int titleId() {
        return R.string.top_10_apps_used;
    }

    @Override
    protected ArrayList<Top10Apps> top10List() {
        return DaoComvigo.getInstance(getActivity()).getTop10AppsUsageList();
    }

    @Override
    protected Runnable top10Requester(String userId, String days, String device) {
        return new Top10AppsRequester(userId, days, device, getActivity(), this);
    }
}
