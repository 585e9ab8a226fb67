/*
 * Static logging entry points that follow the Android Log levels verbose, debug, error, info and
 * warn, each with and without a Throwable. Every method body is empty, so calls produce no output
 * whatever the arguments.
 */
package com.quavavel.httpclient;

public class Logger {
    private static final boolean ENABLE_LOGS = false;

    public static void v(String TAG, String message) {
    }

    public static void v(String TAG, String message, Throwable throwable) {
    }

    public static void d(String TAG, String message) {
    }

    public static void d(String TAG, String message, Throwable throwable) {
    }

    public static void e(String TAG, String message) {
    }

    public static void e(String TAG, String message, Throwable throwable) {
    }

    public static void i(String TAG, String message) {
    }

    public static void i(String TAG, String message, Throwable throwable) {
    }

    public static void w(String TAG, String message) {
    }

    public static void w(String TAG, String message, Throwable e) {
    }
}
