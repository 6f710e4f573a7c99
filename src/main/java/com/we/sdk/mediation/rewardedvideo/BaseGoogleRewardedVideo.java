/*
 * Shared base for Google rewarded ads. The constructor initialises GoogleAdHelper, creates a
 * RewardedAd for the line item's ad unit, and prepares two callbacks: one for loading and one for
 * showing. Subclasses implement loadAd by passing mLoadCallback together with their own request
 * type. The show methods pass mCallback, which converts Google events into getAdListener() calls.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.GoogleAdHelper;

/**
 * Base Google 激励广告
 */
public abstract class BaseGoogleRewardedVideo extends CustomRewardedVideo {

    public Context mContext;

    public RewardedAd mRewardedAd;

    public RewardedAdLoadCallback mLoadCallback;

    public RewardedAdCallback mCallback;

    public BaseGoogleRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        // Initialisation runs before the RewardedAd is created, so the Google SDK is set up before
        // any ad object exists.
        GoogleAdHelper.init(context, lineItem.getServerExtras());
        // The application context is used here, while the original context is kept separately in
        // mContext for showing from an Activity.
        mRewardedAd = new RewardedAd(context.getApplicationContext(),
                GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));

        mLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                getAdListener().onAdLoaded();
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                getAdListener().onAdFailedToLoad(GoogleAdHelper.getAdError(errorCode));
            }
        };

        mCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdOpened() {
                getAdListener().onAdShown();
                getAdListener().onVideoStarted();
            }

            @Override
            public void onRewardedAdClosed() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                getAdListener().onVideoCompleted();
                getAdListener().onRewarded(new RewardedVideoAd.RewardItem(rewardItem.getType(),
                        rewardItem.getAmount()));
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // A show failure is reported as a close and the error code is dropped, so
                // listeners see the ad end without a separate error.
                getAdListener().onAdClosed();
            }
        };
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isReady() {
        return mRewardedAd.isLoaded();
    }

    @Override
    public void show() {
        // When the stored context is not an Activity, nothing is shown and no callback fires.
        if (mContext instanceof Activity) {
            mRewardedAd.show((Activity) mContext, mCallback);
        }
    }

    @Override
    public void show(@Nullable Activity activity) {
        // A null activity falls back to show(), which works only if the constructor received an
        // Activity.
        if (activity != null) {
            mRewardedAd.show(activity, mCallback);
        } else {
            show();
        }
    }
}
