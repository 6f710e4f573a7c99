package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorveno.walk.app.AdSdkTest.Recorder;
import com.we.sdk.R;
import com.we.sdk.core.api.GameConfigUtil;
import com.we.sdk.core.api.WeAdLoader;
import com.we.sdk.core.api.ad.BannerAdView;
import com.we.sdk.core.api.ad.InterstitialAd;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.feedlist.FeedList;
import com.we.sdk.core.api.ad.mixfull.MixFullAdActivity;
import com.we.sdk.core.api.ad.mixfull.MixFullScreenAd;
import com.we.sdk.core.api.ad.nativead.NativeAd;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.base.BaseAdWrapper;
import com.we.sdk.core.internal.creative.interstitial.InterstitialWebViewCache;
import com.we.sdk.core.internal.creative.vast.VastActivity;
import com.we.sdk.core.internal.creative.vast.VastConfig;
import com.we.sdk.core.internal.creative.vast.VastConfigCache;
import com.we.sdk.core.internal.tracker.AdTracker;
import com.we.sdk.mediation.banner.CreativeBanner;
import com.we.sdk.mediation.feedlist.GDTContentFeedList;
import com.we.sdk.mediation.rewardedvideo.CreativeRewardedVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Each format and public API of the ad SDK through its facade, on a unit of each network (and
 * each mode of a network) from the unit config.
 */
