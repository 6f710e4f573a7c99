/*
 * Wraps the Baidu native SDK as a CustomNative. The constructor registers the app id, creates the
 * native loader with a callback that stores delivered responses, and builds request parameters
 * once. loadAd either reuses cached responses or issues a new request. getAdView takes the first
 * cached response, fills the shared layout, and wires click, impression and video playback to it.
 * The response list is the state shared by the load callback, loadAd, getAdView and getFeedType.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.component.XNativeView;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.ad.nativeinteraction.ImpressionListener;
import com.we.sdk.core.api.ad.nativeinteraction.InteractionChecker;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.mediation.helper.BaiduHelper;

import d.e.b.a.a_2;
import ads.sdk.feeds.nativead.NativeErrorCode;
import d.e.b.a.e_2;
import d.e.b.a.g_2;

import java.util.ArrayList;
import java.util.List;

public class BaiduNative extends CustomNative {

    /**
     * Responses from the last successful load, taken front-first by getAdView; any left over let a
     * later loadAd succeed without a new request.
     */
    public List<e_2> mResponseList = new ArrayList<>();
    public a_2 mNativeAd;
    public g_2 mRequestParameters;

    public BaiduNative(Context context, ILineItem lineItem) {
        super(context, lineItem);

        // Static registration with the app id from server extras runs before the loader instance
        // is created.
        a_2.a(context, BaiduHelper.getAppId(lineItem.getServerExtras()));

        mNativeAd = new a_2(context,
                BaiduHelper.getAdPlaceId(lineItem.getServerExtras()),
                new a_2.a_3() {
                    @Override
                    public void onNativeFail(NativeErrorCode nativeError) {
                        getAdListener().onAdFailedToLoad(BaiduHelper.getAdError(nativeError));
                    }

                    @Override
                    public void onNativeLoad(List<e_2> list) {
                        // A null or empty delivery is reported as no fill, so onAdLoaded is never
                        // sent with nothing to show.
                        if (list != null && !list.isEmpty()) {
                            // The new batch replaces any responses left from an earlier load.
                            mResponseList.clear();
                            mResponseList.addAll(list);
                            getAdListener().onAdLoaded();
                            LogUtil.d(TAG, "onNativeLoad, NativeResponse Size is:" + list.size());
                        } else {
                            getAdListener().onAdFailedToLoad(AdError.NO_FILL().appendError("onNativeLoad() But List Is Empty"));
                        }

                    }
                });
        g_2.a_2 builder = new g_2.a_2();
        builder.a(3);
        // The parameters are built once here and reused by every loadAd call.
        mRequestParameters = builder.a();
    }

    @Override
    public View getAdView(final NativeAdLayout nativeAdLayout) {

        // Takes one cached response, so a successful load must come first; on an empty list
        // remove(0) throws IndexOutOfBoundsException. A batch of two responses allows two
        // getAdView calls before a new request is needed.
        final e_2 response = mResponseList.remove(0);

        nativeAdLayout.setTitle(response.getTitle());
        nativeAdLayout.setBody(response.getDesc());
        nativeAdLayout.setIcon(response.getIconUrl());

        final XNativeView xNativeView;
        Context context = nativeAdLayout.getRootLayout().getContext();
        FeedType feedType = getFeedType(response);
        // Video responses get an XNativeView as the media view. Everything else shows the
        // response's image URL and leaves xNativeView null, so the impression and hide callbacks
        // skip playback.
        if (feedType == FeedType.VIDEO) {
            xNativeView = new XNativeView(context);
            xNativeView.setNativeItem(response);   //  设置 原生视频的数据
            nativeAdLayout.setMediaView(xNativeView);
        } else {
            xNativeView = null;
            nativeAdLayout.setMedia(response.getImageUrl());
        }

        ImageView adLogo = new ImageView(context);
        nativeAdLayout.loadImage(response.a(), adLogo);

        ImageView adCloseBtn = new ImageView(context);
        nativeAdLayout.loadImage(response.b(), adCloseBtn);

        // Holds the logo at 18x18 dp beside the close image at 36x18 dp, in one horizontal row
        // centered vertically.
        LinearLayout adChoiceView = new LinearLayout(context);
        adChoiceView.setOrientation(LinearLayout.HORIZONTAL);
        adChoiceView.setGravity(Gravity.CENTER_VERTICAL);
        //添加至布局
        adChoiceView.addView(adLogo, ScreenUtil.dip2px(context, 18), ScreenUtil.dip2px
                (context, 18));
        adChoiceView.addView(adCloseBtn, ScreenUtil.dip2px(context, 36), ScreenUtil.dip2px
                (context, 18));

        nativeAdLayout.setAdChoicesView(adChoiceView);

        // A true result from c() selects the download label; otherwise the visit-website label is
        // used.
        nativeAdLayout.setCallToAction(response.c() ? "下载应用" : "访问网站");

        // 根据getInteractionArea判断可点击区域，在此区域内点击则进行点击交互
        List<View> interactionViews;
        switch (getInteractionArea()) {
            case ALL:
                interactionViews = nativeAdLayout.getAllViewList();
                // For video feeds the media layout is left out of the click views.
                if (feedType == FeedType.VIDEO) {
                    interactionViews.remove(nativeAdLayout.getMediaViewLayout());
                }
                break;
            case NON_MEDIA_VIEW:
                interactionViews = nativeAdLayout.getNonMediaViewList();
                break;
            // Any other area value makes only the call-to-action view clickable.
            default:
                interactionViews = new ArrayList<>();
                interactionViews.add(nativeAdLayout.getCallToAction());
                break;
        }
        InteractionChecker checker = new InteractionChecker(context);
        checker.registerForClick(null, interactionViews, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The response is given the call-to-action view before the click is reported
                // upward.
                response.a(nativeAdLayout.getCallToAction());
                getAdListener().onAdClicked();
            }
        });
        checker.registerForImpression(nativeAdLayout.getRootLayout(), new ImpressionListener() {
            @Override
            public void onImpression(boolean hasWindowFocus) {
                // Only an impression with window focus is passed to the response and reported as
                // shown; video rendering and resuming run on every impression callback, focused or
                // not.
                if (hasWindowFocus) {
                    response.b(nativeAdLayout.getRegisterView());
                    getAdListener().onAdShown();
                }
                if (xNativeView != null) {
                    xNativeView.render();
                    xNativeView.resume();
                }
            }

            @Override
            public void onHide() {
                // Pauses video when the layout is hidden; image ads have nothing to pause.
                if (xNativeView != null) {
                    xNativeView.pause();
                }
            }
        });
        return nativeAdLayout.getRootLayout();
    }

    @Override
    public void destroy() {
        // Releases the loader instance; cached responses stay in the list.
        mNativeAd.a();
    }

    @Override
    public FeedType getFeedType() {
        // Reads the type of the response getAdView would use next; like getAdView it needs a
        // non-empty list, since get(0) throws otherwise.
        return getFeedType(mResponseList.get(0));
    }

    @Override
    public void loadAd() {

        // Cached responses from an earlier batch are reported as loaded at once, with no request
        // sent.
        if(!mResponseList.isEmpty()){
            getAdListener().onAdLoaded();
        }
        else {
            mNativeAd.a(mRequestParameters);
        }
    }

    /**
     * Only VIDEO material maps to FeedType.VIDEO; every other material type maps to LARGE_IMAGE.
     */
    private FeedType getFeedType(e_2 response) {
        vendor.baidu.ads.nativead.NativeAdResponse.MaterialType materialType = response.getMaterialType();
        switch (materialType) {

            case VIDEO:
                return FeedType.VIDEO;
            default:
                return FeedType.LARGE_IMAGE;
        }
    }
}
