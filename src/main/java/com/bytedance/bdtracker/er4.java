package com.bytedance.bdtracker;

import android.content.Context;

import ad.reward.AdManager;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;

/**
 * AdManager's native-ad layouts under short names: b and f the full-screen layout with its call
 * to action, the others the dialog layout.
 */
public class er4 {

    public static NativeAdLayout a(Context context, String adId) {
        return AdManager.buildAlertLayout(adId);
    }

    public static NativeAdLayout b(Context context, String adId) {
        return AdManager.buildCtrLayout(adId);
    }

    public static NativeAdLayout c(Context context, String adId) {
        return AdManager.buildAlertLayout(adId);
    }

    public static NativeAdLayout d(Context context, String adId) {
        return AdManager.buildAlertLayout(adId);
    }

    public static NativeAdLayout f(Context context, String adId) {
        return AdManager.buildCtrLayout(adId);
    }

    public static NativeAdLayout g(Context context, String adId) {
        return AdManager.buildAlertLayout(adId);
    }
}
