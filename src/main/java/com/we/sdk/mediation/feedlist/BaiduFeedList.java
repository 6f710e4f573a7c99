/*
 * Adapts a Baidu native ad loader to the feed-list contract. The constructor sets the app id,
 * builds a loader whose listener stores each non-empty response list under a lock and reports load
 * or failure, and fixes the request size. loadAd sends a request with those parameters, and
 * getFeedList wraps the stored responses as feeds. getView fills a NativeAdLayout from one
 * response, builds a logo strip, and registers click and impression handling that also starts and
 * pauses video playback. getFeedList reads the list that the load callback fills, so it belongs
 * after a successful load.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.component.XNativeView;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.nativeinteraction.ImpressionListener;
import com.we.sdk.core.api.ad.nativeinteraction.InteractionChecker;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.mediation.helper.BaiduHelper;

import ads.sdk.feeds.nativead.NativeErrorCode;
import vendor.baidu.ads.nativead.NativeAdLoader;
import vendor.baidu.ads.nativead.NativeAdResponse;
import vendor.baidu.ads.nativead.NativeRequestParameters;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度信息流
 */
public class BaiduFeedList extends CustomFeedList<NativeAdResponse> {

    /**
     * Responses from the latest successful load; null until the first one, and replaced on each
     * later one after the previous list is cleared.
     */
    public List<NativeAdResponse> mResponseList;

    public NativeAdLoader mNativeAd;

    public NativeRequestParameters mRequestParameters;

    /**
     * Guards swaps of mResponseList in the load callback against reads of it in getFeedList.
     */
    public final Object mLock = new Object();

    public BaiduFeedList(final Context context, ILineItem lineItem) {
        super(context, lineItem);

        // The app id is set on the loader class from the line item's server extras before the
        // loader instance is created.
        NativeAdLoader.setAppId(context, BaiduHelper.getAppId(lineItem.getServerExtras()));

        mNativeAd = new NativeAdLoader(context, BaiduHelper.getAdPlaceId(lineItem.getServerExtras()),
                new NativeAdLoader.Listener() {

                    @Override
                    public void onNativeFail(NativeErrorCode reason) {
                        getAdListener().onAdFailedToLoad(BaiduHelper.getAdError(reason));
                    }

                    @Override
                    public void onNativeLoad(List<NativeAdResponse> nativeFiles) {
                        // A null or empty result counts as no fill rather than success, so
                        // onAdLoaded is never sent with zero feeds.
                        if (nativeFiles == null || nativeFiles.isEmpty()) {
                            getAdListener().onAdFailedToLoad(
                                    AdError.NO_FILL().appendError("onNativeLoad() But List Is Empty"));
                        } else {
                            synchronized (mLock) {
                                // Clearing the old list does not affect feeds built earlier,
                                // because getFeedList copies each response into its own Feed
                                // wrapper.
                                if (mResponseList != null) {
                                    mResponseList.clear();
                                }
                                mResponseList = nativeFiles;
                            }
                            // onAdLoaded is sent after the lock is released, so the new list is
                            // already in place when a listener calls getFeedList.
                            getAdListener().onAdLoaded();
                            LogUtil.d(TAG, "onNativeLoad, NativeResponse Size is:" + nativeFiles.size());
                        }
                    }
                });

        // The requested size is 640x360 dp converted to pixels for this device; the option value
        // is passed through unchanged.
        NativeRequestParameters.Builder builder = new NativeRequestParameters.Builder();
        builder.setWidth(ScreenUtil.dip2px(context, 640));
        builder.setHeight(ScreenUtil.dip2px(context, 360));
        builder.setOption(3);
        mRequestParameters = builder.build();
    }

    /**
     * 回收无用的资源
     */
    @Override
    public void destroy() {
        mNativeAd.destroy();
    }

    /**
     * 获取Feed列表
     *
     * @return Feed列表
     */
    @Override
    public List<Feed<NativeAdResponse>> getFeedList() {
        List<Feed<NativeAdResponse>> feedList = new ArrayList<>();
        synchronized (mLock) {
            // This must follow a successful load, because mResponseList is null until then.
            for (NativeAdResponse nativeResponse : mResponseList) {
                feedList.add(new Feed<>(this, nativeResponse));
            }
        }
        return feedList;
    }

    @Override
    public void loadAd() {
        mNativeAd.load(mRequestParameters);
    }

