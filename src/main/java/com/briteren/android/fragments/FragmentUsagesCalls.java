/*
 * Shows a top-10 list of called numbers, both as a chart and as a ranked list, taking its rows
 * from the local store through top10List(). When the store has no rows at creation, it asks the
 * server for a 7-day report on a background executor. The radio group and the refresh icon ask
 * again for 1, 7 or 30 days. When the report succeeds, onCallReportSuccess re-reads the store on
 * the UI thread and rebuilds the list and the chart. Subclasses change the heading, the rows and
 * the request by overriding titleId, top10List and top10Requester.
 */
package com.briteren.android.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavavel.cz_view_lib.CustomToast;
import com.briteren.android.R;
import com.briteren.android.adapters.CustomAdapter;
import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.bgRequester.Top10CallsRequester;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.models.ReportModels.Top10Calls;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.Util;

import java.util.ArrayList;

public class FragmentUsagesCalls extends Fragment implements CallResponseListener {

    /**
     * Kept as a field because the listeners below look up the checked radio button through it
     * after onCreateView has returned.
     */
    private View rootView;
    private ListView mListView;
    private DaoComvigo dao;
    private CustomAdapter mCustomAdapter;
    private LinearLayout chartContainer;
    private RadioGroup radiodaysGroup;
    private RadioButton radiodaysButton;

    public FragmentUsagesCalls() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fragment_summary_for_total_calls, container, false);
        // init must run first: it binds chartContainer, which both chart-drawing paths pass to
        // openChart.
        init(rootView);
        radiodaysGroup = (RadioGroup) rootView.findViewById(R.id.id_radio_group);
        radiodaysGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The label of the checked button picks the span, ignoring case: "Today" gives 1
                // day, "30 days" gives 30, and any other label gives 7.
                radiodaysButton = (RadioButton) rootView.findViewById(checkedId);
                String day = radiodaysButton.getText().toString();
                if (day.equalsIgnoreCase("Today")) {
                    requestCallReport(1);
                } else if (day.equalsIgnoreCase("30 days")) {
                    requestCallReport(30);
                } else {
                    requestCallReport(7);
                }
            }
        });

        rootView.findViewById(R.id.id_referesh_img).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Refresh repeats the request for whichever span is checked now, using the same
                // label-to-days mapping as the radio listener.
                int selectedId = radiodaysGroup.getCheckedRadioButtonId();

                radiodaysButton = (RadioButton) rootView.findViewById(selectedId);
                String day = radiodaysButton.getText().toString();
                if (day.equalsIgnoreCase("Today")) {
                    requestCallReport(1);
                } else if (day.equalsIgnoreCase("30 days")) {
                    requestCallReport(30);
                } else {
                    requestCallReport(7);
                }
            }
        });
        ((TextView) rootView.findViewById(R.id.id_top_fragment_title_txt_id)).setText(getResources().getString(titleId()));
        mListView = (ListView) rootView.findViewById(R.id.list_item_summary);
        // dao has to be assigned before the first top10List() call on the next line, because the
        // default top10List reads from it.
        dao = DaoComvigo.getInstance(getActivity());
        if (top10List().size() > 0) {
            // The chart always gets ten slots, and slots with no row stay 0. For example, stored
            // counts "5", "2" and "1" give [5, 2, 1, 0, 0, 0, 0, 0, 0, 0].
            float[] Useapps = new float[10];
            ArrayList<? extends Top10Calls> datalist = top10List();
            for (int i = 0; i < datalist.size(); i++) {
                Useapps[i] = Float.parseFloat(datalist.get(i).getCount());
            }

            ChartUtills.openChart(getActivity(), chartContainer, Useapps);
            mCustomAdapter = new CustomAdapter(getActivity(), getCallsData());
            mListView.setAdapter(mCustomAdapter);
        } else {
            // With nothing stored, no adapter is set yet; the success callback creates one when
            // data arrives.
            requestCallReport(7);
        }

        return rootView;
    }

    /**
     * The heading, stored rows and request of this top-10 list; the apps and SMS lists override them.
     */
    protected int titleId() {
        return R.string.top_10_number_called;
    }

    protected ArrayList<? extends Top10Calls> top10List() {
        return dao.getTop10CallUsageList();
    }

    protected Runnable top10Requester(String userId, String days, String device) {
        return new Top10CallsRequester(userId, days, device, getActivity(), this);
    }

    private void init(View v) {
        chartContainer = (LinearLayout) v.findViewById(R.id.chart_summary);
    }

    /**
     * Builds one row per stored entry: a rank starting at 1, the number, and the count with "
     * Times" appended. For example, the first entry with count "4" becomes ("1", number, "4
     * Times").
     */
    private ArrayList<GraphData> getCallsData() {
        ArrayList<GraphData> list = new ArrayList<GraphData>();

        int i = 1;
        for (Top10Calls cals : top10List()) {
            list.add(new GraphData("" + i, cals.getNumber(), cals.getCount() + " Times"));
            i++;
        }
        return list;
    }

    /**
     * The span is sent as a decimal string, so 7 becomes "7". The progress indicator is shown only
     * when a request is actually queued; without a network the user gets a toast and nothing is
     * sent.
     */
    private void requestCallReport(int days) {
        final ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(getActivity());
        if (Util.isNetworkAvailable(getActivity())) {
            ChartUtills.showProgress(getActivity());
            BackgroundExecuter.getInstance().execute(
                    top10Requester(sp.getUserIdField(""), "" + days, sp.getDeviceNameWithtimestamp("")));
        } else {
            CustomToast.showShortToast(getActivity(), getResources().getString(R.string.internet_not_available));
        }
    }

    @Override
    public void onCallReportSuccess(String mSuccess) {
        // A fragment that has left its screen has nothing to draw.
        if (getActivity() == null) return;
        // The callback can arrive on the executor's thread, so all view work is posted to the UI
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChartUtills.hideProgress();
                // If an adapter already exists, it is refilled in place rather than replaced, so
                // the ListView keeps the same adapter across refreshes.
                if (mCustomAdapter != null) {
                    mCustomAdapter.clear();
                    mCustomAdapter.addAll(getCallsData());
                    mCustomAdapter.notifyDataSetChanged();
                } else {
                    mCustomAdapter = new CustomAdapter(getActivity(), getCallsData());
                    mListView.setAdapter(mCustomAdapter);
                }
                // The chart is rebuilt from the same fresh rows as the list, using the same
                // ten-slot layout as in onCreateView.
                float[] Useapps = new float[10];
                ArrayList<? extends Top10Calls> datalist = top10List();
                for (int i = 0; i < datalist.size(); i++) {
                    Useapps[i] = Float.parseFloat(datalist.get(i).getCount());
                }
                ChartUtills.openChart(getActivity(), chartContainer, Useapps);
            }
        });

    }

    @Override
    public void oncallReportErrors(String error) {
        // On failure, only the progress indicator is hidden; the list and chart keep what they
        // last showed.
        ChartUtills.hideProgress();
    }

}
