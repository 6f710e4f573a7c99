package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.we.sdk.core.api.ad.InterstitialAd;
import com.we.sdk.core.api.ad.RewardedVideoAd;
import com.we.sdk.core.api.ad.SplashAd;
import com.we.sdk.core.api.ad.feedlist.Feed;
import com.we.sdk.core.api.ad.feedlist.FeedList;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;
import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.api.listener.FeedAdListener;
import com.we.sdk.core.api.listener.RewardedVideoAdListener;
import com.we.sdk.core.api.tracker.WeSdkTracker;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.utils.AdUnitLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import embedsdk.internal.core.EventReporter;

/**
 * The ad SDK as the app calls it: units from the asset unit config, adapters on the stand-in
 * networks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /**
     * Writes each callback's name, as the app's listeners react to them.
     */
    public static class Recorder implements RewardedVideoAdListener {
        public final List<String> events = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdFailedToLoad(AdError error) {
            events.add("failed");
        }

        @Override
        public void onAdShown() {
            events.add("shown");
        }

        @Override
        public void onAdClicked() {
            events.add("clicked");
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }

        @Override
        public void onVideoStarted() {
            events.add("videoStarted");
        }

        @Override
        public void onVideoCompleted() {
            events.add("videoCompleted");
        }

        @Override
        public void onRewarded(RewardedVideoAd.RewardItem rewardItem) {
            events.add("rewarded");
        }

        @Override
        public void onRewardFailed() {
            events.add("rewardFailed");
        }
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardedVideoShowsInOrderAndIsUsedUpByItsShow() {
        Activity activity = activity();
        RewardedVideoAd ad = new RewardedVideoAd(activity);
        Recorder recorder = new Recorder();
        ad.setAdListener(recorder);
        ad.setAdUnitId("YOUR_ACTIVITY_ID_1");
        ad.loadAd();
        idle();
        assertEquals(Collections.singletonList("loaded"), recorder.events);
        assertTrue(ad.isReady());
        assertEquals("TOUTIAO", ad.getReadyLineItem().getNetwork().getNetworkName());

        ad.show(activity);
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "videoStarted", "videoCompleted", "rewarded", "closed"),
                recorder.events);

        assertFalse(ad.isReady());
        ad.show(activity);
        idle();
        assertEquals(6, recorder.events.size());
    }

    @Test
    public void feedListGivesCountFeedsInTheNativeLayoutAndTracksRequestShowClick() {
        EventReporter.events.clear();
        FeedList feedList = new FeedList(activity());
        Recorder recorder = new Recorder();
        feedList.setAdUnitId("YOUR_DIALOG_ID_1");
        feedList.setCount(2);
        feedList.setDefaultAdLayout(NativeAdLayout.getLargeLayout1());
        feedList.setAdListener(recorder);
        feedList.loadAd();
        idle();
        assertEquals(Collections.singletonList("loaded"), recorder.events);

        List<Feed> feeds = feedList.getFeedList();
        assertEquals(2, feeds.size());
        View view = feeds.get(1).getView();
        TextView title = view.findViewById(com.we.sdk.R.id.wesdk_native_title_text);
        assertEquals("Toutiao feed local_feed #2", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        idle();
        view.findViewById(com.we.sdk.R.id.wesdk_native_calltoaction_text).performClick();
        assertEquals(Arrays.asList("loaded", "shown", "clicked"), recorder.events);

        // EmbedSDK registers its tracker at each App.onCreate; each tracker gets one of each.
        int trackers = WeSdkTracker.getInstance().listeners.size();
        assertTrue(trackers > 0);
        assertEquals(trackers, count("ad_request"));
        assertEquals(trackers, count("ad_shown"));
        assertEquals(trackers, count("ad_clicked"));
    }

    public static int count(String event) {
        int n = 0;
        for (String e : EventReporter.events) {
            if (e.startsWith(event + " ")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void feedListenerGetsTheFeedThatWasShown() {
        FeedList feedList = new FeedList(activity());
        final List<Feed> shown = new ArrayList<>();
        feedList.setAdUnitId("YOUR_BANNER_ID_2");
        feedList.setNativeAdLayout(NativeAdLayout.getSmallLayout());
        feedList.setAdListener(new FeedAdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
            }

            @Override
            public void onAdShown(Feed feed) {
                shown.add(feed);
            }

            @Override
            public void onAdClicked(Feed feed) {
            }

            @Override
            public void onAdClosed(Feed feed) {
            }
        });
        feedList.loadAd();
        idle();
        Feed feed = feedList.getFeedList().get(0);
        feed.getView();
        idle();
        assertEquals(1, shown.size());
        assertSame(feed, shown.get(0));
    }

    @Test
    public void interstitialLoadsAndShowsWithoutAnActivity() {
        InterstitialAd ad = new InterstitialAd(activity());
        Recorder recorder = new Recorder();
        ad.setAdUnitId("YOUR_RULE_ID_2");
        ad.setAdListener(recorder);
        ad.loadAd();
        idle();
        assertTrue(ad.isReady());
        ad.show();
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "closed"), recorder.events);
    }

    @Test
    public void splashShowsInItsContainer() throws Exception {
        Activity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        SplashAd ad = new SplashAd(activity);
        Recorder recorder = new Recorder();
        ad.setAdUnit(new AdUnit("splash", "splash", Collections.singletonList(AdUnitLoader.parseLineItem("splash",
                "baidu_splash", AdUnitLoader.getConfig(activity).getJSONObject("line_items").getJSONObject("baidu_splash")))));
        ad.setContainer(container);
        ad.setAdListener(recorder);
        ad.loadAd();
        idle();
        assertEquals(Arrays.asList("loaded", "shown", "closed"), recorder.events);
        assertEquals("Baidu splash local_splash", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void unknownUnitFailsTheLoad() {
        RewardedVideoAd ad = new RewardedVideoAd(activity());
        Recorder recorder = new Recorder();
        ad.setAdListener(recorder);
        ad.setAdUnitId("NO_SUCH_UNIT");
        ad.loadAd();
        idle();
        assertEquals(Collections.singletonList("failed"), recorder.events);
        assertFalse(ad.isReady());
    }
}
