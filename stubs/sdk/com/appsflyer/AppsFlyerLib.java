// Stand-in for the AppsFlyer SDK: events are kept in memory; with no ad click seen the install is organic.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    public static final AppsFlyerLib instance = new AppsFlyerLib();
    public static final List<String> events = new ArrayList<>();
    public String devKey;
    public AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
    }

    public void startTracking(Application application) {
        events.add("install");
        if (listener != null) {
            Map<String, String> data = new HashMap<>();
            data.put("af_status", "Organic");
            listener.onInstallConversionDataLoaded(data);
        }
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(eventName + " " + eventValues);
    }
}
