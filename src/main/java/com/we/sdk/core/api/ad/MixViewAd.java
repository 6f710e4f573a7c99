/*
 * Forwards a mixed-format ad's lifecycle to one MixViewAdImpl made in the constructor and adds no
 * logic of its own. After loading, the ad's view is fetched through one of four getAdView
 * overloads, which differ only in whether a Context and a NativeAdLayout are passed along. The
 * layout can also be set ahead of time as a single NativeAdLayout, a layout policy or a
 * multi-style layout.
 */
package com.we.sdk.core.api.ad;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.MixViewAdImpl;

public class MixViewAd {

    public MixViewAdImpl adImpl;

    public MixViewAd(Context context) {
        adImpl = new MixViewAdImpl(context);
    }

    public void destroy() {
        adImpl.destroy();
    }

    /**
     * The view comes straight from the delegate; this wrapper does not attach it, cache it or
     * check it for null.
     */
    public View getAdView() {
        return adImpl.getAdView();
    }

    public View getAdView(Context context) {
        return adImpl.getAdView(context);
    }

    public View getAdView(Context context, NativeAdLayout nativeAdLayout) {
        return adImpl.getAdView(context, nativeAdLayout);
    }

    public View getAdView(NativeAdLayout nativeAdLayout) {
        return adImpl.getAdView(nativeAdLayout);
    }

    /**
     * Returns the delegate's getRa value typed only as Object, so callers must cast it to use it.
     */
    @Deprecated
    public Object getRa() {
        return adImpl.getRa();
    }

    public ILineItem getReadyLineItem() {
        return adImpl.getLineItem();
    }

    public boolean isReady() {
        return adImpl.isAdReady();
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    public void setAdListener(AdListener adListener) {
        adImpl.setAdListener(adListener);
    }

    public void setAdUnitId(String sdkPlacementId) {
        adImpl.initAd(sdkPlacementId);
    }

    public void setHE() {
        adImpl.enableCustomLoader();
    }

    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        adImpl.setNativeAdLayout(nativeAdLayout);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy nativeAdLayoutPolicy) {
        adImpl.setNativeAdLayout(nativeAdLayoutPolicy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        adImpl.setNativeAdLayout(multiStyleNativeAdLayout);
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

}
