/*
 * Adapts a Google InterstitialAd to the mediation interstitial contract, reading the ad unit ID
 * from the line item's server extras. The listener inherited from BaseGoogleInterstitial forwards
 * the SDK's callbacks.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdMobInterstitial extends BaseGoogleInterstitial {

    public InterstitialAd mInterstitialAd;

    public AdMobInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);

        // The ad object is created and wired to the shared listener once per adapter instance.
        // loadAd and show then reuse that object.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));
        mInterstitialAd.setAdListener(mAdListener);
    }

    @Override
    public void loadAd() {
        mInterstitialAd.loadAd(GoogleAdHelper.getAdRequest());
    }

    @Override
    public void show() {
        mInterstitialAd.show();
    }

}
