/*
 * Picks one of two GDT interstitial implementations from the interstitial mode in the server
 * extras. The chosen implementation receives this adapter's listener and does the work. loadAd,
 * show and destroy are delegated to it.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDTInterstitial extends CustomInterstitial {

    public BaseInterstitial mInterstitial;

    public Context mContext;

    public GDTInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);

        this.mContext = context;
        // Mode 0 selects GDTNormalInterstitial and mode 1 selects GDT2_0Interstitial. Any other
        // value leaves mInterstitial null, and loadAd then fails with INVALID_REQUEST.
        int mode = GDTHelper.getInterstitialMode(lineItem.getServerExtras());

        if (mode == 0) {
            // The wrapped ad gets this adapter's listener, so its callbacks reach the mediation
            // layer without further forwarding here.
            mInterstitial = new GDTNormalInterstitial(context, lineItem, getAdListener());
        } else if (mode == 1) {
            mInterstitial = new GDT2_0Interstitial(context, lineItem, getAdListener());
        }
    }

    @Override
    public void loadAd() {
        if (mInterstitial != null) {
            mInterstitial.loadAd();
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Please Check Your Interstitial Mode In LineItem"));
        }
    }

    @Override
    public void show() {
        // The context stored at construction is passed on, because the wrapped BaseInterstitial
        // API takes a context in show.
        mInterstitial.show(mContext);
    }

    @Override
    public void destroy() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
    }
}
