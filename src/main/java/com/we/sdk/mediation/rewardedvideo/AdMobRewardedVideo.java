/*
 * Loads an AdMob rewarded ad using the standard ad request from GoogleAdHelper. Creating the ad,
 * reporting results through its callbacks and showing it are all inherited from
 * BaseGoogleRewardedVideo.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

/**
 * 谷歌Admob激励广告
 */
public class AdMobRewardedVideo extends BaseGoogleRewardedVideo {

    public AdMobRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Override
    public void loadAd() {
        mRewardedAd.loadAd(GoogleAdHelper.getAdRequest(), mLoadCallback);
    }
}
