/*
 * Wraps EmbedSDK calls. These cover custom events with string properties, login outcomes, and coin
 * earned and spent events built from three fields. They also set event properties for the user
 * token and for the invited state.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import we.studio.embed.EmbedSDK;

public class EmbedTracker {
    public static final void reportCustomEvent(final Context context, final String eventName, final Map<String, String> properties) {
        EmbedSDK.reportCustomEvent(context, eventName, properties);
    }

    public static final void reportLogin(final Context context, final String nick, final int gender, final String token) {
        // Branches only on gender: 1 reports a login success with the token, and any other value
        // reports a failure with the token and nick.
        if (gender == 1) {
            EmbedSDK.reportLogInSuccess(context, token);
        } else {
            EmbedSDK.reportLogInFailed(context, token, nick);
        }
    }

    //用户获取w_coin 事件
    public static final void reportCoinAcquired(final Context context, final String source, final String value, final String type) {
        // Packs source, value and type under the keys source, value and item_type, then reports
        // the map as the w_coin_aquired custom event.
        HashMap<String, String> map = new HashMap<>();
        map.put("source", source);
        map.put("value", value);
        map.put("item_type", type);
        EmbedTracker.reportCustomEvent(context, "w_coin_aquired", map);
    }

    //用户消耗w_coin 事件
    public static void reportCoinUsed(final Context context, final String source, final String value, final String type) {
        // Same three keys as reportCoinAcquired, reported under w_coin_used.
        HashMap<String, String> map = new HashMap<>();
        map.put("source", source);
        map.put("value", value);
        map.put("item_type", type);
        EmbedTracker.reportCustomEvent(context, "w_coin_used", map);
    }

    public static void setUserToken(final Context context, final String userToken) {
        EmbedSDK.setEventProperty(context, "user_token", userToken);
    }

    public static void setBeInvited(final Context context) {
        // Sets be_invited to the fixed value yes; no method here sets it to anything else.
        EmbedSDK.setEventProperty(context, "be_invited", "yes");
    }

    public static final void enableUmengAndAppsFlyer() {
        EmbedSDK.getInstance().enableUmeng(true).enableAppsFlyer(true);
    }
}
