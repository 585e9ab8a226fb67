package com.briteren.android.adapters;

import android.content.Context;

import com.briteren.android.models.ReportModels.GraphData;

import java.util.ArrayList;

/**
 * List rows of four texts: day, date, used and blocked.
 */
public class CustomAdapterForUsage extends CustomAdapter {

    public CustomAdapterForUsage(Context context, ArrayList<GraphData> list) {
        super(context, list);
    }
}
