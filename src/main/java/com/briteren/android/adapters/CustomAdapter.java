package com.briteren.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briteren.android.R;
import com.briteren.android.models.ReportModels.GraphData;

import java.util.ArrayList;

/**
 * List rows of three texts; a fourth text shows only when the row has one.
 */
public class CustomAdapter extends ArrayAdapter<GraphData> {

    public CustomAdapter(Context context, ArrayList<GraphData> list) {
        super(context, R.layout.list_row_graph, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.list_row_graph, parent, false);
        GraphData data = getItem(position);
        ((TextView) row.findViewById(R.id.row_text1)).setText(data.first);
        ((TextView) row.findViewById(R.id.row_text2)).setText(data.second);
        ((TextView) row.findViewById(R.id.row_text3)).setText(data.third);
        TextView fourth = (TextView) row.findViewById(R.id.row_text4);
        fourth.setText(data.fourth);
        fourth.setVisibility(data.fourth == null ? View.GONE : View.VISIBLE);
        return row;
    }
}
