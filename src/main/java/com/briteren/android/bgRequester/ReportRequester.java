package com.briteren.android.bgRequester;

import android.content.Context;
import android.net.Uri;

import com.briteren.android.R;
import com.briteren.android.databases.DaoComvigo;
import com.briteren.android.listener.CallResponseListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the report server for one report of a user's device over the last days, stores the answer
 * in place of the old rows and tells the listener.
 */
public class ReportRequester implements Runnable {
    private final String mReport, mUserId, mDays, mDevice;
    private final Context mContext;
    private final CallResponseListener mListener;

    protected ReportRequester(String report, String userId, String days, String device, Context context,
                              CallResponseListener listener) {
        mReport = report;
        mUserId = userId;
        mDays = days;
        mDevice = device;
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    @Override
    public void run() {
        try {
            String body = get(mContext, Uri.parse(mReport).buildUpon().appendQueryParameter("user_id", mUserId)
                    .appendQueryParameter("days", mDays).appendQueryParameter("device", mDevice).build().toString());
            Object data = new JSONObject(body).get("data");
            JSONArray rows = data instanceof JSONArray ? (JSONArray) data : new JSONArray().put(data);
            DaoComvigo.getInstance(mContext).replaceReport(mReport, rows);
            mListener.onCallReportSuccess(body);
        } catch (Exception e) {
            mListener.oncallReportErrors(String.valueOf(e.getMessage()));
        }
    }

    /**
     * The body of the server's answer to a GET of the path below its base URL; an answer that is not
     * 200 throws with the server's message.
     */
    static String get(Context context, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + path)
                .openConnection();
        try {
            int code = connection.getResponseCode();
            String body = read(code == HttpURLConnection.HTTP_OK ? connection.getInputStream()
                    : connection.getErrorStream());
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException(new JSONObject(body).optString("message", "HTTP " + code));
            }
            return body;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
