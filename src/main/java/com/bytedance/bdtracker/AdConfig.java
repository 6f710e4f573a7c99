package com.bytedance.bdtracker;

import android.content.Context;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;

/**
 * The native-ad layout of a unit, as er4 builds it.
 */
public class AdConfig {
    public NativeAdLayout layout;

    public static AdConfig of(Context context, String adId) {
        AdConfig config = new AdConfig();
        config.layout = er4.b(context, adId);
        return config;
    }
}
