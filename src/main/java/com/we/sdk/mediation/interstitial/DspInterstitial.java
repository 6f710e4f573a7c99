/*
 * Adapts an ExchangeInterstitialAd to the mediation interstitial contract. The constructor
 * initialises DspHelper with the server extras, sets the bid floor from the line item and forwards
 * every exchange callback to the mediation listener. Exchange errors are converted through
 * DspHelper.getAdError. loadAd, show and destroy each call straight through to the exchange ad.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.exchange.ExchangeAdError;
import com.we.sdk.exchange.ExchangeAdListener;
import com.we.sdk.exchange.ExchangeInterstitialAd;
import com.we.sdk.mediation.helper.DspHelper;

public class DspInterstitial extends CustomInterstitial {

    public ExchangeInterstitialAd mInterstitialAd;

    public DspInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);

        DspHelper.init(context, lineItem.getServerExtras());

        mInterstitialAd = new ExchangeInterstitialAd(context);

        // The line item's eCPM becomes the floor price the exchange request bids against.
        mInterstitialAd.setBidFloor(lineItem.getEcpm());

        mInterstitialAd.setListener(new ExchangeAdListener() {
            @Override
            public void onAdLoaded() {
                getAdListener().onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(ExchangeAdError error) {
                // The exchange error is converted into a mediation AdError before it is reported.
                getAdListener().onAdFailedToLoad(DspHelper.getAdError(error));
            }

            @Override
            public void onAdShown() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onAdClosed() {
                getAdListener().onAdClosed();
            }
        });
    }

    @Override
    public void loadAd() {
        // In the exchange API, loading is done through request().
        mInterstitialAd.request();
    }

    @Override
    public void show() {
        mInterstitialAd.show();
    }

    @Override
    public void destroy() {
        // destroy is passed on to the exchange ad without a null check; the object is always
        // created in the constructor.
        mInterstitialAd.destroy();
    }

}
