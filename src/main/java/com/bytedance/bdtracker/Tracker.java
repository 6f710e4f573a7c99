package com.bytedance.bdtracker;

import java.util.Map;

import app.analytics.AnalyticsManager;
import com.lorveno.walk.app.App;

public class Tracker {
    public static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void track(String event, Map<String, String> data) {
        trackEvent(event, data);
    }

    public void trackEvent(String event, Map<String, String> data) {
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap(event, data);
    }

    public void trackLabel(String event, String key, String value) {
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithEntryPoint(event, key, value);
    }
}
