package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import we.studio.embed.EmbedSDK;

/**
 * The fourth tracker AnalyticsManager fans out to: the embed analytics SDK.
 */
public class ExtraTracker extends EmbedTracker {
    public static void init(Context context) {
        EmbedSDK.getInstance().init(context);
    }

    public static void trackEventWithMap(Context context, String eventName, Map<String, String> data) {
        reportCustomEvent(context, eventName, data);
    }

    public static void trackEvent(Context context, String eventName) {
        reportCustomEvent(context, eventName, new HashMap<>());
    }
}
