package com.bytedance.bdtracker;

/**
 * The interstitial ad id of a key-based turntable: ql4.f under a readable name.
 */
public class AdKeys {

    public static String forLottery(String id) {
        return ql4.f(id);
    }
}
