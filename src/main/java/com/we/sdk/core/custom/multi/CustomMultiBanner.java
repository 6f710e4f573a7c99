package com.we.sdk.core.custom.multi;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.core.custom.base.BaseBanner;

/**
 * A banner adapter that hands its work to the BaseBanner createBanner picks for the line item (for
 * example by a mode in its server extras). Loads fail when it picks none.
 */
public abstract class CustomMultiBanner extends CustomBanner {
    public BaseBanner mBanner;

    public CustomMultiBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mBanner = createBanner(context, lineItem);
    }

    @Nullable
    public abstract BaseBanner createBanner(Context context, ILineItem lineItem);

    @Override
    public void loadAd() {
        if (mBanner != null) {
            mBanner.setNetworkConfigs(getNetworkConfigs());
            mBanner.loadAd();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your Banner Mode In LineItem"));
        }
    }

    @Override
    public View getAdView() {
        return mBanner != null ? mBanner.getAdView() : null;
    }

    @Override
    public LifecycleListener getLifecycleListener() {
        return mBanner != null ? mBanner.getLifecycleListener() : null;
    }

    @Override
    public boolean isReady() {
        return mBanner != null && mBanner.isReady();
    }

    @Override
    public void destroy() {
        if (mBanner != null) {
            mBanner.destroy();
        }
    }
}
