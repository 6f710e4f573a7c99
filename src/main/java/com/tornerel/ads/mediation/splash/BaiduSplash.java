package com.tornerel.ads.mediation.splash;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.bdtracker.iv;
import com.bytedance.bdtracker.jv;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomSplash;
import com.we.sdk.mediation.helper.BaiduHelper;

public class BaiduSplash extends CustomSplash {

    public jv mAdListener;
    public iv mSplashAd;
    public Context mContext;
    public ILineItem mLineItem;

    public BaiduSplash(Context context, ILineItem lineItem) {
        super(context, lineItem);
        BaiduHelper.init(context, BaiduHelper.getAppId(lineItem.getServerExtras()));
        mContext = context;
        mLineItem = lineItem;

        if (mContext instanceof Activity) {
            mAdListener = new jv() {
                @Override
                public void onAdClick() {
                    BaiduSplash.this.getAdListener().onAdClicked();
                }

                @Override
                public void onAdDismissed() {
                    BaiduSplash.this.getAdListener().onAdClosed();
                }

                @Override
                public void onAdFailed(String message) {
                    BaiduSplash.this.getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(message));
                }

                @Override
                public void onAdPresent() {
                    BaiduSplash.this.getAdListener().onAdLoaded();
                    BaiduSplash.this.getAdListener().onAdShown();
                }
            };
        }
    }

    @Override
    public void destroy() {
        // No ad is created when the context is not an Activity or loadAd was never called
        if (mSplashAd != null) {
            mSplashAd.a();
        }
    }

    @Override
    public View getAdView() {
        return getContainer();
    }

    @Override
    public void loadAd() {
        if (mContext instanceof Activity) {
            mSplashAd = new iv(mContext, getContainer(), mAdListener,
                    BaiduHelper.getAdPlaceId(mLineItem.getServerExtras()), true);
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }
}
