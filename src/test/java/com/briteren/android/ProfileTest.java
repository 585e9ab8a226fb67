/*
 * Checks the profile and about screens: what the profile shows after a real sign-in, where renew
 * leads, and which product page each about link opens. The profile is reached through the
 * dashboard's menu and openNext, so it receives the intent the dashboard sent.
 */
package com.briteren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.briteren.BriteRenApplication;
import com.briteren.android.activites.AboutUsActivity;
import com.briteren.android.activites.WebViewActivity;
import com.briteren.android.utils.ComvigoSharedPrefrence;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;

public class ProfileTest extends AppTestCase {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileShowsTheSignedInUserAndRenews() throws Exception {
        startServer();
        // No records are needed, because the sign-in alone supplies the user details the profile
        // shows.
        MyDashBoardActivityNew dashboard = signIn();
        shadowOf(dashboard).clickMenuItem(R.id.menu_profile);
        Activity profile = openNext(dashboard);
        assertEquals("demo", text(profile, R.id.user_name1));
        assertEquals("Free", text(profile, R.id.status));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.renew_view).getVisibility());
        // The licence date is compared with today's date, so the assert holds on any day the test
        // runs.
        assertEquals(LocalDate.now().toString(), text(profile, R.id.license));
        assertEquals(ComvigoSharedPrefrence.getInstance(app).getFriendlyName(""), text(profile, R.id.computer_id));
        // The screen also reports itself to the analytics tracker under the name User Profile
        // Screen.
        assertTrue(BriteRenApplication.getInstance().getGoogleAnalyticsTracker().getScreenNames()
                .contains("User Profile Screen"));

        // Renew opens the web view screen, titled with the subscribes string, on the subscription
        // page.
        profile.findViewById(R.id.btn_renew).performClick();
        Activity web = openNext(profile);
        assertTrue(web instanceof WebViewActivity);
        assertEquals(app.getString(R.string.subscribes), text(web, R.id.web_title));
        assertEquals("http://subscribe.product.example",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aboutUsOpensTheProductPages() {
        ComvigoSharedPrefrence.getInstance(app).setProduct("Home Edition");
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class).setup();
        AboutUsActivity about = controller.get();
        TextView link = (TextView) about.findViewById(R.id.txt_link);
        click(link);
        // A clicked link turns to the submit colour, and pause then resume sets it back to black.
        assertEquals(app.getColor(R.color.submit_btn_color), link.getCurrentTextColor());
        // Home Edition leads to the subscribe page and Business Edition to a different one. The
        // product is read at click time, since changing it after creation changes the target.
        assertEquals("http://subscribe.product.example", shadowOf(about).getNextStartedActivity().getStringExtra("RedirectURL_"));
        controller.pause().resume();
        assertEquals(app.getColor(R.color.black), link.getCurrentTextColor());

        ComvigoSharedPrefrence.getInstance(app).setProduct("Business Edition");
        click(link);
        assertEquals("http://biz.product.example", shadowOf(about).getNextStartedActivity().getStringExtra("RedirectURL_"));
        click(about.findViewById(R.id.txt_link2));
        Intent manage = shadowOf(about).getNextStartedActivity();
        assertEquals("http://app.product.example", manage.getStringExtra("RedirectURL_"));
        // The image view closes the screen.
        click(about.findViewById(R.id.imageView2));
        assertTrue(about.isFinishing());
    }
}
