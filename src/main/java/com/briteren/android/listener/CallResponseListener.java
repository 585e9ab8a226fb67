package com.briteren.android.listener;

/**
 * Told by a requester how its report request ended. Both calls come from the background thread.
 */
public interface CallResponseListener {
    void onCallReportSuccess(String mSuccess);

    void oncallReportErrors(String error);
}
