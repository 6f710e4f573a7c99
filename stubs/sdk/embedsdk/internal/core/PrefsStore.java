// Stand-in for the embed analytics core's flag store (SharedPreferences).
package embedsdk.internal.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("embed_sdk", Context.MODE_PRIVATE);
    }

    public static boolean getFlag(String key) {
        return prefs.getBoolean(key, false);
    }
}
