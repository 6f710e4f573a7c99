/*
 * Drives the older platform BannerView at ADSize.BANNER for a wrapper that supplies the listener.
 * The view is created only when the context is an Activity, with app and position ids from server
 * extras. Its listener maps no-ad, receive, close and click to SDK events and only logs exposure,
 * left-application and overlay events. On receive, onAdShown comes from an InteractionChecker
 * instead of the platform exposure callback. loadAd and destroy check for the Activity context or
 * a null view.
 */
package com.we.sdk.mediation.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.interaction.SimpleImpressionListener;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDTNormalBanner extends BaseBanner {

    public Context mContext;

    public BannerView mBannerView;

    public GDTNormalBanner(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        mContext = context;

        // The view constructor takes an Activity. With any other context mBannerView stays null,
        // loadAd reports INVALID_REQUEST and destroy skips it.
        if (mContext instanceof Activity) {
            mBannerView = new BannerView((Activity) mContext, ADSize.BANNER, GDTHelper.getAppId(lineItem.getServerExtras())
                    , GDTHelper.getPosId(lineItem.getServerExtras()));
            // The refresh value is set before the listener is attached, and both are set only on
            // the Activity path.
            mBannerView.setRefresh(30);
            mBannerView.setADListener(new BannerADListener() {
                @Override
                public void onNoAD(AdError adError) {
                    getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
                }

                @Override
                public void onADReceiv() {
                    getAdListener().onAdLoaded();

                    // onAdLoaded is reported first, then this check on the banner view raises
                    // onAdShown when it detects an impression.
                    new InteractionChecker(mContext).checkImpression(mBannerView, new SimpleImpressionListener() {
                        @Override
                        public void onImpression() {
                            GDTNormalBanner.this.getAdListener().onAdShown();
                        }
                    });
                }

                @Override
                public void onADExposure() {
                    // Only logged, because onAdShown is already raised by the InteractionChecker
                    // started in onADReceiv.
                    LogUtil.d(TAG, "onADExposure");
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
                    LogUtil.d(TAG, "onADLeftApplication");
                }

                @Override
                public void onADOpenOverlay() {
                    LogUtil.d(TAG, "onADOpenOverlay");
                }

                @Override
                public void onADCloseOverlay() {
                    LogUtil.d(TAG, "onADCloseOverlay");
                }
            });
        }
    }

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void loadAd() {
        // This mirrors the constructor's Activity test, so loadAD runs only when mBannerView was
        // built.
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
