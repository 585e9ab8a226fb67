package com.briteren.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.briteren.android.bgRequester.BackgroundExecuter;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.models.UserInfoModel;
import com.briteren.android.singleton.PendingIntentComvigo;
import com.briteren.android.utils.BriterenSharedPreference;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.sun.net.httpserver.HttpServer;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import reportserver.ReportServer;

/**
 * Shared set-up: fresh singletons for each test's new application, the report server stand-in on
 * the app's port, and a way to wait for the background requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected Application app;
    private HttpServer server;
    private File data;

    @Before
    public void resetSingletons() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (Class<?> c : new Class<?>[]{DaoComvigo.class, ComvigoSharedPrefrence.class,
                BriterenSharedPreference.class, UserInfoModel.class}) {
            setStatic(c, "mInstance", null);
        }
        setStatic(MyDashBoardActivityNew.class, "mDatacountChangeListner", null);
        setStatic(PendingIntentComvigo.class, "mIntent", null);
        setStatic(PendingIntentComvigo.class, "mPendingIntent", null);
        // Bound clicks are taken one at a time until the main looper runs again.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Clicks a view and lets the main looper run what the click posted.
     */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> c, String name, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Starts the report server on the app's port with these records, one a line.
     */
    protected void startServer(String... records) throws Exception {
        data = File.createTempFile("logs", ".txt");
        data.deleteOnExit();
        writeRecords(records);
        server = ReportServer.start(8089, data.toPath());
    }

    /**
     * Replaces the server's records.
     */
    protected void writeRecords(String... records) throws Exception {
        Files.write(data.toPath(), String.join("\n", records).getBytes("UTF-8"));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
        server = null;
    }

    /**
     * Launches the app with the licence accepted and types the user id and password into sign-in,
     * without waiting for the answer.
     */
    protected MyDashBoardActivityNew typeSignIn(String userId, String password) {
        ComvigoSharedPrefrence.getInstance(app).setInstalledAppfirst(true);
        ComvigoSharedPrefrence.getInstance(app).setInstallTimestamp("171234_678901");
        MyDashBoardActivityNew activity = Robolectric.setupActivity(MyDashBoardActivityNew.class);
        ((EditText) activity.findViewById(R.id.edt_user_id)).setText(userId);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.btn_sign_in).performClick();
        return activity;
    }

    /**
     * Signs in through the launcher and waits for the report it leads to.
     */
    protected MyDashBoardActivityNew signIn() throws Exception {
        MyDashBoardActivityNew activity = typeSignIn("demo", "secret");
        awaitRequests();
        return activity;
    }

    /**
     * Starts the activity that the given one asked for last, as the system would.
     */
    protected Activity openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Waits until the requests sent so far are answered, without drawing their answers.
     */
    protected void awaitBackground() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        BackgroundExecuter.getInstance().execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
    }

    /**
     * Waits until every request sent so far has been answered and its answer drawn.
     */
    protected void awaitRequests() throws Exception {
        for (int i = 0; i < 3; i++) {
            awaitBackground();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
