/*
 * Sends each analytics event to several tracking libraries through one lazily created shared
 * instance that holds an application context. Callers go through getInstance, which creates the
 * instance on first use and re-attaches the context on every call, and should then call initSdks
 * before tracking. The tracking methods reach different sets of trackers: only Umeng receives
 * trackEventValue.
 */
package app.analytics;

import android.content.Context;

import java.util.Map;

public class AnalyticsManager {
    public static AnalyticsManager instance;
    public Context context;

    /**
     * The stored context becomes the application context of whatever was passed last; a null
     * argument throws in attachContext.
     */
    public static AnalyticsManager getInstance(Context context) {
        if (instance == null) {
            ensureInstance();
        }

        instance.attachContext(context);
        return instance;
    }

    public final void attachContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Re-checks under the class lock so concurrent first calls create only one instance.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
    }


    // 初始化各统计SDK
    public void initSdks() {
        // Reads the context stored by attachContext, so getInstance must have run first.
        UmengTracker.initUmeng(context);
        TalkingDataTracker.initTalkingData(context);
        ExtraTracker.init(context);
    }

    // 数据上报
    public void trackEventWithMap(String eventName, Map<String, String> data) {
        UmengTracker.trackEventWithMap(context, eventName, data);
        AppsFlyerTracker.trackEventWithParams(context, eventName, data);
        TalkingDataTracker.trackEventWithMap(context, eventName, data);
        ExtraTracker.trackEventWithMap(context, eventName, data);
    }

    public void trackEvent(String eventName) {
        UmengTracker.trackEvent(context, eventName);
        AppsFlyerTracker.trackEvent2(context, eventName);
        TalkingDataTracker.trackEvent(context, eventName);
        ExtraTracker.trackEvent(context, eventName);
    }

    // key is not passed on; only Umeng and AppsFlyer receive the value
    public void trackEventWithEntryPoint(String eventName, String key, String value) {
        UmengTracker.trackEventWithValue(context, eventName, value);
        AppsFlyerTracker.trackEventWithEntryPoint(context, eventName, value);
    }

    /**
     * Static and Umeng only: it uses the context passed in, not the stored one.
     */
    public static void trackEventValue(Context context, String eventName, Map<String, String> data, int value) {
        UmengTracker.trackEventValue(context, eventName, data, value);
    }
}
