/*
 * Wraps a GDT RewardVideoAD in the mediation CustomRewardedVideo contract and forwards its events
 * to getAdListener(). The constructor builds the ad once, using the app and position ids from the
 * line item's server extras, together with an anonymous listener. loadAd clears mHasLoaded and
 * starts a load, and onADLoad sets the flag again. That flag decides whether onError counts as a
 * load failure or a close, and it gates isReady, which also rejects ads that were already shown or
 * are near expiry.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.content.Context;
import android.os.SystemClock;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.GDTHelper;

public class GDTRewardedVideo extends CustomRewardedVideo {

    /**
     * Created once in the constructor and reused for every loadAd and show call on this instance.
     */
    public RewardVideoAD mRewardVideoAD;
    /**
     * Only onADLoad sets this to true and each loadAd clears it, so it reflects whether the latest
     * load has finished.
     */
    public boolean mHasLoaded;

    public GDTRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mRewardVideoAD = new RewardVideoAD(context,
                GDTHelper.getAppId(lineItem.getServerExtras()),
                GDTHelper.getPosId(lineItem.getServerExtras()),
                new RewardVideoADListener() {
                    @Override
                    public void onADLoad() {
                        // The flag is set before the listener is told, so an isReady call made
                        // from within onAdLoaded already sees the ad as loaded.
                        mHasLoaded = true;
                        getAdListener().onAdLoaded();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onADShow() {
                        getAdListener().onAdShown();
                        // The single show event is reported both as the ad being shown and as the
                        // video starting.
                        getAdListener().onVideoStarted();
                    }

                    @Override
                    public void onADExpose() {

                    }

                    @Override
                    public void onReward() {
                        // GDT's reward callback carries no reward details here, so the reward item
                        // passed on is null.
                        getAdListener().onRewarded(null);
                    }

                    @Override
                    public void onADClick() {
                        getAdListener().onAdClicked();
                    }

                    @Override
                    public void onVideoComplete() {
                        getAdListener().onVideoCompleted();
                    }

                    @Override
                    public void onADClose() {
                        getAdListener().onAdClosed();
                    }

                    @Override
                    public void onError(AdError adError) {
                        // An error after loading ends the ad rather than failing the load
                        if (!mHasLoaded) {
                            getAdListener().onAdFailedToLoad(GDTHelper.getAdError(adError));
                        } else {
                            getAdListener().onAdClosed();
                        }
                    }
                });
    }

    @Override
    public void loadAd() {
        // Clearing the flag first means any error before the next onADLoad is reported as a load
        // failure, and isReady stays false until then.
        mHasLoaded = false;
        mRewardVideoAD.loadAD();
    }

    @Override
    public void show() {
        mRewardVideoAD.showAD();
    }

    @Override
    public boolean isReady() {
        if (mHasLoaded) {
            // A shown ad is not ready again, even if it has not expired.
            if (mRewardVideoAD.hasShown()) {
                return false;
            }

            // Treat the ad as expired one second before its expire timestamp
            if (SystemClock.elapsedRealtime() < (mRewardVideoAD.getExpireTimestamp() - 1000)) {
                // Example: with an expire timestamp of 60000 ms, an elapsedRealtime of 58999
                // returns true, while 59000 or later falls through and returns false.
                return true;
            }

            return false;
        }

        return false;
    }

    @Override
    public void destroy() {

    }

}
