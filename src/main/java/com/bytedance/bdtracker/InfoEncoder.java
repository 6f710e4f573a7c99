package com.bytedance.bdtracker;

/**
 * The interstitial ad id of a turntable: hk4.d under a readable name.
 */
public class InfoEncoder {
    public static String encode(TurntableInfo info) {
        return hk4.d(info);
    }
}
