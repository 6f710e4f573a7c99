/*
 * Wraps a g_2 interstitial object so that it fits the mediation interstitial lifecycle. The
 * constructor calls the static g_2.a with the app ID from the server extras. It builds the ad and
 * its callback only when given an Activity context. Callbacks are forwarded to the mediation
 * listener, and every reported failure becomes INTERNAL_ERROR carrying the reason text.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.mediation.helper.BaiduHelper;

import d.e.c.g_2;
import d.e.c.h_2;

public class BaiduInterstitial extends CustomInterstitial {

    /**
     * This stays null when the constructor was given a non-Activity context. loadAd, show, isReady
     * and destroy all guard against that case.
     */
    public g_2 mInterstitialAd;

    public Context mContext;

    public BaiduInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        // Step 1: 初始化SDK
        g_2.a(context, BaiduHelper.getAppId(lineItem.getServerExtras()));
        // Step 2: 创建插屏广告
        if (mContext instanceof Activity) {
            mInterstitialAd = new g_2(context, BaiduHelper.getAdPlaceId(lineItem.getServerExtras()));
            mInterstitialAd.a(new h_2() {
                @Override
                public void onAdReady() {
                    getAdListener().onAdLoaded();
                }

                @Override
                public void onAdPresent() {
                    getAdListener().onAdShown();
                }

                @Override
                public void onAdClick(g_2 interstitialAd) {
                    // A click is forwarded only when the callback names this adapter's own ad
                    // object.
                    if (mInterstitialAd == interstitialAd) {
                        getAdListener().onAdClicked();
                    }
                }

                @Override
                public void onAdDismissed() {
                    getAdListener().onAdClosed();
                }

                @Override
                public void onAdFailed(String reason) {
                    // Failures arrive only as a reason string, so they cannot be mapped to a finer
                    // category.
                    AdError error = AdError.INTERNAL_ERROR().appendError(reason);
                    getAdListener().onAdFailedToLoad(error);
                }
            });
        } else {
            LogUtil.e(TAG, "Must Use Activity Context.");
        }
    }

    @Override
    public void loadAd() {
        // Step 3: 加载广告，参见onAdReady
        if (mContext instanceof Activity) {
            mInterstitialAd.e();
        } else {
            // With a non-Activity context no ad object exists. Failing the load here lets the
            // caller learn the request can never succeed.
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context is Not Activity"));
        }

    }

    @Override
    public void show() {
        // Step 4: 展示广告，参见onAdPresent
        if (mContext instanceof Activity) {
            // The stored context is cast to Activity only after the instanceof check above. With
            // any other context, show does nothing.
            mInterstitialAd.a((Activity) mContext);
        }
    }

    @Override
    public boolean isReady() {
        // Returns false while no ad object exists, without calling into it.
        return mInterstitialAd != null && mInterstitialAd.d();
    }

    @Override
    public void destroy() {
        // Step 5: 销毁广告
        if (mInterstitialAd != null) {
            mInterstitialAd.c();
        }
    }
}
