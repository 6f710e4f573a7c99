/*
 * Sends events to AppsFlyer in one of three forms: with no values, with a single entry_point
 * value, or with a copy of a string map from which empty keys and values are dropped.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker {
    public static void trackEvent2(Context context, String eventName) {
        // A null value map is passed, so the event carries no parameters.
        Map<String, Object> eventValue = null;
        AppsFlyerLib.getInstance().trackEvent(context, eventName, eventValue);
    }

    public static void trackEventWithEntryPoint(Context context, String eventName, String entryPoint) {
        Map<String, Object> eventValue = new HashMap<String, Object>();
        // The value is stored under the fixed key entry_point even when it is null.
        eventValue.put("entry_point", entryPoint);
        AppsFlyerLib.getInstance().trackEvent(context, eventName, eventValue);
    }

    public static void trackEventWithParams(Context context, String eventName, Map<String, String> data) {
        Map<String, Object> eventValue = new HashMap<String, Object>();

        // Null or empty input still sends the event, with an empty map.
        if (data != null && !data.isEmpty()) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (entry != null) {
                    // Entries whose key or value is null or empty are dropped; for example {a=1,
                    // b=} sends only a=1.
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        eventValue.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }

        AppsFlyerLib.getInstance().trackEvent(context, eventName, eventValue);
    }

}
