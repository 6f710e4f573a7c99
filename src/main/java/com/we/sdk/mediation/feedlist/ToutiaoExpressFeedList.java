/*
 * Loads the SDK's express ads, which the SDK renders into finished Views, and serves those views
 * as feeds. loadAd builds one AdSlot on its first call, sizing it from config or defaults. Each
 * loaded batch replaces the current one under mLock, moves earlier ads to mPreviousExpressAdList,
 * and renders every ad. Render callbacks count finished ads in mCount, and checkRenderResult
 * reports the batch once all have finished. getFeedList wraps the rendered views, getView returns
 * them unchanged, and destroy releases ads from every batch.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.core.custom.base.BaseFeedList;
import com.we.sdk.mediation.helper.ToutiaoHelper;
import com.we.sdk.mediation.networkconfig.TikTokAppDownloadListener;
import com.we.sdk.mediation.networkconfig.TikTokExpressFeedListConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed payload is the rendered View itself, not an ad object.
 */
public class ToutiaoExpressFeedList extends BaseFeedList<View> {

    public final Object mLock = new Object();
    public Context mContext;
    public TTAdNative mTTAdNative;
    public AdSlot mAdSlot;
    public ILineItem mLineItem;
    /**
     * The current batch; its size is the target that mCount must reach.
     */
    public List<TTNativeExpressAd> mExpressAdList;
    /**
     * Ads of earlier batches; their views may still be shown, so they are released in destroy.
     */
    private final List<TTNativeExpressAd> mPreviousExpressAdList = new ArrayList<>();
    /**
     * Holds every Feed handed out across batches; click and show callbacks find a Feed by the view
     * the SDK passes in.
     */
    public List<Feed<View>> mFeedList = new ArrayList<>();
    /**
     * Views of the current batch that rendered successfully; it is emptied when a new batch
     * arrives.
     */
    public List<View> mRenderedViewList;
    /**
     * Counts renders of the current batch that have finished, whether they succeeded or failed.
     */
    public int mCount;
    public TikTokAppDownloadListener mAppDownloadListener;

    public ToutiaoExpressFeedList(Context context, ILineItem lineItem, FeedAdListener listener) {
        super(context, lineItem, listener);
        ToutiaoHelper.init(context, lineItem.getServerExtras());
        mContext = context;
        mLineItem = lineItem;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }

