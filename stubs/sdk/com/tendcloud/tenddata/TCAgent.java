// Stand-in for the TalkingData agent: events and global key-values are kept in memory, no network.
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCAgent {
    public static final List<String> events = new ArrayList<>();
    public static final Map<String, Object> globalKV = new HashMap<>();
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, String> map) {
        events.add(eventId + " " + label + " " + map + " " + globalKV);
    }

    public static void setGlobalKV(String key, Object value) {
        globalKV.put(key, value);
    }
}
