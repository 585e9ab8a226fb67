/*
 * Lets the user type a new home page address and store it through
 * BriterenSharedPreference.setDefaultWeb, or cancel. Saving or cancelling closes the screen, but
 * empty input shows a toast and keeps it open.
 */
package com.briteren.android.activites;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briteren.android.R;
import com.briteren.android.utils.BriterenSharedPreference;

public class ChangeHomePageActivity extends Activity{
    @BindView(R.id.newhp) EditText newhome;
    @BindView(R.id.add) Button addnewhp;
    @BindView(R.id.cancel) Button cancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_homepg);
        // Wires the annotated fields and click handlers, and must follow setContentView so the
        // views exist.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.cancel)
    public void setCancel(){
        finish();
    }
    @OnClick(R.id.add)
    public void setAddnewhp(){
        String defaultweb = newhome.getText().toString();
        // Only exactly empty text is rejected; any other text, spaces included, is stored as
        // typed.
        if (defaultweb.equals(""))
        {
            Toast.makeText(getApplicationContext(),"Please Enter a URL",Toast.LENGTH_LONG).show();
        }
        else {
            BriterenSharedPreference.getInstance(getApplicationContext()).setDefaultWeb(defaultweb);
            finish();
        }
    }
}
