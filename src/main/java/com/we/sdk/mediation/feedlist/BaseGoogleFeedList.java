/*
 * Shared base for Google unified-native feeds. The constructor initialises the Google helper and
 * builds one AdLoader with muted-start video and a callback that adds each loaded ad to mAdList.
 * Its AdListener forwards click, impression, close and failure events to the feed-list listener.
 * loadAd here only clears mAdList, so a subclass starts the request, as AdMobFeedList does;
 * success or no-fill is reported once the loader stops loading. getView binds one ad to a
 * NativeAdLayout wrapped in a UnifiedNativeAdView and registers only the asset views that the
 * layout's interactive area allows, while destroy releases the collected ads.
 */
package com.we.sdk.mediation.feedlist;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedType;
import com.we.sdk.core.api.ad.nativead.layout.InteractiveArea;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.custom.CustomFeedList;
import com.we.sdk.mediation.helper.GoogleAdHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Google相关信息流的基类
 */
public class BaseGoogleFeedList extends CustomFeedList<UnifiedNativeAd> {

    public Context mContext;

    /**
     * Ads collected for the current request: the loader callback appends to it, while loadAd and
     * destroy empty it.
     */
    public List<UnifiedNativeAd> mAdList;

    public AdLoader mAdLoader;
    public AdListener mAdListener;

