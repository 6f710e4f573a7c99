/*
 * Loads a full-screen video ad through TTAdNative and forwards its lifecycle to the mediation
 * AdListener. The constructor prepares the SDK, a loader on the application context and one AdSlot
 * built from the line item's code id and orientation. loadAd chooses a download listener and
 * requests the video. The load arrives in two steps: the ad object is stored and wired when it is
 * delivered, but onAdLoaded waits until the video is cached. show uses mVideoAd directly, so it
 * must come after that callback.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokFullScreenVideoConfig;
import com.we.sdk.mediation.networkconfig.TikTokGlobalAppDownloadConfig;

public class ToutiaoFullScreenVideo extends BaseInterstitial {
    public AdSlot mAdSlot;
    public TTAdNative mTTAdNative;
    public TTFullScreenVideoAd mVideoAd;
    public TikTokAppDownloadListener mAppDownloadListener;

    public ToutiaoFullScreenVideo(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        // Init
        ToutiaoHelper.init(context, lineItem.getServerExtras());

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        // Image size is fixed at 1080 by 1920, while the orientation is taken from the server
        // extras.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(ToutiaoHelper.getOrientation(lineItem.getServerExtras()))
                .build();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadAd() {
        // Network Config
        TikTokGlobalAppDownloadConfig networkConfig = getNetworkConfig(TikTokFullScreenVideoConfig.class);
        LogUtil.d(TAG, networkConfig != null ? "Has TikTokFullScreenVideoConfig" : "Don't Has TikTokFullScreenVideoConfig");
        // AppDownloadListener
        mAppDownloadListener = networkConfig != null ? networkConfig.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
        if (mAppDownloadListener != null) { LogUtil.d(TAG, "Has AppDownloadListener"); }
        mTTAdNative.loadFullScreenVideoAd(mAdSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The ad is stored and wired here, but the AdListener learns of the load only in
                // onFullScreenVideoCached.
                mVideoAd = ttFullScreenVideoAd;
                mVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        getAdListener().onAdShown();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // Only a click on the video bar is reported as an ad click.
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        getAdListener().onAdClosed();
                    }

                    @Override
                    public void onVideoComplete() { LogUtil.d(TAG, "onVideoComplete"); }

                    @Override
                    public void onSkippedVideo() { LogUtil.d(TAG, "onSkippedVideo"); }
                });
                mVideoAd.setDownloadListener(mAppDownloadListener);
            }

            // onAdLoaded is sent here, once the video is cached, rather than when the ad object
            // first arrives.
            @Override
            public void onFullScreenVideoCached() {
                getAdListener().onAdLoaded();
            }
        });
    }

    @Override
    public void show(Context context) {
        // A non-Activity context is only logged, and no callback is sent.
        if (context instanceof Activity) {
            mVideoAd.showFullScreenVideoAd((Activity) context);
        } else { LogUtil.d(TAG, "Cannot To Show, Context Is Not Activity"); }
    }
}
