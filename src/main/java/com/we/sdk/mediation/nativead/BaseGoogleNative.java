/*
 * Shared Google native ad adapter. The constructor initializes the Google helper and builds one
 * AdLoader with muted-start video, a loaded-ad callback and an AdListener that forwards events;
 * subclasses only choose which request loadAd sends. Each loaded ad becomes mUnifiedNativeAd, and
 * the ad it replaces moves to mLastAd. getAdView copies the ad's assets into the shared layout,
 * wraps that layout in a UnifiedNativeAdView and registers only the asset views the interactive
 * area allows. It then destroys the replaced ad.
 */
package com.we.sdk.mediation.nativead;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.we.sdk.core.api.ad.nativead.layout.InteractiveArea;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;
import com.we.sdk.core.api.utils.ViewUtil;
import com.we.sdk.core.custom.CustomNative;
import com.we.sdk.mediation.helper.GoogleAdHelper;

import java.util.List;

public abstract class BaseGoogleNative extends CustomNative {

    /**
     * The ad that getAdView binds; it is replaced on each successful load.
     */
    public UnifiedNativeAd mUnifiedNativeAd;
    /**
     * The ad displaced by the latest load, kept until the next getAdView or destroy frees it.
     */
    public UnifiedNativeAd mLastAd;
    public Context mContext;
    /**
     * Built once in the constructor and reused for every load made by subclasses.
     */
    public AdLoader mAdLoader;
    public AdListener mAdListener;


