/*
 * Forwards a splash ad's calls to one SplashAdImpl made in the constructor. Besides the shared
 * load, readiness, listener and unit calls, it passes along a container ViewGroup, the deprecated
 * bottom-area view and size settings, and a Unity-named show by position code.
 */
package com.we.sdk.core.api.ad;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.SplashAdImpl;
import com.we.sdk.core.internal.config.model.AdUnit;

public class SplashAd {

    public SplashAdImpl adImpl;

    public SplashAd(Context context) {
        adImpl = new SplashAdImpl(context);
    }

    public void destroy() {
        adImpl.destroy();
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

    @VisibleForTesting
    public void setAdUnit(AdUnit adUnit) {
        adImpl.applyAdUnit(adUnit);
    }

    public void setAdUnitId(String sdkPlacementId) {
        adImpl.initAd(sdkPlacementId);
    }

    @Deprecated
    public void setBottomArea(View v) {
        adImpl.setBottomArea(v);
    }

    /**
     * The ViewGroup reference is handed over as is; what gets added to it is decided by the
     * delegate.
     */
    public void setContainer(ViewGroup viewGroup) {
        adImpl.setContainer(viewGroup);
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

    @Deprecated
    public void setSize(int viewWidth, int bottomDesHeight) {
        // Both values go to the delegate unchanged, with no unit conversion or check made here.
        adImpl.setSize(viewWidth, bottomDesHeight);
    }

    public void showUnity(int position) {
        adImpl.showUnityAtPosition(position);
    }
}
