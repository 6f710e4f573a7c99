/*
 * Adapts the SDK's exchange rewarded-video ad to the CustomRewardedVideo contract. The constructor
 * initialises DspHelper, creates the exchange ad, sets its bid floor and attaches a listener that
 * forwards each exchange event to getAdListener(). Loading, readiness, showing and destroying all
 * pass straight through to the exchange ad.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.exchange.ExchangeAdError;
import com.we.sdk.exchange.ExchangeRewardedVideoAd;
import com.we.sdk.exchange.ExchangeRewardedVideoAdListener;
import com.we.sdk.mediation.helper.DspHelper;

/**
 * DSP 激励视频广告
 */
public class DspRewardedVideo extends CustomRewardedVideo {

    public ExchangeRewardedVideoAd mRewardedVideoAd;

    public DspRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
        DspHelper.init(context, lineItem.getServerExtras());
        mRewardedVideoAd = new ExchangeRewardedVideoAd(context);
        // The line item's eCPM becomes the bid floor, so the exchange is asked only for bids at or
        // above that value.
        mRewardedVideoAd.setBidFloor(lineItem.getEcpm());
        mRewardedVideoAd.setListener(new ExchangeRewardedVideoAdListener() {
            @Override
            public void onAdLoaded() {
                getAdListener().onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(ExchangeAdError exchangeAdError) {
                getAdListener().onAdFailedToLoad(DspHelper.getAdError(exchangeAdError));
            }

            @Override
            public void onAdClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onVideoStart() {
                getAdListener().onVideoStarted();
            }

            @Override
            public void onVideoCompleted() {
                getAdListener().onVideoCompleted();
            }

            @Override
            public void onAdShown() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdClosed() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onRewarded(ExchangeRewardedVideoAd.RewardItem rewardItem) {
                // A null exchange reward is passed on as a null item instead of being converted.
                // Otherwise its type and amount are copied into the SDK's own RewardItem.
                RewardedVideoAd.RewardItem item = null;
                if (rewardItem != null) {
                    item = new RewardedVideoAd.RewardItem(rewardItem.getType(), rewardItem.getAmount());
                }
                getAdListener().onRewarded(item);
            }
        });
    }

    @Override
    public void loadAd() {
        // Results arrive only through the listener set in the constructor, so the listener must be
        // attached before load is called.
        mRewardedVideoAd.load();
    }

    @Override
    public boolean isReady() {
        return mRewardedVideoAd.isReady();
    }

    @Override
    public void show() {
        mRewardedVideoAd.show();
    }

    @Override
    public void destroy() {
        mRewardedVideoAd.destroy();
    }
}
