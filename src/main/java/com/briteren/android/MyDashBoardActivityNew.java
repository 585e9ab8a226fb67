package com.briteren.android;

import android.app.AlarmManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.briteren.android.activites.AboutUsActivity;
import com.briteren.android.activites.MainActivity;
import com.briteren.android.fragments.FragmentSignIn;
import com.briteren.android.fragments.LicenseAgreementFragment;
import com.briteren.android.fragments.Report;
import com.briteren.android.listener.DatacountChangeListner;
import com.briteren.android.singleton.PendingIntentComvigo;
import com.briteren.android.utils.ComvigoSharedPrefrence;

/**
 * The launcher: the licence agreement until it is accepted, then sign-in, then the report.
 */
public class MyDashBoardActivityNew extends FragmentActivity {
    private static DatacountChangeListner mDatacountChangeListner;
    private boolean mSignedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        if (savedInstanceState == null) {
            Fragment first = ComvigoSharedPrefrence.getInstance(this).isInstalledAppfirst()
                    ? new FragmentSignIn() : new LicenseAgreementFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, first).commit();
        }
        // The counts are fetched again now and then in the background, through MyBroadcastReceiver.
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR,
                PendingIntentComvigo.getInstance(this));
    }

    /**
     * Registers the one listener that is told when the stored counts change.
     */
    public static void ondataChange(DatacountChangeListner listner) {
        mDatacountChangeListner = listner;
    }

    public static DatacountChangeListner getDatacountChangeListner() {
        return mDatacountChangeListner;
    }

    /**
     * Puts the report in the place of the sign-in, once the user is signed in.
     */
    public void showReport(Fragment signIn) {
        getSupportFragmentManager().beginTransaction().remove(signIn).commit();
        getFragmentManager().beginTransaction().replace(R.id.container_layout, new Report()).commit();
        mSignedIn = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mSignedIn) {
            getMenuInflater().inflate(R.menu.dashboard, menu);
        }
        return mSignedIn;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_browser:
                startActivity(new Intent(this, MainActivity.class));
                return true;
            case R.id.menu_profile:
                startActivity(new Intent(this, DetailActivity.class));
                return true;
            case R.id.menu_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
