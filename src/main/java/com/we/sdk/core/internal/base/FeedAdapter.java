package com.we.sdk.core.internal.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;

import java.util.List;

/**
 * Base of feed list adapters. A load brings getCount() feeds; each feed's view is its layout (from
 * the unit's layouts by feed type) filled by getView. Feed events pass through the wrapper like
 * the plain ones, with the feed kept in mEventFeed for the loader.
 */
public abstract class FeedAdapter<T> extends BaseAdWrapper {
    public int mCount = 1;
    public MultiStyleNativeAdLayout mNativeAdLayout;
    public Feed mEventFeed;

    public final FeedAdListener mFeedAdListener = new FeedAdListener() {
        @Override
        public void onAdLoaded() {
            mAdListener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            mAdListener.onAdFailedToLoad(error);
        }

        @Override
        public void onAdShown(Feed feed) {
            mEventFeed = feed;
            mAdListener.onAdShown();
        }

        @Override
        public void onAdClicked(Feed feed) {
            mEventFeed = feed;
            mAdListener.onAdClicked();
        }

        @Override
        public void onAdClosed(Feed feed) {
            mEventFeed = feed;
            mAdListener.onAdClosed();
        }
    };

    public FeedAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public AdListener getListener() {
        return mAdListener;
    }

    public FeedAdListener getFeedAdListener() {
        return mFeedAdListener;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setNativeAdLayout(MultiStyleNativeAdLayout nativeAdLayout) {
        mNativeAdLayout = nativeAdLayout;
    }

    public abstract List<Feed<T>> getFeedList();

    public FeedType getFeedType(@NonNull T feed) {
        return FeedType.LARGE_IMAGE;
    }

    public abstract View getView(@NonNull T feed, FeedType feedType, NativeAdLayout parent);

    /**
     * The view of a feed in a copy of the unit's layout for its type; null without one.
     */
    public View innerGetView(T feed) {
        NativeAdLayout layout = mNativeAdLayout != null
                ? mNativeAdLayout.getLayout(getFeedType(feed), mLineItem) : null;
        return layout != null ? innerGetView(feed, layout.copy()) : null;
    }

    public View innerGetView(T feed, NativeAdLayout nativeAdLayout) {
        nativeAdLayout.inflate(mContext);
        return getView(feed, getFeedType(feed), nativeAdLayout);
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getHtml() {
        return null;
    }
}
