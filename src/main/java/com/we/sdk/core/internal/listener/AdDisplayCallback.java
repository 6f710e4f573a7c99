package com.we.sdk.core.internal.listener;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;

/**
 * Ad wrapper to loader events; key is the wrapper's line item key.
 */
public interface AdDisplayCallback {

    void onAdLoaded(String key);

    void onAdLoadFailed(String key, AdError error);

    void onAdShown(String key);

    void onAdClicked(String key);

    void onAdClosed(String key);

    void onVideoStarted(String key);

    void onVideoCompleted(String key);

    void onRewarded(String key, RewardedVideoAd.RewardItem reward);

    void onRewardFailed(String key);
}
