/*
 * Public entry point for a full-screen mixed ad that forwards every call to a MixFullScreenAdImpl
 * created from the given context, which holds all state and behaviour. Callers configure it with
 * the ad unit, layouts, network configs and listener, call loadAd, and call show once isReady
 * returns true.
 */
package com.we.sdk.core.api.ad.mixfull;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.ad.MixFullScreenAdImpl;

public class MixFullScreenAd {

    public MixFullScreenAdImpl delegate;

    public MixFullScreenAd(Context context) {
        delegate = new MixFullScreenAdImpl(context);
    }

    public void loadAd() {
        delegate.loadAd();
    }

    public void show() {
        // Same as show(false), so the adapter is not reused unless asked.
        show(false);
    }

    public void show(boolean reuseAdapter) {
        delegate.show(reuseAdapter);
    }

    public void setAdListener(AdListener listener) {
        delegate.setAdListener(listener);
    }

    public void destroy() {
        delegate.destroy();
    }

    /**
     * Each overload forwards to the implementation's matching overload, choosing the layout form
     * by argument type.
     */
    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        delegate.setNativeAdLayout(nativeAdLayout);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy iNativeAdLayoutPolicy) {
        delegate.setNativeAdLayout(iNativeAdLayoutPolicy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        delegate.setNativeAdLayout(multiStyleNativeAdLayout);
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        delegate.setNetworkConfigs(networkConfigs);
    }

    public void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }

    public boolean isReady() {
        return delegate.isReady();
    }

    public void setReuseAdapter(boolean reuseAdapter) {
        delegate.setReuseAdapter(reuseAdapter);
    }

    @Deprecated
    public Object getRa() {
        return delegate.getRa();
    }

    public void setHE() {
        delegate.setHE();
    }

    @VisibleForTesting
    public void setAdUnit(AdUnit adUnit) {
        delegate.setAdUnit(adUnit);
    }

    /**
     * Returns whatever line item the implementation reports as ready to show.
     */
    public ILineItem getReadyLineItem() {
        return delegate.getReadyLineItem();
    }
}
