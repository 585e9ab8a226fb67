/*
 * Lazily creates one broadcast PendingIntent aimed at MyBroadcastReceiver and keeps it in static
 * fields for the life of the process.
 */
package com.briteren.android.singleton;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.briteren.android.broadcastReceiver.MyBroadcastReceiver;

public class PendingIntentComvigo {
	static private Intent mIntent;
	private static PendingIntent mPendingIntent;

	private PendingIntentComvigo() {

	}

	public static PendingIntent getInstance(final Context mContext) {
		if (mIntent == null) {
			mIntent = new Intent(mContext, MyBroadcastReceiver.class);
		}
		// Only the first caller's Context builds the intent; later calls get the cached instance
		// back and their Context is ignored.
		if (mPendingIntent == null) {
			mPendingIntent = PendingIntent.getBroadcast(mContext, 0, mIntent, 0);
		}
		return mPendingIntent;
	}
}