    public BaseGoogleFeedList(Context context, ILineItem lineItem) {
        super(context, lineItem);

        mAdList = new ArrayList<>();

        mContext = context;
        // The helper is initialised with the server extras before the ad unit id is read from the
        // same extras.
        GoogleAdHelper.init(context, lineItem.getServerExtras());

        // Video assets start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        String adUnitId = GoogleAdHelper.getAdUnitId(lineItem.getServerExtras());
        AdLoader.Builder builder = new AdLoader.Builder(mContext, adUnitId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                // A null ad is skipped, but it still triggers the completion check below.
                if (ad != null) {
                    LogUtil.d(TAG, "onUnifiedNativeAdLoaded");
                    mAdList.add(ad);
                }
                // When several ads are requested, this callback runs once per ad, and the result
                // is reported only when the loader has finished. For example, a request for 3
                // gives three callbacks, and only the last one reports loaded or no fill.
                if (!mAdLoader.isLoading()) {
                    if (mAdList.isEmpty()) {
                        getAdListener().onAdFailedToLoad(
                                AdError.NO_FILL().appendError("onUnifiedNativeAdLoaded But List is Empty"));
                    } else {
                        getAdListener().onAdLoaded();
                    }
                }
            }
        });
        mAdListener = new AdListener() {

            @Override
            public void onAdClicked() {
                getAdListener().onAdClicked();
            }

            @Override
            public void onAdImpression() {
                getAdListener().onAdShown();
            }

            @Override
            public void onAdClosed() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The int error code is mapped to an AdError by the helper.
                getAdListener().onAdFailedToLoad(GoogleAdHelper.getAdError(errorCode));
            }

            // Success is reported from the unified-ad callback once loading ends, so this callback
            // reports nothing.
            @Override
            public void onAdLoaded() {
                // 此项不需要
            }

            @Override
            public void onAdOpened() {
                LogUtil.d(TAG, "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                LogUtil.d(TAG, "onAdLeftApplication");
            }

        };
        // mAdLoader is assigned only here, after the callback that reads it has been registered.
        mAdLoader = builder
                .withNativeAdOptions(nativeAdOptions)
                .withAdListener(mAdListener)
                .build();
    }

    @Override
    public void loadAd() {
        // This only clears the list and sends no request; subclasses clear it themselves before
        // loading.
        mAdList.clear();
    }

    /**
     * 回收无用的资源
     */
    @Override
    public void destroy() {
        // Each ad is destroyed before the list is emptied.
        for (UnifiedNativeAd adItemData : mAdList) {
            adItemData.destroy();
        }
        mAdList.clear();
    }

    /**
     * 获取Feed列表
     *
     * @return Feed列表
     */
    @Override
    public List<Feed<UnifiedNativeAd>> getFeedList() {
        List<Feed<UnifiedNativeAd>> feedList = new ArrayList<>();
        for (UnifiedNativeAd adItemData : mAdList) {
            feedList.add(new Feed<>(this, adItemData));
        }
        return feedList;
    }

    @Override
    public FeedType getFeedType(@NonNull UnifiedNativeAd adItemData) {
        // Google ads are not classified by type, so every feed reports UNKNOWN.
        return FeedType.UNKNOWN;
    }

    @Override
    public View getView(@NonNull UnifiedNativeAd adItemData,
                        FeedType feedType, NativeAdLayout layout) {
        layout.setTitle(adItemData.getHeadline());
        layout.setBody(adItemData.getBody());
        layout.setAdvertiser(adItemData.getAdvertiser());
        layout.setCallToAction(adItemData.getCallToAction());

        // A ready drawable is preferred, then the URI as a string; if there is neither, no icon is
        // set.
        NativeAd.Image icon = adItemData.getIcon();
        if (icon != null) {
            if (icon.getDrawable() != null) {
                layout.setIcon(icon.getDrawable());
            } else if (icon.getUri() != null) {
                layout.setIcon(icon.getUri().toString());
            }
        }

        MediaView mediaView = null;
        // A MediaView is created only when the layout has a media slot and the ad has an image or
        // video. An ad with no images and no video content gets none.
        if (layout.hasMediaViewLayout() && hasMedia(adItemData)) {
            mediaView = new MediaView(mContext);
            layout.setMediaView(mediaView);
        }

        // A locally built "AD" label is used as the ad-choices view.
        layout.setAdChoicesView(getAdChoicesView());

        // The rating is set only when present, but price and store are passed on even when null.
        Double rating = adItemData.getStarRating();
        if (rating != null) {
            layout.setRating(rating.doubleValue());
        }

        String price = adItemData.getPrice();
        layout.setPrice(price);

        String store = adItemData.getStore();
        layout.setStore(store);

        // The layout root is placed inside the ad view, so the asset views registered below lie
        // within it.
        UnifiedNativeAdView adView = new UnifiedNativeAdView(mContext);
        adView.addView(layout.getRootLayout());

        // Each asset view is registered with the ad view only if the interactive area includes it;
        // media also needs a MediaView created above.
        InteractiveArea interactiveArea = layout.getInteractiveArea();
        if (interactiveArea.hasTitle()) {
            adView.setHeadlineView(layout.getTitle());
        }
        if (interactiveArea.hasBody()) {
            adView.setBodyView(layout.getBody());
        }
        if (interactiveArea.hasAdvertiser()) {
            adView.setAdvertiserView(layout.getAdvertiser());
        }
        if (interactiveArea.hasCallToAction()) {
            adView.setCallToActionView(layout.getCallToAction());
        }
        if (interactiveArea.hasMediaViewLayout() && mediaView != null) {
            adView.setMediaView(mediaView);
        }
        if (interactiveArea.hasIconLayout()) {
            adView.setIconView(layout.getIconLayout());
        }
        if (interactiveArea.hasStore()) {
            adView.setStoreView(layout.getStore());
        }
        if (interactiveArea.hasPrice()) {
            adView.setPriceView(layout.getPrice());
        }
        if (interactiveArea.hasRatingTextView() || interactiveArea.hasRatingBar()) {
            adView.setStarRatingView(layout.getRatingView());
        }

        // The ad is bound only after every allowed asset view has been assigned to the ad view.
        adView.setNativeAd(adItemData);
        return adView;
    }

    /**
     * Builds a small "AD" label with 10 dp text, 6 dp horizontal and 2 dp vertical padding, and
     * fixed text and background colours.
     */
    private View getAdChoicesView() {
        TextView adChoices = new TextView(mContext);
        adChoices.setPadding(
                ScreenUtil.dip2px(mContext, 6),
                ScreenUtil.dip2px(mContext, 2),
                ScreenUtil.dip2px(mContext, 6),
                ScreenUtil.dip2px(mContext, 2));
        adChoices.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        adChoices.setTextColor(
                Color.parseColor("#03AECD"));
        adChoices.setText("AD");
        adChoices.setBackgroundColor(Color.parseColor("#EAEAEA"));
        return adChoices;
    }

    /**
     * Media counts as present if the first image has a drawable or a non-empty URI; otherwise the
     * video controller decides. Only the first image is checked.
     */
    private boolean hasMedia(UnifiedNativeAd unifiedNativeAd) {
        List<NativeAd.Image> images = unifiedNativeAd.getImages();
        if (images != null && !images.isEmpty()) {
            NativeAd.Image image = images.get(0);
            if (image.getDrawable() != null
                    || (image.getUri() != null && !TextUtils.isEmpty(image.getUri().toString()))) {
                return true;
            }
        }
        VideoController videoController = unifiedNativeAd.getVideoController();
        if (videoController != null) {
            return videoController.hasVideoContent();
        }
        return false;
    }

}
