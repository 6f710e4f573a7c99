package com.we.sdk.core.internal.callback;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;

/**
 * Loader to unit events for a plain (or rewarded) listener. adId is the line item key.
 */
public interface AdEventCallback {

    void onLoaded(String adId);

    void onLoadFailed(String adId, AdError adError);

    void onShown(String adId);

    void onClicked(String adId);

    void onClosed(String adId);

    void onVideoStarted(String adId);

    void onVideoCompleted(String adId);

    void onRewarded(String adId, RewardedVideoAd.RewardItem reward);

    void onRewardFailed(String adId);
}