    // Reports the load result once every ad has either rendered or failed
    private void checkRenderResult() {
        // Example: with a batch of 3 where two renders succeed and one fails, the third callback
        // brings mCount to 3 and onAdLoaded fires; if all 3 fail, the rendered list is null or
        // empty and a failure is reported instead.
        if (mCount == mExpressAdList.size()) {
            if (mRenderedViewList != null && !mRenderedViewList.isEmpty()) {
                getFeedAdListener().onAdLoaded();
            } else {
                getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("All TTNativeExpressAd Render Failed"));
            }
        }
    }

    @Override
    public void destroy() {
        // Earlier batches are destroyed and the list is cleared; the current batch is destroyed
        // but the list keeps its references.
        for (TTNativeExpressAd ad : mPreviousExpressAdList) {
            if (ad != null) {
                ad.destroy();
            }
        }
        mPreviousExpressAdList.clear();
        if (mExpressAdList != null) {
            for (TTNativeExpressAd ad : mExpressAdList) {
                if (ad != null) {
                    ad.destroy();
                }
            }
        }
    }

    @Override
    public List<Feed<View>> getFeedList(CustomFeedList multiFeedList) {
        List<Feed<View>> realFeedList = new ArrayList<>();
        synchronized (mLock) {
            // Only successfully rendered views become feeds; failed renders are left out.
            for (View view : mRenderedViewList) {
                realFeedList.add(new Feed<>(multiFeedList, view));
            }
            mFeedList.addAll(realFeedList);
        }
        return realFeedList;
    }

    @Override
    public void loadAd(int count) {
        // The slot is built only on the first call, so its ad count and accepted size come from
        // that first call.
        if (mAdSlot == null) {
            TikTokExpressFeedListConfig config = getNetworkConfig(TikTokExpressFeedListConfig.class);
            LogUtil.d(TAG, config != null ? "Has TikTokExpressFeedListConfig" : "Don't Has TikTokExpressFeedListConfig");
            // Without a config, static defaults give the accepted width and height.
            int w = config != null ? config.getExpressViewAcceptedWidth(mContext) : TikTokExpressFeedListConfig.getDefaultExpressViewAcceptedWidth(mContext);
            int h = config != null ? config.getExpressViewAcceptedHeight() : TikTokExpressFeedListConfig.getDefaultExpressViewAcceptedHeight();
            LogUtil.d(TAG, "ExpressViewAcceptedSize: " + w + "*" + h);

            // A config's download listener wins even if it is null; the global one applies only
            // when there is no config.
            mAppDownloadListener = config != null ? config.getAppDownloadListener() : ToutiaoHelper.getGlobalAppDownloadListener();
            if (mAppDownloadListener != null) LogUtil.d(TAG, "Has AppDownloadListener");

            mAdSlot = new AdSlot.Builder()
                    .setCodeId(ToutiaoHelper.getCodeId(mLineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setAdCount(count)
                    .setExpressViewAcceptedSize(w, h)
                    .setImageAcceptedSize(640, 320)
                    .build();
        }

        // A new anonymous listener is created for each load request.
        mTTAdNative.loadNativeExpressAd(mAdSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                getFeedAdListener().onAdFailedToLoad(ToutiaoHelper.getAdError(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && !ads.isEmpty()) {
                    synchronized (mLock) {
                        if (mExpressAdList != null) {
                            // The old ads are moved, not destroyed, and the old list object is
                            // then emptied and dropped.
                            mPreviousExpressAdList.addAll(mExpressAdList);
                            mExpressAdList.clear();
                        }
                        mExpressAdList = ads;
                        if (mRenderedViewList != null) {
                            mRenderedViewList.clear();
                        }
                        // The counter is reset before any render starts, so counts from an earlier
                        // batch cannot complete this one.
                        mCount = 0;
                        for (TTNativeExpressAd ad : mExpressAdList) {
                            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int type) {
                                    getFeedAdListener().onAdClicked(Feed.findFeed(view, mFeedList));
                                }

                                @Override
                                public void onAdShow(View view, int type) {
                                    getFeedAdListener().onAdShown(Feed.findFeed(view, mFeedList));
                                }

                                @Override
                                public void onRenderFail(View view, String message, int code) {
                                    LogUtil.d(TAG, "onRenderFail");
                                    // A failed render still counts toward completion, so one bad
                                    // ad cannot stall the batch result.
                                    mCount++;
                                    checkRenderResult();
                                }

                                @Override
                                public void onRenderSuccess(View view, float width, float height) {
                                    LogUtil.d(TAG, "onRenderSuccess");
                                    // The rendered list is created lazily, on the first success.
                                    if (mRenderedViewList == null) {
                                        mRenderedViewList = new ArrayList<>();
                                    }
                                    mRenderedViewList.add(view);
                                    mCount++;
                                    checkRenderResult();
                                }
                            });
                            // The listener may be null when neither a config listener nor a global
                            // one exists.
                            ad.setDownloadListener(mAppDownloadListener);
                            // Results from render come back through onRenderSuccess or
                            // onRenderFail above.
                            ad.render();
                        }
                    }
                } else {
                    getFeedAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onNativeExpressAdLoad but list is empty"));
                }
            }
        });
    }

    @Override
    public FeedType getFeedType(@NonNull View view) {
        // Express views are always reported as UNKNOWN, since their content is opaque.
        return FeedType.UNKNOWN;
    }

    @Override
    public View getView(@NonNull View view, FeedType feedType, NativeAdLayout layout) {
        // The SDK-rendered view is returned as is; the NativeAdLayout is not used.
        return view;
    }

}
