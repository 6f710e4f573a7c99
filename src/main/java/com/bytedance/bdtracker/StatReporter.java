package com.bytedance.bdtracker;

import app.analytics.AnalyticsManager;
import com.lorveno.walk.app.App;

public class StatReporter {
    public static void report(String event) {
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent(event);
    }
}
