package com.bytedance.bdtracker;

/**
 * The ad-unit ids of a turntable (gk4).
 */
public class hk4 {

    // reward video
    public static String a(Object turntable) {
        return "turntable_reward_video";
    }

    // banner feed
    public static String b(Object turntable) {
        return "turntable_banner";
    }

    // interstitial
    public static String d(Object turntable) {
        return "turntable_interstitial";
    }

    // red-packet feed
    public static String e(Object turntable) {
        return "turntable_packet_feed";
    }
}
