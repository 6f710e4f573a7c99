/*
 * Wraps a Google AdView as a mediated banner. The constructor sets the ad unit id from the line
 * item's server extras, the size from BaseGoogleBanner.getAdSize, and the listener shared by the
 * base class. loadAd sends the helper's request, and destroy, pause and resume pass to the view,
 * with pause and resume calling the base class first.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdMobBanner extends BaseGoogleBanner {

    public AdView mAdView;

    public AdMobBanner(@NonNull Context context, @NonNull ILineItem lineItem) {
        super(context, lineItem);
        mAdView = new AdView(context);

        mAdView.setAdUnitId(GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));
        mAdView.setAdSize(getAdSize(lineItem));

        // mAdListener is already non-null here because the base class's field initializer runs
        // during super(), before this constructor body.
        mAdView.setAdListener(mAdListener);
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    @Override
    public void loadAd() {
        mAdView.loadAd(GoogleAdHelper.getAdRequest());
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
