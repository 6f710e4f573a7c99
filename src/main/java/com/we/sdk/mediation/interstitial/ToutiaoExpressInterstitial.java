/*
 * Loads a single express-rendered interstitial through TTAdNative and maps its callbacks onto the
 * mediation AdListener. The constructor initializes the SDK helper and builds one AdSlot from the
 * line item's code id. loadAd picks a download listener and requests the ad; on success it stores
 * the ad, wires its interaction callbacks and starts rendering. onAdLoaded is reported only when
 * rendering succeeds, not when the ad arrives, and show uses mExpressAd directly, so show must
 * come after that callback.
 */
package com.we.sdk.mediation.interstitial;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseInterstitial;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokExpressInterstitialConfig;
import com.we.sdk.mediation.networkconfig.TikTokGlobalAppDownloadConfig;

import java.util.List;

public class ToutiaoExpressInterstitial extends BaseInterstitial {
    public AdSlot mAdSlot;
    public TTAdNative mTTAdNative;
    public TTNativeExpressAd mExpressAd;
    public TikTokAppDownloadListener mAppDownloadListener;

    public ToutiaoExpressInterstitial(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        // Init
        ToutiaoHelper.init(context, lineItem.getServerExtras());

        // The loader is created on the application context, so building it does not require the
        // caller to be an Activity; only show needs one.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        // Built once and reused by every loadAd call; it asks for a single ad per request.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 0)
                .setImageAcceptedSize(640, 320)
                .build();
    }

    @Override
    public void destroy() {
        // mExpressAd is null until a load delivers an ad, hence the check.
        if (mExpressAd != null) {
            mExpressAd.destroy();
        }
    }

    @Override
    public void loadAd() {
        // Network Config
        TikTokGlobalAppDownloadConfig networkConfig = getNetworkConfig(TikTokExpressInterstitialConfig.class);
        LogUtil.d(TAG, networkConfig != null ? "Has TikTokExpressInterstitialConfig" : "Don't Has TikTokExpressInterstitialConfig");
        // AppDownloadListener
        mAppDownloadListener = networkConfig != null ? networkConfig.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
        if (mAppDownloadListener != null) { LogUtil.d(TAG, "Has AppDownloadListener"); }
        mTTAdNative.loadInteractionExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad in the list is used, matching the count of one set on the
                // slot. A null list, an empty list and a null first entry each report an internal
                // error.
                if (list != null && !list.isEmpty()) {
                    TTNativeExpressAd ad = list.get(0);
                    if (ad != null) {
                        mExpressAd = ad;
                        mExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            // A click reports both clicked and closed to the listener.
                            @Override
                            public void onAdClicked(View view, int i) {
                                getAdListener().onAdClicked();
                                getAdListener().onAdClosed();
                            }

                            @Override
                            public void onAdShow(View view, int i) {
                                getAdListener().onAdShown();
                            }

                            @Override
                            public void onRenderFail(View view, String s, int i) {
                                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                        .appendError("Render Failed"));
                            }

                            // Loading completes only here, after the render succeeds; a render
                            // failure above is reported as a load failure instead.
                            @Override
                            public void onRenderSuccess(View view, float v, float v1) {
                                getAdListener().onAdLoaded();
                            }

                            @Override
                            public void onAdDismiss() {
                                getAdListener().onAdClosed();
                            }
                        });
                        // The interaction listener and the download listener are attached before
                        // render(), so the render callbacks above reach the AdListener.
                        mExpressAd.setDownloadListener(mAppDownloadListener);
                        mExpressAd.render();
                    } else {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                                .appendError("onNativeExpressAdLoad but list is Empty"));
                    }
                } else {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR()
                            .appendError("onNativeExpressAdLoad but list is empty"));
                }
            }
        });
    }

    @Override
    public void show(Context context) {
        // Showing needs an Activity; with any other context the attempt is only logged and no
        // callback is sent.
        if (context instanceof Activity) {
            mExpressAd.showInteractionExpressAd((Activity) context);
        } else { LogUtil.d(TAG, "Cannot To Show, Context Is Not Activity"); }
    }
}
