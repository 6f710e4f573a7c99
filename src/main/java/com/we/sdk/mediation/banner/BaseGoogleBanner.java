/*
 * Base class shared by the Google banners. The constructor initialises GoogleAdHelper with the
 * line item's extras, and mAdListener turns Google AdListener callbacks into SDK listener events
 * that subclasses attach to their views. getAdSize maps the line item's BannerAdSize to a Google
 * AdSize, and getSmartBannerHeight reports the pixel height of a smart banner.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.we.sdk.core.api.ad.interaction.InteractionChecker;
import com.we.sdk.core.api.ad.interaction.SimpleImpressionListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public abstract class BaseGoogleBanner extends CustomBanner {

    public BaseGoogleBanner(@NonNull Context context, @NonNull ILineItem lineItem) {
        super(context, lineItem);
        // Runs on every construction, before a subclass body creates its view and loads with the
        // helper's requests.
        GoogleAdHelper.init(context, lineItem.getServerExtras());
    }

    /**
     * The field is initialised during the subclass's super() call, so it is ready when subclass
     * constructors call setAdListener. A click is reported from onAdOpened, and onAdClicked is
     * left empty, so the SDK sees one click event per open.
     */
    public AdListener mAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            getAdListener().onAdClosed();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            getAdListener().onAdFailedToLoad(GoogleAdHelper.getAdError(errorCode));
        }

        @Override
        public void onAdLeftApplication() {
            LogUtil.d(TAG, "onAdLeftApplication");
        }

        @Override
        public void onAdOpened() {
            getAdListener().onAdClicked();
            LogUtil.d(TAG, "onAdOpened");
        }

        @Override
        public void onAdImpression() {
            getAdListener().onAdShown();
        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdLoaded() {
            // On load, this starts an impression check on the ad view cast to ViewGroup, and its
            // callback reports onAdShown alongside the onAdImpression path above. onAdLoaded is
            // reported after the check has started, not after it fires.
            new InteractionChecker(getAdView().getContext()).checkImpression((ViewGroup) getAdView(), new SimpleImpressionListener() {
                @Override
                public void onImpression() {
                    getAdListener().onAdShown();
                }
            });

            getAdListener().onAdLoaded();
        }
    };

    /**
     * Maps each BannerAdSize to the Google size of the same dimensions, for example BANNER_320_100
     * to LARGE_BANNER and BANNER_728_90 to LEADERBOARD. Any unmatched value stays AdSize.BANNER.
     */
    public AdSize getAdSize(ILineItem lineItem) {
        AdSize adSize = AdSize.BANNER;

        switch (lineItem.getBannerAdSize()) {
            case BANNER_320_50:
                adSize = AdSize.BANNER;
                break;
            case BANNER_320_100:
                adSize = AdSize.LARGE_BANNER;
                break;
            case BANNER_300_250:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case BANNER_468_60:
                adSize = AdSize.FULL_BANNER;
                break;
            case BANNER_728_90:
                adSize = AdSize.LEADERBOARD;
                break;
            case SMART_BANNER:
                adSize = AdSize.SMART_BANNER;
                break;
            default:
                break;
        }

        return adSize;
    }

    @Override
    public int getSmartBannerHeight(Context context) {
        return AdSize.SMART_BANNER.getHeightInPixels(context);
    }
}
