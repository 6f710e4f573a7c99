package com.we.sdk.core.internal.ad;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.BannerAdapter;
import com.we.sdk.core.internal.base.BaseAdWrapper;
import com.we.sdk.core.internal.base.NativeAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;

/**
 * Unit whose line items are banners or natives: the ready ad gives a view, a banner its own and a
 * native bound into a layout as in NativeAdController.
 */
public class MixViewAdImpl extends BaseAd<BaseAdWrapper> {
    public MultiStyleNativeAdLayout nativeAdLayout = MultiStyleNativeAdLayout.Builder().build();

    public MixViewAdImpl(Context context) {
        super(context);
        tag = AdType.MixView.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof BannerAdapter || ad instanceof NativeAdapter) {
            ((BaseAdWrapper) ad).setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not Banner Or Native, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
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

    /**
     * The ready adapter.
     */
    @Deprecated
    public Object getRa() {
        return getCurrentAd();
    }

    public View getAdView() {
        return getAdView(context);
    }

    public View getAdView(NativeAdLayout layout) {
        return getAdView(context, layout);
    }

    public View getAdView(Context context) {
        BaseAdWrapper ad = getCurrentAd();
        if (!(ad instanceof NativeAdapter)) {
            return ad != null ? ad.getAdView() : null;
        }
        NativeAdLayout layout = nativeAdLayout.getLayout(((NativeAdapter) ad).getFeedType(), ad.getReadyLineItem());
        return layout != null ? getAdView(context, layout.copy()) : null;
    }

    public View getAdView(Context context, NativeAdLayout layout) {
        BaseAdWrapper ad = getCurrentAd();
        if (!(ad instanceof NativeAdapter)) {
            return ad != null ? ad.getAdView() : null;
        }
        layout.inflate(context);
        return ((NativeAdapter) ad).getAdView(layout);
    }
}
