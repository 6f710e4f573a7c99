/*
 * Static entry points for loading, checking and showing eight kinds of ad (banner, feed list,
 * interstitial, mix full-screen, mix view, native, rewarded video, splash), each named by a string
 * id and resolved through the AdManager singleton. The get methods ask AdManager for an ad by id
 * with a Context, and the lookup methods ask for one by id alone; most other methods are built on
 * these two. A load method calls get, sets the listener plus any layout, count, container or cl
 * value, then calls loadAd. A show method calls lookup, checks readiness where needed, then calls
 * show or adds the ad's view to a container.
 */
package com.we.sdk.core.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.we.sdk.core.api.ad.BannerAdView;
import com.we.sdk.core.api.ad.InterstitialAd;
import com.we.sdk.core.api.ad.MixViewAd;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.SplashAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedList;
import com.we.sdk.core.api.ad.mixfull.MixFullScreenAd;
import com.we.sdk.core.api.ad.nativead.NativeAd;
import com.we.sdk.core.api.ad.nativead.layout.INativeAdLayoutPolicy;
import com.we.sdk.core.api.ad.nativead.layout.MultiStyleNativeAdLayout;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdListener;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.api.utils.ViewUtil;
import com.we.sdk.core.internal.manager.AdManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The str argument of every method is the id passed unchanged to AdManager to choose the ad.
 */
public class WeAdLoader {
    /**
     * Returns whatever AdManager.findBanner gives for the id, so it may be null; the is, set, show
     * and ready-line-item helpers below treat null as no ad and do nothing or return false, null
     * or an empty list.
     */
    public static BannerAdView lookupBanner(String str) {
        return AdManager.getInstance().findBanner(str);
    }

    public static NativeAd lookupNativeAd(String str) {
        return AdManager.getInstance().findNativeAd(str);
    }

    public static InterstitialAd lookupInterstitial(String str) {
        return AdManager.getInstance().findInterstitial(str);
    }

    public static RewardedVideoAd lookupRewardedVideo(String str) {
        return AdManager.getInstance().findRewardedVideo(str);
    }

    /**
     * Forwards the id to AdManager.destroyAd for every ad kind alike; there is no per-kind destroy
     * method here.
     */
    public static void destroyAd(String str) {
        AdManager.getInstance().destroyAd(str);
    }

    public static SplashAd lookupSplashAd(String str) {
        return AdManager.getInstance().findSplashAd(str);
    }

    public static MixViewAd lookupMixViewAd(String str) {
        return AdManager.getInstance().findMixViewAd(str);
    }

    public static MixFullScreenAd lookupMixFullScreenAd(String str) {
        return AdManager.getInstance().findMixFullScreenAd(str);
    }

    /**
     * Unlike lookupBanner, this asks AdManager with a Context; loadBanner calls it, so the banner
     * that gets loaded is the one returned here.
     */
    public static BannerAdView getBanner(Context context, String str) {
        return AdManager.getInstance().getBanner(context, str);
    }

    /**
     * Null both when no banner is found for the id and when the banner returns no ready line item;
     * the other get...ReadyLineItem methods use the same lookup-then-delegate shape for their
     * kinds.
     */
    public static ILineItem getBannerReadyLineItem(String str) {
        BannerAdView lookupBanner = lookupBanner(str);
        if (lookupBanner != null) {
            return lookupBanner.getReadyLineItem();
        }
        return null;
    }

    public static FeedList getFeedList(Context context, String str) {
        return AdManager.getInstance().getFeedList(context, str);
    }

    /**
     * Passes a null listener, which the two-argument overload skips, so any listener the feed list
     * already has stays in place.
     */
    public static List<Feed> getFeedListAds(String str) {
        return getFeedListAds(str, null);
    }

    public static ILineItem getFeedListReadyLineItem(String str) {
        FeedList lookupFeedList = lookupFeedList(str);
        if (lookupFeedList != null) {
            return lookupFeedList.getReadyLineItem();
        }
        return null;
    }

    public static InterstitialAd getInterstitial(Context context, String str) {
        return AdManager.getInstance().getInterstitial(context, str);
    }

