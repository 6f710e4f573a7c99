/*
 * Adapts the SDK's exchange native ad to CustomNative. The constructor initializes the exchange,
 * sets the line item's eCPM as the bid floor and installs a listener that stores loaded data.
 * loadAd starts the exchange load. getAdView fills the layout from the stored data and has that
 * data register the views for clicks and impressions.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.exchange.ExchangeAdError;
import com.we.sdk.exchange.ExchangeNativeAd;
import com.we.sdk.exchange.InteractionListener;
import com.we.sdk.exchange.NativeAdListener;
import com.we.sdk.mediation.helper.DspHelper;

public class DspNative extends CustomNative {

    public ExchangeNativeAd mNativeAd;
    /**
     * Set by the load callback; getAdView needs it, so getAdView can only run after onAdLoaded.
     */
    public ExchangeNativeAd.NativeAdData mData;

    public DspNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
        // The exchange is initialized before the ad object is created.
        DspHelper.init(context, lineItem.getServerExtras());
        mNativeAd = new ExchangeNativeAd(context);
        // The line item's eCPM becomes the bid floor for the exchange request.
        mNativeAd.setBidFloor(lineItem.getEcpm());
        mNativeAd.setListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(final ExchangeAdError exchangeAdError) {
                getAdListener().onAdFailedToLoad(DspHelper.getAdError(exchangeAdError));
            }

            @Override
            public void onAdLoaded(final ExchangeNativeAd.NativeAdData nativeAdData) {
                // Each load overwrites the data from the previous one.
                mData = nativeAdData;
                getAdListener().onAdLoaded();
            }
        });
    }

    @Override
    public void loadAd() {
        mNativeAd.load();
    }

    @Override
    public View getAdView(final NativeAdLayout nativeAdLayout) {
        nativeAdLayout.setTitle(mData.getTitle());
        nativeAdLayout.setBody(mData.getDesc());

        String cat = mData.getCallToAction();
        // A null or empty call-to-action falls back to "View Detail".
        nativeAdLayout.setCallToAction(TextUtils.isEmpty(cat)? "View Detail": cat);

        nativeAdLayout.setIcon(mData.getIconUrl());
        nativeAdLayout.setMedia(mData.getImageUrl());
        nativeAdLayout.setRating(mData.getRating());
        nativeAdLayout.setAdvertiser(mData.getAdvertiser());

        // The data object tracks clicks on the interactive views and impressions on the root
        // layout, and both are forwarded to the ad listener.
        mData.registerViewForInteraction(nativeAdLayout.getRootLayout(), nativeAdLayout.getInteractiveViewList(), new InteractionListener() {
            @Override
            public void onClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onImpression() {
                getAdListener().onAdShown();
            }
        });

        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {
        // Releases the exchange ad object.
        mNativeAd.destroy();
    }
}
