/*
 * Adapts the Baidu RewardVideoAd to the SDK's CustomRewardedVideo contract. The constructor sets
 * the Baidu app id, then builds the ad with a listener that converts each Baidu event into calls
 * on getAdListener(). loadAd and show pass straight to the Baidu ad. A lifecycle listener forwards
 * activity resume and pause to the Baidu ad.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.we.sdk.core.api.ad.lifecycle.LifecycleListener;
import com.we.sdk.core.api.ad.lifecycle.SimpleLifecycleListener;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.BaiduHelper;

import ads.baidu.core.config.BaiduAppConfig;

/**
 * 百度激励广告
 */
public class BaiduRewardedVideo extends CustomRewardedVideo {

    public RewardVideoAd mRewardVideoAd;

    public BaiduRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);

        // The app sid is set on the global Baidu config before the RewardVideoAd is created, so
        // the ad is tied to the app id taken from this line item's server extras.
        BaiduAppConfig.getInstance(context).setAppSid(BaiduHelper.getAppId(lineItem.getServerExtras()));
        mRewardVideoAd = new RewardVideoAd(context, BaiduHelper.getAdPlaceId(lineItem.getServerExtras()),
                new RewardVideoAd.RewardVideoAdListener() {
                    @Override
                    public void onAdShow() {
                        // One Baidu show event is reported as both "shown" and "video started",
                        // because Baidu provides no separate start callback here.
                        getAdListener().onAdShown();
                        getAdListener().onVideoStarted();
                    }

                    @Override
                    public void onAdClick() {
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void playCompletion() {
                        // The reward is granted when playback completes. The reward item is null
                        // because Baidu supplies no type or amount.
                        getAdListener().onVideoCompleted();
                        getAdListener().onRewarded(null);
                    }

                    @Override
                    public void onAdClose(float playScale) {
                        // playScale is not passed on; closing is reported the same way however
                        // much of the video was watched.
                        getAdListener().onAdClosed();
                    }

                    @Override
                    public void onAdFailed(String reason) {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                .appendError(reason));
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        // The ad counts as loaded only after its video has downloaded, so the SDK
                        // is not told about success before the media is available.
                        getAdListener().onAdLoaded();
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                .appendError("Video Download Failed"));
                    }
                });
    }

    @Override
    public void loadAd() {
        mRewardVideoAd.load();
    }

    @Override
    public void show() {
        mRewardVideoAd.show();
    }

    @Override
    public void destroy() {

    }

    @Override
    public LifecycleListener getLifecycleListener() {
        // Each call returns a new listener. The null checks protect resume and pause calls from
        // reaching a missing ad object.
        return new SimpleLifecycleListener() {

            @Override
            public void onResume(@NonNull Activity activity) {
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.resume();
                }
            }

            @Override
            public void onPause(@NonNull Activity activity) {
                if (mRewardVideoAd != null) {
                    mRewardVideoAd.pause();
                }
            }
        };
    }
}
