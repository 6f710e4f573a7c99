// Stand-in for the Umeng analytics agent: events are kept in memory, no network.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> events = new ArrayList<>();
    public static EScenarioType scenarioType;
    public static boolean catchUncaughtExceptions;
    public static boolean debugMode;

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(eventId + " " + map);
    }

    public static void onEvent(Context context, String eventId, String label) {
        events.add(eventId + " " + label);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        events.add(eventId + " " + map + " " + value);
    }
}
