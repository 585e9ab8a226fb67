/*
 * Shows a message as a short toast from the given context in one static call.
 */
package com.quavavel.cz_view_lib;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts with one call.
 */
public class CustomToast {
    public static void showShortToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
