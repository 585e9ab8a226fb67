package com.briteren.android.activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.briteren.android.R;
import com.briteren.android.adapters.CustomAdapter;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.models.LogsDataTotals;
import com.briteren.android.models.ReportModels.GraphData;

import java.util.ArrayList;

/**
 * Lists the parts of one of the report's totals, each by name and count, from the stored totals.
 * The list stays empty while no totals are stored.
 */
public abstract class TotalsActivity extends Activity {

    /**
     * The screen's title.
     */
    protected abstract int getTitleId();

    /**
     * The string ids of the parts' names.
     */
    protected abstract int[] getPartNames();

    /**
     * The parts' counts, in the order of their names.
     */
    protected abstract String[] getPartCounts(LogsDataTotals totals);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_totals);
        ((TextView) findViewById(R.id.totals_title)).setText(getTitleId());
        ArrayList<GraphData> rows = new ArrayList<>();
        LogsDataTotals totals = DaoComvigo.getInstance(this).getAppsTotal();
        if (totals != null) {
            int[] names = getPartNames();
            String[] counts = getPartCounts(totals);
            for (int i = 0; i < names.length; i++) {
                rows.add(new GraphData(getString(names[i]), counts[i], ""));
            }
        }
        ((ListView) findViewById(R.id.list_totals)).setAdapter(new CustomAdapter(this, rows));
        findViewById(R.id.id_totals_back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
