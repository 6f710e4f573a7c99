/*
 * Works the same way as AdMobBanner but with a PublisherAdView and the helper's publisher request.
 * Unit id, size and the shared base listener are set once in the constructor, and destroy, pause
 * and resume pass to the view after the base class hooks.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdxBanner extends BaseGoogleBanner {

    public PublisherAdView mAdView;

    public AdxBanner(@NonNull Context context, @NonNull ILineItem lineItem) {
        super(context, lineItem);
        mAdView = new PublisherAdView(context);

        mAdView.setAdUnitId(GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));
        // setAdSizes accepts several sizes, but only the one size mapped from the line item is
        // passed, so the view is limited to that size.
        mAdView.setAdSizes(getAdSize(lineItem));

        mAdView.setAdListener(mAdListener);
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    @Override
    public void loadAd() {
        mAdView.loadAd(GoogleAdHelper.getPublisherAdRequest());
    }

    @Override
    public void destroy() {
        mAdView.destroy();
    }

    @Override
    public void pause() {
        super.pause();
        mAdView.pause();
    }

    @Override
    public void resume() {
        super.resume();
        mAdView.resume();
    }
}
