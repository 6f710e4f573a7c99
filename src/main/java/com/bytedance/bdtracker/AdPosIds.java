package com.bytedance.bdtracker;

/**
 * nm4's ad-unit ids under readable names.
 */
public class AdPosIds {
    public static final AdPosIds current = new AdPosIds();

    public String getWatchKey() {
        return nm4.a.i();
    }

    public String getRewardKey() {
        return nm4.a.h();
    }

    public String getBannerKey() {
        return nm4.a.g();
    }

    public String getFullKey() {
        return nm4.a.h();
    }
}
