package com.bytedance.bdtracker;

/**
 * The ad-unit ids of a turntable (gk4); each is a hidden string.
 */
public class hk4 {

    // reward video
    public static String a(Object turntable) {
        return fh4.a("");
    }

    // banner feed
    public static String b(Object turntable) {
        return fh4.a("");
    }

    // interstitial
    public static String d(Object turntable) {
        return fh4.a("");
    }

    // red-packet feed
    public static String e(Object turntable) {
        return fh4.a("");
    }
}
