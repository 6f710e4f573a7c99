/*
 * Drives a UnifiedBannerView for a wrapper that supplies the listener. The view is created only
 * when the context is an Activity, with app id and position id from server extras and a listener
 * that maps receive, no-ad, exposure, close and click to SDK events. Left-application and overlay
 * events are ignored. loadAd and destroy check for the Activity context or a null view and do
 * nothing unsafe in the non-Activity case.
 */
package com.we.sdk.mediation.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDT2_0Banner extends BaseBanner {

    public Context mContext;

    public UnifiedBannerView mBannerView;

    public GDT2_0Banner(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        mContext = context;

        // The view constructor needs an Activity. With any other context mBannerView stays null,
        // and getAdView then returns null.
        if (mContext instanceof Activity) {
            mBannerView = new UnifiedBannerView((Activity) mContext, GDTHelper.getAppId(lineItem.getServerExtras())
                    , GDTHelper.getPosId(lineItem.getServerExtras()), new UnifiedBannerADListener() {
                    @Override
                    public void onADReceive() {
                        getAdListener().onAdLoaded();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // GDTHelper converts the platform's AdError into the SDK's own AdError
                        // type, which is why the SDK type is written out in full in loadAd.
                        getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
                    }

                    @Override
                    public void onADExposure() {
                        // The exposure callback is the only source of onAdShown here; no
                        // InteractionChecker is started.
                        getAdListener().onAdShown();
                    }

                    @Override
                    public void onADClosed() {
                        getAdListener().onAdClosed();
                    }

                    @Override
                    public void onADClicked() {
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADOpenOverlay() {

                    }

                    @Override
                    public void onADCloseOverlay() {

                    }
                }
            );
            mBannerView.setRefresh(30);
        }
    }

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void loadAd() {
        // The same Activity test as the constructor decides whether mBannerView exists, so loadAD
        // is called only on a built view. Otherwise the failure is INVALID_REQUEST.
        if (mContext instanceof Activity) {
            mBannerView.loadAD();
        } else {
            getAdListener().onAdFailedToLoad(com.we.sdk.core.api.listener.AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }

    @Override
    public void destroy() {
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }
}
