/*
 * Wraps a NativeAdController built from the given Context and forwards each configuration,
 * loading, readiness, view, line-item and teardown call to it unchanged, so all ad state lives in
 * that controller rather than here. Callers configure network configs, an ad unit id, a layout
 * form and a listener, call loadAd, check isReady, then take a view from one of the getAdView
 * overloads and finally call destroy. The facade itself checks no call order; any ordering rules
 * are the controller's own.
 */
package com.we.sdk.core.api.ad.nativead;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.ad.NativeAdController;

public class NativeAd {

    /**
     * Public, so callers can reach the controller directly; reassigning it redirects every later
     * call made through this facade.
     */
    public NativeAdController controller;

    public NativeAd(Context context) {
        // Created once per NativeAd; the context is passed through as given.
        controller = new NativeAdController(context);
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        controller.setNetworkConfigs(networkConfigs);
    }

    public void setAdUnitId(String adUnitId) {
        controller.setAdUnitId(adUnitId);
    }

    /**
     * The five deprecated per-style setters match the five style slots that
     * MultiStyleNativeAdLayout's builder offers alongside its default slot.
     */
    @Deprecated
    public void setFeedSmallImageAdLayout(NativeAdLayout feedSmallImageAdLayout) {
        controller.setFeedSmallImageAdLayout(feedSmallImageAdLayout);
    }

    @Deprecated
    public void setFeedSmallVerticalImageAdLayout(NativeAdLayout feedSmallVerticalImageAdLayout) {
        controller.setFeedSmallVerticalImageAdLayout(feedSmallVerticalImageAdLayout);
    }

    @Deprecated
    public void setFeedLargeImageAdLayout(NativeAdLayout feedLargeImageAdLayout) {
        controller.setFeedLargeImageAdLayout(feedLargeImageAdLayout);
    }

    @Deprecated
    public void setFeedGroupImageAdLayout(NativeAdLayout feedGroupImageAdLayout) {
        controller.setFeedGroupImageAdLayout(feedGroupImageAdLayout);
    }

    @Deprecated
    public void setFeedVideoAdLayout(NativeAdLayout feedVideoAdLayout) {
        controller.setFeedVideoAdLayout(feedVideoAdLayout);
    }

    /**
     * Three overloads accept a fixed layout, a per-line-item policy or a multi-style layout; a
     * bare null argument is ambiguous among them and will not compile without a cast.
     */
    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        controller.setNativeAdLayout(nativeAdLayout);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy nativeAdLayoutPolicy) {
        controller.setNativeAdLayout(nativeAdLayoutPolicy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        controller.setNativeAdLayout(multiStyleNativeAdLayout);
    }

    public void setAdListener(AdListener adListener) {
        controller.setAdListener(adListener);
    }

    public void loadAd() {
        controller.loadAd();
    }

    public boolean isReady() {
        return controller.isReady();
    }

    /**
     * Each getAdView overload may return null, so callers must check; as with setNativeAdLayout,
     * getAdView(null) is ambiguous between the NativeAdLayout and Context forms and needs a cast.
     */
    @Nullable
    public View getAdView(NativeAdLayout nativeAdLayout) {
        return controller.getAdView(nativeAdLayout);
    }

    @Nullable
    public View getAdView(Context packagerContext) {
        return controller.getAdView(packagerContext);
    }

    @Nullable
    public View getAdView(Context context, NativeAdLayout nativeAdLayout) {
        return controller.getAdView(context, nativeAdLayout);
    }

    @Nullable
    public View getAdView() {
        return controller.getAdView();
    }

    public void destroy() {
        // Only forwards; this object keeps its controller reference afterwards.
        controller.destroy();
    }

    @VisibleForTesting
    public void setAdUnit(AdUnit adUnit) {
        controller.setAdUnit(adUnit);
    }

    public void setHE() {
        controller.setHE();
    }

    /**
     * @return The ILineItem that is ready, or null if there is none.
     */
    @Nullable
    public ILineItem getReadyLineItem() {
        return controller.getReadyLineItem();
    }

}
