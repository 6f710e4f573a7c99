/*
 * Chooses which interstitial implementation backs this line item from the mode number in its
 * server extras, passing each one the AdListener held by the base class.
 */
package com.we.sdk.mediation.interstitial;

import android.content.Context;
import android.support.annotation.Nullable;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.core.custom.multi.CustomMultiInterstitial;
import com.we.sdk.mediation.helper.ToutiaoHelper;

public class ToutiaoInterstitial extends CustomMultiInterstitial {
    public ToutiaoInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Nullable
    @Override
    public BaseInterstitial createInterstitial(Context context, ILineItem lineItem) {
        // Mode 1 gives the full-screen video, 2 the express interstitial and 0 the normal one. Any
        // other value returns null, which the Nullable annotation permits.
        int interstitialMode = ToutiaoHelper.getInterstitialMode(lineItem.getServerExtras());
        switch (interstitialMode) {
            case 1:
                return new ToutiaoFullScreenVideo(context, lineItem, getAdListener());
            case 2:
                return new ToutiaoExpressInterstitial(context, lineItem, getAdListener());
            case 0:
                return new ToutiaoNormalInterstitial(context, lineItem, getAdListener());
            default:
                return null;
        }
    }
}
