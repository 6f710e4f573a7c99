/*
 * Adapts a third-party native feed SDK to the framework's CustomFeedList contract. The constructor
 * initialises the SDK with the app id from the line item's server extras. loadAd asks the SDK for
 * a batch of feed ads, stores it under mLock and adds each ad to two pending-report lists.
 * getFeedList wraps the stored ads as Feed objects. getView fills a NativeAdLayout for one ad,
 * registers click and impression callbacks that reach the framework listener only while the ad is
 * still pending, and for download ads attaches a listener that relabels the call-to-action button;
 * destroy empties every list.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.mediation.helper.ZhongHuiHelper;
import com.xm.sdk.ads.global.WSSdkAds;
import com.xm.sdk.ads.open.api.WSAdNative;
import com.xm.sdk.ads.open.api._native.AdSlot;
import com.xm.sdk.ads.open.api._native.IWSNativeAd;
import com.xm.sdk.ads.open.api._native.WSImage;
import com.xm.sdk.ads.open.api.download.WSAppDownloadListener;
import com.xm.sdk.ads.open.api.feed.WSFeedAd;

import java.util.ArrayList;
import java.util.List;

public class ZhongHuiFeedList extends CustomFeedList<WSFeedAd> {

    /**
     * Kept so that loadAd can read the position id from the server extras after construction.
     */
    public ILineItem mLineItem;
    /**
     * Built lazily on the first loadAd and reused by later loads, so the position id and ad count
     * from that first build stay fixed.
     */
    public AdSlot mAdSlot;
    /**
     * Current batch of loaded ads; null until the first successful load, then cleared and refilled
     * in place; read and written under mLock.
     */
    public List<WSFeedAd> mFeedAdList;

    /**
     * Guards mFeedAdList and the two report lists while loadAd, getFeedList and destroy touch
     * them.
     */
    public final Object mLock = new Object();
    /**
     * Holds every download listener that getView hands to an ad; grows by one per download ad
     * rendered and is emptied only by destroy.
     */
    public List<WSAppDownloadListener> mDownloadListenerList = new ArrayList<>();

    /**
     * Ads whose first click has not been reported yet; an entry is removed on its first click, so
     * later clicks on that ad never reach onAdClicked.
     */
    public List<WSFeedAd> mNeedReportClickFeedAdList = new ArrayList<>();
    /**
     * Same scheme as the click list, but for impressions reported through onAdShown.
     */
    public List<WSFeedAd> mNeedReportShownFeedAdList = new ArrayList<>();


    /**
     * The SDK is initialised before any load, using the app id taken from the line item's server
     * extras.
     */
    public ZhongHuiFeedList(Context context, final ILineItem lineItem) {
        super(context, lineItem);
        ZhongHuiHelper.init(context, ZhongHuiHelper.getAppId(lineItem.getServerExtras()));
        mLineItem = lineItem;
    }

    @Override
    public void loadAd() {

        if (mAdSlot == null) {
            mAdSlot = new AdSlot.Builder()
                    .setPosId(ZhongHuiHelper.getPosId(mLineItem.getServerExtras()))
                    .setSupportDeepLink(true)
                    .setAdCount(getCount())
                    .build();
        }

        // Every outcome ends in exactly one framework listener call: onAdFailedToLoad for an error
        // or an empty result, otherwise onAdLoaded.
        WSSdkAds.getInstance().getWsAdNative().loadFeedAd(mAdSlot, new WSAdNative.FeedAdListener() {
            @Override
            public void onAdLoaded(List<WSFeedAd> list) {
                // A null or empty result counts as a load failure, so mFeedAdList keeps its
                // previous contents.
                if ((null == list) || list.isEmpty()) {
                    getAdListener().onAdFailedToLoad(AdError.INTERNAL_ERROR().appendError("onAdLoaded But List<WSFeedAd> Is Null Or Empty"));
                    return;
                }

                // The previous batch is replaced, but the report lists are appended to rather than
                // cleared, so ads from earlier loads that were never clicked or shown stay
                // pending.
                synchronized(mLock) {
                    if (null != mFeedAdList) {
                        mFeedAdList.clear();
                    } else {
                        mFeedAdList = new ArrayList<>();
                    }
                    mFeedAdList.addAll(list);

                    mNeedReportClickFeedAdList.addAll(list);
                    mNeedReportShownFeedAdList.addAll(list);
                }

                // Called after the lock is released, so a listener that calls getFeedList straight
                // away does not contend with this block.
                getAdListener().onAdLoaded();
            }

            @Override
            public void onError(int code, String message) {
                getAdListener().onAdFailedToLoad(ZhongHuiHelper.getAdError(code, message));
            }
        });
    }

    @Override
    public void destroy() {
        // The feed list, the report lists and the stored download listeners are all cleared here.
        synchronized(mLock) {
            // mFeedAdList is still null if no load has succeeded.
            if (null != mFeedAdList) {
                mFeedAdList.clear();
            }
            mNeedReportClickFeedAdList.clear();
            mNeedReportShownFeedAdList.clear();
        }
        mDownloadListenerList.clear();
    }

    @Override
    public FeedType getFeedType(@NonNull WSFeedAd wsFeedAd) {
        // Example: image mode 5 gives GROUP_IMAGE, which makes getView build a row of images; any
        // mode other than 3, 4 or 5 gives UNKNOWN.
        int imageMode = wsFeedAd.getImageMode();
        // image modes: 3 large, 4 small, 5 group
        switch (imageMode) {
            case 3:
                return FeedType.LARGE_IMAGE;
            case 4:
                return FeedType.SMALL_IMAGE;
            case 5:
                return FeedType.GROUP_IMAGE;
            default:
                return FeedType.UNKNOWN;
        }
    }

    @Override
    public List<Feed<WSFeedAd>> getFeedList() {
        // A new list of new Feed wrappers is built on each call, but the wrapped ad objects are
        // the stored ones; iterating under mLock keeps a concurrent load from changing the list
        // mid-loop.
        List<Feed<WSFeedAd>> feedList = new ArrayList<>();
        synchronized(mLock) {
            for (WSFeedAd wsFeedAd : mFeedAdList) {
                feedList.add(new Feed<WSFeedAd>(ZhongHuiFeedList.this, wsFeedAd));
            }
        }
        return feedList;
    }

    @Override
    public View getView(@NonNull final WSFeedAd wsFeedAd, FeedType feedType, final NativeAdLayout layout) {
        layout.setTitle(wsFeedAd.getTitle());
        layout.setBody(wsFeedAd.getDescription());

        final int interactionType = wsFeedAd.getInteractionType();
        // interaction types: 3 download, 4 open app
        switch (interactionType) {
            case 4:
                layout.setCallToAction("打开应用");
                break;
            case 3:
                layout.setCallToAction("立即下载");
                break;
            default:
                layout.setCallToAction("查看详情");
                break;
        }

        // Media is set only when the layout has a media slot and the ad has at least one image;
        // GROUP_IMAGE builds a row from all images, while every other type shows only the first
        // one.
        if (layout.hasMediaViewLayout()) {

            List<WSImage> wsImageList = wsFeedAd.getImageList();
            if ((null != wsImageList) && !wsImageList.isEmpty()) {
                switch (feedType) {
                    case GROUP_IMAGE:
                        setGroupImage(wsFeedAd, layout);
                        break;
                    default:
                        layout.setMedia(wsImageList.get(0).getImageUrl());
                        break;
                }
            }
        }

        // The icon is set only when the SDK reports its icon image as valid.
        if (wsFeedAd.getIconImage().isValid()) {
            layout.setIcon(wsFeedAd.getIconImage().getImageUrl());
        }

        layout.setAdChoices(wsFeedAd.getAdLogo());
        layout.setStore(wsFeedAd.getSource());

        List<View> clickViewList = layout.getInteractiveViewList();
        // The root layout and the layout's interactive views are registered so that the SDK
        // reports clicks and impressions for this particular ad.
        wsFeedAd.registerViewForInteraction(layout.getRootLayout(), clickViewList, new IWSNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view) {
                // Checking and then removing the ad from the pending list means one pending entry
                // produces one onAdClicked.
                if(mNeedReportClickFeedAdList.contains(wsFeedAd)){
                    mNeedReportClickFeedAdList.remove(wsFeedAd);
                    getAdListener().onAdClicked();
                }
            }

            @Override
            public void onAdShow(View view) {
                // Same pattern for impressions: one pending entry produces one onAdShown.
                if(mNeedReportShownFeedAdList.contains(wsFeedAd)) {
                    mNeedReportShownFeedAdList.remove(wsFeedAd);
                    getAdListener().onAdShown();
                }
            }
        });

        // Only download ads (type 3) get a listener; each callback looks up the call-to-action
        // view at the moment it fires and sets a label matching the download state.
        if (interactionType == 3) {
            WSAppDownloadListener downloadListener = new WSAppDownloadListener() {
                @Override
                public void onIdle() {
                    LogUtil.d(TAG, "WSAppDownloadListener: onIdle");
                    updateCallToAction(layout.getCallToAction(), "开始下载");
                }

                @Override
                public void onDownloadActive(long l, long l1, String s, String s1) {
                    updateCallToAction(layout.getCallToAction(), "下载中");
                }

                @Override
                public void onDownloadPaused(long l, long l1, String s, String s1) {
                    updateCallToAction(layout.getCallToAction(), "下载暂停");
                }

                @Override
                public void onDownloadFailed(long l, long l1, String s, String s1) {
                    updateCallToAction(layout.getCallToAction(), "重新下载");
                }

                @Override
                public void onDownloadFinished(long l, String s, String s1) {
                    updateCallToAction(layout.getCallToAction(), "点击安装");
                }
            };

            // The listener is both stored here and handed to the ad; rendering the same download
            // ad twice adds a second listener to this list.
            mDownloadListenerList.add(downloadListener);
            wsFeedAd.setDownloadListener(downloadListener);
        }

        // The returned view is the same root layout that was registered for interaction above.
        return layout.getRootLayout();
    }

    private ImageView generateImageView(Context context, String imageUrl) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales each image to fit inside its cell without cropping.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        NativeAdLayout.loadImage(imageUrl, imageView);
        return imageView;
    }

    /**
     * Each image gets weight 1 and 4dp inner margins: position 0 on the right, position 1 on both
     * sides, position 2 on the left, giving 8dp gaps between three images; position 3 or more gets
     * no margins.
     */
    private LinearLayout.LayoutParams generateLayoutParams(Context context, int pos) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;

        if (pos == 0) {
            layoutParams.rightMargin = ScreenUtil.dip2px(context, 4f);
            // On API 17 and above the end/start margins are set as well, alongside the left/right
            // ones.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginEnd(ScreenUtil.dip2px(context, 4f));
            }
        } else if (pos == 1) {
            layoutParams.leftMargin = ScreenUtil.dip2px(context, 4f);
            layoutParams.rightMargin = ScreenUtil.dip2px(context, 4f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(ScreenUtil.dip2px(context, 4f));
                layoutParams.setMarginEnd(ScreenUtil.dip2px(context, 4f));
            }
        } else if (pos == 2) {
            layoutParams.leftMargin = ScreenUtil.dip2px(context, 4f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                layoutParams.setMarginStart(ScreenUtil.dip2px(context, 4f));
            }
        }

        return layoutParams;
    }

    private void setGroupImage(WSFeedAd feedAd, NativeAdLayout layout) {
        Context context = layout.getRootLayout().getContext();
        LinearLayout groupLayout = new LinearLayout(context);
        groupLayout.setOrientation(LinearLayout.HORIZONTAL);
        groupLayout.setGravity(Gravity.CENTER);
        // The weight sum is fixed at 3, matching the three positions that generateLayoutParams
        // gives margins for.
        groupLayout.setWeightSum(3f);

        List<WSImage> imageList = feedAd.getImageList();
        for (int i = 0; i < imageList.size(); ++i) {
            // The index doubles as the position that decides each image's margins.
            groupLayout.addView(generateImageView(context,  imageList.get(i).getImageUrl()), generateLayoutParams(context, i));
        }

        layout.setMediaView(groupLayout);

    }

    private void updateCallToAction(TextView textView, String text) {
        // A layout without a call-to-action view returns null here, so download state updates are
        // silently skipped.
        if (null != textView) {
            textView.setText(text);
        }
    }
}
