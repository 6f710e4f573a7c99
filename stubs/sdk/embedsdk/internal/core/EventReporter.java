// Stand-in for the embed analytics core's reporter: events (with the event properties) are kept in memory, no network.
package embedsdk.internal.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventReporter {
    public static final EventReporter instance = new EventReporter();
    public static final List<String> events = new ArrayList<>();

    public static EventReporter getInstance() {
        return instance;
    }

    public void report(Context context, String name, Object values) {
        String event = name + " " + values;
        if (EventPropertyStore.isInitialized()) {
            event += " " + EventPropertyStore.prefs.getAll();
        }
        events.add(event);
        SdkLogger.log("Embed-sdk report: " + event);
    }

    public void reportAd(Context context, String name, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        report(context, name, ecpm + "," + networkId + "," + lineItemUnitId + "," + adType + "," + adUnitId);
    }

    public void reportInstall(Context context) {
        report(context, "install", "");
        PrefsStore.prefs.edit().putBoolean("first_install", true).apply();
    }

    public void reportAdRequest(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_request", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportAdLoaded(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_loaded", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportAdShown(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_shown", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportAdClicked(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_clicked", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportAdClosed(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_closed", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportAdCallShow(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_call_show", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportRewarded(Context context, String ecpm, String networkId, String lineItemUnitId, String adType, String adUnitId) {
        reportAd(context, "ad_rewarded", ecpm, networkId, lineItemUnitId, adType, adUnitId);
    }

    public void reportCustomEvent(Context context, String tag, Map<String, String> values) {
        report(context, tag, values);
    }

    public void reportSignUpSuccess(Context context, String userId) {
        report(context, "sign_up_success", userId);
    }

    public void reportSignUpFailed(Context context, String userId, String reason) {
        report(context, "sign_up_failed", userId + "," + reason);
    }

    public void reportLogInSuccess(Context context, String userId) {
        report(context, "log_in_success", userId);
    }

    public void reportLogInFailed(Context context, String userId, String reason) {
        report(context, "log_in_failed", userId + "," + reason);
    }

    public void reportLogOutSuccess(Context context) {
        report(context, "log_out_success", "");
    }

    public void reportLogOutFailed(Context context, String reason) {
        report(context, "log_out_failed", reason);
    }
}
