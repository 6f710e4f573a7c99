/*
 * Adapts a bytedance openadsdk native ad to the mediation layer's BaseNative contract. The
 * constructor initializes ToutiaoHelper and builds an AdSlot from the line item's server extras.
 * loadAd chooses a download listener and starts an asynchronous request; mAdListener receives the
 * result, stores the first ad in mAd and reports success or failure. getAdView must run only after
 * a successful load: it fills the NativeAdLayout from mAd, picks media through getFeedType,
 * attaches a download listener for download ads that relabels the call-to-action, and registers
 * views so clicks and impressions reach the AdListener.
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
import com.we.sdk.mediation.networkconfig.TikTokCustomInterstitialConfig;
import com.we.sdk.mediation.networkconfig.TikTokGlobalAppDownloadConfig;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoCustomInterstitial extends BaseNative {

    /**
     * Fallback call-to-action labels used by getAdView when the ad supplies no button text:
     * OPEN_APP for download ads, LOOK_NOW for all others.
     */
    private static final String OPEN_APP = "打开应用";
    private static final String LOOK_NOW = "立即查看";

    /**
     * Assigned only in mAdListener.onNativeAdLoad, so it stays null until a load succeeds;
     * getFeedType returns null while it is null.
     */
    public TTNativeAd mAd;
    public TTAdNative mTTAdNative;
    public AdSlot mAdSlot;
    /**
     * Resolved on each loadAd call and may be null; each download callback forwards to it after
     * updating the button label.
     */
    public TikTokAppDownloadListener mAppDownloadListener;
    /**
     * Captured in getAdView so that later download callbacks can change the button text;
     * updateCallToAction does nothing while this is null.
     */
    public TextView mCallToActionTextView;

    public ToutiaoCustomInterstitial(Context context, ILineItem lineItem, AdListener adListener) {
        super(context, lineItem, adListener);

        // The helper is initialized before the ad manager is asked for a TTAdNative, and the same
        // server extras supply the code id for the slot.
        ToutiaoHelper.init(context, lineItem.getServerExtras());
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // The slot is built once here and reused by every loadAd call.
        mAdSlot = new AdSlot.Builder()
                .setCodeId(ToutiaoHelper.getCodeId(lineItem.getServerExtras()))
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setNativeAdType(2)
                .build();
    }

    @Override
    public FeedType getFeedType() {
        if (mAd == null) {
            return null;
        }
        FeedType feedType;
        // Map the image mode of the loaded ad to a feed type
        switch (mAd.getImageMode()) {
            case 2:
                feedType = FeedType.SMALL_IMAGE;
                break;
            case 3:
                feedType = FeedType.LARGE_IMAGE;
                break;
            case 5:
                feedType = FeedType.VIDEO;
                break;
            case 4:
                feedType = FeedType.GROUP_IMAGE;
                break;
            case 16:
                feedType = FeedType.SMALL_IMAGE_VERTICAL;
                break;
            default:
                feedType = FeedType.LARGE_IMAGE;
        }
        return feedType;
    }

    @Override
    public void loadAd() {
        // A per-placement config wins; without one, the helper's global listener is used, which
        // may itself be null.
        TikTokGlobalAppDownloadConfig config = getNetworkConfig(TikTokCustomInterstitialConfig.class);
        LogUtil.d(TAG, config!=null?"Has TikTokCustomInterstitialConfig":"Don't Has TikTokCustomInterstitialConfig");
        mAppDownloadListener = config!=null?config.getAppDownloadListener():ToutiaoHelper.getGlobalAppDownloadListener();
        if (mAppDownloadListener!=null) {
            LogUtil.d(TAG, "Has AppDownloadListener");
        }

        // The request is asynchronous: its result arrives in mAdListener, not through this method.
        mTTAdNative.loadNativeAd(mAdSlot, mAdListener);
    }

    @Override
    public View getAdView(NativeAdLayout nativeAdLayout) {
        // Requires mAd from a successful load; every field of the layout is read from it.
        nativeAdLayout.setTitle(mAd.getTitle());
        nativeAdLayout.setBody(mAd.getDescription());
        String callToAction = mAd.getButtonText();
        // Example: an ad with empty button text and interaction type 4 shows OPEN_APP; with any
        // other interaction type it shows LOOK_NOW.
        if (TextUtils.isEmpty(callToAction)) callToAction = isDownloadType(mAd) ? OPEN_APP : LOOK_NOW;
        nativeAdLayout.setCallToAction(callToAction);
        mCallToActionTextView = nativeAdLayout.getCallToAction();
        nativeAdLayout.setAdvertiser(mAd.getSource());
        nativeAdLayout.setRating(mAd.getAppScore());
        ViewGroup adChoicesLayout = nativeAdLayout.getAdChoicesLayout();
        if(adChoicesLayout!=null){
            ViewGroup.LayoutParams params = adChoicesLayout.getLayoutParams();
            // The AdChoices container is forced to a 26dp square only when neither dimension is
            // positive, so layouts that size it themselves keep their size.
            if(params.width<=0 && params.height<=0){
                Context context = nativeAdLayout.getRootLayout().getContext();
                params.width = ScreenUtil.dip2px(context,26);
                params.height = ScreenUtil.dip2px(context,26);
                adChoicesLayout.setLayoutParams(params);
            }
        }
        nativeAdLayout.setAdChoices(mAd.getAdLogo());

        setIcon(nativeAdLayout);

        FeedType feedType = getFeedType();
        // The three single-image types share one path that shows only the first image; group
        // images pass every URL; video hands over the ad's own view.
        switch (feedType){
            case LARGE_IMAGE:
            case SMALL_IMAGE_VERTICAL:
            case SMALL_IMAGE:
                setImage(nativeAdLayout);
                break;
            case GROUP_IMAGE:
                List<String> groupImageList = new ArrayList<>();
                for (TTImage image : mAd.getImageList()) {
                    groupImageList.add(image.getImageUrl());
                }
                nativeAdLayout.setMediaGroupImageList(groupImageList);
                break;
            case VIDEO:
                nativeAdLayout.setMediaView(mAd.getAdView());
                break;
        }
        LogUtil.d(TAG, "InteractionType: "+mAd.getInteractionType());
        // The listener is attached only for download ads, so button relabeling and forwarding to
        // mAppDownloadListener never happen for other interaction types.
        if (isDownloadType(mAd)) {
            // Each callback follows the same order: log, replace the call-to-action text with a
            // fixed label for that state, then pass the same arguments on to mAppDownloadListener
            // if one was resolved.
            mDownloadListener = new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    LogUtil.d(TAG, "DownloadListener: onIdle");
                    updateCallToAction("开始下载");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onIdle();
                    }
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadActive");
                    updateCallToAction("下载中...");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onDownloadActive(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadPaused");
                    updateCallToAction("下载暂停");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                             String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFailed");
                    updateCallToAction("重新下载");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName,
                                               String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFinished");
                    updateCallToAction("点击安装");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onDownloadFinished(totalBytes, fileName, appName);
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onInstalled");
                    updateCallToAction("点击打开");
                    if (mAppDownloadListener!=null){
                        mAppDownloadListener.onInstalled(fileName, appName);
                    }
                }
            };
            mAd.setDownloadListener(mDownloadListener);
        }
        // The same list is passed as both click views and creative views; both click callbacks
        // below report a single onAdClicked to the AdListener.
        List<View> interactiveViewList = nativeAdLayout.getInteractiveViewList();
        mAd.registerViewForInteraction(nativeAdLayout.getRootLayout(), interactiveViewList, interactiveViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // Events with a null ad are ignored and nothing is reported.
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

        // Returns the same root layout that was registered for interaction.
        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {

    }

    /**
     * Interaction type 4 is the only value treated as an app download, both for the fallback label
     * and for attaching the download listener.
     */
    private boolean isDownloadType(TTNativeAd ad) {
        return ad.getInteractionType()==4;
    }

    private void setIcon(NativeAdLayout nativeAdLayout){
        TTImage icon = mAd.getIcon();
        // A missing or invalid icon leaves the layout's icon untouched.
        if(icon!=null && icon.isValid()){
            nativeAdLayout.setIcon(icon.getImageUrl());
        }
    }

    private void setImage(NativeAdLayout nativeAdLayout){
        // Only the first image is used; a null or empty list, or an invalid first image, sets no
        // media.
        if(mAd.getImageList()!=null && !mAd.getImageList().isEmpty()) {
            TTImage image = mAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                nativeAdLayout.setMedia(image.getImageUrl());
            }
        }
    }

    private void updateCallToAction(String text){
        if(mCallToActionTextView!=null){
            mCallToActionTextView.setText(text);
        }
    }

    /**
     * Holds the listener built in the most recent getAdView call for a download ad; it is replaced
     * on every such call.
     */
    public TTAppDownloadListener mDownloadListener;

    /**
     * Load callback handed to loadNativeAd; SDK error codes are converted by
     * ToutiaoHelper.getAdError before being reported.
     */
    public TTAdNative.NativeAdListener mAdListener = new TTAdNative.NativeAdListener() {
        @Override
        public void onError(int errorCode, String errorMessage) {
            AdError error = ToutiaoHelper.getAdError(errorCode, errorMessage);
            getAdListener().onAdFailedToLoad(error);
        }

        @Override
        public void onNativeAdLoad(List<TTNativeAd> ads) {
            // A null or empty list is reported as INTERNAL_ERROR with a note, so onAdLoaded is
            // never called without an ad.
            if (ads ==null || ads.isEmpty()) {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("List Is Empty"));
                return;
            }
            // Only the first ad is kept; any further ads in the list are dropped.
            TTNativeAd ad = ads.get(0);
            if (ad == null) {
                getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("Ad Is Null"));
                return;
            }
            // mAd is set before onAdLoaded so a listener may call getAdView right away.
            mAd = ad;

            getAdListener().onAdLoaded();
        }
    };
}
