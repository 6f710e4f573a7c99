package com.we.sdk.core.internal.ad;

import android.app.Activity;
import android.content.Context;

import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.base.RewardedVideoAdapter;
import com.we.sdk.core.internal.config.model.AdType;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import java.util.List;

/**
 * Rewarded video unit: shows the first ready ad.
 */
public class RewardedVideoAdImpl extends BaseAd<RewardedVideoAdapter> {

    public RewardedVideoAdImpl(Context context) {
        super(context);
        tag = AdType.RewardedVideo.getName();
    }

    @Override
    public AdObject createAd(InternalLineItem lineItem) {
        AdObject ad = super.createAd(lineItem);
        if (ad instanceof RewardedVideoAdapter) {
            ((RewardedVideoAdapter) ad).setNetworkConfigs(networkConfigs);
        } else {
            LogUtil.e(tag, "LineItem AdType Is Not RewardedVideo, Check Your LineItem Config On Web");
            ad = null;
        }
        return ad;
    }

    /**
     * Shows without an Activity: the adapter uses the context it was built with.
     */
    public void show() {
        RewardedVideoAdapter ad = getCurrentAd();
        if (ad != null) {
            ad.show();
        } else {
            LogUtil.e(tag, "No Ready Ad To Show");
        }
    }

    public void show(Activity activity) {
        RewardedVideoAdapter ad = getCurrentAd();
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
        List<RewardedVideoAdapter> ads = getLoadedAds();
        if (ads != null) {
            for (RewardedVideoAdapter ad : ads) {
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
