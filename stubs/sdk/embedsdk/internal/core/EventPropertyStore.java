// Stand-in for the embed analytics core's event properties, kept in SharedPreferences and added to every event.
package embedsdk.internal.core;

import android.content.Context;
import android.content.SharedPreferences;

public class EventPropertyStore {
    public static SharedPreferences prefs;

    public static boolean isInitialized() {
        return prefs != null;
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("embed_sdk_event_properties", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
