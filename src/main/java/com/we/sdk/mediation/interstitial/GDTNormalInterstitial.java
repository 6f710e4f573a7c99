/*
 * Adapts a third-party interstitial ad object to the mediation layer's AdListener callbacks. The
 * constructor builds the ad and its listener only when it is given an Activity, reading the app
 * and placement ids from the line item's server extras. loadAd repeats that Activity check and
 * otherwise reports an invalid request. The mIsUserRequested flag is shared between loadAd and the
 * exposure callback, so an exposure that did not follow a loadAd still reports onAdLoaded before
 * onAdShown.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial.InterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDTNormalInterstitial extends BaseInterstitial {

    /**
     * Kept so that loadAd can repeat the Activity check, because mInterstitialAd stays null for
     * any other context.
     */
    public Context mContext;
    public InterstitialAD mInterstitialAd; //广告
    /**
     * Set to true by loadAd and cleared by the first exposure that follows it.
     */
    public boolean mIsUserRequested;

    public GDTNormalInterstitial(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        mContext = context;
        if (context instanceof Activity) {
            mInterstitialAd = new InterstitialAD((Activity) context, GDTHelper.getAppId(lineItem.getServerExtras()),
                    GDTHelper.getPosId(lineItem.getServerExtras()));
            mInterstitialAd.setADListener(new InterstitialADListener() {
                @Override
                public void onADReceive() {
                    getAdListener().onAdLoaded();
                }

                @Override
                public void onADExposure() {
                    // 非用户主动请求的曝光需补发onAdLoaded
                    if (mIsUserRequested) {
                        getAdListener().onAdShown();
                        mIsUserRequested = false;
                    } else {
                        getAdListener().onAdLoaded();
                        getAdListener().onAdShown();
                    }
                }

                @Override
                public void onADClicked() {
                    getAdListener().onAdClicked();
                }

                @Override
                public void onADLeftApplication() {
                }

                @Override
                public void onADClosed() {
                    getAdListener().onAdClosed();
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onNoAD(AdError adError) {
                    getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
                }
            });
        }
    }


    @Override
    public void destroy() {
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        // Reporting a failure here keeps loadAd from calling into mInterstitialAd, which is null
        // when the constructor received a non-Activity context.
        if (mContext instanceof Activity) {
            mIsUserRequested = true;
            mInterstitialAd.loadAD();
        } else {
            getAdListener().onAdFailedToLoad(com.we.sdk.core.api.listener.AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }

    @Override
    public void show(Context context) {
        mInterstitialAd.show();
    }
}
