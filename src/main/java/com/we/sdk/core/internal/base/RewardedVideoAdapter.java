package com.we.sdk.core.internal.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;

/**
 * Base of rewarded video adapters. Their listener sends the plain ad events through the wrapper
 * and the video and reward events straight to the loader.
 */
public abstract class RewardedVideoAdapter extends BaseAdWrapper {

    public final RewardedVideoAdListener mRewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onAdLoaded() {
            mAdListener.onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            mAdListener.onAdFailedToLoad(error);
        }

        @Override
        public void onAdShown() {
            mAdListener.onAdShown();
        }

        @Override
        public void onAdClicked() {
            mAdListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            mAdListener.onAdClosed();
        }

        @Override
        public void onVideoStarted() {
            if (mInnerAdListener != null) {
                mInnerAdListener.onVideoStarted(mLineItem.getLineItemKey());
            }
        }

        @Override
        public void onVideoCompleted() {
            if (mInnerAdListener != null) {
                mInnerAdListener.onVideoCompleted(mLineItem.getLineItemKey());
            }
        }

        @Override
        public void onRewarded(RewardedVideoAd.RewardItem rewardItem) {
            if (mInnerAdListener != null) {
                mInnerAdListener.onRewarded(mLineItem.getLineItemKey(), rewardItem);
            }
        }

        @Override
        public void onRewardFailed() {
            if (mInnerAdListener != null) {
                mInnerAdListener.onRewardFailed(mLineItem.getLineItemKey());
            }
        }
    };

    public RewardedVideoAdapter(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    public RewardedVideoAdListener getListener() {
        return mRewardedVideoAdListener;
    }

    public abstract void show();

    public abstract void show(Activity activity);

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public String getHtml() {
        return null;
    }
}
