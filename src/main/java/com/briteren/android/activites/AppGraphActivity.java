/*
 * Shows daily app usage and blocked counts as a chart and a list, both built from the apps-per-day
 * rows held by the DAO. On create it draws from rows already stored, or sends a seven-day
 * AppsperDayRequester when there are none. The radio group and refresh control request one, seven
 * or thirty days. Requests run on BackgroundExecuter with this activity as listener, and the
 * success callback rebuilds the list and chart on the UI thread from the DAO. A label opens
 * FragmentUsageApps in an overlay container.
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
import com.briteren.android.bgRequester.AppsperDayRequester;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.fragments.FragmentUsageApps;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.ReportModels.AppsPerDay;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Util;
import com.briteren.android.utils.Utills;

import java.util.ArrayList;

public class AppGraphActivity extends Activity implements CallResponseListener {
    private RadioGroup radiodaysGroup;
    private RadioButton radiodaysButton;
    /**
     * Created on the first data and reused after that; onCallReportSuccess refills it in place
     * rather than setting a new adapter.
     */
    private CustomAdapterForUsage mCustomAdapter;
    /**
     * Set in onCreate before any request, because getCallsData and the success callback read it.
     */
    private DaoComvigo dao;
    private ListView mListView;
    private LinearLayout chartContainer;


    private FrameLayout layout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_app);

        mListView = (ListView) findViewById(R.id.list_itemapp);
        chartContainer = (LinearLayout) findViewById(R.id.chartapp);
        layout = (FrameLayout) findViewById(R.id.id_container_for_usage);
        radiodaysGroup = (RadioGroup) findViewById(R.id.id_radio_group_app);
        radiodaysGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // This will get the radiobutton that has changed in its
                        // check state
                        radiodaysButton = (RadioButton) findViewById(checkedId);
                        // The day count comes from the button's label, compared ignoring case:
                        // Today gives 1, 30 days gives 30, and any other label gives 7.
                        String day = radiodaysButton.getText().toString();

                        if (day.equalsIgnoreCase("Today"))
                            onCallReportRequest(1);
                        else if (day.equalsIgnoreCase("30 days"))
                            onCallReportRequest(30);
                        else
                            onCallReportRequest(7);
                    }
                });
        findViewById(R.id.id_referesh_img_apps).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // This will get the radiobutton in the radiogroup that
                        // is checked
                        int selectedId = radiodaysGroup.getCheckedRadioButtonId();
                        radiodaysButton = (RadioButton) findViewById(selectedId);
                        String day = radiodaysButton.getText().toString();

                        if (day.equalsIgnoreCase("Today"))
                            onCallReportRequest(1);
                        else if (day.equalsIgnoreCase("30 days"))
                            onCallReportRequest(30);
                        else
                            onCallReportRequest(7);
                    }
                });
        ((TextView) findViewById(R.id.txt_date_apps)).setText(getResources().getString(R.string.top_10_apps_used));
        ((TextView) findViewById(R.id.txt_date_apps))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The overlay is made visible before the fragment goes into it; replace
                        // drops any fragment already there, so repeated taps do not stack copies.
                        layout.setVisibility(View.VISIBLE);


                        Fragment fr = new FragmentUsageApps();

                        FragmentManager fm = getFragmentManager();

                        FragmentTransaction fragmentTransaction = fm.beginTransaction();

                        fragmentTransaction.replace(R.id.id_container_for_usage, fr);

                        fragmentTransaction.commit(); // save the changes

                    }
                });

        findViewById(R.id.id_appactivity_back_img).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        dao = DaoComvigo.getInstance(this);
        // Stored rows draw the screen at once without a request; an empty store falls back to a
        // seven-day request.
        if (dao.getAppsperDayList().size() > 0) {
            float[] Useapps = new float[7];
            float[] blocked = new float[7];

            ArrayList<AppsPerDay> list = dao.getAppsperDayList();
            // Only the first seven rows reach the chart, and slots past the end of the list stay
            // 0; with three rows, slots 0 to 2 get counts and slots 3 to 6 stay 0. Counts must be
            // numeric strings, or parseFloat throws NumberFormatException.
            for (int i = 0; i < list.size() && i < 7; i++) {
                Useapps[i] = Float.parseFloat(list.get(i).getLogCount());
                blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
            }
            ChartUtills.openChart(this, chartContainer, Useapps, blocked, getResources().getString(R.string.uses_apps), getResources().getString(R.string.blocked_apps));

            mCustomAdapter = new CustomAdapterForUsage(this, getCallsData());
            mListView.setAdapter(mCustomAdapter);
        } else onCallReportRequest(7);

    }

    /**
     * Turns every stored row, not just seven, into a list item: a weekday and a month-name date
     * from the log date, plus the counts with a suffix, so counts 12 and 3 become 12 Usage and 3
     * Blocked.
     */
    private ArrayList<GraphData> getCallsData() {
        ArrayList<GraphData> list = new ArrayList<GraphData>();
        for (AppsPerDay cals : dao.getAppsperDayList()) {
            list.add(new GraphData(Utills.getDAYThisDate(cals.getLogDate()),
                    Utills.getDateWithManthName(cals.getLogDate()), cals
                    .getLogCount() + " Usage", cals.getBlockedCount() + " Blocked"));
        }
        return list;
    }


    private void onCallReportRequest(int days) {
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence
                .getInstance(this);
        // Offline, only a toast is shown: no spinner and no request, so the screen keeps what it
        // already shows.
        if (Util.isNetworkAvailable(this)) {
            // set spinner here
            ChartUtills.showProgress(this);

            BackgroundExecuter
                    .getInstance()
                    .execute(
                            new AppsperDayRequester(sp.getUserIdField(""), days
                                    + "", sp.getDeviceNameWithtimestamp(""), this, this));
        } else
            CustomToast.showShortToast(this, getResources().getString(R.string.internet_not_available));
    }

    @Override
    public void onCallReportSuccess(String mSuccess) {
        // Switches to the UI thread, because adapter and chart changes must happen there and the
        // result arrives from background work.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ChartUtills.hideProgress();
                // The response text is not read; both the list and the chart are rebuilt from the
                // rows the DAO holds now.
                if (mCustomAdapter != null) {
                    mCustomAdapter.clear();
                    mCustomAdapter.addAll(getCallsData());
                    mCustomAdapter.notifyDataSetChanged();
                } else {
                    mCustomAdapter = new CustomAdapterForUsage(
                            AppGraphActivity.this, getCallsData());
                    mListView.setAdapter(mCustomAdapter);
                }

                float[] Useapps = new float[7];
                float[] blocked = new float[7];
                ArrayList<AppsPerDay> list = dao.getAppsperDayList();
                for (int i = 0; i < list.size() && i < 7; i++) {
                    Useapps[i] = Float.parseFloat(list.get(i).getLogCount());
                    blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
                }
                ChartUtills.openChart(AppGraphActivity.this, chartContainer, Useapps, blocked, getResources().getString(R.string.uses_apps), getResources().getString(R.string.blocked_apps));

            }
        });
    }

    @Override
    public void oncallReportErrors(String erorr) {
        // Only closes the spinner; the list and chart keep their previous data.
        ChartUtills.hideProgress();
    }

}
