/*
 * Adapts the older ByteDance banner ad type to BaseBanner. The slot and the SDK listener are built
 * once in the constructor. Each loadAd re-reads the config into fields that the listener reads
 * when its callbacks fire. Loaded is reported once the banner view arrives. Later shows of the
 * same banner also report loaded, and the mUserLoad flag skips that extra report for the first
 * show after a manual load.
 */
package com.we.sdk.mediation.banner;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.base.BaseBanner;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokNormalBannerConfig;

@Deprecated
public class ToutiaoNormalBanner extends BaseBanner {

    public TTAdNative mTTAdNative;
    public AdSlot mAdSlot;
    public View mBannerView;
    public TTAdNative.BannerAdListener mAdListener;
    public int mSlideIntervalTime;

    public TikTokAppDownloadListener mAppDownloadListener;

    // 手动 load 时置为 true ，之后第一次 onAdShow 时将其置为 false 且不回调 loaded ；
    // 其余的 onAdShow 会额外回调一次 loaded
    public boolean mUserLoad;

    public ToutiaoNormalBanner(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);

        ToutiaoHelper.init(context, lineItem.getServerExtras());

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Image size comes from the line item's size via getWidth and getHeight, e.g.
        // BANNER_320_50 maps to 600 by 90.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(getWidth(lineItem.getBannerAdSize()), getHeight(lineItem.getBannerAdSize()))
                .build();

        // This one listener serves every load, and it uses the slide interval and download
        // listener set by the latest loadAd.
        mAdListener = new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                View bannerView = ad.getBannerView();
                if (bannerView == null) {
                    // With no view the earlier mBannerView, if any, is kept.
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR());
                } else {
                    mBannerView = bannerView;
                    if (mSlideIntervalTime > 0) {
                        ad.setSlideIntervalTime(mSlideIntervalTime);
                    }
                    ad.setBannerInteractionListener(new TTBannerAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            getAdListener().onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            // Trace: loadAd sets the flag, onBannerAdLoad reports loaded, and the
                            // first onAdShow only clears the flag and reports shown. A second
                            // onAdShow on the same banner then reports loaded and shown.
                            if (mUserLoad) {
                                mUserLoad = false;
                            } else {
                                getAdListener().onAdLoaded();
                            }
                            getAdListener().onAdShown();
                        }
                    });

                    ad.setDownloadListener(mAppDownloadListener);
                    getAdListener().onAdLoaded();
                }
            }
        };
    }

    @Override
    public View getAdView() {
        return mBannerView;
    }

    @Override
    public void loadAd() {
        TikTokNormalBannerConfig config = getNetworkConfigOrGlobal(TikTokNormalBannerConfig.class);
        if (config != null) {
            LogUtil.d(TAG, "Has TikTokNormalBannerConfig");
        } else {
            LogUtil.d(TAG, "Don't Has TikTokNormalBannerConfig");
        }
        mSlideIntervalTime = config != null ? config.getSlideIntervalTime() : 0;
        LogUtil.d(TAG, "SlideIntervalTime: " + mSlideIntervalTime);

        // A present config wins even if its listener is null; the global listener is used only
        // without a config.
        mAppDownloadListener = config != null ? config.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();

        if (null != mAppDownloadListener) {
            LogUtil.d(TAG, "Has AppDownloadListener");
        }

        // The flag is set before the request so that the first show of this load is not reported
        // as loaded a second time.
        mUserLoad = true;
        mTTAdNative.loadBannerAd(mAdSlot, mAdListener);
    }

    @Override
    public void destroy() {

    }

    /**
     * Unlisted sizes take the default, so BANNER_468_60 or BANNER_728_90 yields 90, the same as
     * BANNER_320_50.
     */
    private int getHeight(BannerAdSize size) {
        switch (size) {
            default:
            case BANNER_320_50:
                return 90;

            case BANNER_320_100:
                return 100;

            case BANNER_300_250:
                return 260;
        }
    }

    /**
     * Every size maps to 600, so only the height differs between sizes.
     */
    private int getWidth(BannerAdSize size) {
        switch (size) {
            default:
            case BANNER_320_50:
                return 600;

            case BANNER_320_100:
                return 600;

            case BANNER_300_250:
                return 600;
        }
    }
}
