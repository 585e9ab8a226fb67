/*
 * Shows call usage as a two-series chart of used and blocked call counts, plus a per-day list,
 * both read from the local DaoComvigo store. At start it draws from stored rows if any exist;
 * otherwise it requests seven days from the server. The radio group and the refresh icon turn the
 * chosen period into a day count for onCallReportRequest, which runs a CallsPerDayRequester in the
 * background. As CallResponseListener, the activity then rereads the store and redraws in
 * onCallReportSuccess. Tapping the header text loads a top-numbers fragment into its container.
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
import com.briteren.android.adapters.CustomAdapterForUsage;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.bgRequester.CallsPerDayRequester;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.fragments.FragmentUsagesCalls;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.ReportModels.CallsPerDay;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Util;
import com.briteren.android.utils.Utills;

import java.util.ArrayList;

public class CallsGraphActivity extends Activity implements CallResponseListener {

    private LinearLayout chartContainer;
    private ListView mListView;
    /**
     * Null until data is first shown, either from stored rows in onCreate or in
     * onCallReportSuccess, which is why the success path checks it before reuse.
     */
    private CustomAdapterForUsage mCustomAdapter;
    private RadioButton radiodaysButton;
    private RadioGroup radiodaysGroup;
    /**
     * Holds FragmentUsagesCalls and is made visible when the header text is tapped.
     */
    private FrameLayout layout;
    /**
     * Every chart and list refresh rereads the calls-per-day rows from this store rather than
     * using the callback's argument.
     */
    private DaoComvigo dao;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the framework rejects window feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_calls);
        mListView = (ListView) findViewById(R.id.list_item_calls);
        chartContainer = (LinearLayout) findViewById(R.id.chartcall);
        layout = (FrameLayout) findViewById(R.id.id_container_for_usage);

        radiodaysGroup = (RadioGroup) findViewById(R.id.id_radio_group_calls);
        radiodaysGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The id passed in is the newly checked button, and its label picks the period,
                // compared ignoring case: "Today" gives 1 day, "30 days" gives 30, and any other
                // label gives 7.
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

        findViewById(R.id.id_referesh_img_calls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the current selection, so refresh repeats the chosen period; for example,
                // with "30 days" checked it requests 30 days again.
                int selectedId = radiodaysGroup.getCheckedRadioButtonId();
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
        ((TextView) findViewById(R.id.txt_date_calls)).setText(getResources().getString(R.string.top_10_number_called));
        ((TextView) findViewById(R.id.txt_date_calls)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The container is shown first so the fragment is visible, and replace drops
                // whatever fragment it held, so repeated taps swap in a fresh one instead of
                // stacking copies.
                layout.setVisibility(View.VISIBLE);
                Fragment fr = new FragmentUsagesCalls();
                FragmentManager fm = getFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.replace(R.id.id_container_for_usage, fr);
                fragmentTransaction.commit();
            }
        });

        findViewById(R.id.id_callsactivity_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        dao = DaoComvigo.getInstance(this);
        // Stored rows take priority: with any data the screen draws at once with no network call,
        // and with none it fetches the default seven-day period.
        if (dao.getCallsperDayList().size() > 0) {
            // The arrays have 30 slots, but the loop fills at most the first seven rows and the
            // rest stay 0; with 3 stored rows, indexes 0-2 get counts and 3-29 stay 0.
            final float[] Useapps = new float[30];
            final float[] blocked = new float[30];
            final ArrayList<CallsPerDay> list = dao.getCallsperDayList();
            for (int i = 0; i < list.size() && i < 7; i++) {
                // Counts are held as strings, and parseFloat throws NumberFormatException on a
                // non-numeric one.
                Useapps[i] = Float.parseFloat(list.get(i).getLogCount());
                blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
            }
            // Used and blocked counts go in as two series, each with its localized label.
            ChartUtills.openChart(CallsGraphActivity.this, chartContainer, Useapps, blocked,getResources().getString(R.string.used_called),getResources().getString(R.string.blocked_calls));
            mCustomAdapter = new CustomAdapterForUsage(CallsGraphActivity.this, getCallsData());
            mListView.setAdapter(mCustomAdapter);
        } else {
            onCallReportRequest(7);
        }
    }

    /**
     * Builds one list row per stored day, holding the weekday and formatted date from its log date
     * and both counts with a suffix, so a count of "12" shows as "12 Usage". Every row is listed,
     * while the chart takes only the first seven.
     */
    private ArrayList<GraphData> getCallsData() {
        ArrayList<GraphData> list = new ArrayList<>();
        for (CallsPerDay cals : dao.getCallsperDayList()) {
            list.add(new GraphData(Utills.getDAYThisDate(cals.getLogDate()), Utills.getDateWithManthName(cals.getLogDate()), cals.getLogCount() + " Usage", cals.getBlockedCount() + " Blocked"));
        }
        return list;
    }

    /**
     * Offline, it only shows a toast and leaves the current chart and list as they are. Online, it
     * shows the progress indicator, which the success or error callback hides, and sends the day
     * count as text (30 becomes "30") with the user id and device name from shared preferences.
     */
    public void onCallReportRequest(int days) {
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(CallsGraphActivity.this);
        if (Util.isNetworkAvailable(CallsGraphActivity.this)) {
            ChartUtills.showProgress(this);
            BackgroundExecuter.getInstance().execute(new CallsPerDayRequester(
                    sp.getUserIdField(""), days + "", sp.getDeviceNameWithtimestamp(""), CallsGraphActivity.this, this));
        } else {
            CustomToast.showShortToast(CallsGraphActivity.this, getResources().getString(R.string.internet_not_available));
        }
    }


    @Override
    public void onCallReportSuccess(String mSuccess) {
        // The callback can arrive from the background executor, so the adapter and chart updates
        // are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChartUtills.hideProgress();
                // An existing adapter is cleared and refilled in place, and an adapter is created
                // only when none was set up earlier.
                if (mCustomAdapter != null) {
                    mCustomAdapter.clear();
                    mCustomAdapter.addAll(getCallsData());
                    mCustomAdapter.notifyDataSetChanged();
                } else {
                    mCustomAdapter = new CustomAdapterForUsage(CallsGraphActivity.this, getCallsData());
                    mListView.setAdapter(mCustomAdapter);
                }
                // The chart is rebuilt the same way as in onCreate, from the first seven stored
                // rows with the rest left at zero.
                final float[] Useapps = new float[30];
                final float[] blocked = new float[30];
                final ArrayList<CallsPerDay> list = dao.getCallsperDayList();
                for (int i = 0; i < list.size() && i < 7; i++) {
                    Useapps[i] = Float.parseFloat(list.get(i).getLogCount());
                    blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
                }
                ChartUtills.openChart(CallsGraphActivity.this, chartContainer,
                        Useapps, blocked,
                        getResources().getString(R.string.used_called), getResources().getString(R.string.blocked_calls));
            }
        });
    }

    @Override
    public void oncallReportErrors(String noData) {
        // Only the progress indicator is hidden; the chart and list keep what they showed before.
        ChartUtills.hideProgress();
    }
}
