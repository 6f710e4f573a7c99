/*
 * Configures the Umeng SDK and forwards events to MobclickAgent in four forms: plain, with a
 * string map, with a single string value, or with a map plus an integer value.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengTracker {
    public static void initUmeng(Context context) {
        Log.d("UmengStat", "UmengStat init");
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE,null);

        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // Turns on the SDK's capture of uncaught exceptions.
        MobclickAgent.setCatchUncaughtExceptions(true);

        // 友盟配置
       UMConfigure.setLogEnabled(false);

       MobclickAgent.setDebugMode(true);
    }

    public static void trackEventWithMap(Context context, String eventName, Map<String, String> data){
        // A null or empty map returns early, so Umeng gets nothing, while AnalyticsManager's other
        // trackers still receive the event.
        if(data == null || data.isEmpty()){
            return;
        }

        MobclickAgent.onEvent(context, eventName, data);
    }

    public static void trackEvent(Context context, String eventName){
        MobclickAgent.onEvent(context, eventName);
    }

    public static void trackEventWithValue(Context context, String eventName, String value){
        // The value goes through as the string third argument of onEvent.
        MobclickAgent.onEvent(context, eventName, value);
    }

    public static void trackEventValue(Context context, String eventName, Map<String, String> data, int value){
        // onEventValue sends the map together with the integer as the event's numeric value.
        MobclickAgent.onEventValue(context, eventName, data, value);
    }
}
