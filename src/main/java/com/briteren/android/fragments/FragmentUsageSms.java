package com.briteren.android.fragments;

import com.briteren.android.R;
import com.briteren.android.bgRequester.Top10SmsRequester;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.models.ReportModels.Top10Sms;

import java.util.ArrayList;

/**
 * Shows the top ten SMS numbers in FragmentUsagesCalls's form: chart, ranked list, day
 * range and refresh.
 */
public class FragmentUsageSms extends FragmentUsagesCalls {

    @Override
    protected int titleId() {
        return R.string.top_10_sms_number;
    }

    @Override
    protected ArrayList<Top10Sms> top10List() {
        return DaoComvigo.getInstance(getActivity()).getTop10SmsUsageList();
    }

    @Override
    protected Runnable top10Requester(String userId, String days, String device) {
        return new Top10SmsRequester(userId, days, device, getActivity(), this);
    }
}
