package com.bytedance.bdtracker;

import java.util.Map;

public class xt4 {
    public static final xt4 INSTANCE = new xt4();

    public static xt4 b() {
        return INSTANCE;
    }

    public void a(String event) {
        StatReporter.report(event);
    }

    public void a(String event, Map<String, String> data) {
        Tracker.getInstance().trackEvent(event, data);
    }
}
