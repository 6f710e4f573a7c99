package com.bytedance.bdtracker;

import java.util.Map;

import app.analytics.AnalyticsManager;
import com.lorveno.walk.app.App;

public class xt4 {
    public static final xt4 INSTANCE = new xt4();

    public static xt4 b() {
        return INSTANCE;
    }

    public void a(String event) {
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent(event);
    }

    public void a(String event, Map<String, String> data) {
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap(event, data);
    }
}
