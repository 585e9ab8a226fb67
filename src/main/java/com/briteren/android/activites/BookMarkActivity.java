/*
 * Lists saved bookmarks from the DAO through CustomListAdapter, or shows the empty-state text when
 * there are none; the close control finishes the screen.
 */
package com.briteren.android.activites;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briteren.android.R;
import com.briteren.android.adapters.CustomListAdapter;
import com.briteren.android.databases.DaoComvigo;

public class BookMarkActivity extends Activity {
    @BindView(R.id.listBookMark)
    ListView bookmarks_;
    @BindView(R.id.textbkm)
    TextView no_bkm_;
    @BindView(R.id.imgClose)
    ImageView close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids resolve in this layout.
        setContentView(R.layout.list_bookmarks);
        ButterKnife.bind(this);
        DaoComvigo dao = DaoComvigo.getInstance(this);
        // With no bookmarks the adapter is never set, and the list stays empty behind the message.
        if (dao.getBookMarks().size() == 0)
            no_bkm_.setVisibility(View.VISIBLE);
        else {
            CustomListAdapter adapter = new CustomListAdapter(this, R.layout.listitem_, dao.getBookMarks());
            bookmarks_.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Hidden explicitly so the empty-state text shows only when there are no bookmarks.
            no_bkm_.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.imgClose)
    void close() {
        finish();
    }
}
