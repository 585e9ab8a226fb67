package com.briteren.android.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.briteren.android.R;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.utils.BriterenSharedPreference;
import com.briteren.android.webutilis.VideoEnabledWebView;

/**
 * The browser. Views are bound by MainActivity_ViewBinding.
 */
public class MainActivity extends Activity {
    VideoEnabledWebView webview;
    AutoCompleteTextView search;
    ImageView menu;
    ImageView bookmark;
    ImageView refresh_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        webview.setWebViewClient(new WebViewClient());
        // A page sent by another screen comes first, then the saved home page, then the default.
        String url = getIntent().getStringExtra("RedirectURL_");
        if (url == null) {
            url = BriterenSharedPreference.getInstance(this).getDefaultWeb(getString(R.string.default_home_page));
        }
        load(url);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    load(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(MainActivity.this, menu);
                popup.getMenuInflater().inflate(R.menu.browser_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        startActivity(new Intent(MainActivity.this, item.getItemId() == R.id.menu_bookmarks
                                ? BookMarkActivity.class : ChangeHomePageActivity.class));
                        return true;
                    }
                });
                popup.show();
            }
        });
    }

    /**
     * Loads an address, taking it as http when it names no scheme.
     */
    private void load(String url) {
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        search.setText(url);
        webview.loadUrl(url);
    }

    /**
     * Saves the page on show as a bookmark, named by its title (its address when it has none).
     */
    void setBookmark() {
        String url = webview.getUrl();
        String title = webview.getTitle();
        DaoComvigo.getInstance(this).addBookMark(title == null || title.isEmpty() ? url : title, url);
        Toast.makeText(this, getString(R.string.bookmark_added), Toast.LENGTH_SHORT).show();
    }

    void getrefreshed() {
        webview.reload();
    }
}
