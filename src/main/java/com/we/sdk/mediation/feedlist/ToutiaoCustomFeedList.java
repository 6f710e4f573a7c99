/*
 * Adapts the Toutiao (Pangle) feed SDK to the mediation BaseFeedList contract: it requests native
 * feed ads, keeps the returned TTFeedAd list, wraps it into Feed objects, and fills a
 * NativeAdLayout for each ad. loadAd builds or reuses an AdSlot and sends the request; the shared
 * mAdListener stores the results and reports loaded or failed. getFeedList then wraps the stored
 * ads, and getView fills the layout by type and registers click, show and download callbacks.
 * Those callbacks find their Feed in mFeedList, and both lists are guarded by mLock because SDK
 * callbacks and UI calls can touch them.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.core.custom.base.BaseFeedList;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokCustomFeedListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 此文件为头条自定义 FeedList
 */
public class ToutiaoCustomFeedList extends BaseFeedList<TTFeedAd> {

    /**
     * Kept so loadAd can read the code id from the line item's server extras each time it rebuilds
     * the slot.
     */
    public ILineItem mLineItem;
    /**
     * Created once from the application context, and used for every request this instance makes.
     */
    public TTAdNative mTTAdNative;
    /**
     * Cached request slot, which loadAd replaces whenever the requested ad count changes.
     */
    public AdSlot mAdSlot;
    /**
     * Chosen in loadAd and may be null; every per-ad download listener forwards its events here
     * after it updates the button text.
     */
    public TikTokAppDownloadListener mAppDownloadListener;
    /**
     * A single callback instance shared by all loadFeedAd calls, so every response writes into the
     * same mTTFeedList.
     */
    public TTAdNative.FeedAdListener mAdListener;
    /**
     * Guards mTTFeedList and mFeedList, which the load callback and getFeedList both write.
     */
    public final Object mLock = new Object();
    /**
     * Stays null until the first non-empty load succeeds, and after that each later success
     * replaces the whole list.
     */
    public List<TTFeedAd> mTTFeedList;
    /**
     * Gets one entry for each download-type ad passed through getView, and entries are never
     * removed.
     */
    public List<TTAppDownloadListener> mDownloadListenerList = new ArrayList<>();
    public List<Feed<TTFeedAd>> mFeedList = new ArrayList<>();

