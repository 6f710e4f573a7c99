/*
 * Adapts the SDK's draw-feed (full-screen video) ads to the mediation feed-list contract. loadAd
 * builds one AdSlot on its first call, reads the optional network config, and then asks the SDK
 * for ads. The listener built in the constructor receives each batch, stores it under mLock and
 * reports either loaded or failed. getFeedList wraps the latest batch in Feed objects and also
 * adds them to mFeedList, so click and show callbacks can map an ad back to its Feed. getView
 * fills a NativeAdLayout with the ad's text, icon, video view and logo, then registers interaction
 * and download listeners on the ad.
 */
package com.we.sdk.mediation.feedlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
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
import com.we.sdk.mediation.networkconfig.TikTokDrawFeedListConfig;

import java.util.ArrayList;
import java.util.List;

public class ToutiaoDrawFeedList extends BaseFeedList<TTDrawFeedAd> {

    /**
     * Guards the swap of mTTDrawFeedList in the load callback and the reads and appends in
     * getFeedList, which may run on different threads.
     */
    public final Object mLock = new Object();
    public List<TTDrawFeedAd> mTTDrawFeedList;
    /**
     * Holds every Feed handed out by getFeedList across all batches. It is only appended to here,
     * so Feed.findFeed in the interaction callbacks searches earlier batches as well.
     */
    public List<Feed<TTDrawFeedAd>> mFeedList = new ArrayList<>();
    /**
     * Keeps a reference to each download listener created in getView; it is only added to, never
     * read here.
     */
    public List<TTAppDownloadListener> mDownloadListenerList;
    public Context mContext;
    public TTAdNative mTTAdNative;
    public TTAdNative.DrawFeedAdListener mAdListener;
    public AdSlot mAdSlot;
    public ILineItem mLineItem;
    /**
     * These defaults (no interrupt, no pause icon, size 0) reach every ad in getView whenever no
     * TikTokDrawFeedListConfig is found.
     */
    public boolean mCanInterruptVideoPlay = false;
    public Bitmap mPauseIcon = null;
    public int mPauseIconSize = 0;
    public TikTokAppDownloadListener mAppDownloadListener;

    public ToutiaoDrawFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        super(context, lineItem, listener);
        // The helper is initialised from the line item's server extras before
        // TTAdSdk.getAdManager() is used on the next lines.
        ToutiaoHelper.init(context, lineItem.getServerExtras());
        mContext = context;
        mLineItem = lineItem;
        // The application context is passed so the ad loader does not keep a reference to an
        // activity.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());

