package com.we.sdk.core.internal.ad;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.NativeAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.InternalLineItem;

/**
 * Native unit: the ready ad is bound into the layout given, or into a copy of the unit's layout
 * for the ad's feed type. The layouts of all styles live in one MultiStyleNativeAdLayout.
 */
public class NativeAdController extends BaseAd<NativeAdapter> {
    public MultiStyleNativeAdLayout nativeAdLayout = MultiStyleNativeAdLayout.Builder().build();

    public NativeAdController(Context context) {
        super(context);
        tag = AdType.Native.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof NativeAdapter) {
            ((NativeAdapter) ad).setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not Native, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    public void setAdUnitId(String adUnitId) {
        initAd(adUnitId);
    }

    public void setAdUnit(AdUnit adUnit) {
        applyAdUnit(adUnit);
    }

    public void setHE() {
        enableCustomLoader();
    }

    public boolean isReady() {
        return isAdReady();
    }

    public ILineItem getReadyLineItem() {
        return getLineItem();
    }

    public void setFeedSmallImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setSmallImageLayout(layout);
    }

    public void setFeedSmallVerticalImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setVerticalImageLayout(layout);
    }

    public void setFeedLargeImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setLargeImageLayout(layout);
    }

    public void setFeedGroupImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setGroupImageLayout(layout);
    }

    public void setFeedVideoAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setVideoLayout(layout);
    }

    public void setNativeAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setDefaultLayout(layout);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy policy) {
        nativeAdLayout.builder.setDefaultLayout(policy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        nativeAdLayout = multiStyleNativeAdLayout;
    }

    public View getAdView() {
        return getAdView(context);
    }

    public View getAdView(NativeAdLayout layout) {
        return getAdView(context, layout);
    }

    /**
     * Null without a ready ad or without a layout for its feed type.
     */
    public View getAdView(Context context) {
        NativeAdapter ad = getCurrentAd();
        NativeAdLayout layout = ad != null ? nativeAdLayout.getLayout(ad.getFeedType(), ad.getReadyLineItem()) : null;
        return layout != null ? getAdView(context, layout.copy()) : null;
    }

    public View getAdView(Context context, NativeAdLayout layout) {
        NativeAdapter ad = getCurrentAd();
        if (ad == null) {
            return null;
        }
        layout.inflate(context);
        return ad.getAdView(layout);
    }
}
