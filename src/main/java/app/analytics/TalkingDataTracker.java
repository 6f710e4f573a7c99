/*
 * Thin static wrappers over TalkingData's TCAgent for init, for events with or without a string
 * map, and for global key-value properties.
 */
package app.analytics;

import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

public class TalkingDataTracker {
    public static void initTalkingData(Context context) {
        TCAgent.init(context);
    }

    public static void trackEventWithMap(Context context, String eventName, Map<String, String> data){
        // Passes an empty label. Unlike UmengTracker, this method does not filter out a null or
        // empty map.
        TCAgent.onEvent(context, eventName, "", data);
    }

    public static void trackEvent(Context context, String eventName){
        TCAgent.onEvent(context, eventName);
    }

    public static void setGlobalProperty(String key, String value){
        TCAgent.setGlobalKV(key, value);
    }
}
