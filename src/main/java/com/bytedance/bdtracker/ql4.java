package com.bytedance.bdtracker;

import app.prize.draw.SummerKeys;

/**
 * Keys of a key-based turntable: b the task that adds a draw; c, d, f, g the ad units (reward
 * video, banner, interstitial, red-packet feed), the same units as the summer turntable's.
 */
public class ql4 {
    public static String b(String key) {
        return key + "_increase_lottery";
    }

    public static String c(String key) {
        return SummerKeys.getActivityId();
    }

    public static String d(String key) {
        return SummerKeys.getBannerId();
    }

    public static String f(String key) {
        return SummerKeys.getRuleId();
    }

    public static String g(String key) {
        return SummerKeys.getDialogId();
    }
}
