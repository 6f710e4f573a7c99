/*
 * Adapts Unity Monetization placement content to CustomRewardedVideo. The constructor initializes
 * Unity with the game id, which happens only for an Activity context, reads the placement id and
 * registers a monetization listener through UnityHelper. destroy removes it again. loadAd does not
 * request content; it reports loaded at once if the placement is ready, or else sets mIsLoading so
 * that a later onPlacementContentReady for this placement reports it. show fetches the placement
 * content at that moment and turns the SHOW_AD finish state into completion, reward and close
 * events.
 */
package com.we.sdk.mediation.rewardedvideo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.UnityServices;
import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomRewardedVideo;
import com.we.sdk.mediation.helper.UnityHelper;

public class UnityRewardedVideo extends CustomRewardedVideo {

    public Context mContext;
    public String mPlacementId;
    /**
     * True only while a loadAd call is waiting for content, so each pending load reports
     * onAdLoaded once and ready events with no pending load are ignored.
     */
    public boolean mIsLoading;
    /**
     * Registered in the constructor and removed in destroy, and each callback is filtered by
     * placement id.
     */
    public IUnityMonetizationListener mAdsListener;

    public UnityRewardedVideo(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;

        // With a non-Activity context the SDK is not initialized here, and isReady returns false
        // for this instance.
        if (mContext instanceof Activity) {
            UnityHelper.init((Activity) mContext, UnityHelper.getGameId(lineItem.getServerExtras()));
        } else {
            LogUtil.e(TAG, "Unity Ads RewardedVideo: Context Is Not Activity.");
        }

        mPlacementId = UnityHelper.getPlacementId(lineItem.getServerExtras());

        mAdsListener = new IUnityMonetizationListener() {

            @Override
            public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                if (isSamePlacementId(placementId)) {
                    if (mIsLoading) {
                        // The flag is cleared before reporting, so a repeated ready event for this
                        // placement does not report a second load.
                        mIsLoading = false;
                        getAdListener().onAdLoaded();
                    }
                }
            }

            @Override
            public void onPlacementContentStateChange(String placementId, PlacementContent placementContent, UnityMonetization.PlacementContentState placementContentState1, UnityMonetization.PlacementContentState placementContentState2) {
                if (isSamePlacementId(placementId)) {
                    // State changes are only logged and do not change mIsLoading.
                    LogUtil.d(TAG, "onPlacementContentStateChange, s is " + placementId + ", pcs is " + placementContentState1.name() + ", pcs1 is " + placementContentState2.name());
                }
            }

            @Override
            public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
                // Service errors are only logged; no load failure is reported, so a pending load
                // keeps waiting.
                LogUtil.d(TAG, "onUnityServicesError: " + unityServicesError.name() + ", message is " + message);
            }
        };

        UnityHelper.registerMonetizationListener(mAdsListener);
    }

    private boolean isSamePlacementId(String placementId) {
        // TextUtils.equals is null-safe, and two null ids count as equal.
        return TextUtils.equals(mPlacementId, placementId);
    }

    @Override
    public void loadAd() {
        // Consent is passed to the SDK before the readiness check on every load.
        UnityHelper.setGdprConsent(mContext);

        // If content is not ready yet, the monetization listener reports the load later
        if (isReady()) {
            // Example: if the placement is already ready, onAdLoaded fires within this call; if
            // not, mIsLoading becomes true and onPlacementContentReady reports it later.
            mIsLoading = false;
            getAdListener().onAdLoaded();
        } else {
            mIsLoading = true;
        }
    }

    @Override
    public void show() {
        final PlacementContent placementContent = UnityMonetization.getPlacementContent(mPlacementId);
        // Content of any other type is not shown, and no listener callback follows.
        if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
            ((ShowAdPlacementContent) placementContent).show((Activity) mContext, new IShowAdListener() {

                @Override
                public void onAdStarted(String placementId) {
                    if (isSamePlacementId(placementId)) {
                        getAdListener().onAdShown();
                        getAdListener().onVideoStarted();
                    }
                }

                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                    // A COMPLETED finish reports completion, then reward, then close. Any other
                    // finish reports close only.
                    if (finishState == UnityAds.FinishState.COMPLETED) {
                        if (isSamePlacementId(placementId)) {
                            getAdListener().onVideoCompleted();
                            // The reward item always has the fixed name "reward" and an amount of
                            // 0.
                            getAdListener().onRewarded(new RewardedVideoAd.RewardItem("reward", 0));
                            getAdListener().onAdClosed();
                        }
                    } else if (isSamePlacementId(placementId)) {
                        getAdListener().onAdClosed();
                    }
                }
            });
        }
    }

    @Override
    public boolean isReady() {
        // Both conditions must hold because show casts mContext to Activity.
        return UnityMonetization.isReady(mPlacementId) && mContext instanceof Activity;
    }

    @Override
    public void destroy() {
        // After this the helper no longer forwards monetization events to this instance.
        UnityHelper.unRegisterMonetizationListener(mAdsListener);
    }

}
