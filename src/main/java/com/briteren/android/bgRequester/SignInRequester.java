/*
 * Sends the entered user id and password to the server's sign-in path through ReportRequester.get
 * and passes the reply text, or the failure's message, to the listener, so each run makes one
 * request.
 */
package com.briteren.android.bgRequester;

import android.content.Context;
import android.net.Uri;

import com.briteren.android.listener.CallResponseListener;

/**
 * Signs a user in at the server and hands its answer to the listener.
 */
public class SignInRequester implements Runnable {
    private final String mUserId, mPassword;
    private final Context mContext;
    private final CallResponseListener mListener;

    public SignInRequester(String userId, String password, Context context, CallResponseListener listener) {
        mUserId = userId;
        mPassword = password;
        // The application context is kept so that a requester still waiting in the queue does not
        // hold on to the screen that created it.
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    @Override
    public void run() {
        try {
            // Uri.Builder escapes the query values, so a user id "a b" is sent as
            // "signin?user_id=a%20b&password=…", and the whole reply string goes to the listener
            // unparsed.
            mListener.onCallReportSuccess(ReportRequester.get(mContext, Uri.parse("signin").buildUpon()
                    .appendQueryParameter("user_id", mUserId).appendQueryParameter("password", mPassword)
                    .build().toString()));
        } catch (Exception e) {
            // Any exception ends here, not only network ones. String.valueOf turns a null message
            // into the text "null", so the listener never gets null.
            mListener.oncallReportErrors(String.valueOf(e.getMessage()));
        }
    }
}
