/*
 * Forwards a feed ad's calls to one FeedListImpl made in the constructor. Callers set the unit,
 * the number of ads with setCount, and the listeners and layouts, then call loadAd and read the
 * results with getFeedList. Layouts can be given as one NativeAdLayout, a policy or a multi-style
 * layout; the per-style setters for large, small, vertical, group and video images are deprecated.
 * Of the two setAdListener overloads, the AdListener one is deprecated and the FeedAdListener one
 * is not.
 */
package com.we.sdk.core.api.ad.feedlist;

import android.content.Context;
import android.support.annotation.VisibleForTesting;

import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.ad.FeedListImpl;
import com.we.sdk.core.internal.config.model.AdUnit;

import java.util.List;

public class FeedList {


    public FeedListImpl adImpl;

    public FeedList(Context context) {
        adImpl = new FeedListImpl(context);
    }

    public void destroy() {
        adImpl.destroy();
    }

    /**
     * The list is typed with raw Feed elements, so callers lose the item type: each element's
     * getOriginData yields Object and needs a cast.
     */
    public List<Feed> getFeedList() {
        return adImpl.getFeedList();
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

    @Deprecated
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
     * The count is passed on unchanged; zero or negative values are not checked here.
     */
    public void setCount(int loadCount) {
        adImpl.setCount(loadCount);
    }

    @Deprecated
    public void setDefaultAdLayout(NativeAdLayout defaultAdLayout) {
        // Reaches the same delegate setNativeAdLayout method as the non-deprecated overload below.
        adImpl.setNativeAdLayout(defaultAdLayout);
    }

    @Deprecated
    public void setGroupImageAdLayout(NativeAdLayout groupImageAdLayout) {
        adImpl.setGroupImageAdLayout(groupImageAdLayout);
    }

    public void setHE() {
        adImpl.enableCustomLoader();
    }

    @Deprecated
    public void setLargeImageAdLayout(NativeAdLayout largeImageLayout) {
        adImpl.setLargeImageAdLayout(largeImageLayout);
    }

    public void setNativeAdLayout(NativeAdLayout nativeAdLayout) {
        adImpl.setNativeAdLayout(nativeAdLayout);
    }

    public void setNetworkConfigs(NetworkConfigs networkConfigs) {
        adImpl.setNetworkConfigs(networkConfigs);
    }

    @Deprecated
    public void setSmallImageAdLayout(NativeAdLayout smallImageAdLayout) {
        adImpl.setSmallImageAdLayout(smallImageAdLayout);
    }

    @Deprecated
    public void setSmallVerticalImageAdLayout(NativeAdLayout smallImageVerticalAdLayout) {
        adImpl.setSmallVerticalImageAdLayout(smallImageVerticalAdLayout);
    }

    @Deprecated
    public void setVideoAdLayout(NativeAdLayout videoAdLayout) {
        adImpl.setVideoAdLayout(videoAdLayout);
    }

    /**
     * Passes the FeedAdListener to the delegate's matching setAdListener overload.
     */
    public void setAdListener(FeedAdListener feedAdListener) {
        adImpl.setAdListener(feedAdListener);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy nativeAdLayoutPolicy) {
        adImpl.setNativeAdLayout(nativeAdLayoutPolicy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        adImpl.setNativeAdLayout(multiStyleNativeAdLayout);
    }
}