    public static ILineItem getInterstitialReadyLineItem(String str) {
        InterstitialAd lookupInterstitial = lookupInterstitial(str);
        if (lookupInterstitial != null) {
            return lookupInterstitial.getReadyLineItem();
        }
        return null;
    }

    public static MixFullScreenAd getMixFullScreenAd(Context context, String str) {
        return AdManager.getInstance().getMixFullScreenAd(context, str);
    }

    public static ILineItem getMixFullScreenAdReadyLineItem(String str) {
        MixFullScreenAd lookupMixFullScreenAd = lookupMixFullScreenAd(str);
        if (lookupMixFullScreenAd != null) {
            return lookupMixFullScreenAd.getReadyLineItem();
        }
        return null;
    }

    public static MixViewAd getMixViewAd(Context context, String str) {
        return AdManager.getInstance().getMixViewAd(context, str);
    }

    public static ILineItem getMixViewAdReadyLineItem(String str) {
        MixViewAd lookupMixViewAd = lookupMixViewAd(str);
        if (lookupMixViewAd != null) {
            return lookupMixViewAd.getReadyLineItem();
        }
        return null;
    }

    public static NativeAd getNativeAd(Context context, String str) {
        return AdManager.getInstance().getNativeAd(context, str);
    }

    public static ILineItem getNativeReadyLineItem(String str) {
        NativeAd lookupNativeAd = lookupNativeAd(str);
        if (lookupNativeAd != null) {
            return lookupNativeAd.getReadyLineItem();
        }
        return null;
    }

    /**
     * Load methods for rewarded video call this, so a null result from AdManager makes them do
     * nothing.
     */
    public static RewardedVideoAd getRewardedVideo(Context context, String str) {
        return AdManager.getInstance().getRewardedVideo(context, str);
    }

    public static ILineItem getRewardedVideoReadyLineItem(String str) {
        RewardedVideoAd lookupRewardedVideo = lookupRewardedVideo(str);
        if (lookupRewardedVideo != null) {
            return lookupRewardedVideo.getReadyLineItem();
        }
        return null;
    }

    public static SplashAd getSplashAd(Context context, String str) {
        return AdManager.getInstance().getSplashAd(context, str);
    }

    public static ILineItem getSplashAdReadyLineItem(String str) {
        SplashAd lookupSplashAd = lookupSplashAd(str);
        if (lookupSplashAd != null) {
            return lookupSplashAd.getReadyLineItem();
        }
        return null;
    }

    public static FeedList lookupFeedList(String str) {
        return AdManager.getInstance().findFeedList(str);
    }

