package com.briteren.android.bgRequester;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the requesters one after another on a background thread.
 */
public class BackgroundExecuter {
    private static BackgroundExecuter mInstance;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    private BackgroundExecuter() {
    }

    public static synchronized BackgroundExecuter getInstance() {
        if (mInstance == null) {
            mInstance = new BackgroundExecuter();
        }
        return mInstance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
