/*
 * Loads a Google Ad Manager rewarded ad using the publisher ad request from GoogleAdHelper. All
 * other behaviour, including the callbacks and showing, comes from BaseGoogleRewardedVideo.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.mediation.helper.GoogleAdHelper;

/**
 * 谷歌Google Adx media 激励广告
 */
public class AdxRewardedVideo extends BaseGoogleRewardedVideo {

    public AdxRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
    }

    @Override
    public void loadAd() {
        mRewardedAd.loadAd(GoogleAdHelper.getPublisherAdRequest(), mLoadCallback);
    }
}
