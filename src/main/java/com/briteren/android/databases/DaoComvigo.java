/*
 * Keeps one shared SQLite helper holding one table per report plus a bookmarks table.
 * replaceReport swaps a report's rows for the JSON rows the server sent, and the get…List readers
 * turn those rows back into model objects in their stored order. Because JSON keys become column
 * names and the readers read columns by position, the column lists in TABLES are the contract
 * between the server's field names and the models' constructor order.
 */
package com.briteren.android.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.briteren.android.models.LogsDataTotals;
import com.briteren.android.models.ReportModels.AppsPerDay;
import com.briteren.android.models.ReportModels.BookMark;
import com.briteren.android.models.ReportModels.CallsPerDay;
import com.briteren.android.models.ReportModels.SMSPerDay;
import com.briteren.android.models.ReportModels.Top10Apps;
import com.briteren.android.models.ReportModels.Top10Calls;
import com.briteren.android.models.ReportModels.Top10Sms;
import com.briteren.android.models.ReportModels.WebPerDay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Local store of the last report of each kind, as the server sent it, and of the bookmarks. Each
 * report table is named after its report and its columns after the keys of the server's rows.
 */
public class DaoComvigo extends SQLiteOpenHelper {
    /**
     * Each name is both a SQLite table name and the report key handed to the requesters, so a
     * rename changes both.
     */
    public static final String CALLS_PER_DAY = "calls_per_day", SMS_PER_DAY = "sms_per_day",
            APPS_PER_DAY = "apps_per_day", WEB_PER_DAY = "web_per_day", TOP10_CALLS = "top10_calls",
            TOP10_SMS = "top10_sms", TOP10_APPS = "top10_apps", TOTALS = "totals";
    private static final String BOOKMARKS = "bookmarks";
    /**
     * Each entry is a table name followed by its column list, which onCreate appends to "CREATE
     * TABLE ". Every column is TEXT, and the column order is what the readers' getString(0),
     * getString(1)… indices rely on.
     */
    private static final String[] TABLES = {
            CALLS_PER_DAY + " (log_date TEXT, log_count TEXT, blocked_count TEXT)",
            APPS_PER_DAY + " (log_date TEXT, log_count TEXT, blocked_count TEXT)",
            WEB_PER_DAY + " (log_date TEXT, log_count TEXT, blocked_count TEXT)",
            SMS_PER_DAY + " (log_date TEXT, count TEXT)",
            TOP10_CALLS + " (name TEXT, count TEXT)",
            TOP10_SMS + " (name TEXT, count TEXT)",
            TOP10_APPS + " (name TEXT, count TEXT)",
            TOTALS + " (sms_total TEXT, call_total TEXT, call_blocking_total TEXT, app_usage_total TEXT,"
                    + " app_blocking_total TEXT, web_usage_total TEXT, web_blocking_total TEXT)",
            BOOKMARKS + " (name TEXT, url TEXT)"};
    /**
     * One helper per process, so every caller shares one connection and the synchronized
     * replaceReport calls on it run one at a time.
     */
    private static DaoComvigo mInstance;

    private DaoComvigo(Context context) {
        // Version 1 of the "briteren.db" file. SQLiteOpenHelper calls onCreate only when the file
        // does not yet exist.
        super(context, "briteren.db", null, 1);
    }

    /**
     * Synchronized so two threads calling first at once cannot create two helpers. The application
     * context is kept, not the caller's.
     */
    public static synchronized DaoComvigo getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DaoComvigo(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once for a new database file, so a table added to TABLES later never reaches an
        // existing install unless onUpgrade creates it.
        for (String table : TABLES) {
            db.execSQL("CREATE TABLE " + table);
        }
    }

