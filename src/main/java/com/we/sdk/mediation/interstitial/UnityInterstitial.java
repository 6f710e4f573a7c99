/*
 * Serves an interstitial from a Unity Monetization placement. loadAd sends no request of its own;
 * it only waits for the placement to become ready. The constructor initializes the SDK with an
 * Activity, reads the placement id and registers a monetization listener through the helper, which
 * destroy unregisters. loadAd reports success at once if the placement is already ready; otherwise
 * it sets mIsLoading so the listener reports the load when content for this placement becomes
 * ready. show displays the content only if it is of the show-ad type, reporting shown and closed
 * through a listener created for each show.
 */
package com.we.sdk.mediation.interstitial;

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
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomInterstitial;
import com.we.sdk.mediation.helper.UnityHelper;

public class UnityInterstitial extends CustomInterstitial {

    /**
     * True only between a loadAd that found the placement not ready and the matching content-ready
     * callback, so that callback never reports a load nobody asked for.
     */
    public boolean mIsLoading;
    public String mPlacementId;

    public Context mContext;
    public IUnityMonetizationListener mAdsListener;

    public UnityInterstitial(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;

        // Without an Activity the SDK is not initialized, and both isReady and the ready callback
        // stay false for this object, so its loads never complete.
        if (context instanceof Activity) {
            // Init Unity Sdk
            UnityHelper.init(((Activity) context), UnityHelper.getGameId(lineItem.getServerExtras()));
        } else {
            LogUtil.e(TAG, "Unity Ads Interstitial: Context Is Not Activity.");
        }

        mPlacementId = UnityHelper.getPlacementId(lineItem.getServerExtras());

        // Every event is filtered by placement id, because this listener can also receive
        // callbacks for other placements.
        mAdsListener = new IUnityMonetizationListener() {
            @Override
            public void onPlacementContentReady(String placementId, PlacementContent placementContent) {
                // Clearing mIsLoading first means a later ready event for the same placement does
                // not report a second load.
                if (isSamePlacementId(placementId) && mIsLoading && mContext instanceof Activity) {
                    mIsLoading = false;
                    getAdListener().onAdLoaded();
                }
            }

            @Override
            public void onPlacementContentStateChange(String placementId
                    , PlacementContent placementContent, UnityMonetization.PlacementContentState sPcs
                    , UnityMonetization.PlacementContentState pcs1) {
                if (isSamePlacementId(placementId)) {
                    LogUtil.d(TAG, "onPlacementContentStateChange, s is " + placementId + ", pcs is "
                            + sPcs.name() + ", pcs1 is " + pcs1.name());
                }
            }

            @Override
            public void onUnityServicesError(UnityServices.UnityServicesError unityServicesError, String message) {
                LogUtil.d(TAG, "onUnityServicesError: " + unityServicesError.name() + ", message is " + message);
            }
        };
        // Register Listener
        UnityHelper.registerMonetizationListener(mAdsListener);

    }

    /**
     * TextUtils.equals treats two nulls as equal and a null compared with a non-null as unequal.
     */
    private boolean isSamePlacementId(String adsPlacementId) {
        return TextUtils.equals(mPlacementId, adsPlacementId);
    }

    @Override
    public void destroy() {
        // Unregister Listener
        UnityHelper.unRegisterMonetizationListener(mAdsListener);
    }

    @Override
    public boolean isReady() {
        return UnityMonetization.isReady(mPlacementId) && mContext instanceof Activity;
    }

    @Override
    public void loadAd() {
        // Consent is applied on every load, before readiness is checked.
        UnityHelper.setGdprConsent(mContext);

        // Example: if the placement is already ready, onAdLoaded fires right away and mIsLoading
        // stays false; otherwise the flag is set and onPlacementContentReady reports the load
        // later.
        if (isReady()) {
            mIsLoading = false;
            getAdListener().onAdLoaded();
        } else {
            mIsLoading = true;
        }
    }

    @Override
    public void show() {
        PlacementContent placementContent = UnityMonetization.getPlacementContent(mPlacementId);
        // Content of any other type is skipped, and no callback is sent.
        if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
            ShowAdPlacementContent showAd = (ShowAdPlacementContent) placementContent;
            showAd.show(((Activity) mContext), new IShowAdListener() {
                @Override
                public void onAdFinished(String placementId, UnityAds.FinishState finishState) {
                    if (isSamePlacementId(placementId)) {
                        getAdListener().onAdClosed();
                    }
                }

                @Override
                public void onAdStarted(String placementId) {
                    if (isSamePlacementId(placementId)) {
                        getAdListener().onAdShown();
                    }
                }
            });
        }
    }
}
