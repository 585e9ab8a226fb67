package com.briteren.android.activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.R;
import com.briteren.android.adapters.CustomAdapterForUsage;
import com.briteren.android.bgRequester.WebPerDayRequester;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.ReportModels.WebPerDay;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Util;
import com.briteren.android.utils.Utills;

import java.util.ArrayList;

/**
 * Web report screen: web visits and blocked visits per day, as a seven-slot chart and a per-day
 * list from the local cache, refreshed over the network.
 */
public class WebGraphActivity extends Activity implements CallResponseListener {
    private RadioGroup radiodaysGroup;
    private RadioButton radiodaysButton;
    private CustomAdapterForUsage mCustomAdapter;
    private DaoComvigo dao;
    private ListView mListView;
    private LinearLayout chartContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web);

        mListView = (ListView) findViewById(R.id.list_itemweb);
        chartContainer = (LinearLayout) findViewById(R.id.chartweb);
        radiodaysGroup = (RadioGroup) findViewById(R.id.id_radio_group_web);
        radiodaysGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // This will get the radiobutton that has changed in its
                        // check state
                        radiodaysButton = (RadioButton) findViewById(checkedId);
                        String day = radiodaysButton.getText().toString();

                        // Maps on the displayed label: "Today" is 1 day, "30 days" is 30, and any
                        // other label is 7.
                        if (day.equalsIgnoreCase("Today"))
                            onCallReportRequest(1);
                        else if (day.equalsIgnoreCase("30 days"))
                            onCallReportRequest(30);
                        else
                            onCallReportRequest(7);
                    }
                });
        // Reloads the period of the radio button currently checked, with the same label mapping.
        findViewById(R.id.id_referesh_img_web).setOnClickListener(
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
        findViewById(R.id.id_webactivity_back_img).setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });

        dao = DaoComvigo.getInstance(this);
        // Cached data is shown at once; only an empty cache triggers a 7-day request.
        if (dao.getWebperDayList().size() > 0) {
            float[] visits = new float[7];
            float[] blocked = new float[7];

            ArrayList<WebPerDay> list = dao.getWebperDayList();
            // The chart has only 7 slots. With 3 rows, slots 3 to 6 stay 0. With 30 rows, only the
            // first 7 are plotted, while the list shows all.
            for (int i = 0; i < list.size() && i < 7; i++) {
                // Counts are stored as strings and must parse as numbers, or parseFloat throws.
                visits[i] = Float.parseFloat(list.get(i).getLogCount());
                blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
            }
            ChartUtills.openChart(this, chartContainer, visits, blocked, getResources().getString(R.string.visited_webs), getResources().getString(R.string.blocked_webs));

            mCustomAdapter = new CustomAdapterForUsage(this, getCallsData());
            mListView.setAdapter(mCustomAdapter);
        } else onCallReportRequest(7);

    }

    /**
     * One row per cached day, with labels such as "12 Visits" and "3 Blocked".
     */
    private ArrayList<GraphData> getCallsData() {
        ArrayList<GraphData> list = new ArrayList<GraphData>();
        for (WebPerDay cals : dao.getWebperDayList()) {
            list.add(new GraphData(Utills.getDAYThisDate(cals.getLogDate()),
                    Utills.getDateWithManthName(cals.getLogDate()), cals
                    .getLogCount() + " Visits", cals.getBlockedCount() + " Blocked"));
        }
        return list;
    }


    private void onCallReportRequest(int days) {
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence
                .getInstance(this);
        // When offline, only a toast is shown; no progress is started, so none is left to hide.
        if (Util.isNetworkAvailable(this)) {
            // set spinner here
            ChartUtills.showProgress(this);

            BackgroundExecuter
                    .getInstance()
                    .execute(
                            new WebPerDayRequester(sp.getUserIdField(""), days
                                    + "", sp.getDeviceNameWithtimestamp(""), this, this));
        } else
            CustomToast.showShortToast(this, getResources().getString(R.string.internet_not_available));
    }

    @Override
    public void onCallReportSuccess(String mSuccess) {
        // Posted to the UI thread so the adapter and chart can be touched even when the callback
        // arrives from the background executor.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ChartUtills.hideProgress();
                // Reuses the adapter when it exists; it is created here the first time, when the
                // cache was empty at start.
                if (mCustomAdapter != null) {
                    mCustomAdapter.clear();
                    mCustomAdapter.addAll(getCallsData());
                    mCustomAdapter.notifyDataSetChanged();
                } else {
                    mCustomAdapter = new CustomAdapterForUsage(
                            WebGraphActivity.this, getCallsData());
                    mListView.setAdapter(mCustomAdapter);
                }

                float[] visits = new float[7];
                float[] blocked = new float[7];
                ArrayList<WebPerDay> list = dao.getWebperDayList();
                for (int i = 0; i < list.size() && i < 7; i++) {
                    visits[i] = Float.parseFloat(list.get(i).getLogCount());
                    blocked[i] = Float.parseFloat(list.get(i).getBlockedCount());
                }
                ChartUtills.openChart(WebGraphActivity.this, chartContainer, visits, blocked, getResources().getString(R.string.visited_webs), getResources().getString(R.string.blocked_webs));

            }
        });
    }

    @Override
    public void oncallReportErrors(String erorr) {
        // Only hides the progress; the earlier list and chart stay as they were.
        ChartUtills.hideProgress();
    }

}