@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {

    /**
     * Robolectric's window manager never shows the window nor gives it focus, which the
     * impression checks ask for: both are done here.
     */
    public static Activity shownActivity() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ReflectionHelpers.callInstanceMethod(controller.get().getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        controller.windowFocusChanged(true);
        return controller.get();
    }

    /**
     * Runs the main looper with its clock, and the worker threads (the video download), until done.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /**
     * Robolectric has no web engine: the house ads' pages are finished here.
     */
    public static void finishPages(List<? extends WebView> webViews) {
        for (WebView webView : webViews) {
            shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
        }
    }

    public static Intent nextStartedScreen() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void bannerOfEachNetworkShowsInItsContainer() throws Exception {
        for (String unit : Arrays.asList("toutiao_banner", "toutiao_express_banner", "gdt_banner", "gdt_2_0_banner",
                "baidu_banner", "admob_banner", "adx_banner", "unity_banner", "dsp_banner", "creative_banner")) {
            Activity activity = shownActivity();
            BannerAdView banner = new BannerAdView(activity);
            activity.setContentView(banner);
            final Recorder recorder = new Recorder();
            banner.setAdUnitId(unit);
            banner.setAdListener(recorder);
            banner.loadAd();
            AdSdkTest.idle();
            List<WebView> pages = new ArrayList<>();
            for (BaseAdWrapper wrapper : banner.adImpl.getLoadedAds()) {
                if (wrapper instanceof CreativeBanner) {
                    pages.add(((CreativeBanner) wrapper).mWebView);
                }
            }
            finishPages(pages);
            waitFor(() -> recorder.events.contains("shown"));
            assertEquals(unit, Arrays.asList("loaded", "shown"), recorder.events);
            assertSame(unit, banner.adImpl.getLoadedAds().get(0).getAdView(), banner.getChildAt(0));
        }
    }

    @Test
    public void bannerShowsAsAPopupAndHideUnityHidesIt() throws Exception {
        BannerAdView banner = new BannerAdView(shownActivity());
        final Recorder recorder = new Recorder();
        banner.setAdUnitId("dsp_banner");
        banner.setAdListener(recorder);
        banner.loadAdUnity();
        waitFor(() -> recorder.events.contains("shown"));
        BaseAdWrapper wrapper = banner.adImpl.getLoadedAds().get(0);
        assertTrue(wrapper.isUnityShown());
        assertEquals(0, banner.getChildCount());
        assertEquals(View.VISIBLE, wrapper.getAdView().getVisibility());

        banner.hideUnity();
        AdSdkTest.idle();
        assertEquals(View.GONE, wrapper.getAdView().getVisibility());
        assertFalse(wrapper.mPopupWindow.isTouchable());
    }

    @Test
    public void interstitialOfEachNetworkShows() throws Exception {
        for (String unit : Arrays.asList("toutiao_interstitial", "toutiao_full_screen_video", "toutiao_express_interstitial",
                "gdt_2_0_interstitial", "baidu_interstitial", "admob_interstitial", "adx_interstitial", "unity_interstitial",
                "dsp_interstitial", "creative_interstitial", "creative_vast_interstitial")) {
            InterstitialAd ad = new InterstitialAd(AdSdkTest.activity());
            final Recorder recorder = new Recorder();
            ad.setAdUnitId(unit);
            ad.setAdListener(recorder);
            ad.loadAd();
            AdSdkTest.idle();
            finishPages(new ArrayList<>(InterstitialWebViewCache.getInstance().webViews.values()));
            waitFor(() -> recorder.events.contains("loaded"));
            assertTrue(unit, ad.isReady());
            ad.show();
            AdSdkTest.idle();
            // The house ads show in their own screens.
            Intent screen = nextStartedScreen();
            if (screen != null) {
                Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName())
                        .asSubclass(Activity.class), screen).setup();
            }
            waitFor(() -> recorder.events.contains("shown"));
            assertEquals(unit, Arrays.asList("loaded", "shown"), recorder.events.subList(0, 2));
        }
    }

    @Test
    public void nativeAdOfEachNetworkShowsInItsLayout() throws Exception {
        for (String unit : Arrays.asList("toutiao_native", "toutiao_interstitial_native", "gdt_express_native", "gdt_native",
                "gdt_2_0_native", "baidu_native", "admob_native", "adx_native", "dsp_native", "creative_native")) {
            Activity activity = shownActivity();
            NativeAd ad = new NativeAd(activity);
            final Recorder recorder = new Recorder();
            ad.setAdUnitId(unit);
            ad.setAdListener(recorder);
            ad.loadAd();
            waitFor(() -> recorder.events.contains("loaded"));
            activity.setContentView(ad.getAdView(NativeAdLayout.getLargeLayout1()));
            waitFor(() -> recorder.events.contains("shown"));
            assertEquals(unit, Arrays.asList("loaded", "shown"), recorder.events);
        }
    }

    @Test
    public void nativeAdBindsTitleAndCallToActionAndOpensItsClickUrl() throws Exception {
        Activity activity = shownActivity();
        NativeAd ad = new NativeAd(activity);
        final Recorder recorder = new Recorder();
        ad.setAdUnitId("creative_native");
        ad.setAdListener(recorder);
        ad.loadAd();
        AdSdkTest.idle();
        View view = ad.getAdView(NativeAdLayout.getLargeLayout1());
        TextView title = view.findViewById(R.id.wesdk_native_title_text);
        TextView callToAction = view.findViewById(R.id.wesdk_native_calltoaction_text);
        assertEquals("House ad", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Open", callToAction.getText().toString());
        activity.setContentView(view);
        waitFor(() -> recorder.events.contains("shown"));
        // The impression URL is tracked with the app's package in place of its macro.
        assertTrue(AdTracker.trackedUrls.contains("https://example.com/imp?bundle=com.step.by.step.gold.app"));

        callToAction.performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked"), recorder.events);
        assertEquals("https://example.com/house", nextStartedScreen().getDataString());
    }

    @Test
    public void feedListOfEachNetworkShowsItsFeeds() throws Exception {
        for (String unit : Arrays.asList("baidu_feed", "admob_feed", "zhonghui_feed")) {
            Activity activity = shownActivity();
            FeedList feedList = new FeedList(activity);
            final Recorder recorder = new Recorder();
            feedList.setAdUnitId(unit);
            feedList.setCount(2);
            feedList.setNativeAdLayout(NativeAdLayout.getLargeLayout1());
            feedList.setAdListener(recorder);
            feedList.loadAd();
            waitFor(() -> recorder.events.contains("loaded"));
            activity.setContentView(feedList.getFeedList().get(0).getView());
            waitFor(() -> recorder.events.contains("shown"));
            assertEquals(unit, Arrays.asList("loaded", "shown"), recorder.events);
        }
        // GDT's content feed gives content items, which have no ad view.
        FeedList feedList = new FeedList(shownActivity());
        Recorder recorder = new Recorder();
        feedList.setAdUnitId("gdt_content_feed");
        feedList.setNativeAdLayout(NativeAdLayout.getLargeLayout1());
        feedList.setAdListener(recorder);
        feedList.loadAd();
        AdSdkTest.idle();
        assertEquals(Arrays.asList("loaded"), recorder.events);
        assertNull(feedList.getFeedList().get(0).getView());
        // A page that comes back empty fails the load.
        GDTContentFeedList content = (GDTContentFeedList) feedList.adImpl.getCurrentAd();
        Recorder next = new Recorder();
        content.mAdListener = next;
        content.mContentAD.listener.onContentADLoaded(new ArrayList<>());
        assertEquals(Arrays.asList("failed"), next.events);
    }

    @Test
    public void rewardedVideoOfEachNetworkShowsAndRewards() throws Exception {
        for (String unit : Arrays.asList("gdt_rewarded", "baidu_rewarded", "admob_rewarded", "adx_rewarded", "unity_rewarded",
                "zhonghui_rewarded", "dsp_rewarded")) {
            Activity activity = AdSdkTest.activity();
            RewardedVideoAd ad = new RewardedVideoAd(activity);
            final Recorder recorder = new Recorder();
            ad.setAdUnitId(unit);
            ad.setAdListener(recorder);
            ad.loadAd();
            AdSdkTest.idle();
            assertTrue(unit, ad.isReady());
            ad.show(activity);
            AdSdkTest.idle();
            assertEquals(unit, "loaded", recorder.events.get(0));
            assertEquals(unit, 6, recorder.events.size());
            assertEquals(unit, new HashSet<>(Arrays.asList("loaded", "shown", "videoStarted", "videoCompleted", "rewarded",
                    "closed")), new HashSet<>(recorder.events));
        }
    }

    @Test
    public void creativeVastUnitParsesItsXmlAndPlaysToItsReward() throws Exception {
        Activity activity = AdSdkTest.activity();
        RewardedVideoAd ad = new RewardedVideoAd(activity);
        final Recorder recorder = new Recorder();
        ad.setAdUnitId("creative_rewarded");
        ad.setAdListener(recorder);
        ad.loadAd();
        waitFor(() -> recorder.events.contains("loaded"));
        VastConfig config = VastConfigCache.getInstance().get(((CreativeRewardedVideo) ad.adImpl.getCurrentAd()).mVastXml);
        assertEquals("android.resource://com.step.by.step.gold.app/raw/wesdk_vast_video", config.getMediaFile().getValue());
        assertEquals("https://example.com/house", config.clickThrough);

        ad.show(activity);
        ActivityController<VastActivity> screen = Robolectric.buildActivity(VastActivity.class, nextStartedScreen()).setup();
        assertEquals(Arrays.asList("loaded", "shown", "videoStarted"), recorder.events);
        shadowOf(screen.get().mVideoView).getOnCompletionListener().onCompletion(null);
        AdSdkTest.idle();
        screen.pause().stop().destroy();
        assertEquals(Arrays.asList("loaded", "shown", "videoStarted", "videoCompleted", "rewarded", "closed"), recorder.events);
    }

    @Test
    public void mixFullScreenAdShowsInItsScreenWhichItsCloseButtonEnds() throws Exception {
        MixFullScreenAd ad = new MixFullScreenAd(shownActivity());
        final Recorder recorder = new Recorder();
        ad.setAdUnitId("dsp_banner");
        ad.setAdListener(recorder);
        ad.loadAd();
        AdSdkTest.idle();
        ILineItem lineItem = ad.getReadyLineItem();
        ad.show();
        ActivityController<MixFullAdActivity> screen = Robolectric.buildActivity(MixFullAdActivity.class,
                nextStartedScreen()).setup();
        LinearLayout adLayout = screen.get().findViewById(R.id.layout_adview);
        assertSame(lineItem, screen.get().holder.lineItem);
        assertEquals("DSP banner", ((TextView) adLayout.getChildAt(0)).getText().toString());

        // show() passes false: back does not end it, the close button does.
        screen.get().onBackPressed();
        assertFalse(screen.get().isFinishing());
        screen.get().findViewById(R.id.imageview_close).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        assertEquals(Arrays.asList("loaded", "shown", "closed"), recorder.events);
    }

    @Test
    public void weAdLoaderFindsALoadedUnitById() throws Exception {
        Activity activity = AdSdkTest.activity();
        String unit = GameConfigUtil.getAdUnitId(activity, "rewarded_video");
        Recorder recorder = new Recorder();
        WeAdLoader.loadRewardedVideo(activity, unit, recorder);
        AdSdkTest.idle();
        assertTrue(WeAdLoader.isRewardedVideoReady(unit));
        assertSame(WeAdLoader.getRewardedVideo(activity, unit), WeAdLoader.lookupRewardedVideo(unit));
        assertEquals("DSPMOB", WeAdLoader.getRewardedVideoReadyLineItem(unit).getNetwork().getNetworkName());
        assertNull(WeAdLoader.lookupInterstitial(unit));

        WeAdLoader.showRewardedVideo(activity, unit);
        AdSdkTest.idle();
        assertTrue(recorder.events.contains("rewarded"));
        WeAdLoader.destroyAd(unit);
        assertNull(WeAdLoader.lookupRewardedVideo(unit));
    }
}
