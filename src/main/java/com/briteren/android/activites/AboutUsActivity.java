/*
 * Offers two links, subscribe and manage, and each opens MainActivity with a URL in the
 * RedirectURL_ extra; a back control finishes the screen. The links start black and turn to the
 * submit color when tapped. onResume sets them black again, so the highlight lasts only until the
 * user comes back.
 */
package com.briteren.android.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briteren.android.R;
import com.briteren.android.utils.ComvigoSharedPrefrence;
import com.briteren.android.utils.MyProgressDialog;

public class AboutUsActivity extends Activity {
    /**
     * ButterKnife.bind in onCreate fills these fields and wires the click methods; the fields are
     * null before that call.
     */
    @BindView(R.id.txt_link)
    TextView txtlink;
    @BindView(R.id.txt_link2)
    TextView txtlink2;
    @BindView(R.id.imageView2)
    ImageView back;

    private MyProgressDialog mProgressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        txtlink.setText(getResources().getString(R.string.subscribes));
        txtlink2.setText(getResources().getString(R.string.manage));
        txtlink.setTextColor(getResources().getColor(R.color.black));
        txtlink2.setTextColor(getResources().getColor(R.color.black));
    }


    @OnClick(R.id.txt_link)
    void getsubscribe() {
        txtlink.setTextColor(getResources().getColor(R.color.submit_btn_color));
        String url;
        // Only the exact stored product Home Edition gets the subscribe URL; any other stored
        // value gets the business URL.
        if (ComvigoSharedPrefrence.getInstance(getApplicationContext()).getProduct("").equals("Home Edition"))
            url = "http://subscribe.product.example";
        else
            url = "http://biz.product.example";

        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("RedirectURL_",url);
        startActivity(intent);
    }

    @OnClick(R.id.txt_link2)
    void getManage() {
        txtlink2.setTextColor(getResources().getColor(R.color.submit_btn_color));
        Intent intent=new Intent(this,MainActivity.class);
        intent.putExtra("RedirectURL_","http://app.product.example");
        startActivity(intent);


    }

    @OnClick(R.id.imageView2)
    void backPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the tap highlight set by getsubscribe or getManage once this screen is visible
        // again.
        txtlink.setTextColor(getResources().getColor(R.color.black));
        txtlink2.setTextColor(getResources().getColor(R.color.black));
    }
}
