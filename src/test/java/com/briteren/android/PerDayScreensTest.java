/*
 * Tests the per-day calls, SMS, apps and web screens and the chart helper they draw with. The open
 * helper starts the report server with the given records, sets the user id and waits for the
 * requests and their drawing, so the asserts see the finished list. Going by the asserts below, a
 * record's first field is how many days back it falls and its last field says whether it was
 * blocked.
 */
package com.briteren.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.briteren.android.activites.AppGraphActivity;
import com.briteren.android.activites.CallsGraphActivity;
import com.briteren.android.activites.SmsActivity;
import com.briteren.android.activites.WebGraphActivity;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.models.ReportModels.GraphData;
import com.briteren.android.utils.ChartUtills;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PerDayScreensTest extends AppTestCase {

    /**
     * Starts the server and sets the user id before setupActivity, so any request the screen sends
     * on creation finds both.
     */
    private <T extends Activity> T open(Class<T> screen, String... records) throws Exception {
        startServer(records);
        ComvigoSharedPrefrence.getInstance(app).setUserId("demo");
        T activity = Robolectric.setupActivity(screen);
        awaitRequests();
        return activity;
    }

    /**
     * Rows come back from the list's adapter as GraphData, whose first to fourth fields hold the
     * day name, date, usage and blocked texts.
     */
    private static GraphData row(Activity activity, int list, int position) {
        return (GraphData) ((ListView) activity.findViewById(list)).getAdapter().getItem(position);
    }

    private static int charts(Activity activity, int chart) {
        return ((LinearLayout) activity.findViewById(chart)).getChildCount();
    }

    @Test
    public void callsDrawsTheStoredRowsWithoutAsking() throws Exception {
        // Rows already stored for calls are drawn at once with no progress dialog. 2024-01-01
        // shows as Mon and 01 Jan.
        DaoComvigo.getInstance(app).replaceReport(DaoComvigo.CALLS_PER_DAY,
                new JSONArray("[{log_date:'2024-01-01',log_count:'4',blocked_count:'1'}]"));
        CallsGraphActivity activity = Robolectric.setupActivity(CallsGraphActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        GraphData row = row(activity, R.id.list_item_calls, 0);
        assertArrayEquals(new String[]{"Mon", "01 Jan", "4 Usage", "1 Blocked"},
                new String[]{row.first, row.second, row.third, row.fourth});
        assertEquals(1, charts(activity, R.id.chartcall));
    }

    @Test
    public void smsWithNothingStoredFetchesSevenDays() throws Exception {
        // Records at 0, 1, 1 and 7 days back give one SMS on row 0 and two on row 1. The stored
        // list holds seven days.
        SmsActivity activity = open(SmsActivity.class, "0 sms 5550001 no", "1 sms 5550001 no", "1 sms 5550002 no",
                "7 sms 5550002 no");
        assertEquals(7, DaoComvigo.getInstance(app).getSmsperdayList().size());
        assertEquals("1 sms", row(activity, R.id.list_itemsms, 0).third);
        assertEquals("2 sms", row(activity, R.id.list_itemsms, 1).third);
        assertEquals(1, charts(activity, R.id.chartsms));
    }

    @Test
    public void appsAskForThirtyDaysWhenChosen() throws Exception {
        // The list starts with seven rows. Choosing 30 days sends a new request, hence the second
        // wait, and fills thirty rows. Both records at 29 land on the last row, the no record as
        // usage and the yes record as blocked.
        AppGraphActivity activity = open(AppGraphActivity.class, "29 app chat no", "29 app game yes");
        assertEquals(7, ((ListView) activity.findViewById(R.id.list_itemapp)).getAdapter().getCount());
        activity.findViewById(R.id.radio_30_days).performClick();
        awaitRequests();
        assertEquals(30, DaoComvigo.getInstance(app).getAppsperDayList().size());
        GraphData last = row(activity, R.id.list_itemapp, 29);
        assertEquals("1 Usage", last.third);
        assertEquals("1 Blocked", last.fourth);
    }

    @Test
    public void webShowsVisitsAndSaysWhenOffline() throws Exception {
        // One open visit and two blocked visits on day 0 read as 1 Visits and 2 Blocked. With the
        // active network cleared, refresh only shows the no-internet toast.
        WebGraphActivity activity = open(WebGraphActivity.class, "0 web news no", "0 web bad yes", "0 web bad yes");
        assertEquals("1 Visits", row(activity, R.id.list_itemweb, 0).third);
        assertEquals("2 Blocked", row(activity, R.id.list_itemweb, 0).fourth);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.findViewById(R.id.id_referesh_img_web).performClick();
        assertEquals(app.getString(R.string.internet_not_available), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chartsScaleToPercentOfTheLargestValue() {
        // openChart scales the arrays it is given in place, to percents of the largest value
        // across all its series. With 8 the largest, 2 and 4 become 25 and 50, and 8 becomes 100.
        // On its own, the series 1 and 5 becomes 20 and 100.
        LinearLayout chart = new LinearLayout(app);
        float[] used = {2, 4, 0, 0, 0, 0, 0};
        float[] blocked = {8, 0, 0, 0, 0, 0, 0};
        ChartUtills.openChart(app, chart, used, blocked, "used", "blocked");
        assertArrayEquals(new float[]{25, 50, 0, 0, 0, 0, 0}, used, 0.01f);
        assertArrayEquals(new float[]{100, 0, 0, 0, 0, 0, 0}, blocked, 0.01f);
        float[] sms = {1, 5, 0, 0, 0, 0, 0};
        ChartUtills.openChart(app, chart, sms, "sms");
        assertArrayEquals(new float[]{20, 100, 0, 0, 0, 0, 0}, sms, 0.01f);
        // Drawing again replaces the chart, so the layout still holds one child.
        assertEquals(1, chart.getChildCount());

        // All-zero series, including one of ten values, come back all zero, so a largest value of
        // zero leaves the arrays as they were.
        float[][] zeros = {new float[7], new float[7], new float[7], new float[10]};
        ChartUtills.openChart(app, chart, zeros[0], zeros[1], "used", "blocked");
        ChartUtills.openChart(app, chart, zeros[2], "sms");
        ChartUtills.openChart(app, chart, zeros[3]);
        assertArrayEquals(new float[][]{new float[7], new float[7], new float[7], new float[10]}, zeros);
    }
}
