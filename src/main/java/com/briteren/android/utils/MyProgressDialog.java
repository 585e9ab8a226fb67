package com.briteren.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that shows itself as soon as it is built.
 */
public class MyProgressDialog extends ProgressDialog {
    public MyProgressDialog(Context context) {
        super(context);
        setMessage("Loading...");
        setCancelable(false);
        show();
    }
}
