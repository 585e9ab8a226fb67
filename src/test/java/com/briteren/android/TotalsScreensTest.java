package com.briteren.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.briteren.android.activites.UsageActivity;
import com.briteren.android.models.ReportModels.GraphData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TotalsScreensTest extends AppTestCase {

    private static String[] rows(Activity screen) {
        ListView list = (ListView) screen.findViewById(R.id.list_totals);
        String[] rows = new String[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            GraphData row = (GraphData) list.getAdapter().getItem(i);
            rows[i] = row.first + "=" + row.second;
        }
        return rows;
    }

    private String[] openTile(MyDashBoardActivityNew dashboard, int tile) throws Exception {
        dashboard.findViewById(tile).performClick();
        return rows(openNext(dashboard));
    }

    @Test
    public void usageBlockingAndSummaryListTheStoredTotals() throws Exception {
        assertEquals(0, rows(Robolectric.setupActivity(UsageActivity.class)).length);

        startServer("0 sms 5550001 no", "0 call 5550001 no", "1 call 5550002 yes", "0 app chat no",
                "0 app chat no", "2 app game yes", "0 web news no", "0 web bad yes");
        MyDashBoardActivityNew dashboard = signIn();
        assertArrayEquals(new String[]{"SMS=1", "Calls=1", "App usage=2", "Web usage=1"},
                openTile(dashboard, R.id.id_usage));
        assertArrayEquals(new String[]{"Webs blocked=1", "Apps blocked=1", "Calls blocked=1"},
                openTile(dashboard, R.id.id_blocking));
        assertArrayEquals(new String[]{"SMS=1", "Calls=1", "Calls blocked=1", "App usage=2", "Apps blocked=1",
                "Web usage=1", "Webs blocked=1"}, openTile(dashboard, R.id.id_summary));
    }
}
