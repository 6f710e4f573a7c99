/*
 * Follows the same Google native flow as the AdMob variant, but each load sends GoogleAdHelper's
 * publisher ad request instead.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdxNative extends BaseGoogleNative {

    public AdxNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Override
    public void loadAd() {
        mAdLoader.loadAd(GoogleAdHelper.getPublisherAdRequest());
    }
}
