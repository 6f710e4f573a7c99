package com.we.sdk.core.internal.ad;

import android.content.Context;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.FeedAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import java.util.List;

/**
 * Feed list unit: hands the count and the layouts to its adapters and gives the feeds of the ready
 * one. The layouts of all styles live in one MultiStyleNativeAdLayout.
 */
public class FeedListImpl extends BaseAd<FeedAdapter> {
    public int count = 1;
    public MultiStyleNativeAdLayout nativeAdLayout = MultiStyleNativeAdLayout.Builder().build();

    public FeedListImpl(Context context) {
        super(context);
        tag = AdType.FeedList.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof FeedAdapter) {
            FeedAdapter feedAdapter = (FeedAdapter) ad;
            feedAdapter.setCount(count);
            feedAdapter.setNativeAdLayout(nativeAdLayout);
            feedAdapter.setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not FeedList, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    public List<Feed> getFeedList() {
        FeedAdapter ad = getCurrentAd();
        return ad != null ? ad.getFeedList() : null;
    }

    public void setAdListener(FeedAdListener feedAdListener) {
        setFeedAdListener(feedAdListener);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setNativeAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setDefaultLayout(layout);
    }

    public void setNativeAdLayout(INativeAdLayoutPolicy policy) {
        nativeAdLayout.builder.setDefaultLayout(policy);
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        nativeAdLayout = multiStyleNativeAdLayout;
    }

    public void setGroupImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setGroupImageLayout(layout);
    }

    public void setLargeImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setLargeImageLayout(layout);
    }

    public void setSmallImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setSmallImageLayout(layout);
    }

    public void setSmallVerticalImageAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setVerticalImageLayout(layout);
    }

    public void setVideoAdLayout(NativeAdLayout layout) {
        nativeAdLayout.builder.setVideoLayout(layout);
    }
}
