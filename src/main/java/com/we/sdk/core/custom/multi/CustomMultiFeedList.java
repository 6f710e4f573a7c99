package com.we.sdk.core.custom.multi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.core.custom.base.BaseFeedList;

import java.util.List;

/**
 * A feed list adapter that hands its work to the BaseFeedList createFeedList picks for the line
 * item (for example by a mode in its server extras). Loads fail when it picks none.
 */
public abstract class CustomMultiFeedList<T> extends CustomFeedList<T> {
    public BaseFeedList<T> mFeedList;

    public CustomMultiFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mFeedList = createFeedList(context, lineItem);
    }

    @Nullable
    public abstract BaseFeedList<T> createFeedList(Context context, ILineItem lineItem);

    @Override
    public void loadAd() {
        if (mFeedList != null) {
            mFeedList.setNetworkConfigs(getNetworkConfigs());
            mFeedList.loadAd(getCount());
        } else {
            getFeedAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your FeedList Mode In LineItem"));
        }
    }

    @Override
    public List<Feed<T>> getFeedList() {
        return mFeedList.getFeedList(this);
    }

    @Override
    public FeedType getFeedType(@NonNull T feed) {
        return mFeedList.getFeedType(feed);
    }

    @Override
    public View getView(@NonNull T feed, FeedType feedType, NativeAdLayout parent) {
        return mFeedList.getView(feed, feedType, parent);
    }

    @Override
    public LifecycleListener getLifecycleListener() {
        return mFeedList != null ? mFeedList.getLifecycleListener() : null;
    }

    @Override
    public boolean isReady() {
        return mFeedList != null && mFeedList.isReady();
    }

    @Override
    public void destroy() {
        if (mFeedList != null) {
            mFeedList.destroy();
        }
    }
}
