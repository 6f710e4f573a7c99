/*
 * Adapts a native express banner from the ByteDance open ad SDK to the BaseBanner contract. The
 * first loadAd call reads the network config, builds one AdSlot from the line item's banner size
 * and keeps it for every later load. Each successful load takes the first returned ad, destroys
 * the previous one, wires its events to the shared AdListener and starts rendering. Loaded is
 * reported only after rendering succeeds, which is also when getAdView starts returning a view.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokExpressBannerConfig;

import java.util.List;

/**
 * ToutiaoExpressBanner
 */
public class ToutiaoExpressBanner extends BaseBanner {
    public Context mContext;
    public ILineItem mLineItem;

    public TikTokAppDownloadListener mAppDownloadListener;
    public TTAdNative mTTAdNative;
    public AdSlot mAdSlot;
    /**
     * The ad whose view is being shown; destroy releases it.
     */
    public TTNativeExpressAd mExpressAd;
    /**
     * Null until the first onRenderSuccess, so getAdView returns null before then.
     */
    public View mRenderedView;
    /**
     * Zero or less means the ad keeps the SDK's own slide behaviour (see the check before
     * setSlideIntervalTime).
     */
    public int mSlideIntervalTime;

    public ToutiaoExpressBanner(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);
        mContext = context;
        mLineItem = lineItem;

        // The helper is initialised from the server extras before the ad manager is asked for a
        // loader, so the SDK is set up when createAdNative runs.
        ToutiaoHelper.init(context, lineItem.getServerExtras());

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }

    @Override
    public View getAdView() {
        return mRenderedView;
    }

    @Override
    public void loadAd() {
        // The slot, slide interval and download listener are set only on the first load, so later
        // reloads reuse them and config changes after that point are not picked up.
        if (mAdSlot == null) {
            TikTokExpressBannerConfig config = getNetworkConfigOrGlobal(TikTokExpressBannerConfig.class);
            if (config != null) {
                LogUtil.d(TAG, "Has TikTokExpressBannerConfig");
            } else {
                LogUtil.d(TAG, "Don't Has TikTokExpressBannerConfig");
            }
            mSlideIntervalTime = config != null ? config.getSlideIntervalTime() : 0;
            LogUtil.d(TAG, "SlideIntervalTime: " + mSlideIntervalTime);

            // One ad is requested, and the express size comes from the line item's banner size,
            // e.g. BANNER_300_250 gives 300 by 250. The image size stays fixed at 640 by 320
            // whatever the banner size.
            mAdSlot = new AdSlot.Builder()
                    .setCodeId(ToutiaoHelper.getCodeId(mLineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(
                            getWidth(mLineItem.getBannerAdSize()),
                            getHeight(mLineItem.getBannerAdSize()))
                    .setImageAcceptedSize(640, 320)
                    .build();

            // When a config exists its listener is used even if it is null; the global listener is
            // used only when there is no config.
            mAppDownloadListener = config != null ? config.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
            if (null != mAppDownloadListener) {
                LogUtil.d(TAG, "Has AppDownloadListener");
            }
        }

        mTTAdNative.loadBannerExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    TTNativeExpressAd ad = ads.get(0);
                    if (ad != null) {
                        // A reload replaces the held ad, so the old one is destroyed first unless
                        // the SDK returned the very same instance.
                        if (mExpressAd != null && mExpressAd != ad) {
                            mExpressAd.destroy();
                        }
                        mExpressAd = ad;
                        if (mSlideIntervalTime > 0) {
                            mExpressAd.setSlideIntervalTime(mSlideIntervalTime);
                        }
                        mExpressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                            @Override
                            public void onAdDismiss() {
                                getAdListener().onAdClosed();
                            }

                            @Override
                            public void onAdClicked(View v, int type) {
                                getAdListener().onAdClicked();
                            }

                            @Override
                            public void onAdShow(View v, int type) {
                                getAdListener().onAdShown();
                            }

                            @Override
                            public void onRenderSuccess(View v, float width, float height) {
                                // The view is stored before onAdLoaded fires so that a caller
                                // reacting to loaded gets it from getAdView.
                                mRenderedView = v;
                                getAdListener().onAdLoaded();
                            }

                            @Override
                            public void onRenderFail(View v, String msg, int code) {
                                // A render failure after a successful fetch still counts as a
                                // failed load, because loaded is only sent on render success.
                                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Render Failed"));
                            }
                        });

                        // The listener may be null when neither the config nor the global setting
                        // supplies one.
                        mExpressAd.setDownloadListener(mAppDownloadListener);
                        mExpressAd.render();
                    } else {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onNativeExpressAdLoad but list is Empty"));
                    }
                } else {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onNativeExpressAdLoad but list is empty"));
                }
            }
        });
    }

    @Override
    public void destroy() {
        // No ad exists if loading never succeeded
        if (mExpressAd != null) {
            mExpressAd.destroy();
        }
    }

    /**
     * Sizes without their own case fall to default and share BANNER_320_50's height of 50;
     * BANNER_728_90 gives 90.
     */
    private int getHeight(BannerAdSize size) {
        switch (size) {
            default:
            case BANNER_320_50:
                return 50;

            case BANNER_320_100:
                return 100;

            case BANNER_300_250:
                return 250;

            case BANNER_468_60:
                return 60;

            case BANNER_728_90:
                return 90;
        }
    }

    /**
     * Pairs with getHeight, so an unlisted size also becomes 320 by 50.
     */
    private int getWidth(BannerAdSize size) {
        switch (size) {
            default:
            case BANNER_320_50:
                return 320;

            case BANNER_320_100:
                return 320;

            case BANNER_300_250:
                return 300;

            case BANNER_468_60:
                return 468;

            case BANNER_728_90:
                return 728;
        }
    }
}
