/*
 * Queues a fresh 30-day totals request each time the broadcast arrives, using the user id and
 * device name saved at sign-in. On success it asks the dashboard's registered listener to redraw
 * its counts. Failures are dropped.
 */
package com.briteren.android.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.briteren.android.MyDashBoardActivityNew;
import com.briteren.android.bgRequester.AppsTotalsRequester;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.listener.DatacountChangeListner;
import com.briteren.android.utils.ComvigoSharedPrefrence;

/**
 * On the dashboard's alarm: fetches the 30-day totals and tells the dashboard's listener.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both values default to "" when nobody has signed in yet, and the request is still queued
        // with those empty values.
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(context);
        BackgroundExecuter.getInstance().execute(new AppsTotalsRequester(sp.getUserIdField(""), "30",
                sp.getDeviceNameWithtimestamp(""), context, new CallResponseListener() {
            @Override
            public void onCallReportSuccess(String mSuccess) {
                // The listener is fetched when the reply arrives, not when the broadcast comes, so
                // a dashboard opened or closed meanwhile is taken into account; null means no
                // dashboard is listening.
                DatacountChangeListner listner = MyDashBoardActivityNew.getDatacountChangeListner();
                if (listner != null) {
                    listner.onSetCount();
                }
            }

            // Errors are ignored, so the dashboard keeps whatever counts were stored before.
            @Override
            public void oncallReportErrors(String error) {
            }
        }));
    }
}
