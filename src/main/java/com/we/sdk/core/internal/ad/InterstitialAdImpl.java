package com.we.sdk.core.internal.ad;

import android.app.Activity;
import android.content.Context;

import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.InterstitialAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import java.util.List;

/**
 * Interstitial unit: shows the first ready ad.
 */
public class InterstitialAdImpl extends BaseAd<InterstitialAdapter> {

    public InterstitialAdImpl(Context context) {
        super(context);
        tag = AdType.Interstitial.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof InterstitialAdapter) {
            ((InterstitialAdapter) ad).setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not Interstitial, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    /**
     * Shows without an Activity: the adapter uses the context it was built with.
     */
    public void show() {
        InterstitialAdapter ad = getCurrentAd();
        if (ad != null) {
            ad.show();
        } else {
            LogUtil.e(tag, "No Ready Ad To Show");
        }
    }

    public void show(Activity activity) {
        InterstitialAdapter ad = getCurrentAd();
        if (ad != null) {
            ad.show(activity);
        } else {
            LogUtil.e(tag, "No Ready Ad To Show");
        }
    }

    /**
     * Shows the first ready ad, in waterfall order, of one of the given networks.
     */
    public void show(int... networkIds) {
        List<InterstitialAdapter> ads = getLoadedAds();
        if (ads != null) {
            for (InterstitialAdapter ad : ads) {
                for (int id : networkIds) {
                    if (ad.getNetworkId() == id && ad.innerIsReady()) {
                        ad.show();
                        return;
                    }
                }
            }
        }
        LogUtil.e(tag, "No Ready Ad To Show For The Networks");
    }
}
