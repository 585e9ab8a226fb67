package com.briteren.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.briteren.android.activites.AppGraphActivity;
import com.briteren.android.activites.CallsGraphActivity;
import com.briteren.android.activites.SmsActivity;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Top10Test extends AppTestCase {

    /**
     * Opens the screen, taps its title and returns the rows of the top-10 fragment it opens.
     */
    private String[][] top10(Class<? extends Activity> screen, int title, int heading) throws Exception {
        ComvigoSharedPrefrence.getInstance(app).setUserId("demo");
        Activity activity = Robolectric.setupActivity(screen);
        awaitRequests();
        activity.findViewById(title).performClick();
        shadowOf(activity.getMainLooper()).idle();
        awaitRequests();
        assertEquals(app.getString(heading),
                ((TextView) activity.findViewById(R.id.id_top_fragment_title_txt_id)).getText().toString());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.chart_summary)).getChildCount());
        ListView list = (ListView) activity.findViewById(R.id.list_item_summary);
        String[][] rows = new String[list.getAdapter().getCount()][];
        for (int i = 0; i < rows.length; i++) {
            GraphData row = (GraphData) list.getAdapter().getItem(i);
            rows[i] = new String[]{row.first, row.second, row.third};
        }
        return rows;
    }

    @Test
    public void topCalledNumbers() throws Exception {
        startServer("0 call 5550002 no", "1 call 5550001 no", "2 call 5550001 no", "0 call 5559999 yes");
        assertArrayEquals(new String[][]{{"1", "5550001", "2 Times"}, {"2", "5550002", "1 Times"}},
                top10(CallsGraphActivity.class, R.id.txt_date_calls, R.string.top_10_number_called));
    }

    @Test
    public void topAppsUsed() throws Exception {
        startServer("0 app mail no", "0 app chat no", "3 app chat no", "0 app game yes");
        assertArrayEquals(new String[][]{{"1", "chat", "2 Times"}, {"2", "mail", "1 Times"}},
                top10(AppGraphActivity.class, R.id.txt_date_apps, R.string.top_10_apps_used));
    }

    @Test
    public void topSmsNumbers() throws Exception {
        startServer("0 sms 5550003 no", "0 sms 5550003 yes", "5 sms 5550004 no", "9 sms 5550005 no");
        assertArrayEquals(new String[][]{{"1", "5550003", "2 Times"}, {"2", "5550004", "1 Times"}},
                top10(SmsActivity.class, R.id.txt_date_sms, R.string.top_10_sms_number));
    }
}
