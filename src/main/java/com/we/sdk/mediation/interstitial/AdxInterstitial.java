/*
 * Adapts a PublisherInterstitialAd to the mediation interstitial contract. It mirrors
 * AdMobInterstitial, except that it loads with the publisher request from GoogleAdHelper.
 * Callbacks go through the listener inherited from BaseGoogleInterstitial.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdxInterstitial extends BaseGoogleInterstitial {

    public PublisherInterstitialAd mInterstitialAd;

    public AdxInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mInterstitialAd = new PublisherInterstitialAd(context);
        mInterstitialAd.setAdUnitId(GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));
        mInterstitialAd.setAdListener(mAdListener);
    }

    @Override
    public void loadAd() {
        // This uses getPublisherAdRequest rather than getAdRequest, because the ad object here is
        // a PublisherInterstitialAd.
        mInterstitialAd.loadAd(GoogleAdHelper.getPublisherAdRequest());
    }

    @Override
    public void show() {
        mInterstitialAd.show();
    }

}
