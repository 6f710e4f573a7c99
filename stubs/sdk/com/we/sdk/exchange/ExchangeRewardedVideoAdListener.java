// Stand-in for the DSP exchange SDK's rewarded video listener.
package com.we.sdk.exchange;

public interface ExchangeRewardedVideoAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(ExchangeAdError error);

    void onAdClicked();

    void onVideoStart();

    void onVideoCompleted();

    void onAdShown();

    void onAdClosed();

    void onRewarded(ExchangeRewardedVideoAd.RewardItem rewardItem);
}
