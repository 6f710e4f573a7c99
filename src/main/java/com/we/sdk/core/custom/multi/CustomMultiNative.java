package com.we.sdk.core.custom.multi;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.core.custom.base.BaseNative;

/**
 * A native adapter that hands its work to the BaseNative createNative picks for the line item.
 */
public abstract class CustomMultiNative extends CustomNative {
    public BaseNative mBaseNative;

    public CustomMultiNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mBaseNative = createNative(context, lineItem);
    }

    @Nullable
    public abstract BaseNative createNative(Context context, ILineItem lineItem);

    @Override
    public void loadAd() {
        if (mBaseNative != null) {
            mBaseNative.setNetworkConfigs(getNetworkConfigs());
            mBaseNative.loadAd();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your Native Mode In LineItem"));
        }
    }

    @Override
    public FeedType getFeedType() {
        return mBaseNative.getFeedType();
    }

    @Override
    public View getAdView(NativeAdLayout nativeAdLayout) {
        return mBaseNative.getAdView(nativeAdLayout);
    }

    @Override
    public LifecycleListener getLifecycleListener() {
        return mBaseNative != null ? mBaseNative.getLifecycleListener() : null;
    }

    @Override
    public boolean isReady() {
        return mBaseNative != null && mBaseNative.isReady();
    }

    @Override
    public void destroy() {
        if (mBaseNative != null) {
            mBaseNative.destroy();
        }
    }
}