        // One listener object is created here and reused by every loadAd call.
        mAdListener = new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    synchronized (mLock) {
                        // The previous batch's list is emptied and then replaced, so getFeedList
                        // only ever wraps the newest batch.
                        if (mTTDrawFeedList != null) {
                            mTTDrawFeedList.clear();
                        }
                        mTTDrawFeedList = ads;
                    }
                    LogUtil.d(TAG, "onDrawFeedAdLoad, size is " + mTTDrawFeedList.size());
                    getFeedAdListener().onAdLoaded();
                } else {
                    // An empty or null batch is reported as a load failure, not as a load with
                    // zero ads.
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onDrawFeedAdLoad But List Is Empty"));
                }
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's numeric code and message are turned into the mediation AdError by the
                // helper.
                getFeedAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }
        };
    }

    @Override
    public void destroy() {

    }

    // Interaction type 4 means the ad downloads an app
    private boolean isDownloadType(TTDrawFeedAd ad) {
        return ad.getInteractionType() == 4;
    }

    private void updateCallToAction(TextView callToActionView, String callToAction) {
        if (callToActionView != null) {
            callToActionView.setText(callToAction);
        }
    }

    /**
     * The caller's CustomFeedList becomes the parent of each new Feed; the same Feed objects are
     * returned and also kept in mFeedList for callback lookup.
     */
    @Override
    public List<Feed<TTDrawFeedAd>> getFeedList(CustomFeedList multiFeedList) {
        List<Feed<TTDrawFeedAd>> realFeedList = new ArrayList<>();
        synchronized (mLock) {
            for (TTDrawFeedAd ad : mTTDrawFeedList) {
                realFeedList.add(new Feed<>(multiFeedList, ad));
            }
            mFeedList.addAll(realFeedList);
        }
        return realFeedList;
    }

    @Override
    public void loadAd(int count) {
        // The slot is built only once, so the count from the first call sticks: loadAd(3) followed
        // by loadAd(5) still requests 3 ads on the second call.
        if (mAdSlot == null) {
            LogUtil.d(TAG, "setAdCount: " + count);
            mAdSlot = new AdSlot.Builder()
                    .setCodeId(ToutiaoHelper.getCodeId(mLineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setAdCount(count)
                    .build();

            // Config values are read once, together with the slot; later loads keep whatever was
            // set here.
            TikTokDrawFeedListConfig config = getNetworkConfigOrGlobal(TikTokDrawFeedListConfig.class);
            if (config != null) {
                LogUtil.d(TAG, "Has TikTokDrawFeedListConfig");
                mCanInterruptVideoPlay = config.isCanInterruptVideoPlay();
                mPauseIcon = config.getPauseIcon(mContext);
                mPauseIconSize = config.getPauseIconSize();
            } else {
                LogUtil.d(TAG, "Don't Has TikTokDrawFeedListConfig");
            }

            // If a config exists, its download listener is used even when it is null; the global
            // listener is used only when there is no config at all.
            mAppDownloadListener = config != null ? config.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
            if (mAppDownloadListener != null) LogUtil.d(TAG, "Has AppDownloadListener");
        }

        mTTAdNative.loadDrawFeedAd(mAdSlot, mAdListener);
    }

    @Override
    public FeedType getFeedType(@NonNull TTDrawFeedAd ttDrawFeedAd) {
        // Every draw ad is reported as VIDEO, whatever its content.
        return FeedType.VIDEO;
    }

    @Override
    public View getView(@NonNull TTDrawFeedAd ad, FeedType feedType, NativeAdLayout layout) {
        // The ad gets an activity for app downloads only when the stored context is one; otherwise
        // nothing is set.
        if (mContext instanceof Activity) {
            ad.setActivityForDownloadApp((Activity) mContext);
        }
        layout.setTitle(ad.getTitle());
        layout.setBody(ad.getDescription());

        String ctaText = ad.getButtonText();
        // TextUtils.isEmpty treats both null and "" as empty, so either case gets a fallback label
        // chosen by interaction type.
        if (TextUtils.isEmpty(ctaText)) {
            if (isDownloadType(ad)) {
                ctaText = "打开应用";
            } else {
                ctaText = "立即查看";
            }
        }
        layout.setCallToAction(ctaText);

        layout.setAdvertiser(ad.getSource());

        TTImage icon = ad.getIcon();
        // The icon is set only when the SDK returns one that reports itself valid; otherwise the
        // layout's icon is left unchanged.
        if (icon != null && icon.isValid()) {
            layout.setIcon(icon.getImageUrl());
        }

        // Uses the values read in loadAd, or the field defaults if loadAd found no config.
        ad.setCanInterruptVideoPlay(mCanInterruptVideoPlay);
        LogUtil.d(TAG, "setCanInterruptVideoPlay: " + mCanInterruptVideoPlay);

        //设置暂停的icon
        ad.setPauseIcon(mPauseIcon, mPauseIconSize);
        LogUtil.d(TAG, "setPauseIcon" + ", size: " + mPauseIconSize + "dp");

        // The SDK's own ad view, which plays the video, becomes the media content.
        layout.setMediaView(ad.getAdView());

        ViewGroup adChoiceView = layout.getAdChoicesLayout();
        if (adChoiceView != null) {
            ViewGroup.LayoutParams lp = adChoiceView.getLayoutParams();
            // A 26 dp square is applied only when neither width nor height is positive, so a
            // layout that already sizes the ad-choices slot keeps its own size.
            if (lp.width <= 0 && lp.height <= 0) {
                View rootView = layout.getRootLayout();
                Context ctx = rootView.getContext();
                float s = 26;
                // The 26 dp size is converted to pixels using the root layout's context, for both
                // sides.
                lp.width = ScreenUtil.dip2px(ctx, s);
                lp.height = ScreenUtil.dip2px(ctx, s);
                adChoiceView.setLayoutParams(lp);
            }
        }
        layout.setAdChoices(ad.getAdLogo());
        layout.setRating(ad.getAppScore());

        // The same interactive views are registered both as click views and as creative-click
        // views.
        List<View> interactionList = layout.getInteractiveViewList();
        ad.registerViewForInteraction(layout.getRootLayout(), interactionList, interactionList, new TTNativeAd.AdInteractionListener() {

            // Looks up the Feed that wraps this ad in mFeedList; an ad's callbacks map back to a
            // Feed only after getFeedList has wrapped it.
            private void reportClicked(TTNativeAd ad) {
                getFeedAdListener().onAdClicked(Feed.findFeed((TTDrawFeedAd) ad, mFeedList));
            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportClicked(ad);
            }

            // A creative click is reported exactly like a normal click.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportClicked(ad);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                getFeedAdListener().onAdShown(Feed.findFeed((TTDrawFeedAd) ad, mFeedList));
            }
        });

        LogUtil.d(TAG, "InteractionType: " + ad.getInteractionType());
        // Download listeners are attached only to download-type ads; each state rewrites the
        // call-to-action label and then forwards to mAppDownloadListener when one is set.
        if (isDownloadType(ad)) {
            TTAppDownloadListener listener = new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    // updateCallToAction skips the update if the layout has no call-to-action
                    // view.
                    updateCallToAction(layout.getCallToAction(), "下载中...");
                    if (mAppDownloadListener != null) mAppDownloadListener.onDownloadActive(totalBytes, currBytes, fileName, appName);
                }
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFailed");
                    updateCallToAction(layout.getCallToAction(), "重新下载");
                    if (mAppDownloadListener != null) mAppDownloadListener.onDownloadFailed(totalBytes, currBytes, fileName, appName);
                }
                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadFinished");
                    updateCallToAction(layout.getCallToAction(), "点击安装");
                    if (mAppDownloadListener != null) mAppDownloadListener.onDownloadFinished(totalBytes, fileName, appName);
                }
                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onDownloadPaused");
                    updateCallToAction(layout.getCallToAction(), "下载暂停");
                    if (mAppDownloadListener != null) mAppDownloadListener.onDownloadPaused(totalBytes, currBytes, fileName, appName);
                }
                @Override
                public void onIdle() {
                    LogUtil.d(TAG, "DownloadListener: onIdle");
                    updateCallToAction(layout.getCallToAction(), "开始下载");
                    if (mAppDownloadListener != null) mAppDownloadListener.onIdle();
                }
                @Override
                public void onInstalled(String fileName, String appName) {
                    LogUtil.d(TAG, "DownloadListener: onInstalled");
                    updateCallToAction(layout.getCallToAction(), "点击打开");
                    if (mAppDownloadListener != null) mAppDownloadListener.onInstalled(fileName, appName);
                }
            };

            // The list is created lazily, on the first download-type ad.
            if (mDownloadListenerList == null) {
                mDownloadListenerList = new ArrayList<>();
            }
            mDownloadListenerList.add(listener);

            ad.setDownloadListener(listener);
        }

        // The caller receives the filled root layout, not the SDK's ad view.
        return layout.getRootLayout();
    }

}
