/*
 * Bridges an exchange banner to the SDK. The constructor initialises DspHelper with server extras
 * and builds an ExchangeBannerAd with a mapped size and the line item's eCPM as bid floor. It
 * forwards each ExchangeAdListener event to the SDK listener, converting errors through DspHelper.
 * The exchange ad serves as the view, loadAd calls request, and getHtml exposes its banner HTML.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.view.View;

import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.exchange.AdSize;
import com.we.sdk.exchange.ExchangeAdError;
import com.we.sdk.exchange.ExchangeAdListener;
import com.we.sdk.exchange.ExchangeBannerAd;
import com.we.sdk.mediation.helper.DspHelper;

public class DspBanner extends CustomBanner {

    public ExchangeBannerAd mBannerAd;

    public DspBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);

        DspHelper.init(context, lineItem.getServerExtras());

        mBannerAd = new ExchangeBannerAd(context);
        mBannerAd.setAdSize(getAdSize(lineItem.getBannerAdSize()));
        // The line item's eCPM becomes the floor price sent with the exchange request.
        mBannerAd.setBidFloor(lineItem.getEcpm());

        mBannerAd.setListener(new ExchangeAdListener() {
            @Override
            public void onAdLoaded() {
                getAdListener().onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(ExchangeAdError error) {
                getAdListener().onAdFailedToLoad(DspHelper.getAdError(error));
            }

            @Override
            public void onAdClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onAdShown() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdClosed() {
                getAdListener().onAdClosed();
            }
        });
    }

    /**
     * Only two sizes are mapped: BANNER_300_250 becomes Banner_300_250 and everything else becomes
     * Banner_320_50. For example, BANNER_728_90 is requested as 320x50.
     */
    private AdSize getAdSize(BannerAdSize bannerAdSize) {
        AdSize adSize = AdSize.Banner_320_50;

        switch (bannerAdSize) {
            case BANNER_320_50:
                adSize = AdSize.Banner_320_50;
                break;

            case BANNER_300_250:
                adSize = AdSize.Banner_300_250;
                break;

            default:
                break;
        }

        return adSize;
    }

    @Override
    public View getAdView() {
        return mBannerAd;
    }

    @Override
    public void loadAd() {
        mBannerAd.request();
    }

    @Override
    public void destroy() {
        mBannerAd.destroy();
    }

    /**
     * Returns whatever HTML the exchange ad holds. Before a successful request that value comes
     * from ExchangeBannerAd.
     */
    @Override
    public String getHtml() {
        return mBannerAd.getBannerHtml();
    }
}
