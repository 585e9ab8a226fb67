/*
 * Tests the report fragment shown after sign-in: the totals it draws from the server, and
 * redrawing them when the scheduled alarm fires. It also covers dropping an answer that arrives
 * after the fragment has gone, and the toasts for a failed request and for no network.
 */
package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.briteren.android.activites.WebGraphActivity;
import com.briteren.android.bgRequester.AppsTotalsRequester;
import com.briteren.android.fragments.Report;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ReportTest extends AppTestCase {
    /**
     * Set by each test before count reads from it.
     */
    private MyDashBoardActivityNew activity;

    private String count(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theReportShowsTheServersTotalsAndRedrawsThemOnTheAlarm() throws Exception {
        startServer("0 sms 5550001 no", "0 call 5550001 no", "1 call 5550002 yes", "0 app chat no",
                "2 app game yes", "0 web news no", "0 web bad yes", "40 sms 5550001 no");
        activity = signIn();
        assertEquals("1", count(R.id.id_sms_count));
        assertEquals("2", count(R.id.id_call_count));
        assertEquals("2", count(R.id.id_app_count));
        assertEquals("3", count(R.id.id_web_count));
        assertEquals("2", count(R.id.id_webs_count));
        assertEquals("4", count(R.id.id_usage_count));

        // New records plus a fired alarm make the report ask again. The looper idle delivers the
        // alarm before the wait for requests. With no call records left, the call count falls to
        // 0.
        writeRecords("0 sms 5550001 no", "1 sms 5550003 no");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(activity.getMainLooper()).idle();
        awaitRequests();
        assertEquals("2", count(R.id.id_sms_count));
        assertEquals("0", count(R.id.id_call_count));
        assertEquals("2", count(R.id.id_usage_count));

        activity.findViewById(R.id.id_web).performClick();
        assertEquals(WebGraphActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAnswerThatComesAfterTheReportHasGoneIsDropped() throws Exception {
        startServer("0 sms 5550001 no");
        activity = signIn();
        Report report = (Report) activity.getFragmentManager().findFragmentById(R.id.container_layout);
        activity.getFragmentManager().beginTransaction().remove(report).commitNow();
        // The requester is run on the test thread for a report that is no longer attached, once
        // with the server up and once with it stopped. The test passes as long as neither run
        // throws.
        new AppsTotalsRequester("demo", "30", "phone", app, report).run();
        stopServer();
        new AppsTotalsRequester("demo", "30", "phone", app, report).run();
    }

    @Test
    public void aFailedRequestOrNoNetworkIsToldByAToast() throws Exception {
        startServer();
        typeSignIn("demo", "secret");
        // awaitBackground lets only the sign-in request be answered. The report's own requests,
        // sent only once the looper runs, then find no server and end in the error_report toast.
        awaitBackground();
        stopServer();
        awaitRequests();
        assertEquals(app.getString(R.string.error_report), ShadowToast.getTextOfLatestToast());

        startServer();
        typeSignIn("demo", "secret");
        awaitBackground();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This time the network is cleared instead of stopping the server, and the toast says the
        // server could not be reached.
        shadowOf(cm).setActiveNetworkInfo(null);
        awaitRequests();
        assertEquals(app.getString(R.string.server_connection_error), ShadowToast.getTextOfLatestToast());
    }
}