    @Override
    public FeedType getFeedType(@NonNull NativeAdResponse nativeResponse) {
        NativeAdResponse.MaterialType materialType = nativeResponse.getMaterialType();
        // Only VIDEO material is shown as video; every other material type falls back to a large
        // image.
        switch (materialType) {
            case VIDEO:
                return FeedType.VIDEO;
            default:
                return FeedType.LARGE_IMAGE;
        }
    }

    @Override
    public View getView(@NonNull final NativeAdResponse nativeResponse, FeedType feedType, final NativeAdLayout layout) {
        layout.setTitle(nativeResponse.getTitle());
        layout.setBody(nativeResponse.getDesc());
        layout.setIcon(nativeResponse.getIconUrl());

        // Every view created below uses the context of the layout's root view.
        Context context = layout.getRootLayout().getContext();
        XNativeView videoView = null;
        // Video feeds get an XNativeView bound to this response as the media view; other feeds
        // load the image URL into the media slot.
        if (feedType == FeedType.VIDEO) {
            videoView = new XNativeView(context);
            videoView.setNativeItem(nativeResponse);
            layout.setMediaView(videoView);
        } else {
            layout.setMedia(nativeResponse.getImageUrl());
        }

        // Both logos go into a horizontal strip used as the ad-choices view: the Baidu logo at
        // 18x18 dp and the ad logo at 36x18 dp.
        String baiduLogoUrl = nativeResponse.getBaiduLogoUrl();
        ImageView baiduLogo = new ImageView(context);
        NativeAdLayout.loadImage(baiduLogoUrl, baiduLogo);

        String adLogoUrl = nativeResponse.getAdLogoUrl();
        ImageView adLogo = new ImageView(context);
        NativeAdLayout.loadImage(adLogoUrl, adLogo);

        LinearLayout adChoicesParent = new LinearLayout(context);
        adChoicesParent.setOrientation(LinearLayout.HORIZONTAL);
        adChoicesParent.setGravity(Gravity.CENTER_VERTICAL);
        adChoicesParent.addView(baiduLogo, ScreenUtil.dip2px(context, 18), ScreenUtil.dip2px(context, 18));
        adChoicesParent.addView(adLogo, ScreenUtil.dip2px(context, 36), ScreenUtil.dip2px(context, 18));

        layout.setAdChoicesView(adChoicesParent);
        // The call-to-action label depends on whether the response is an app download.
        layout.setCallToAction(nativeResponse.isDownloadApp() ? "下载应用" : "访问网站");

        List<View> nonMediaViewList;
        // For ALL, every layout view is clickable except the media layout when showing video;
        // NON_MEDIA_VIEW uses the non-media views; any other area makes only the call-to-action
        // clickable.
        switch (getInteractionArea()) {
            case ALL:
                nonMediaViewList = layout.getAllViewList();
                if (feedType == FeedType.VIDEO) {
                    nonMediaViewList.remove(layout.getMediaViewLayout());
                }
                break;
            case NON_MEDIA_VIEW:
                nonMediaViewList = layout.getNonMediaViewList();
                break;
            default:
                nonMediaViewList = new ArrayList<>();
                nonMediaViewList.add(layout.getCallToAction());
                break;
        }

        // This is an effectively final copy for the listeners below; it is null for non-video
        // feeds.
        final XNativeView finalVideoView = videoView;
        InteractionChecker checker = new InteractionChecker(context);
        checker.registerForClick(null, nonMediaViewList, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click on any registered view is passed to Baidu together with the
                // call-to-action view, then reported as a click.
                nativeResponse.handleClick(layout.getCallToAction());
                getAdListener().onAdClicked();
            }
        });
        checker.registerForImpression(layout.getRootLayout(), new ImpressionListener() {
            @Override
            public void onImpression(boolean imp) {
                // The impression is recorded only when imp is true, but the video render and
                // resume below run on every impression callback.
                if (imp) {
                    nativeResponse.recordImpression(layout.getRegisterView());
                    getAdListener().onAdShown();
                }
                if (finalVideoView != null) {
                    finalVideoView.render();
                    finalVideoView.resume();
                }
            }

            @Override
            public void onHide() {
                // Pausing on hide and resuming on impression ties video playback to whether the
                // root layout is visible.
                if (finalVideoView != null) {
                    finalVideoView.pause();
                }
            }
        });
        return layout.getRootLayout();
    }

}