    /**
     * ToutiaoHelper.init is called first, before this constructor touches TTAdSdk, and it gets the
     * line item's server extras.
     */
    public ToutiaoCustomFeedList(Context context, ILineItem lineItem, FeedAdListener feedAdListener) {
        super(context, lineItem, feedAdListener);
        ToutiaoHelper.init(context, lineItem.getServerExtras());

        mLineItem = lineItem;

        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        mAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's code and message are turned into the mediation AdError through the
                // helper before the failure is reported.
                getFeedAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as an internal failure, so onAdLoaded only
                // fires when at least one ad is stored.
                if (null != ads && !ads.isEmpty()) {
                    synchronized (mLock) {
                        // The old list is cleared and the reference is swapped under the lock, so
                        // getFeedList never iterates a list that is being replaced.
                        if (null != mTTFeedList) {
                            mTTFeedList.clear();
                        }
                        mTTFeedList = ads;
                    }

                    LogUtil.d(TAG, "onFeedAdLoad, size is " + mTTFeedList.size());
                    getFeedAdListener().onAdLoaded();
                } else {
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onFeedAdLoad " +
                            "But List Is Empty"));
                }
            }
        };
    }

    /**
     * @return 将已加载的广告包装为 Feed 列表。
     */
    @Override
    public List<Feed<TTFeedAd>> getFeedList(CustomFeedList customFeedList) {
        // Example: after a load returns three ads, this builds three new Feed objects tied to
        // customFeedList; calling it again builds three fresh Feeds rather than reusing the old
        // ones.
        List<Feed<TTFeedAd>> list = new ArrayList<>();
        synchronized (mLock) {
            // This needs an earlier successful load, because mTTFeedList is only assigned in
            // onFeedAdLoad.
            for (TTFeedAd ad : mTTFeedList) {
                list.add(new Feed<>(customFeedList, ad));
            }
            // The Feeds handed out by the latest call are kept in mFeedList, which replaces the
            // previous call's entries and is what click and show callbacks search.
            mFeedList.clear();
            mFeedList.addAll(list);
        }

        return list;
    }

    /**
     * 广告拉取请求接口。
     *
     * @param size 一次需要加载广告的数量，回调接口会返回广告列表。
     */
    @Override
    public void loadAd(int size) {
        // The slot is built on the first call and rebuilt whenever the requested size changes;
        // otherwise later calls reuse the existing slot and download listener.
        if (null == mAdSlot || mAdSlot.getAdCount() != size) {
            // Example: loadAd(3) followed by loadAd(3) reuses the slot, while a later loadAd(5)
            // rebuilds it with count 5 and picks the download listener again.
            LogUtil.d(TAG, "setAdCount: " + size);
            mAdSlot = new AdSlot.Builder()
                    .setCodeId(ToutiaoHelper.getCodeId(mLineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(640, 320)
                    .setAdCount(size)
                    .build();

            // The network config is looked up by class, and a null result sends the code to the
            // global listener below.
            TikTokCustomFeedListConfig tikTokNetworkConfig =
                    getNetworkConfig(TikTokCustomFeedListConfig.class);
            LogUtil.d(TAG, tikTokNetworkConfig != null ? "Has TikTokCustomFeedListConfig" : "Don't Has " +
                    "TikTokCustomFeedListConfig");
            // 未配置 TikTokCustomFeedListConfig 时使用全局下载监听
            mAppDownloadListener = tikTokNetworkConfig != null ? tikTokNetworkConfig.getAppDownloadListener() :
                    ToutiaoHelper.getGlobalAppDownloadListener();
            if (null != mAppDownloadListener) {
                LogUtil.d(TAG, "Has AppDownloadListener");
            }
        }
        // A new request is sent on every call, even when the slot is reused; the result arrives
        // through the shared mAdListener.
        mTTAdNative.loadFeedAd(mAdSlot, mAdListener);
    }

    /**
     * 根据头条广告的图片模式返回 FeedType。
     *
     * @param bean 正要展示的广告，非空。
     * @return 对应的 FeedType，无法识别时为 UNKNOWN。
     */
    @Override
    public FeedType getFeedType(@NonNull TTFeedAd bean) {
        // Image modes not listed here map to UNKNOWN, and for those getView only fills the base
        // info and icon.
        switch (bean.getImageMode()) {
            case 2:
                // 小图片
                return FeedType.SMALL_IMAGE;
            case 3:
                // 大图片
                return FeedType.LARGE_IMAGE;
            case 4:
                // 三图片广告
                return FeedType.GROUP_IMAGE;
            case 5:
                // 视频广告
                return FeedType.VIDEO;
            case 16:
                // 竖版小图片
                return FeedType.SMALL_IMAGE_VERTICAL;
            default:
                return FeedType.UNKNOWN;
        }
    }

    /**
     * 根据 FeedType 填充布局并返回对应的 View。
     *
     * @param feed           正要展示的广告，非空。
     * @param type           正要展示的 Feed 类型，从 getFeedType 接口获得。
     * @param nativeAdLayout 原生模板控件的包装。
     * @return 填充好的根布局。
     */
    @Override
    public View getView(@NonNull TTFeedAd feed, FeedType type, NativeAdLayout nativeAdLayout) {
        // The text fields, ad choices and icon are filled for every type before the type-specific
        // media is added.
        setBaseInfo(feed, nativeAdLayout);
        setIcon(feed, nativeAdLayout);
        switch (type) {
            case SMALL_IMAGE:
            case SMALL_IMAGE_VERTICAL:
            case LARGE_IMAGE:
                // All three single-image types show only the first image in the ad's image list.
                setImage(feed, nativeAdLayout);
                break;
            case GROUP_IMAGE:
                // The URL of each image is copied in the SDK's order into a list for the group
                // media view.
                List<String> mediaGroupImageList = new ArrayList<>();
                for (TTImage ttImage : feed.getImageList()) {
                    mediaGroupImageList.add(ttImage.getImageUrl());
                }
                nativeAdLayout.setMediaGroupImageList(mediaGroupImageList);
                break;
            case VIDEO:
                // Video ads use the view supplied by the SDK as the media view instead of an image
                // URL.
                nativeAdLayout.setMediaView(feed.getAdView());
                break;
            default:
                break;
        }
        // Registration runs last, after the layout is populated, so it applies to the finished
        // root and interactive views.
        registerViewForInteraction(feed, nativeAdLayout);

        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {
    }

    /**
     * Attaches a download listener for download-type ads, then registers the layout's views with
     * the SDK so clicks and impressions come back as mediation callbacks.
     */
    private void registerViewForInteraction(TTFeedAd mNativeAd, NativeAdLayout nativeAdLayout) {
        LogUtil.d(TAG, "InteractionType: " + mNativeAd.getInteractionType());
        // Each call makes a new listener bound to this nativeAdLayout, so button-text updates
        // reach the layout the ad was last bound to.
        if (isDownloadType(mNativeAd)) {
            TTAppDownloadListener downloadListener = new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String
                        appName) {
                    // Each state change rewrites the call-to-action text first and then forwards
                    // the event unchanged; a layout without a call-to-action view only forwards.
                    updateCallToAction(nativeAdLayout.getCallToAction(), "下载中...");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onDownloadActive(totalBytes, currBytes, fileName,
                                appName);
                    }
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String
                        appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFailed");
                    updateCallToAction(nativeAdLayout.getCallToAction(), "重新下载");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFinished");
                    updateCallToAction(nativeAdLayout.getCallToAction(), "点击安装");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onDownloadFinished(totalBytes, fileName, appName);
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String
                        appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadPaused");
                    updateCallToAction(nativeAdLayout.getCallToAction(), "下载暂停");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                    }
                }

                @Override
                public void onIdle() {
                    LogUtil.d(TAG, "DownloadListener: onIdle");
                    updateCallToAction(nativeAdLayout.getCallToAction(), "开始下载");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onIdle();
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onInstalled");
                    updateCallToAction(nativeAdLayout.getCallToAction(), "点击打开");

                    if (null != mAppDownloadListener) {
                        mAppDownloadListener.onInstalled(fileName, appName);
                    }
                }
            };
            mDownloadListenerList.add(downloadListener);
            mNativeAd.setDownloadListener(downloadListener);
        }

        List<View> interactionViewList = nativeAdLayout.getInteractiveViewList();
        // The same view list is passed as both the click views and the creative-click views, and
        // both click callbacks go to reportClicked.
        mNativeAd.registerViewForInteraction(nativeAdLayout.getRootLayout(), interactionViewList,
                interactionViewList, new TTNativeAd.AdInteractionListener() {
                    private void reportClicked(TTNativeAd ttNativeAd) {
                        // The lookup uses mFeedList, which holds only the Feeds from the latest
                        // getFeedList call.
                        getFeedAdListener().onAdClicked(Feed.findFeed((TTFeedAd) ttNativeAd, mFeedList));
                    }

                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        reportClicked(ad);
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        reportClicked(ad);
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        // Impressions are matched against mFeedList the same way clicks are.
                        getFeedAdListener().onAdShown(Feed.findFeed((TTFeedAd) ad, mFeedList));
                    }
                });
    }

    // 交互类型 4 为下载类广告
    private boolean isDownloadType(TTFeedAd ttFeedAd) {
        return ttFeedAd.getInteractionType() == 4;
    }

    private void setBaseInfo(TTFeedAd feedAd, NativeAdLayout nativeAdLayout) {
        nativeAdLayout.setTitle(feedAd.getTitle());
        nativeAdLayout.setBody(feedAd.getDescription());

        String callToAction = feedAd.getButtonText();
        // A null or empty button text falls back to a default label that depends on whether the ad
        // is a download ad.
        if (TextUtils.isEmpty(callToAction)) {
            callToAction = isDownloadType(feedAd) ? "打开应用" : "立即查看";
        }
        nativeAdLayout.setCallToAction(callToAction);

        // 用广告来源字段填充广告主
        nativeAdLayout.setAdvertiser(feedAd.getSource());

        // The app score is passed through as the rating without conversion.
        nativeAdLayout.setRating(feedAd.getAppScore());

        ViewGroup adChoicesLayout = nativeAdLayout.getAdChoicesLayout();
        if (null != adChoicesLayout) {
            ViewGroup.LayoutParams layoutParams = adChoicesLayout.getLayoutParams();
            // The default applies only when both dimensions are non-positive (wrap-content,
            // match-parent or 0); for example, width WRAP_CONTENT with height 40px is left alone.
            if (layoutParams.width <= 0 && layoutParams.height <= 0) {
                Context context = nativeAdLayout.getRootLayout().getContext();
                // 未指定尺寸时默认使用 26dp
                layoutParams.width = ScreenUtil.dp2px(context, 26);
                // The dp value is converted with the root layout's context, so the pixel size
                // follows that screen's density.
                layoutParams.height = ScreenUtil.dp2px(context, 26);

                adChoicesLayout.setLayoutParams(layoutParams);
            }
        }

        // The SDK's ad logo goes into the ad choices slot whether or not the size was adjusted
        // above.
        nativeAdLayout.setAdChoices(feedAd.getAdLogo());
    }

    private void setIcon(TTFeedAd feedAd, NativeAdLayout nativeAdLayout) {
        TTImage gdtNativeAdDataIcon = feedAd.getIcon();
        // A missing or invalid icon leaves the layout's icon unset rather than passing an empty
        // URL.
        if (null == gdtNativeAdDataIcon || !gdtNativeAdDataIcon.isValid()) {
            return;
        }
        nativeAdLayout.setIcon(gdtNativeAdDataIcon.getImageUrl());
    }

    private void setImage(TTFeedAd feedAd, NativeAdLayout nativeAdLayout) {
        // With no images, or an invalid first image, the media stays unset and the layout keeps
        // whatever it already shows.
        if (null == feedAd.getImageList() || feedAd.getImageList().isEmpty()) {
            return;
        }
        TTImage gdtNativeAdDataImage = feedAd.getImageList().get(0);
        if (null == gdtNativeAdDataImage || !gdtNativeAdDataImage.isValid()) {
            return;
        }

        nativeAdLayout.setMedia(gdtNativeAdDataImage.getImageUrl());
    }

    /**
     * Ignores layouts that have no call-to-action view, so download state changes do not fail on
     * layouts without a button.
     */
    private void updateCallToAction(TextView callToActionView, String value) {
        if (null == callToActionView) {
            return;
        }

        callToActionView.setText(value);
    }
}
