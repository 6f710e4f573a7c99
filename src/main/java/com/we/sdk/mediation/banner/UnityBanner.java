/*
 * Adapts Unity Ads banners to CustomBanner. The SDK is initialised only when the context is an
 * Activity. Loads outside an Activity fail at once. A single listener is registered in the
 * constructor and unregistered in destroy. Events are matched to this banner by placement id, and
 * mIsLoading lets each load produce at most one loaded or failed result.
 */
package com.we.sdk.mediation.banner;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomBanner;
import com.we.sdk.mediation.helper.UnityHelper;

/**
 * Unity Ads Banner
 *
 */
public class UnityBanner extends CustomBanner {

    public Context mContext;
    public String mPlacementId;
    /**
     * True from a load request until the first matching loaded event or any error; it stops late
     * or repeated events from firing a second load result.
     */
    public boolean mIsLoading;

    public IUnityBannerListener mBannerListener;

    public View mAdView;

    public UnityBanner(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mContext = context;
        mPlacementId = UnityHelper.getPlacementId(lineItem.getServerExtras());

        // Without an Activity the SDK is not initialised here, and loadAd will report failure.
        if (context instanceof Activity) {
            UnityHelper.init((Activity) context, UnityHelper.getGameId(lineItem.getServerExtras()));
        } else {
            LogUtil.e(TAG, "Unity Ads Banner: Context Is Not Activity.");
        }

        mBannerListener = new IUnityBannerListener() {
            @Override
            public void onUnityBannerLoaded(String placementId, View view) {
                // Loaded events for other placements, or arriving when no load is pending, are
                // ignored.
                if (isSamePlacementId(placementId) && mIsLoading) {
                    mIsLoading = false;
                    mAdView = view;
                    getAdListener().onAdLoaded();
                }
            }

            @Override
            public void onUnityBannerError(String message) {
                // Errors carry no placement id, so any error while loading fails this banner.
                if (mIsLoading) {
                    mIsLoading = false;
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError(message));
                }
            }

            @Override
            public void onUnityBannerClick(String placementId) {
                if (isSamePlacementId(placementId)) {
                    getAdListener().onAdClicked();
                }
            }

            @Override
            public void onUnityBannerUnloaded(String placementId) {
                if (isSamePlacementId(placementId)) {
                    LogUtil.d(TAG, "onUnityBannerUnloaded");
                }
            }

            @Override
            public void onUnityBannerShow(String placementId) {
                if (isSamePlacementId(placementId)) {
                    getAdListener().onAdShown();
                }
            }

            @Override
            public void onUnityBannerHide(String placementId) {
                if (isSamePlacementId(placementId)) {
                    getAdListener().onAdClosed();
                }
            }
        };

        // Events reach this instance only between this registration and the removal in destroy.
        UnityHelper.registerBannerListener(mBannerListener);
    }

    private boolean isSamePlacementId(String placementId) {
        // TextUtils.equals treats two nulls as equal and a single null as different.
        return TextUtils.equals(mPlacementId, placementId);
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    @Override
    public void loadAd() {
        if (mContext instanceof Activity) {
            mIsLoading = true;
            // Consent is applied again before every load request.
            UnityHelper.setGdprConsent(mContext);
            UnityBanners.loadBanner((Activity) mContext, mPlacementId);
        } else {
            // The failure is reported synchronously and no SDK request is made.
            mIsLoading = false;
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }

    @Override
    public void destroy() {
        UnityHelper.unRegisterBannerListener(mBannerListener);
    }
}
