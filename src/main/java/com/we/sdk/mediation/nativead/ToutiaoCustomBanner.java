/*
 * Loads one Toutiao native ad and binds it into a caller-supplied NativeAdLayout. The constructor
 * initialises the SDK and builds a reusable AdSlot and load listener. loadAd picks the
 * app-download listener, then issues the request. A successful callback stores the ad in mAd.
 * getAdView reads mAd, so it must run only after onAdLoaded. It fills text, icon and media by feed
 * type, attaches a download listener for download ads, and registers the views for click and show
 * tracking.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.base.BaseNative;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokCustomBannerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Toutiao Custom Native Ad Wrapper
 */

public class ToutiaoCustomBanner extends BaseNative {

    public TTAdNative mTTAdNative;
    /**
     * Built once in the constructor and reused by every loadAd call.
     */
    public AdSlot mAdSlot;
    /**
     * The latest loaded ad. getFeedType, getAdView and the image helpers all read it.
     */
    public TTNativeAd mAd;
    public TTAppDownloadListener mDownloadListener;
    /**
     * External listener chosen in loadAd. Download callbacks forward to it after updating the
     * call-to-action text.
     */
    public TikTokAppDownloadListener mAppDownloadListener;
    /**
     * Captured in getAdView so that download callbacks can relabel the button. It stays null until
     * getAdView has run.
     */
    public TextView mCallToActionTextView;
    public TTAdNative.NativeAdListener mAdListener;

