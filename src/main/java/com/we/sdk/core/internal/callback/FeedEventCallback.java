package com.we.sdk.core.internal.callback;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.listener.AdError;

/**
 * Loader to unit events for a feed listener: shows, clicks and closes carry their feed.
 */
public interface FeedEventCallback {

    void onLoaded(String adId);

    void onLoadFailed(String adId, AdError adError);

    void onShown(String adId, Feed feed);

    void onClicked(String adId, Feed feed);

    void onClosed(String adId, Feed feed);
}
