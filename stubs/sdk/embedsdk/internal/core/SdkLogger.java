// Stand-in for the embed analytics core's logger: logs only in debug mode, errors always.
package embedsdk.internal.core;

import android.util.Log;

public class SdkLogger {
    public static void log(String msg) {
        if (SdkConfig.debugMode) {
            Log.d("EmbedSDK", msg);
        }
    }

    public static void logError(String msg, Throwable e) {
        Log.e("EmbedSDK", msg, e);
    }
}
