/*
 * Turns a session's usage duration into analytics events, bucketing the whole seconds into fixed
 * ranges and also reporting the exact seconds under a time key. A stored preference flag limits
 * the first-use events to calls made before that flag is written, while the daily events fire on
 * every call. When inviteStartTime holds a positive timestamp, the same usage is reported again
 * under invite-code names, plus a second duration measured from that timestamp to now. The field
 * is then reset to -1, so the invite events go out once for each time it is set.
 */
package app.analytics;

import com.lorveno.walk.app.App;

import app.util.PreferenceUtils;

import java.util.HashMap;

public class AppUsageTracker {
    /**
     * Millisecond timestamp, or -1 when unset. Only values above zero trigger the invite reports,
     * and reportUsage clears the field after reading it.
     */
    public static long inviteStartTime = -1;
    public static void reportUsage(long useTime) {

        // Integer division truncates: 3999 ms gives 3 seconds, which lands in the 0_3 bucket.
        long seconds = useTime / 1000;

        // 首次数据上报
        if(!PreferenceUtils.getBoolean("has_record_first_use_time", false)) {
            // The flag is written before any event is sent, so later calls skip this branch even
            // if sending fails partway.
            PreferenceUtils.putBoolean("has_record_first_use_time", true);

            // Buckets include their upper bound: 10 s goes to 3_10 and 11 s to 10_30. Anything
            // above 1800 s falls to the last bucket, and a negative duration lands in 0_3.
            if (seconds <= 3) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_0_3");
            } else if (seconds <= 10) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_3_10");
            } else if (seconds <= 30) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_10_30");
            } else if (seconds <= 60) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_30_60");
            } else if (seconds <= 180) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_60_180");
            } else if (seconds <= 600) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_180_600");
            } else if (seconds <= 1800) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_600_1800");
            } else {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("first_use_app_1800_");
            }

            // Exact truncated seconds as a decimal string, for example 45000 ms gives "45".
            HashMap<String, String> firstUseTimeMap = new HashMap<>();
            firstUseTimeMap.put("time", seconds + "");
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("first_use_app_time", firstUseTimeMap);

        }

        // 日常数据上报
        if (seconds <= 3) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_0_3");
        } else if (seconds <= 10) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_3_10");
        } else if (seconds <= 30) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_10_30");
        } else if (seconds <= 60) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_30_60");
        } else if (seconds <= 180) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_60_180");
        } else if (seconds <= 600) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_180_600");
        } else if (seconds <= 1800) {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_600_1800");
        } else {
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("use_app_1800_");
        }

        HashMap<String, String> useTimeMap = new HashMap<>();
        useTimeMap.put("time", seconds + "");
        AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("use_app_time", useTimeMap);

        // Only a positive start time counts; the default -1 and a value of 0 both skip the invite
        // reports.
        if (inviteStartTime > 0) {
            // Same bucketing as above, applied to the session length under the invite-code prefix.
            if (seconds <= 3) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_0_3");
            } else if (seconds <= 10) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_3_10");
            } else if (seconds <= 30) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_10_30");
            } else if (seconds <= 60) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_30_60");
            } else if (seconds <= 180) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_60_180");
            } else if (seconds <= 600) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_180_600");
            } else if (seconds <= 1800) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_600_1800");
            } else {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_use_app_1800_");
            }

            HashMap<String, String> inviteUseTimeMap = new HashMap<>();
            inviteUseTimeMap.put("time", seconds + "");
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("input_invite_code_use_app_time", inviteUseTimeMap);

            // Measured from inviteStartTime to the current wall clock, not from useTime. A start
            // 90000 ms ago gives 90 s, which falls in the 60_180 bucket.
            long inviteStayTime = System.currentTimeMillis() - inviteStartTime;
            // Reset before reporting, so the next call skips this block until the field is set
            // again.
            inviteStartTime = -1;

            // Reuses seconds, so the stay_app events and their time value report the invite
            // duration, not the session length.
            seconds = inviteStayTime / 1000;
            if (seconds <= 3) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_0_3");
            } else if (seconds <= 10) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_3_10");
            } else if (seconds <= 30) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_10_30");
            } else if (seconds <= 60) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_30_60");
            } else if (seconds <= 180) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_60_180");
            } else if (seconds <= 600) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_180_600");
            } else if (seconds <= 1800) {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_600_1800");
            } else {
                AnalyticsManager.getInstance(App.getApplicationInstance()).trackEvent("input_invite_code_stay_app_1800_");
            }

            HashMap<String, String> inviteStayTimeMap = new HashMap<>();
            inviteStayTimeMap.put("time", seconds + "");
            AnalyticsManager.getInstance(App.getApplicationInstance()).trackEventWithMap("input_invite_code_stay_app_time", inviteStayTimeMap);
        }
    }
}