    public ToutiaoCustomBanner(Context context, ILineItem lineItem, AdListener listener) {
        super(context, lineItem, listener);

        // The helper initialises the SDK with this line item's extras before the ad manager is
        // used on the next line.
        ToutiaoHelper.init(context, lineItem.getServerExtras());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The slot requests one ad for the code id in the server extras, with a 600 by 257
        // accepted image size.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1)
                .build();

        mAdListener = new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // Only the first ad is kept. An empty or null list and a null first element are
                // reported as different internal errors.
                if (list != null && !list.isEmpty()) {
                    TTNativeAd ad = list.get(0);

                    if (ad != null) {
                        mAd = ad;
                        getAdListener().onAdLoaded();
                    } else {
                        getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Ad Is Null"));
                    }
                } else {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("List Is Empty"));
                }
            }
        };
    }

    @Override
    public FeedType getFeedType() {
        // Returns null before any ad has loaded.
        if (mAd == null) {
            return null;
        }

        // Maps the SDK image mode to a feed type, with unknown modes treated as LARGE_IMAGE. For
        // example, mode 16 gives SMALL_IMAGE_VERTICAL and mode 7 gives LARGE_IMAGE.
        switch (mAd.getImageMode()) {
            case 5:
                return FeedType.VIDEO;
            case 4:
                return FeedType.GROUP_IMAGE;
            case 3:
                return FeedType.LARGE_IMAGE;
            case 2:
                return FeedType.SMALL_IMAGE;
            case 16:
                return FeedType.SMALL_IMAGE_VERTICAL;
            default:
                return FeedType.LARGE_IMAGE;
        }
    }

    // interaction type 4: app download
    private boolean isDownloadType(TTNativeAd nativeAd) {
        return nativeAd.getInteractionType() == 4;
    }

    private void setIcon(NativeAdLayout adLayout) {
        TTImage image = mAd.getIcon();
        // A missing or invalid icon is skipped, and the layout's icon is left untouched.
        if (image != null && image.isValid()) {
            adLayout.setIcon(image.getImageUrl());
        }
    }

    private void setImage(NativeAdLayout adLayout) {
        // Single-image layouts take only the first valid image. An empty list sets no media.
        if (mAd.getImageList() != null && !mAd.getImageList().isEmpty()) {
            TTImage image = mAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                adLayout.setMedia(image.getImageUrl());
            }
        }
    }

    private void updateCallToAction(String text) {
        // Download callbacks that arrive before getAdView has captured the view only forward their
        // event.
        if (mCallToActionTextView != null) {
            mCallToActionTextView.setText(text);
        }
    }

    @Override
    public void loadAd() {
        TikTokCustomBannerConfig config = getNetworkConfig(TikTokCustomBannerConfig.class);
        LogUtil.d(TAG, config != null ? "Has TikTokCustomBannerConfig" : "Don't Has TikTokCustomBannerConfig");

        // A per-line-item TikTokCustomBannerConfig takes priority over the global listener. Either
        // one may be null, and then nothing is forwarded.
        mAppDownloadListener = config != null ? config.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
        if (mAppDownloadListener != null) {
            LogUtil.d(TAG, "Has AppDownloadListener");
        }

        mTTAdNative.loadNativeAd(mAdSlot, mAdListener);
    }

    @Override
    public View getAdView(final NativeAdLayout adLayout) {
        // Expects mAd to be set, meaning a load has succeeded.
        adLayout.setTitle(mAd.getTitle());
        adLayout.setBody(mAd.getDescription());

        String callToAction = mAd.getButtonText();
        if (TextUtils.isEmpty(callToAction)) {
            // When the SDK gives no button text, a fallback label is used: one for app-download
            // ads and another for all other ads.
            callToAction = isDownloadType(mAd) ? "打开应用" : "立即查看";
        }
        adLayout.setCallToAction(callToAction);
        mCallToActionTextView = adLayout.getCallToAction();

        adLayout.setAdvertiser(mAd.getSource());
        adLayout.setRating(mAd.getAppScore());

        ViewGroup adChoicesLayout = adLayout.getAdChoicesLayout();
        if (adChoicesLayout != null) {
            ViewGroup.LayoutParams params = adChoicesLayout.getLayoutParams();
            // The 26dp square is applied only when both sides are unset. For example, MATCH_PARENT
            // (-1) and WRAP_CONTENT (-2) are both at or below 0, so they count as unset. A fixed
            // size on either side keeps the caller's params.
            if (params.width <= 0 && params.height <= 0) {
                Context context = adLayout.getRootLayout().getContext();
                params.width = ScreenUtil.dip2px(context, 26.0F);
                params.height = ScreenUtil.dip2px(context, 26.0F);
                adChoicesLayout.setLayoutParams(params);
            }
        }
        adLayout.setAdChoices(mAd.getAdLogo());

        setIcon(adLayout);

        FeedType feedType = getFeedType();
        switch (feedType) {
            case GROUP_IMAGE: {
                List<String> list = new ArrayList<>();
                // Group images pass every image URL in list order.
                for (TTImage image : mAd.getImageList()) {
                    list.add(image.getImageUrl());
                }
                adLayout.setMediaGroupImageList(list);
                break;
            }
            case LARGE_IMAGE:
            case SMALL_IMAGE:
            case SMALL_IMAGE_VERTICAL:
                setImage(adLayout);
                break;
            case VIDEO:
                // Video ads use the SDK's own view as the media, not an image URL.
                adLayout.setMediaView(mAd.getAdView());
                break;
            default:
                break;
        }

        LogUtil.d(TAG, "InteractionType: " + mAd.getInteractionType());
        if (isDownloadType(mAd)) {
            // Each download state sets a matching label on the call-to-action view, then forwards
            // the same arguments to mAppDownloadListener if one is set.
            mDownloadListener = new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadActive");
                    updateCallToAction("下载中...");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onDownloadActive(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadPaused");
                    updateCallToAction("下载暂停");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFailed");
                    updateCallToAction("重新下载");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFinished");
                    updateCallToAction("点击安装");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onDownloadFinished(totalBytes, fileName, appName);
                    }
                }

                @Override
                public void onIdle() {
                    LogUtil.d(TAG, "DownloadListener: onIdle");
                    updateCallToAction("开始下载");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onIdle();
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onInstalled");
                    updateCallToAction("点击打开");
                    if (mAppDownloadListener != null) {
                        mAppDownloadListener.onInstalled(fileName, appName);
                    }
                }
            };

            // The download listener is set only for download-type ads, so other ads never change
            // the call-to-action text.
            mAd.setDownloadListener(mDownloadListener);
        }

        List<View> interactionViewList = adLayout.getInteractiveViewList();
        // The same interactive list is passed as both the click views and the creative views, so
        // tapping any of them reaches the SDK's click handling.
        mAd.registerViewForInteraction(adLayout.getRootLayout(), interactionViewList, interactionViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Ordinary clicks and creative clicks are both reported as a single onAdClicked.
                if (ad != null) {
                    getAdListener().onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    getAdListener().onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    getAdListener().onAdShown();
                }
            }
        });

        // Returns the caller's root layout, which is now filled and registered, rather than a new
        // view.
        return adLayout.getRootLayout();
    }

    @Override
    public void destroy() {

    }
}
