/*
 * Exposes a banner ad as an Android FrameLayout whose every method forwards to one BannerAd built
 * in the constructor with this view as its host. Besides the load, readiness and listener calls,
 * the Unity-named methods place or show the banner by a position code or by x and y, optionally
 * with a list of network codes.
 */
package com.we.sdk.core.api.ad;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.BannerAd;
import com.we.sdk.core.internal.config.model.AdUnit;

public class BannerAdView extends FrameLayout {

    /**
     * Set once per view in the three-argument constructor; because it is public and not final,
     * assigning another BannerAd redirects every later call.
     */
    public BannerAd adImpl;

    public BannerAdView(Context context) {
        this(context, null);
    }

    /**
     * Android uses this form when inflating from XML; every constructor ends in the three-argument
     * one, so each instance gets its own BannerAd.
     */
    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adImpl = new BannerAd(context, this);
    }

    public void destroy() {
        adImpl.destroy();
    }

    public String getHtml() {
        return adImpl.getUnityHtml();
    }

    public ILineItem getReadyLineItem() {
        return adImpl.getLineItem();
    }

    public void hideUnity() {
        adImpl.hideUnity();
    }

    public boolean isReady(){
        return adImpl.isAdReady();
    }

    public void loadAd() {
        adImpl.loadAd();
    }

    public void loadAdUnity() {
        adImpl.loadUnity();
    }

    public void setAdListener(AdListener adListener) {
        adImpl.setAdListener(adListener);
    }

    @VisibleForTesting
    public void setAdUnit(AdUnit adUnit) {
        adImpl.applyAdUnit(adUnit);
    }

    public void setAdUnitId(String networkLevel) {
        adImpl.initAd(networkLevel);
    }

    public void setHE() {
        adImpl.enableCustomLoader();
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

    public void setPositionUnity(int position) {
        adImpl.setUnityPosition(position);
    }

    public void setPositionUnity(int x, int y) {
        adImpl.setUnityPositionXY(x, y);
    }

    public void showUnity(int position) {
        adImpl.showUnityAtPosition(position);
    }

    public void showUnity(int x, int y) {
        adImpl.showUnityAt(x, y);
    }

    /**
     * Plain int arguments never bind here. One int picks showUnity(int) and two pick
     * showUnity(int, int). Three or more pick the x, y form below as the more specific varargs
     * match. This form is reached only by passing the network codes as an explicit int array, such
     * as showUnity(2, new int[]{1, 3}).
     */
    public void showUnity(int position, int... netWorks) {
        adImpl.showUnityForNetworks(position, netWorks);
    }

    public void showUnity(int x, int y, int... netWorks) {
        adImpl.showUnityAtForNetworks(x, y, netWorks);
    }
}
