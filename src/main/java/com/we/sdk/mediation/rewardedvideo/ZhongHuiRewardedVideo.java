/*
 * Adapts the ZhongHui (WS SDK) rewarded video to CustomRewardedVideo. The constructor initializes
 * the SDK through the helper with the app id and builds one AdSlot from the position id. Each
 * loadAd asks the SDK's native loader for an ad with a fresh listener, and a non-null result is
 * stored in mRewardVideoAd. isReady and show both depend on that stored ad. show attaches an
 * interaction listener to the stored ad before displaying it, and that listener forwards show,
 * click, close, completion and reward results.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.ZhongHuiHelper;
import com.xm.sdk.ads.global.WSSdkAds;
import com.xm.sdk.ads.open.api.WSAdNative;
import com.xm.sdk.ads.open.api._native.AdSlot;
import com.xm.sdk.ads.open.api.video.reward.WSRewardVideoAd;

public class ZhongHuiRewardedVideo extends CustomRewardedVideo {

    public Context mContext;
    public AdSlot mAdSlot;
    /**
     * Null until the first successful load and replaced by each later one; a failed load leaves
     * the previous ad in place.
     */
    public WSRewardVideoAd mRewardVideoAd;

    public ZhongHuiRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mContext = context;
        // The SDK is initialized with the app id before the slot is built and before any load.
        ZhongHuiHelper.init(context, ZhongHuiHelper.getAppId(lineItem.getServerExtras()));

        // Deep links are enabled, and the slot is reused for every loadAd call.
        mAdSlot = new AdSlot.Builder()
                .setPosId(ZhongHuiHelper.getPosId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .build();
    }

    @Override
    public boolean isReady() {
        // Not ready until a load has succeeded and set mRewardVideoAd.
        return mRewardVideoAd != null && !mRewardVideoAd.isExpired();
    }

    @Override
    public void loadAd() {
        // A new listener is passed on each call, and its success branch overwrites mRewardVideoAd.
        WSSdkAds.getInstance().getWsAdNative().loadRewardVideoAd(mContext, mAdSlot, new WSAdNative.RewardVideoAdListener() {
            @Override
            public void onAdLoaded(WSRewardVideoAd wsRewardVideoAd) {
                // A success callback with a null ad is reported as a load failure with an internal
                // error, and the stored ad is left unchanged.
                if (wsRewardVideoAd != null) {
                    mRewardVideoAd = wsRewardVideoAd;
                    getAdListener().onAdLoaded();
                } else {
                    AdError error = AdError.INTERNAL_ERROR().appendError("onAdLoaded But WSRewardVideoAd Is Null");
                    getAdListener().onAdFailedToLoad(error);
                }
            }

            @Override
            public void onError(int code, String message) {
                // The SDK error code and message are converted by the helper into the mediation
                // AdError.
                getAdListener().onAdFailedToLoad(ZhongHuiHelper.getAdError(code, message));
            }
        });
    }

    @Override
    public void show() {
        // The interaction listener is attached at show time, so each show installs a fresh one; a
        // prior successful load is required because mRewardVideoAd is dereferenced.
        mRewardVideoAd.setRewardAdInteractionListener(new WSRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow(View view, int i) {
                getAdListener().onAdShown();
                getAdListener().onVideoStarted();
            }

            @Override
            public void onAdClicked(View view, int i) {
                getAdListener().onAdClicked();
            }

            @Override
            public void onAdClose() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onVideoComplete() {
                getAdListener().onVideoCompleted();
            }

            @Override
            public void onVideoError() {
                LogUtil.d(TAG, "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                // A failed verification is reported as onRewardFailed instead of a reward.
                if (rewardVerify) {
                    getAdListener().onRewarded(new RewardedVideoAd.RewardItem(rewardName, rewardAmount));
                } else {
                    getAdListener().onRewardFailed();
                }
            }

            @Override
            public void onSkippedVideo() {

            }
        });

        // The ad is shown with the context given at construction.
        mRewardVideoAd.showRewardVideoAd(mContext);
    }

    @Override
    public void destroy() {

    }

}
