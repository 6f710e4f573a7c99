package com.we.sdk.core.api.listener;

import com.we.sdk.core.api.ad.feedlist.Feed;

/**
 * Events of a feed list unit; shows, clicks and closes name the feed they belong to.
 */
public interface FeedAdListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdShown(Feed feed);

    void onAdClicked(Feed feed);

    void onAdClosed(Feed feed);
}
