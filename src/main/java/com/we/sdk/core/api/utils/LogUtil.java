/*
 * Sends SDK log messages to android.util.Log with every tag prefixed by TAG_PRE. Debug and verbose
 * output appear when the SDK log flag is on or the system allows that level for the "WeSdk" tag;
 * info, warn and error depend on the system check alone.
 */
package com.we.sdk.core.api.utils;

import android.util.Log;

import com.we.sdk.core.api.WeSdk;

public final class LogUtil {
    private static final String TAG_PRE = "[WeSdk] : ";

    public static boolean isLogEnabled() {
        return WeSdk.isLogEnable();
    }

    public static void d(String tag, String msg) {
        if (isLogEnabled() || Log.isLoggable("WeSdk", Log.DEBUG)) {
            Log.d(TAG_PRE + tag, msg, null);
        }
    }

    public static void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public static void i(String tag, String msg) {
        // The SDK flag is not consulted here, so turning it on does not reveal info, warn or error
        // lines; the same holds for w and e.
        if (!Log.isLoggable("WeSdk", Log.INFO)) {
            return;
        }
        Log.i(TAG_PRE + tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isLogEnabled() || Log.isLoggable("WeSdk", Log.VERBOSE)) {
            Log.v(TAG_PRE + tag, msg, null);
        }
    }

    public static void w(String tag, String msg) {
        if (!Log.isLoggable("WeSdk", Log.WARN)) {
            return;
        }
        Log.w(TAG_PRE + tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (!Log.isLoggable("WeSdk", Log.ERROR)) {
            return;
        }
        Log.e(TAG_PRE + tag, msg, tr);
    }
}
