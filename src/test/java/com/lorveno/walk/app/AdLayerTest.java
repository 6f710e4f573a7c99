package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.bytedance.bdtracker.gr4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.tu4;
import com.lorveno.walk.app.activity.SplashActivityForUlc;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.reward.RewardVideoManager;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

    public Activity activity;

    @Before
    public void setUp() {
        RewardVideoManager.managers.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void rewardVideoPaysOnceAndReportsClosed() throws Exception {
        RewardVideoManager manager = RewardVideoManager.getManager(nm4.a.i());
        gr4.a(nm4.a.i(), activity);
        Host.await(manager::hasReadyVideo);

        int[] paid = {0};
        boolean shown = gr4.a(nm4.a.i(), activity, new gr4.e() {
            @Override
            public void d() {
                paid[0]++;
            }
        });
        assertTrue(shown);
        Host.await(() -> manager.currentLoader == null);
        assertEquals(1, paid[0]);
        assertTrue(manager.readyPool.isEmpty());
    }

    @Test
    public void awardDialogShowsCoinsAndDoublesThroughRewardVideo() throws Exception {
        gr4.a(nm4.a.i(), activity);
        Host.await(() -> RewardVideoManager.getManager(nm4.a.i()).hasReadyVideo());

        AwardCoinDarkDialog dialog = new AwardCoinDarkDialog(activity);
        dialog.setTitleText("恭喜获得%d金币", 88);
        dialog.setBannerAdKey(nm4.a.g());
        dialog.setWatchAdKey(nm4.a.i(), "看视频再领%d金币", 88);
        int[] claimed = {0};
        dialog.setListener(new AwardCoinDarkDialog.AwardListener() {
            @Override
            public void onAwardClaimed(AwardCoinDarkDialog awardDialog) {
                claimed[0]++;
                awardDialog.dismiss();
            }
        });
        dialog.showAward(activity);
        assertEquals("恭喜获得88金币", dialog.titleTv.getText().toString());
        Host.await(() -> dialog.bannerContainer.getChildCount() == 1);

        Host.click(dialog.watchAdTv);
        Host.await(() -> claimed[0] == 1);
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void unlockSplashShowsAdAndFinishesWhenClosed() throws Exception {
        SplashActivityForUlc splash = startSplash();
        Host.await(() -> splash.adContainer.getChildCount() > 0);
        Host.await(splash::isFinishing);
        assertTrue(tu4.a(SplashActivityForUlc.LAUNCH_TIME_KEY, 0L) > 1L);
    }

    @Test
    public void unlockSplashFinishesWhenLoadFails() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivityForUlc splash = startSplash();
        Host.await(splash::isFinishing);
        assertEquals(0, splash.adContainer.getChildCount());
        assertEquals(1L, (long) tu4.a(SplashActivityForUlc.LAUNCH_TIME_KEY, 0L));
    }

    @Test
    public void unlockSplashWaitsOutTheIntervalFromTheFirstCall() {
        SplashActivityForUlc.launchSplash(RuntimeEnvironment.getApplication());
        assertTrue(tu4.a(SplashActivityForUlc.LAUNCH_TIME_KEY, 0L) > 0L);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * As the screen receiver starts it: the last splash long ago.
     */
    public SplashActivityForUlc startSplash() {
        tu4.b(SplashActivityForUlc.LAUNCH_TIME_KEY, 1L);
        SplashActivityForUlc.launchSplash(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        return Robolectric.buildActivity(SplashActivityForUlc.class, started).setup().get();
    }
}
