package com.briteren.android.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briteren.android.R;
import com.briteren.android.activites.AddBookarkActivity;
import com.briteren.android.models.ReportModels.BookMark;

import java.util.ArrayList;

/**
 * Bookmark rows; tapping one opens it for editing.
 */
public class CustomListAdapter extends ArrayAdapter<BookMark> {
    private final int mResource;

    public CustomListAdapter(Context context, int resource, ArrayList<BookMark> bookmarks) {
        super(context, resource, bookmarks);
        mResource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(mResource, parent, false);
        final BookMark bookMark = getItem(position);
        ((TextView) row.findViewById(R.id.bookmark_name)).setText(bookMark.getName());
        ((TextView) row.findViewById(R.id.bookmark_url)).setText(bookMark.getUrl());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AddBookarkActivity.class);
                intent.putExtra("Name", bookMark.getName());
                intent.putExtra("URL_", bookMark.getUrl());
                getContext().startActivity(intent);
            }
        });
        return row;
    }
}
