package com.we.sdk.core.api.listener;

import com.we.sdk.core.api.ad.RewardedVideoAd;

/**
 * Events of a rewarded video unit. The reward may be null when the network gives none.
 */
public interface RewardedVideoAdListener extends AdListener {

    void onVideoStarted();

    void onVideoCompleted();

    void onRewarded(RewardedVideoAd.RewardItem rewardItem);

    void onRewardFailed();
}
