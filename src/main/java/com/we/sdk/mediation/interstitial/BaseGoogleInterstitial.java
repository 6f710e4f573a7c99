/*
 * Base class for the Google interstitial adapters. It initialises GoogleAdHelper with the server
 * extras on construction. It also supplies one AdListener that subclasses attach to their ad
 * object. That listener turns Google callbacks into mediation callbacks, and numeric load errors
 * are mapped through GoogleAdHelper.getAdError.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public abstract class BaseGoogleInterstitial extends CustomInterstitial {

    /**
     * A field initialiser, so it is assigned before the subclass constructor body runs and can be
     * passed to setAdListener there.
     */
    public AdListener mAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            getAdListener().onAdLoaded();
        }

        @Override
        public void onAdFailedToLoad(int code) {
            getAdListener().onAdFailedToLoad(GoogleAdHelper.getAdError(code));
        }

        @Override
        public void onAdOpened() {
            // Google's "opened" event is reported as the mediation "shown" event.
            getAdListener().onAdShown();
        }

        @Override
        public void onAdLeftApplication() {
            // Leaving the application has no mediation counterpart, so it is only logged.
            LogUtil.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdClosed() {
            getAdListener().onAdClosed();
        }

        @Override
        public void onAdClicked() {
            getAdListener().onAdClicked();
        }

        @Override
        public void onAdImpression() {

        }
    };

    public BaseGoogleInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
        GoogleAdHelper.init(context, lineItem.getServerExtras());
    }

    @Override
    public void destroy() {

    }
}
