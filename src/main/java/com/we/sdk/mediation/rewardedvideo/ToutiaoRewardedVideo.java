/*
 * Adapts Toutiao (Pangle) rewarded video to CustomRewardedVideo. The constructor initializes the
 * helper, creates a TTAdNative and builds one AdSlot from the server extras. It also prepares one
 * load listener that loadAd reuses. On load, the listener stores the TTRewardVideoAd and attaches
 * an interaction listener and the download listener that loadAd picked. Loaded is reported only
 * when the video is cached. Each show clears mHasRewarded, and doReward then lets the reward
 * through just once, whichever of close, completion or verification happens first.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokRewardedVideoConfig;

public class ToutiaoRewardedVideo extends CustomRewardedVideo {

    public Context mContext;
    public TTAdNative mTTAdNative;
    public AdSlot mAdSlot;
    /**
     * Stays null until onRewardVideoAdLoad stores an ad, and both show overloads dereference it,
     * so a show must come after a successful load.
     */
    public TTRewardVideoAd mAd;
    /**
     * Cleared by each show and set by the first doReward of that show.
     */
    public boolean mHasRewarded;
    /**
     * Chosen in loadAd and attached in onRewardVideoAdLoad, so the listener in effect when the
     * load started is the one applied to the ad.
     */
    public TikTokAppDownloadListener mAppDownloadListener;
    public TTAdNative.RewardVideoAdListener mAdListener;

    public ToutiaoRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;

        ToutiaoHelper.init(context, lineItem.getServerExtras());

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Code id and orientation come from the server extras, and the accepted image size is
        // fixed at 1080x1920; the slot is reused for every load.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(ToutiaoHelper.getOrientation(lineItem.getServerExtras()))
                .build();

        mAdListener = new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is kept here, but onAdLoaded is not reported until onRewardVideoCached
                // fires.
                mAd = ttRewardVideoAd;
                mAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        getAdListener().onAdShown();
                        getAdListener().onVideoStarted();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void onAdClose() {
                        // Closing grants a reward with a null item if none was given during this
                        // show, and the reward is reported before the close.
                        doReward(null);
                        getAdListener().onAdClosed();
                    }

                    @Override
                    public void onVideoComplete() {
                        getAdListener().onVideoCompleted();
                        // Completion is reported before the reward, so a later onRewardVerify
                        // finds mHasRewarded already set and its named item is dropped.
                        doReward(null);
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // The rewardVerify flag is not checked; the item is built from the name
                        // and amount whenever verification arrives before close or completion.
                        doReward(new RewardedVideoAd.RewardItem(rewardName, rewardAmount));
                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    // Reports the reward at most once per show
                    private synchronized void doReward(RewardedVideoAd.RewardItem rewardItem) {
                        // The method is synchronized on the interaction listener instance, so the
                        // check and set happen together even if callbacks arrive on different
                        // threads.
                        if (!mHasRewarded) {
                            mHasRewarded = true;
                            getAdListener().onRewarded(rewardItem);
                        }
                    }
                });
                // This uses whatever loadAd stored, which may be null if neither a config nor a
                // global listener exists.
                mAd.setDownloadListener(mAppDownloadListener);
            }

            @Override
            public void onRewardVideoCached() {
                getAdListener().onAdLoaded();
            }
        };
    }

    @Override
    public void loadAd() {
        TikTokRewardedVideoConfig config = getNetworkConfig(TikTokRewardedVideoConfig.class);
        // getNetworkConfig may return null, and the listener choice below depends on that.
        LogUtil.d(TAG, config != null ? "Has TikTokRewardedVideoConfig" : "Don't Has TikTokRewardedVideoConfig");

        // A per-ad config takes priority; without one the helper's global listener is used, which
        // may also be null.
        mAppDownloadListener = config != null
                ? config.getAppDownloadListener()
                : ToutiaoHelper.getGlobalAppDownloadListener();

        if (mAppDownloadListener != null) {
            LogUtil.d(TAG, "Has AppDownloadListener");
        }

        mTTAdNative.loadRewardVideoAd(mAdSlot, mAdListener);
    }

    @Override
    public void show() {
        // Without an Activity from construction, this does nothing and no listener callback
        // follows.
        if (mContext instanceof Activity) {
            // The reward flag is reset before showing so this show can report one reward.
            mHasRewarded = false;
            mAd.showRewardVideoAd((Activity) mContext);
        }
    }

    @Override
    public void show(@Nullable Activity activity) {
        // A null activity falls back to the context given at construction.
        if (activity == null) {
            show();
        } else {
            mHasRewarded = false;
            mAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public void destroy() {

    }

}
