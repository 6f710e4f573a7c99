/*
 * Adapts UnifiedInterstitialAD to the BaseInterstitial contract that GDTInterstitial uses for mode
 * 1. It reports through the AdListener passed in, not through one of its own. The ad is built only
 * for an Activity context, from the app and position IDs in the server extras. mIsUserRequested
 * separates exposures that follow loadAd from ones that do not, so the listener still receives a
 * loaded event before shown.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDT2_0Interstitial extends BaseInterstitial {

    public UnifiedInterstitialAD mInterstitialAD;

    /**
     * loadAd sets this to true, and the first exposure after it clears it.
     */
    public boolean mIsUserRequested;

    public Context mContext;

    public GDT2_0Interstitial(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);

        this.mContext = context;

        // With a non-Activity context, mInterstitialAD stays null. loadAd then fails with
        // INVALID_REQUEST, and destroy skips the release.
        if (context instanceof Activity) {
            mInterstitialAD = new UnifiedInterstitialAD((Activity) context, GDTHelper.getAppId(lineItem.getServerExtras()), GDTHelper.getPosId(lineItem.getServerExtras()), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    getAdListener().onAdLoaded();
                }

                @Override
                public void onNoAD(AdError adError) {
                    getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
                }

                @Override
                public void onADOpened() {
                }

                @Override
                public void onADExposure() {
                    // an exposure not preceded by loadAD also reports onAdLoaded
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
            });
        }
    }

    @Override
    public void loadAd() {
        if (mContext instanceof Activity) {
            // marks that the ad was requested through loadAD
            mIsUserRequested = true;
            mInterstitialAD.loadAD();
        } else {
            // The package name is written in full because com.qq.e.comm.util.AdError is the
            // imported AdError in this file.
            getAdListener().onAdFailedToLoad(com.we.sdk.core.api.listener.AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }

    @Override
    public void show(Context context) {
        // The context argument is not used; UnifiedInterstitialAD already holds the Activity from
        // construction.
        mInterstitialAD.show();
    }

    @Override
    public void destroy() {
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
        }
    }

}
