/*
 * Shows per-day SMS counts as a single-series chart plus a day list, both read from the local
 * DaoComvigo store. At start it draws from stored rows if there are any; otherwise it requests
 * seven days. Period changes from the radio group or the refresh icon become a day count for
 * onCallReportRequest, which runs an SmsPerDayRequester in the background. On success the
 * activity, acting as CallResponseListener, rereads the store and redraws. Tapping the header text
 * loads a top-numbers fragment into its container.
 */
package com.briteren.android.activites;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.R;
import com.briteren.android.adapters.CustomAdapter;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.bgRequester.SmsPerDayRequester;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.fragments.FragmentUsageSms;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.models.ReportModels.SMSPerDay;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Util;
import com.briteren.android.utils.Utills;

import java.util.ArrayList;

public class SmsActivity extends Activity implements CallResponseListener {
    private LinearLayout chartContainer;
    private ListView mListView;
    /**
     * Null until data is first shown; onCallReportSuccess then creates it, or refills the one made
     * in onCreate.
     */
    private CustomAdapter mCustomAdapter;
    private RadioButton radiodaysButton;
    private RadioGroup radiodaysGroup;
    private FrameLayout layout;
    private DaoComvigo dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or the framework rejects the window feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_sms);
        mListView = (ListView) findViewById(R.id.list_itemsms);
        chartContainer = (LinearLayout) findViewById(R.id.chartsms);
        layout = (FrameLayout) findViewById(R.id.id_container_for_usage);

        radiodaysGroup = (RadioGroup) findViewById(R.id.id_radio_group_sms);
        radiodaysGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The newly checked button's label picks the period, compared ignoring case:
                // "Today" becomes 1, "30 days" becomes 30, and any other label falls through to 7.
                radiodaysButton = (RadioButton) findViewById(i);
                String day = radiodaysButton.getText().toString();
                if (day.equalsIgnoreCase("Today")) {
                    onCallReportRequest(1);
                } else if (day.equalsIgnoreCase("30 days")) {
                    onCallReportRequest(30);
                } else {
                    onCallReportRequest(7);
                }
            }
        });

        findViewById(R.id.id_referesh_img_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the current checked button, so refresh repeats the selected period; with
                // "Today" checked it requests 1 day again.
                int selectedId = radiodaysGroup.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                radiodaysButton = (RadioButton) findViewById(selectedId);

                String day = radiodaysButton.getText().toString();
                if (day.equalsIgnoreCase("Today")) {
                    onCallReportRequest(1);
                } else if (day.equalsIgnoreCase("30 days")) {
                    onCallReportRequest(30);
                } else {
                    onCallReportRequest(7);
                }

            }
        });
        ((TextView) findViewById(R.id.txt_date_sms)).setText(getResources().getString(R.string.top_10_sms_number));
        ((TextView) findViewById(R.id.txt_date_sms)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The container is shown first, then its contents are replaced, so repeated taps
                // swap in a fresh fragment rather than adding more.
                layout.setVisibility(View.VISIBLE);
                Fragment fr = new FragmentUsageSms();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.id_container_for_usage, fr);
                fragmentTransaction.commit();
            }
        });

        findViewById(R.id.id_smsactivity_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dao = DaoComvigo.getInstance(SmsActivity.this);
        // Stored rows let the screen draw at once with no network call, and an empty store
        // triggers the default seven-day request.
        if (dao.getSmsperdayList().size() > 0) {
            // Exactly seven slots, filled from at most the first seven rows; with 4 rows, slots
            // 0-3 get counts and 4-6 stay 0.
            final float[] smsList = new float[7];
            final ArrayList<SMSPerDay> list = dao.getSmsperdayList();
            for (int i = 0; i < list.size() && i < 7; i++) {
                // Counts are strings, and a non-numeric one makes parseFloat throw
                // NumberFormatException.
                smsList[i] = Float.parseFloat(list.get(i).getCount());
            }
            // Uses the single-series openChart with the literal label given here.
            ChartUtills.openChart(SmsActivity.this, chartContainer, smsList, "Use Webs");
            mCustomAdapter = new CustomAdapter(SmsActivity.this, getCallsData());
            mListView.setAdapter(mCustomAdapter);
        } else {
            onCallReportRequest(7);
        }
    }

    /**
     * Builds one list row per stored SMS day, with weekday and formatted date from its log date
     * and the count suffixed, so "5" shows as "5 sms". Every row is listed, not just the seven
     * that are charted.
     */
    private ArrayList<GraphData> getCallsData() {
        ArrayList<GraphData> list = new ArrayList<>();
        for (SMSPerDay cals : dao.getSmsperdayList()) {
            list.add(new GraphData(Utills.getDAYThisDate(cals.getLogDate()), Utills.getDateWithManthName(cals.getLogDate()), cals.getCount() + " sms"));
        }
        return list;
    }

    /**
     * Offline, it only shows a toast and keeps the current data. Online, it shows progress, which
     * the success or error callback hides, and sends the day count as a string with the user id
     * and device name from shared preferences.
     */
    private void onCallReportRequest(int days) {
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(SmsActivity.this);
        if (Util.isNetworkAvailable(SmsActivity.this)) {
            ChartUtills.showProgress(this);
            BackgroundExecuter.getInstance().execute(new SmsPerDayRequester(
                    sp.getUserIdField(""), days + "", sp.getDeviceNameWithtimestamp(""),
                    SmsActivity.this, this));
        } else {
            CustomToast.showShortToast(SmsActivity.this, getResources().getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onCallReportSuccess(String mSuccess) {
        // Adapter and chart changes are posted to the UI thread because the callback can arrive
        // from the background executor.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChartUtills.hideProgress();
                // Refills the existing adapter in place, and creates one only when onCreate found
                // no stored rows.
                if (mCustomAdapter != null) {
                    mCustomAdapter.clear();
                    mCustomAdapter.addAll(getCallsData());
                    mCustomAdapter.notifyDataSetChanged();
                } else {
                    mCustomAdapter = new CustomAdapter(SmsActivity.this, getCallsData());
                    mListView.setAdapter(mCustomAdapter);
                }
                // Rebuilds the same seven-slot chart as onCreate from a fresh read of the store.
                final float[] smsList = new float[7];
                final ArrayList<SMSPerDay> list = dao.getSmsperdayList();
                for (int i = 0; i < list.size() && i < 7; i++) {
                    smsList[i] = Float.parseFloat(list.get(i).getCount());
                }
                ChartUtills.openChart(SmsActivity.this, chartContainer, smsList, "Use Webs");
            }
        });
    }

    @Override
    public void oncallReportErrors(String noData) {
        // On error only the progress indicator is hidden; the previous chart and list stay as they
        // were.
        ChartUtills.hideProgress();
    }
}
