/*
 * Wraps one InterstitialAdImpl created per instance and forwards each call to it: unit id, network
 * configs and listener setup, loadAd, isReady, show (plain, in a given Activity or with a network
 * sequence) and destroy. The wrapper keeps no state of its own and checks no call order, so any
 * such rules come from the delegate.
 */
package com.we.sdk.core.api.ad;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.InterstitialAdImpl;
import com.we.sdk.core.internal.config.model.AdUnit;

public class InterstitialAd {

    /**
     * Public and not final, so replacing it redirects every later call on this wrapper.
     */
    public InterstitialAdImpl adImpl;

    public InterstitialAd(Context context) {
        adImpl = new InterstitialAdImpl(context);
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

    /**
     * The value goes to setRetryCount unchanged; no range check is made here.
     */
    public void setCL(int retries) {
        adImpl.setRetryCount(retries);
    }

    public void setHE() {
        adImpl.enableCustomLoader();
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

    /**
     * The flag is passed to the delegate's setEnabled method.
     */
    public void setReuseAdapter(boolean enable) {
        adImpl.setEnabled(enable);
    }

    public void show() {
        adImpl.show();
    }

    public void show(Activity activity) {
        adImpl.show(activity);
    }

    /**
     * A bare show() call binds to the no-argument show(). It never reaches this varargs form with
     * an empty array, because fixed-arity methods are matched first.
     */
    public void show(int... networkSequence) {
        adImpl.show(networkSequence);
    }
}