    public BaseGoogleNative(Context context, ILineItem lineItem) {
        super(context, lineItem);
        mContext = context;
        // Initialization runs before the loader is built and uses the same server extras as the ad
        // unit id.
        GoogleAdHelper.init(mContext, lineItem.getServerExtras());

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        final AdLoader.Builder builder = new AdLoader.Builder(mContext,
                GoogleAdHelper.getAdUnitId(lineItem.getServerExtras()));
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // A null ad is reported as no fill and leaves both stored ads unchanged.
                if (unifiedNativeAd == null) {
                    getAdListener().onAdFailedToLoad(AdError.NO_FILL().appendError("onUnifiedNativeAdLoaded But ad is Null"));
                    return;
                } else {
                    // Rotates the ads so the old one can be destroyed after the new one is bound:
                    // loading ad A and then ad B leaves mLastAd = A and mUnifiedNativeAd = B.
                    mLastAd = mUnifiedNativeAd;
                    mUnifiedNativeAd = unifiedNativeAd;
                    LogUtil.i(TAG, "on UnifiedAd Loaded");
                    getAdListener().onAdLoaded();
                }
            }
        });

        mAdListener = new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // GoogleAdHelper turns the integer Google error code into the SDK's AdError.
                getAdListener().onAdFailedToLoad(GoogleAdHelper.getAdError(errorCode));
            }

            @Override
            public void onAdLeftApplication() {
                LogUtil.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                // Opening the ad is forwarded as a click.
                getAdListener().onAdClicked();
                LogUtil.d(TAG, "onAdOpened");


            }

            @Override
            public void onAdClosed() {
                getAdListener().onAdClosed();
            }

            @Override
            public void onAdImpression() {
                getAdListener().onAdShown();
            }

        };
        mAdLoader = builder.withNativeAdOptions(adOptions)
                .withAdListener(mAdListener)
                .build();

    }

    /**
     * Builds a small "AD" label (10dp text, 6dp horizontal and 2dp vertical padding) used as the
     * ad choices view.
     */
    private View getAdChoicesView() {
        TextView textView = new TextView(mContext);
        textView.setPadding(ScreenUtil.dip2px(mContext, 6),
                ScreenUtil.dip2px(mContext, 2), ScreenUtil.dip2px(mContext, 6),
                ScreenUtil.dip2px(mContext, 2));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        textView.setTextColor(Color.parseColor("#03AECD"));
        textView.setText("AD");
        textView.setBackgroundColor(Color.parseColor("#EAEAEA"));
        return textView;
    }

    /**
     * Returns true when the first image has a drawable or a non-empty URI. Failing that, it
     * returns true when the video controller reports video content. Only the first image is
     * checked.
     */
    private boolean hasMedia() {
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = mUnifiedNativeAd.getImages();

        if (images != null && !images.isEmpty()) {
            com.google.android.gms.ads.formats.NativeAd.Image image = images.get(0);
            if (image.getDrawable() != null || !TextUtils.isEmpty(image.getUri().toString())) {
                return true;
            }
        }
        VideoController videoController = mUnifiedNativeAd.getVideoController();
        return videoController != null && videoController.hasVideoContent();
    }

    /**
     * Needs a loaded ad in mUnifiedNativeAd. Text assets are set directly, while the icon, media
     * and rating are set only when present.
     */
    @Override
    public View getAdView(NativeAdLayout nativeAdLayout) {

        nativeAdLayout.setTitle(mUnifiedNativeAd.getHeadline());
        nativeAdLayout.setBody(mUnifiedNativeAd.getBody());
        nativeAdLayout.setAdvertiser(mUnifiedNativeAd.getAdvertiser());
        nativeAdLayout.setCallToAction(mUnifiedNativeAd.getCallToAction());

        com.google.android.gms.ads.formats.NativeAd.Image imageIcon = mUnifiedNativeAd.getIcon();
        if (imageIcon != null) {
            // A drawable icon is preferred and the URI string is the fallback; an icon with
            // neither is left unset.
            if (imageIcon.getDrawable() != null) {
                nativeAdLayout.setIcon(imageIcon.getDrawable());
            } else if (imageIcon.getUri() != null) {
                nativeAdLayout.setIcon(imageIcon.getUri().toString());
            }
        }
        MediaView mediaView = null;
        // A MediaView is created only when the layout has a media slot and the ad has an image or
        // video, so mediaView may stay null below.
        if(nativeAdLayout.hasMediaViewLayout() && hasMedia()){
            mediaView = new MediaView(mContext);
            nativeAdLayout.setMediaView(mediaView);
        }
        nativeAdLayout.setAdChoicesView(getAdChoicesView());
        // The rating is a boxed Double that may be absent; the null check prevents an unboxing
        // failure.
        Double starRating =mUnifiedNativeAd.getStarRating();
        if(starRating != null){
            nativeAdLayout.setRating(starRating.doubleValue());
        }
        nativeAdLayout.setPrice(mUnifiedNativeAd.getPrice());
        nativeAdLayout.setStore(mUnifiedNativeAd.getStore());

        UnifiedNativeAdView unifiedNativeAdView = new UnifiedNativeAdView(mContext);

        // The root layout is detached from any earlier parent first, because Android will not add
        // a view that already has a parent.
        ViewUtil.removeFromParent(nativeAdLayout.getRootLayout());
        unifiedNativeAdView.addView(nativeAdLayout.getRootLayout());

        // Only views the interactive area enables are registered as assets with the Google view;
        // other views are shown but not bound to the ad.
        InteractiveArea interactiveArea = nativeAdLayout.getInteractiveArea();
        if (interactiveArea.hasTitle()) {
            unifiedNativeAdView.setHeadlineView(nativeAdLayout.getTitle());
        }
        if (interactiveArea.hasBody()) {
            unifiedNativeAdView.setBodyView(nativeAdLayout.getBody());
        }
        if (interactiveArea.hasAdvertiser()) {
            unifiedNativeAdView.setAdvertiserView(nativeAdLayout.getAdvertiser());
        }
        if (interactiveArea.hasCallToAction()) {
            unifiedNativeAdView.setCallToActionView(nativeAdLayout.getCallToAction());
        }
        if (interactiveArea.hasMediaViewLayout() && mediaView != null) {
            unifiedNativeAdView.setMediaView(mediaView);
        }
        if (interactiveArea.hasIconLayout()) {
            unifiedNativeAdView.setIconView(nativeAdLayout.getIconLayout());
        }
        if (interactiveArea.hasStore()) {
            unifiedNativeAdView.setStoreView(nativeAdLayout.getStore());
        }
        if (interactiveArea.hasPrice()) {
            unifiedNativeAdView.setPriceView(nativeAdLayout.getPrice());
        }
        // Either form of rating display registers the same rating view.
        if (interactiveArea.hasRatingTextView() || interactiveArea.hasRatingBar()) {
            unifiedNativeAdView.setStarRatingView(nativeAdLayout.getRatingView());
        }

        unifiedNativeAdView.setNativeAd(mUnifiedNativeAd);
        // The displaced ad is destroyed only after the new ad has been bound.
        if(mLastAd != null) {
            mLastAd.destroy();
        }
        return unifiedNativeAdView;
    }

    @Override
    public void destroy() {

        // Frees the displaced ad and the current ad, whichever exist.
        if (mLastAd != null) {
            mLastAd.destroy();
        }
        if (mUnifiedNativeAd != null) {
            mUnifiedNativeAd.destroy();
        }
    }

}