    /**
     * False both when the id finds no banner and when it finds one that is not ready, so the
     * result cannot tell those cases apart; the other is...Ready methods work the same way.
     */
    public static boolean isBannerReady(String str) {
        BannerAdView lookupBanner = lookupBanner(str);
        if (lookupBanner == null || !lookupBanner.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isFeedListReady(String str) {
        FeedList lookupFeedList = lookupFeedList(str);
        if (lookupFeedList == null || !lookupFeedList.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isInterstitialReady(String str) {
        InterstitialAd lookupInterstitial = lookupInterstitial(str);
        if (lookupInterstitial == null || !lookupInterstitial.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isMixFullScreenAdReady(String str) {
        MixFullScreenAd lookupMixFullScreenAd = lookupMixFullScreenAd(str);
        if (lookupMixFullScreenAd == null || !lookupMixFullScreenAd.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isMixViewAdReady(String str) {
        MixViewAd lookupMixViewAd = lookupMixViewAd(str);
        if (lookupMixViewAd == null || !lookupMixViewAd.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isNativeAdReady(String str) {
        NativeAd lookupNativeAd = lookupNativeAd(str);
        if (lookupNativeAd == null || !lookupNativeAd.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isRewardedVideoReady(String str) {
        RewardedVideoAd lookupRewardedVideo = lookupRewardedVideo(str);
        if (lookupRewardedVideo == null || !lookupRewardedVideo.isReady()) {
            return false;
        }
        return true;
    }

    public static boolean isSplashAdReady(String str) {
        SplashAd lookupSplashAd = lookupSplashAd(str);
        if (lookupSplashAd == null || !lookupSplashAd.isReady()) {
            return false;
        }
        return true;
    }

    /**
     * Delegates with a null listener, and the three-argument loadBanner hands that null to
     * setAdListener rather than skipping the call as the show methods do; use setBannerListener
     * afterwards to attach one.
     */
    public static void loadBanner(Context context, String str) {
        loadBanner(context, str, (AdListener) null);
    }

    /**
     * Loads a single feed item: the count defaults to 1 and the listener to null.
     */
    public static void loadFeedList(Context context, String str) {
        loadFeedList(context, str, 1);
    }

    public static void loadInterstitial(Context context, String str) {
        loadInterstitial(context, str, (AdListener) null);
    }

    /**
     * The cl value reaches setCL on the interstitial before loadAd, through the four-argument
     * overload.
     */
    public static void loadInterstitialCL(Context context, String str, int cl) {
        loadInterstitialCL(context, str, cl, (AdListener) null);
    }

    public static void loadMixFullScreenAd(Context context, String str, NativeAdLayout nativeAdLayout) {
        loadMixFullScreenAd(context, str, nativeAdLayout, (AdListener) null);
    }

    public static void loadMixViewAd(Context context, String str, NativeAdLayout nativeAdLayout) {
        loadMixViewAd(context, str, nativeAdLayout, (AdListener) null);
    }

    public static void loadNativeAd(Context context, String str, NativeAdLayout nativeAdLayout) {
        loadNativeAd(context, str, nativeAdLayout, (AdListener) null);
    }

    public static void loadRewardedVideo(Context context, String str) {
        loadRewardedVideo(context, str, (RewardedVideoAdListener) null);
    }

    public static void loadRewardedVideoCL(Context context, String str, int cl) {
        loadRewardedVideoCL(context, str, cl, (RewardedVideoAdListener) null);
    }

    public static void loadSplashAd(Context context, String str, ViewGroup viewGroup) {
        loadSplashAd(context, str, viewGroup, (AdListener) null);
    }

    /**
     * Does nothing when no banner exists for the id, so it only has an effect once a get or load
     * call has produced one; the other set...Listener methods follow this shape.
     */
    public static void setBannerListener(String str, AdListener adListener) {
        BannerAdView lookupBanner = lookupBanner(str);
        if (lookupBanner != null) {
            lookupBanner.setAdListener(adListener);
        }
    }

    public static void setFeedListListener(String str, FeedAdListener feedAdListener) {
        FeedList lookupFeedList = lookupFeedList(str);
        if (lookupFeedList != null) {
            lookupFeedList.setAdListener(feedAdListener);
        }
    }

    public static void setInterstitialListener(String str, AdListener adListener) {
        InterstitialAd lookupInterstitial = lookupInterstitial(str);
        if (lookupInterstitial != null) {
            lookupInterstitial.setAdListener(adListener);
        }
    }

    public static void setMixFullScreenAdListener(String str, AdListener adListener) {
        MixFullScreenAd lookupMixFullScreenAd = lookupMixFullScreenAd(str);
        if (lookupMixFullScreenAd != null) {
            lookupMixFullScreenAd.setAdListener(adListener);
        }
    }

    public static void setMixViewAdListener(String str, AdListener adListener) {
        MixViewAd lookupMixViewAd = lookupMixViewAd(str);
        if (lookupMixViewAd != null) {
            lookupMixViewAd.setAdListener(adListener);
        }
    }

    public static void setNativeAdListener(String str, AdListener adListener) {
        NativeAd lookupNativeAd = lookupNativeAd(str);
        if (lookupNativeAd != null) {
            lookupNativeAd.setAdListener(adListener);
        }
    }

    public static void setRewardedVideoListener(String str, RewardedVideoAdListener rewardedVideoAdListener) {
        RewardedVideoAd lookupRewardedVideo = lookupRewardedVideo(str);
        if (lookupRewardedVideo != null) {
            lookupRewardedVideo.setAdListener(rewardedVideoAdListener);
        }
    }

    public static void setSplashAdListener(String str, AdListener adListener) {
        SplashAd lookupSplashAd = lookupSplashAd(str);
        if (lookupSplashAd != null) {
            lookupSplashAd.setAdListener(adListener);
        }
    }

    /**
     * Adds the banner view to the container without changing its listener.
     */
    public static void showBanner(String str, ViewGroup viewGroup) {
        showBanner(str, viewGroup, (AdListener) null);
    }

    public static void showInterstitial(String str) {
        showInterstitial(str, (AdListener) null);
    }

    /**
     * Shows with flag false and without changing the listener.
     */
    public static void showMixFullScreenAd(String str) {
        showMixFullScreenAd(str, false);
    }

    public static void showMixViewAd(String str, ViewGroup viewGroup) {
        showMixViewAd(str, viewGroup, (AdListener) null);
    }

    public static void showNativeAd(String str, ViewGroup viewGroup) {
        showNativeAd(str, viewGroup, (AdListener) null);
    }

    public static void showRewardedVideo(String str) {
        showRewardedVideo(str, (RewardedVideoAdListener) null);
    }

    /**
     * Returns a new empty list, not null, when the feed list is absent or not ready. A non-null
     * listener replaces the current one before the items are read, while null leaves it untouched.
     * Otherwise the result is whatever getFeedList returns.
     */
    public static List<Feed> getFeedListAds(String str, FeedAdListener feedAdListener) {
        FeedList lookupFeedList = lookupFeedList(str);
        if (lookupFeedList == null || !lookupFeedList.isReady()) {
            return new ArrayList<>();
        }
        if (feedAdListener != null) {
            lookupFeedList.setAdListener(feedAdListener);
        }
        return lookupFeedList.getFeedList();
    }

    /**
     * Sets the listener before loadAd so that callbacks raised by the load go to it; a null result
     * from getBanner turns the whole call into a no-op.
     */
    public static void loadBanner(Context context, String str, AdListener adListener) {
        BannerAdView banner = getBanner(context, str);
        if (banner != null) {
            banner.setAdListener(adListener);
            banner.loadAd();
        }
    }

    public static void loadFeedList(Context context, String str, int count) {
        loadFeedList(context, str, count, (FeedAdListener) null);
    }

    public static void loadInterstitial(Context context, String str, AdListener adListener) {
        InterstitialAd interstitial = getInterstitial(context, str);
        if (interstitial != null) {
            interstitial.setAdListener(adListener);
            interstitial.loadAd();
        }
    }

    /**
     * Same as the four-argument loadInterstitialCL with cl moved to the end.
     */
    @Deprecated
    public static void loadInterstitialCL(Context context, String str, AdListener adListener, int cl) {
        loadInterstitialCL(context, str, cl, adListener);
    }

    /**
     * The layout is applied only when non-null, so passing null keeps whatever layout the ad
     * already has, while the listener is set even when null.
     */
    public static void loadMixFullScreenAd(Context context, String str, NativeAdLayout nativeAdLayout, AdListener adListener) {
        MixFullScreenAd mixFullScreenAd = getMixFullScreenAd(context, str);
        if (mixFullScreenAd != null) {
            mixFullScreenAd.setAdListener(adListener);
            if (nativeAdLayout != null) {
                mixFullScreenAd.setNativeAdLayout(nativeAdLayout);
            }
            mixFullScreenAd.loadAd();
        }
    }

    /**
     * Same sequence as loadMixFullScreenAd: listener, then layout if given, then loadAd.
     */
    public static void loadMixViewAd(Context context, String str, NativeAdLayout nativeAdLayout, AdListener adListener) {
        MixViewAd mixViewAd = getMixViewAd(context, str);
        if (mixViewAd != null) {
            mixViewAd.setAdListener(adListener);
            if (nativeAdLayout != null) {
                mixViewAd.setNativeAdLayout(nativeAdLayout);
            }
            mixViewAd.loadAd();
        }
    }

    /**
     * Sets the layout before the listener, the reverse of the mix variants; both are in place
     * before loadAd.
     */
    public static void loadNativeAd(Context context, String str, NativeAdLayout nativeAdLayout, AdListener adListener) {
        NativeAd nativeAd = getNativeAd(context, str);
        if (nativeAd != null) {
            if (nativeAdLayout != null) {
                nativeAd.setNativeAdLayout(nativeAdLayout);
            }
            nativeAd.setAdListener(adListener);
            nativeAd.loadAd();
        }
    }

    public static void loadRewardedVideo(Context context, String str, RewardedVideoAdListener rewardedVideoAdListener) {
        RewardedVideoAd rewardedVideo = getRewardedVideo(context, str);
        if (rewardedVideo != null) {
            rewardedVideo.setAdListener(rewardedVideoAdListener);
            rewardedVideo.loadAd();
        }
    }

    @Deprecated
    public static void loadRewardedVideoCL(Context context, String str, RewardedVideoAdListener rewardedVideoAdListener, int cl) {
        loadRewardedVideoCL(context, str, cl, rewardedVideoAdListener);
    }

    /**
     * The container is set before loadAd with no null check, so the splash ad receives whatever
     * ViewGroup the caller gave, null included.
     */
    public static void loadSplashAd(Context context, String str, ViewGroup viewGroup, AdListener adListener) {
        SplashAd splashAd = getSplashAd(context, str);
        if (splashAd != null) {
            splashAd.setAdListener(adListener);
            splashAd.setContainer(viewGroup);
            splashAd.loadAd();
        }
    }

    /**
     * No isReady check here, unlike the interstitial, rewarded video and mix full-screen show
     * methods: the banner view is placed into the container whatever its load state.
     */
    public static void showBanner(String str, ViewGroup viewGroup, AdListener adListener) {
        BannerAdView lookupBanner = lookupBanner(str);
        if (lookupBanner != null) {
            if (adListener != null) {
                lookupBanner.setAdListener(adListener);
            }
            // An Android View can have only one parent and addView throws if it already has one,
            // so the banner is detached first; showing the same id in a second container moves it
            // rather than failing.
            ViewUtil.removeFromParent(lookupBanner);
            viewGroup.addView(lookupBanner);
        }
    }

    /**
     * Does nothing, with no callback, when the interstitial is missing or not ready, so check
     * isInterstitialReady first if feedback is needed. The listener is replaced only when
     * non-null.
     */
    public static void showInterstitial(String str, AdListener adListener) {
        InterstitialAd lookupInterstitial = lookupInterstitial(str);
        if (lookupInterstitial != null && lookupInterstitial.isReady()) {
            if (adListener != null) {
                lookupInterstitial.setAdListener(adListener);
            }
            lookupInterstitial.show();
        }
    }

    public static void showMixFullScreenAd(String str, boolean flag) {
        showMixFullScreenAd(str, flag, (AdListener) null);
    }

    /**
     * Shows nothing when the mix view ad or its view is missing; readiness is not checked, so a
     * null getAdView is the only guard. The listener is replaced only when a view exists and the
     * listener is non-null.
     */
    public static void showMixViewAd(String str, ViewGroup viewGroup, AdListener adListener) {
        MixViewAd lookupMixViewAd = lookupMixViewAd(str);
        if (lookupMixViewAd != null) {
            View adView = lookupMixViewAd.getAdView();
            if (adView != null) {
                if (adListener != null) {
                    lookupMixViewAd.setAdListener(adListener);
                }
                ViewUtil.removeFromParent(adView);
                viewGroup.addView(adView);
            }
        }
    }

    public static void showNativeAd(String str, ViewGroup viewGroup, AdListener adListener) {
        NativeAd lookupNativeAd = lookupNativeAd(str);
        if (lookupNativeAd != null) {
            View adView = lookupNativeAd.getAdView();
            if (adView != null) {
                if (adListener != null) {
                    lookupNativeAd.setAdListener(adListener);
                }
                // Detached before adding for the same single-parent reason as in showBanner.
                ViewUtil.removeFromParent(adView);
                viewGroup.addView(adView);
            }
        }
    }

    /**
     * Calls show() with no Activity; the Activity overload further down calls show(activity)
     * instead.
     */
    public static void showRewardedVideo(String str, RewardedVideoAdListener rewardedVideoAdListener) {
        RewardedVideoAd lookupRewardedVideo = lookupRewardedVideo(str);
        if (lookupRewardedVideo != null && lookupRewardedVideo.isReady()) {
            if (rewardedVideoAdListener != null) {
                lookupRewardedVideo.setAdListener(rewardedVideoAdListener);
            }
            lookupRewardedVideo.show();
        }
    }

    public static void loadFeedList(Context context, String str, FeedAdListener feedAdListener) {
        loadFeedList(context, str, 1, feedAdListener);
    }

    /**
     * setCL comes after the listener and before loadAd, so the value is in place when the load
     * starts.
     */
    public static void loadInterstitialCL(Context context, String str, int cl, AdListener adListener) {
        InterstitialAd interstitial = getInterstitial(context, str);
        if (interstitial != null) {
            interstitial.setAdListener(adListener);
            interstitial.setCL(cl);
            interstitial.loadAd();
        }
    }

    /**
     * Same order as loadInterstitialCL: listener, cl, then loadAd.
     */
    public static void loadRewardedVideoCL(Context context, String str, int cl, RewardedVideoAdListener rewardedVideoAdListener) {
        RewardedVideoAd rewardedVideo = getRewardedVideo(context, str);
        if (rewardedVideo != null) {
            rewardedVideo.setAdListener(rewardedVideoAdListener);
            rewardedVideo.setCL(cl);
            rewardedVideo.loadAd();
        }
    }

    /**
     * Deprecated variant taking a plain AdListener; FeedList.setAdListener accepts both listener
     * types.
     */
    @Deprecated
    public static void setFeedListListener(String str, AdListener adListener) {
        FeedList lookupFeedList = lookupFeedList(str);
        if (lookupFeedList != null) {
            lookupFeedList.setAdListener(adListener);
        }
    }

    public static void showMixFullScreenAd(String str, AdListener adListener) {
        showMixFullScreenAd(str, false, adListener);
    }

    /**
     * count is stored on the feed list before loadAd with no range check here, so 0 or negative
     * values reach the feed list as given.
     */
    public static void loadFeedList(Context context, String str, int count, FeedAdListener feedAdListener) {
        FeedList feedList = getFeedList(context, str);
        if (feedList != null) {
            feedList.setCount(count);
            feedList.setAdListener(feedAdListener);
            feedList.loadAd();
        }
    }

    /**
     * Requires the ad to be ready, like the interstitial and rewarded video show methods, and
     * passes flag straight to MixFullScreenAd.show.
     */
    public static void showMixFullScreenAd(String str, boolean flag, AdListener adListener) {
        MixFullScreenAd lookupMixFullScreenAd = lookupMixFullScreenAd(str);
        if (lookupMixFullScreenAd != null && lookupMixFullScreenAd.isReady()) {
            if (adListener != null) {
                lookupMixFullScreenAd.setAdListener(adListener);
            }
            lookupMixFullScreenAd.show(flag);
        }
    }

    /**
     * The INativeAdLayoutPolicy overloads mirror the NativeAdLayout ones; the policy goes to the
     * ad's setNativeAdLayout method of the same name.
     */
    public static void loadMixFullScreenAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy) {
        loadMixFullScreenAd(context, str, iNativeAdLayoutPolicy, (AdListener) null);
    }

    public static void loadMixViewAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy) {
        loadMixViewAd(context, str, iNativeAdLayoutPolicy, (AdListener) null);
    }

    public static void loadNativeAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy) {
        loadNativeAd(context, str, iNativeAdLayoutPolicy, (AdListener) null);
    }

    /**
     * Passes the Activity on to the ad's show(Activity) without changing the listener.
     */
    public static void showRewardedVideo(Activity activity, String str) {
        showRewardedVideo(activity, str, (RewardedVideoAdListener) null);
    }

    public static void loadMixFullScreenAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy, AdListener adListener) {
        MixFullScreenAd mixFullScreenAd = getMixFullScreenAd(context, str);
        if (mixFullScreenAd != null) {
            mixFullScreenAd.setAdListener(adListener);
            if (iNativeAdLayoutPolicy != null) {
                mixFullScreenAd.setNativeAdLayout(iNativeAdLayoutPolicy);
            }
            mixFullScreenAd.loadAd();
        }
    }

    public static void loadMixViewAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy, AdListener adListener) {
        MixViewAd mixViewAd = getMixViewAd(context, str);
        if (mixViewAd != null) {
            mixViewAd.setAdListener(adListener);
            if (iNativeAdLayoutPolicy != null) {
                mixViewAd.setNativeAdLayout(iNativeAdLayoutPolicy);
            }
            mixViewAd.loadAd();
        }
    }

    public static void loadNativeAd(Context context, String str, INativeAdLayoutPolicy iNativeAdLayoutPolicy, AdListener adListener) {
        NativeAd nativeAd = getNativeAd(context, str);
        if (nativeAd != null) {
            if (iNativeAdLayoutPolicy != null) {
                nativeAd.setNativeAdLayout(iNativeAdLayoutPolicy);
            }
            nativeAd.setAdListener(adListener);
            nativeAd.loadAd();
        }
    }

    /**
     * Same checks as showRewardedVideo(String, RewardedVideoAdListener); only the final call
     * differs by passing the Activity.
     */
    public static void showRewardedVideo(Activity activity, String str, RewardedVideoAdListener rewardedVideoAdListener) {
        RewardedVideoAd lookupRewardedVideo = lookupRewardedVideo(str);
        if (lookupRewardedVideo != null && lookupRewardedVideo.isReady()) {
            if (rewardedVideoAdListener != null) {
                lookupRewardedVideo.setAdListener(rewardedVideoAdListener);
            }
            lookupRewardedVideo.show(activity);
        }
    }

    /**
     * Deprecated AdListener variant that loads one feed item.
     */
    @Deprecated
    public static void loadFeedList(Context context, String str, AdListener adListener) {
        loadFeedList(context, str, 1, adListener);
    }

    /**
     * Same steps as the FeedAdListener variant: count, then listener, then loadAd.
     */
    @Deprecated
    public static void loadFeedList(Context context, String str, int count, AdListener adListener) {
        FeedList feedList = getFeedList(context, str);
        if (feedList != null) {
            feedList.setCount(count);
            feedList.setAdListener(adListener);
            feedList.loadAd();
        }
    }

    /**
     * The MultiStyleNativeAdLayout overloads repeat the same load sequence; the layout goes
     * through setNativeAdLayout only when non-null.
     */
    public static void loadMixFullScreenAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        loadMixFullScreenAd(context, str, multiStyleNativeAdLayout, (AdListener) null);
    }

    public static void loadMixViewAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        loadMixViewAd(context, str, multiStyleNativeAdLayout, (AdListener) null);
    }

    public static void loadNativeAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout) {
        loadNativeAd(context, str, multiStyleNativeAdLayout, (AdListener) null);
    }

    public static void loadMixFullScreenAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout, AdListener adListener) {
        MixFullScreenAd mixFullScreenAd = getMixFullScreenAd(context, str);
        if (mixFullScreenAd != null) {
            mixFullScreenAd.setAdListener(adListener);
            if (multiStyleNativeAdLayout != null) {
                mixFullScreenAd.setNativeAdLayout(multiStyleNativeAdLayout);
            }
            mixFullScreenAd.loadAd();
        }
    }

    public static void loadMixViewAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout, AdListener adListener) {
        MixViewAd mixViewAd = getMixViewAd(context, str);
        if (mixViewAd != null) {
            mixViewAd.setAdListener(adListener);
            if (multiStyleNativeAdLayout != null) {
                mixViewAd.setNativeAdLayout(multiStyleNativeAdLayout);
            }
            mixViewAd.loadAd();
        }
    }

    /**
     * Layout first if given, then listener, then loadAd, the same order as the other loadNativeAd
     * overloads.
     */
    public static void loadNativeAd(Context context, String str, MultiStyleNativeAdLayout multiStyleNativeAdLayout, AdListener adListener) {
        NativeAd nativeAd = getNativeAd(context, str);
        if (nativeAd != null) {
            if (multiStyleNativeAdLayout != null) {
                nativeAd.setNativeAdLayout(multiStyleNativeAdLayout);
            }
            nativeAd.setAdListener(adListener);
            nativeAd.loadAd();
        }
    }
}
