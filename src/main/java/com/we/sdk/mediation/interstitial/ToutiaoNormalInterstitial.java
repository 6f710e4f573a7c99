/*
 * Loads a classic interaction interstitial through TTAdNative and maps its callbacks onto the
 * mediation AdListener. The constructor builds the loader, the ad slot and the load listener only
 * when given an Activity. loadAd repeats that check, picks a download listener and passes the
 * prebuilt listener to the request. When an ad is delivered, the listener stores it, wires its
 * click, show and dismiss callbacks and reports the load at once. After that, show displays the ad
 * on the Activity stored at construction.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokGlobalAppDownloadConfig;
import com.we.sdk.mediation.networkconfig.TikTokNormalInterstitialConfig;

@Deprecated
public class ToutiaoNormalInterstitial extends BaseInterstitial {

    /**
     * loadAd and show both check and use this stored context rather than the one passed to show.
     */
    public Context mContext;
    public AdSlot mAdSlot;
    public TTAdNative mTTAdNative;
    public TTInteractionAd mAd;
    /**
     * Built once in the constructor and reused for every load request.
     */
    public TTAdNative.InteractionAdListener mAdListener;
    public TikTokAppDownloadListener mAppDownloadListener;

    public ToutiaoNormalInterstitial(Context context, final ILineItem lineItem, final AdListener adListener) {
        super(context, lineItem, adListener);
        mContext = context;
        ToutiaoHelper.init(context, lineItem.getServerExtras());

        if (context instanceof Activity) {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
            // Height is derived from width at a 2:3 ratio: a screen width of 1080 gives 1080 / 2 *
            // 3 = 1620. The integer division runs first, so an odd width loses a pixel before
            // scaling; for example, 1081 gives 540 * 3 = 1620.
            int screenWidth = ScreenUtil.getScreenWidth(mContext);
            int screenHeight = screenWidth / 2 * 3;
            mAdSlot = new AdSlot.Builder()
                    .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(screenWidth, screenHeight)
                    .build();

            mAdListener = new TTAdNative.InteractionAdListener() {
                @Override
                public void onError(int code, String message) {
                    getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
                }

                @Override
                public void onInteractionAdLoad(TTInteractionAd ttInteractionAd) {
                    if (ttInteractionAd != null) {
                        mAd = ttInteractionAd;
                        mAd.setAdInteractionListener(new TTInteractionAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                getAdListener().onAdClicked();
                            }

                            @Override
                            public void onAdShow() {
                                getAdListener().onAdShown();
                            }

                            @Override
                            public void onAdDismiss() {
                                getAdListener().onAdClosed();
                            }
                        });
                        // The field is read when the ad arrives, so it holds the value set by the
                        // most recent loadAd call.
                        mAd.setDownloadListener(mAppDownloadListener);
                        // Unlike the express and video variants, the load is reported as soon as
                        // the ad object arrives, with no render or cache step.
                        getAdListener().onAdLoaded();
                    } else {
                        // A null ad is reported as no fill rather than as an internal error.
                        getAdListener().onAdFailedToLoad(AdError.NO_FILL());
                    }
                }
            };
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void loadAd() {
        // Re-checking the stored context keeps loadAd away from mTTAdNative and mAdListener, which
        // are null for non-Activity contexts.
        if (mContext instanceof Activity) {
            // Network Config
            TikTokGlobalAppDownloadConfig networkConfig = getNetworkConfig(TikTokNormalInterstitialConfig.class);
            LogUtil.d(TAG, networkConfig != null ? "Has TikTokNormalInterstitialConfig" : "Don't Has TikTokNormalInterstitialConfig");
            // AppDownloadListener
            mAppDownloadListener = networkConfig != null ? networkConfig.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
            if (mAppDownloadListener != null) { LogUtil.d(TAG, "Has AppDownloadListener"); }

            mTTAdNative.loadInteractionAd(mAdSlot, mAdListener);
        } else {
            getAdListener().onAdFailedToLoad(AdError.INVALID_REQUEST().appendError("Context Is Not Activity"));
        }
    }

    @Override
    public void show(Context context) {
        // The context argument is ignored; the ad is shown on the Activity given to the
        // constructor.
        if (mContext instanceof Activity) {
            mAd.showInteractionAd((Activity) mContext);
        } else {
            LogUtil.d(TAG, "Cannot To Show, Context Is Not Activity");
        }
    }
}
