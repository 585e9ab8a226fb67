/*
 * Shows the signed-in user's account details. The stored user id and device friendly name come
 * from shared preferences; the subscription status, expiry date and period text come from the
 * shared UserInfoModel instance. onCreate binds the views first, then fills them, then wires a
 * button that opens WebViewActivity on a subscribe page and a back control. getStatus turns the
 * raw status string into a short label and hides the renew area for active accounts. Each time the
 * screen starts, it records a screen view through the application object.
 */
package com.briteren.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briteren.BriteRenApplication;
import com.briteren.android.activites.WebViewActivity;
import com.briteren.android.models.UserInfoModel;
import com.briteren.android.utils.ComvigoSharedPrefrence;

public class DetailActivity extends Activity {

    /**
     * View references that init() fills; they stay null until then, so init() must run before any
     * setText call.
     */
    private TextView unametxt, activetxt, devicetxt, liencestxt, periodtxt, btn, titalText;
    private TextView img_back;
    private LinearLayout view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_detail);
        // Must come after setContentView, because findViewById searches the layout set there.
        init();
        ComvigoSharedPrefrence sp = ComvigoSharedPrefrence.getInstance(getApplicationContext());
        // The device field shows the friendly name saved in preferences, not a value read from the
        // hardware.
        String android_id = sp.getFriendlyName("");
        UserInfoModel umodel = UserInfoModel.getUsermodelInstance();
        unametxt.setText(sp.getUserId(""));
        getStatus(umodel.getStatus());
        devicetxt.setText(android_id);
        liencestxt.setText(umodel.getExpior_date());
        titalText.setText(umodel.getPeriod_tital());
        periodtxt.setText(umodel.getPeriod_remail());
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent to WebViewActivity under the key url, with a localized title under the key
                // title.
                String url1 = "http://subscribe.product.example";
                Intent i = new Intent(DetailActivity.this, WebViewActivity.class);
                i.putExtra("url", url1);
                i.putExtra("title", getResources().getString(R.string.subscribes));
                startActivity(i);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen from the web view logs another view.
        BriteRenApplication.getInstance().trackScreenView("User Profile Screen");
        BriteRenApplication.getInstance().getGoogleAnalyticsTracker();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    /**
     * Maps the exact, case-sensitive status text to a label. Active Trial gives Trial and Active
     * License gives Subscribed, and both hide the renew area. Expired trial and Expired license
     * both give Free and leave that area as laid out. Any other text changes nothing, and status
     * must not be null because equals is called on it.
     */
    private void getStatus(String status) {
        if (status.equals("Active Trial")) {
            activetxt.setText("Trial");
            view.setVisibility(View.INVISIBLE);
        } else if (status.equals("Active License")) {
            activetxt.setText("Subscribed");
            view.setVisibility(View.INVISIBLE);

        } else if (status.equals("Expired trial")) {
            activetxt.setText("Free");
        } else if (status.equals("Expired license")) {

            activetxt.setText("Free");
        }


    }

    /**
     * Looks up each view once; the casts assume the layout's widget types, so a changed type fails
     * here with ClassCastException.
     */
    private void init() {
        unametxt = (TextView) findViewById(R.id.user_name1);
        activetxt = (TextView) findViewById(R.id.status);
        devicetxt = (TextView) findViewById(R.id.computer_id);
        liencestxt = (TextView) findViewById(R.id.license);
        periodtxt = (TextView) findViewById(R.id.trail_id);
        titalText = (TextView) findViewById(R.id.trail_titel);
        btn = (TextView) findViewById(R.id.btn_renew);
        img_back = (TextView) findViewById(R.id.head);
        view = (LinearLayout) findViewById(R.id.renew_view);
    }

    /**
     * Returns the consumer friendly device name
     */
    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] arr = s.toCharArray();
        boolean capitalizeNext = true;
        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }
}
