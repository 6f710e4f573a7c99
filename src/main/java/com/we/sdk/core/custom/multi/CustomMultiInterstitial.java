package com.we.sdk.core.custom.multi;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.core.custom.base.BaseInterstitial;

/**
 * An interstitial adapter that hands its work to the BaseInterstitial createInterstitial picks for
 * the line item. It shows with the context the adapter was built with.
 */
public abstract class CustomMultiInterstitial extends CustomInterstitial {
    public BaseInterstitial mInterstitial;

    public CustomMultiInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mInterstitial = createInterstitial(context, lineItem);
    }

    @Nullable
    public abstract BaseInterstitial createInterstitial(Context context, ILineItem lineItem);

    @Override
    public void loadAd() {
        if (mInterstitial != null) {
            mInterstitial.setNetworkConfigs(getNetworkConfigs());
            mInterstitial.loadAd();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your Interstitial Mode In LineItem"));
        }
    }

    @Override
    public void show() {
        mInterstitial.show(mContext);
    }

    @Override
    public LifecycleListener getLifecycleListener() {
        return mInterstitial != null ? mInterstitial.getLifecycleListener() : null;
    }

    @Override
    public boolean isReady() {
        return mInterstitial != null && mInterstitial.isReady();
    }

    @Override
    public void destroy() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
    }
}
