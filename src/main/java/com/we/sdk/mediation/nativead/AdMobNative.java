/*
 * Loads a Google native ad through the loader that BaseGoogleNative builds, sending the plain ad
 * request from GoogleAdHelper.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

public class AdMobNative extends BaseGoogleNative {
    public AdMobNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Override
    public void loadAd() {
        mAdLoader.loadAd(GoogleAdHelper.getAdRequest());
    }
}