    /**
     * Empty, so raising the version number runs no schema change and leaves the old tables as they
     * are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Replaces the stored rows of a report with the rows the server sent.
     */
    public synchronized void replaceReport(String report, JSONArray rows) throws JSONException {
        // Delete and inserts share one transaction, so readers see either the old rows or the full
        // new set. A JSONException, or an SQLException from insertOrThrow on an unknown column,
        // skips setTransactionSuccessful and the old rows stay.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // A null where clause removes every row; an empty array therefore leaves the report
            // empty but still committed.
            db.delete(report, null, null);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                ContentValues values = new ContentValues();
                // Every key of the row becomes a column name, and getString turns numbers into
                // text, e.g. {"name":"x","count":5} is stored as name "x", count "5".
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, row.getString(key));
                }
                db.insertOrThrow(report, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All columns in declared order, sorted by rowid, which is insertion order, so lists come back
     * in the order the server sent them.
     */
    private Cursor rows(String table) {
        return getReadableDatabase().query(table, null, null, null, null, null, "rowid");
    }

    public ArrayList<CallsPerDay> getCallsperDayList() {
        ArrayList<CallsPerDay> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a constructor throws; indices 0–2 are
        // log_date, log_count, blocked_count.
        try (Cursor c = rows(CALLS_PER_DAY)) {
            while (c.moveToNext()) list.add(new CallsPerDay(c.getString(0), c.getString(1), c.getString(2)));
        }
        return list;
    }

    public ArrayList<AppsPerDay> getAppsperDayList() {
        ArrayList<AppsPerDay> list = new ArrayList<>();
        try (Cursor c = rows(APPS_PER_DAY)) {
            while (c.moveToNext()) list.add(new AppsPerDay(c.getString(0), c.getString(1), c.getString(2)));
        }
        return list;
    }

    public ArrayList<WebPerDay> getWebperDayList() {
        ArrayList<WebPerDay> list = new ArrayList<>();
        try (Cursor c = rows(WEB_PER_DAY)) {
            while (c.moveToNext()) list.add(new WebPerDay(c.getString(0), c.getString(1), c.getString(2)));
        }
        return list;
    }

    public ArrayList<SMSPerDay> getSmsperdayList() {
        ArrayList<SMSPerDay> list = new ArrayList<>();
        try (Cursor c = rows(SMS_PER_DAY)) {
            while (c.moveToNext()) list.add(new SMSPerDay(c.getString(0), c.getString(1)));
        }
        return list;
    }

    public ArrayList<Top10Calls> getTop10CallUsageList() {
        ArrayList<Top10Calls> list = new ArrayList<>();
        try (Cursor c = rows(TOP10_CALLS)) {
            while (c.moveToNext()) list.add(new Top10Calls(c.getString(0), c.getString(1)));
        }
        return list;
    }

    public ArrayList<Top10Sms> getTop10SmsUsageList() {
        ArrayList<Top10Sms> list = new ArrayList<>();
        try (Cursor c = rows(TOP10_SMS)) {
            while (c.moveToNext()) list.add(new Top10Sms(c.getString(0), c.getString(1)));
        }
        return list;
    }

    public ArrayList<Top10Apps> getTop10AppsUsageList() {
        ArrayList<Top10Apps> list = new ArrayList<>();
        try (Cursor c = rows(TOP10_APPS)) {
            while (c.moveToNext()) list.add(new Top10Apps(c.getString(0), c.getString(1)));
        }
        return list;
    }

    /**
     * The stored totals, or null when none have been stored yet.
     */
    public LogsDataTotals getAppsTotal() {
        // Only the first stored row is read; replaceReport keeps as many rows as the server sent.
        try (Cursor c = rows(TOTALS)) {
            // An empty table gives null, so callers must handle "no totals yet".
            if (!c.moveToFirst()) return null;
            return new LogsDataTotals(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
                    c.getString(4), c.getString(5), c.getString(6));
        }
    }

    public void addBookMark(String name, String url) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("url", url);
        // No uniqueness check, so the same name can be stored twice.
        getWritableDatabase().insert(BOOKMARKS, null, values);
    }

    public ArrayList<BookMark> getBookMarks() {
        ArrayList<BookMark> list = new ArrayList<>();
        try (Cursor c = rows(BOOKMARKS)) {
            while (c.moveToNext()) list.add(new BookMark(c.getString(0), c.getString(1)));
        }
        return list;
    }

    /**
     * Gives the bookmark named oldName a new name and URL.
     */
    public void updateSelectedBookmark(String newName, String newUrl, String oldName) {
        ContentValues values = new ContentValues();
        values.put("name", newName);
        values.put("url", newUrl);
        // Matches by name, so every bookmark with oldName is changed, and none is when the name is
        // not found.
        getWritableDatabase().update(BOOKMARKS, values, "name = ?", new String[]{oldName});
    }
}
