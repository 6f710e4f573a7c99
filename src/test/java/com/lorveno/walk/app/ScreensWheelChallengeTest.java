package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.bytedance.bdtracker.AdPosIds;
import com.bytedance.bdtracker.ds4;
import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.tv4;
import com.bytedance.bdtracker.uo4;
import com.lorveno.walk.app.activity.CoinRecordActivity;
import com.lorveno.walk.app.activity.LotteryTurntableActivity;
import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.activity.StepChallengeActivity;
import com.lorveno.walk.app.view.dialog.AwardCoinDarkDialog;
import com.step.by.step.gold.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import ad.reward.RewardVideoManager;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;
import d.r.a.a.db.entity.CoinEntity;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensWheelChallengeTest {
    @Rule
    public Host.Server server = new Host.Server();
    public StubServer.User user;
    public TimeZone zone = TimeZone.getDefault();

    /**
     * A user on the server and saved in the app; the clock reads about noon, when the challenge
     * takes claims and syncs.
     */
    @Before
    public void startWithAUser() throws Exception {
        int utcHour = (int) (System.currentTimeMillis() / 3600000 % 24);
        int offset = (12 - utcHour + 36) % 24 - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
        user = new StubServer.User();
        user.id = "7";
        StubServer.users.put(user.id, user);
        UserInfo info = new UserInfo();
        info.id = user.id;
        UserInfoStore.saveUserInfo(info);
    }

    /**
     * Videos still loading for these screens would hold up the next test's.
     */
    @After
    public void resetClockAndVideos() {
        TimeZone.setDefault(zone);
        RewardVideoManager.managers.clear();
    }

    public static List<Integer> amounts() {
        List<Integer> amounts = new ArrayList<>();
        for (CoinEntity coin : uo4.a().a(1)) {
            amounts.add(coin.getAmount());
        }
        return amounts;
    }

    /**
     * Every preference key of the wheel is hidden and so "": the date, the counts and the chip
     * flag overwrite each other and the next read of another type throws. With the key cleared
     * the first spin runs: the wheel turns to the coin slot and draws 100 coins (AwardRules, spin
     * 0), which the server pays.
     */
    @Test
    public void theWheelThrowsOnItsHiddenKeysAndItsFirstSpinPays() throws Exception {
        ActivityController<LotteryTurntableActivity> controller = Robolectric.buildActivity(LotteryTurntableActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryTurntableActivity.class));
        assertThrows(ClassCastException.class, controller::create);

        PreferenceUtils.prefs().edit().remove("").commit();
        LotteryTurntableActivity wheel = controller.start().resume().visible().get();
        wheel.bindWheelListener();
        Host.click(wheel.goIv);
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof AwardCoinDarkDialog);
        assertEquals(0, wheel.wheelSurfView.getRotation() % 360, 0.01);
        assertEquals(100, user.coin);

        // The award's video doubles it on the server and a second dialog tells so.
        AwardCoinDarkDialog award = (AwardCoinDarkDialog) ShadowDialog.getLatestDialog();
        Host.await(() -> RewardVideoManager.getManager(AdPosIds.current.getWatchKey()).hasReadyVideo());
        Host.click(award.watchAdTv);
        Host.await(() -> ShadowDialog.getLatestDialog() != award && ShadowDialog.getLatestDialog() instanceof AwardCoinDarkDialog);
        assertEquals(200, user.coin);
        // the app keeps the server's balance and both parts as coin records
        assertEquals(200, UserInfoStore.getCoin());
        assertEquals(List.of(100, 100), amounts());
    }

    @Test
    public void theChallengeOpensWithTheServersPeriodsAClaimPaysAndLeavingShowsTheAd() throws Exception {
        // Today two others joined; yesterday the user and another joined and only the user made it.
        StubServer.Period today = new StubServer.Period(), yesterday = new StubServer.Period();
        today.joined.add("8");
        today.joined.add("9");
        yesterday.joined.add("7");
        yesterday.joined.add("8");
        yesterday.qualified.add("7");
        StubServer.periods.put(StubServer.day(0), today);
        StubServer.periods.put(StubServer.day(-1), yesterday);

        StepChallengeActivity challenge = Robolectric.buildActivity(StepChallengeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StepChallengeActivity.class)).setup().get();
        // today's period (challenge/info) and yesterday's (challenge/last) answer in either order
        Host.await(() -> challenge.stepChallengePeriodInfoLayout.getVisibility() == View.VISIBLE
                && challenge.stepChallengeTotalCoinTextVIew.getText().length() > 0);
        assertEquals("200", challenge.stepChallengeTotalCoinTextVIew.getText().toString());
        assertEquals("2", challenge.stepChallengeSignCountTextVIew.getText().toString());
        assertEquals("200", challenge.periodAwardTextView.getText().toString());

        // Not joined today, so the screen readies the video the claim plays first.
        Host.await(() -> RewardVideoManager.getManager(nm4.a.y()).hasReadyVideo());
        Host.click(challenge.getPeriodAwardTextView);
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof AwardCoinDarkDialog);
        assertEquals(200, user.coin);
        assertEquals(200, UserInfoStore.getCoin());
        CoinRecordActivity records = Robolectric.buildActivity(CoinRecordActivity.class).setup().get();
        assertEquals("200", ((TextView) records.findViewById(R.id.record_today_coin_tv)).getText().toString());
        assertEquals(1, records.recordRecycleView.getAdapter().getItemCount());

        // Leaving shows the exit ad first; the screen closes with it.
        Host.await(() -> challenge.interstitialAd.d());
        challenge.finish();
        assertFalse(challenge.isFinishing());
        assertTrue(challenge.exitAdDialog.isShowing());
        challenge.exitAdDialog.dismiss();
        Host.await(challenge::isFinishing);
    }

    @Test
    public void leavingTheChallengeStopsItsCountdown() {
        ActivityController<StepChallengeActivity> controller = Robolectric.buildActivity(StepChallengeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StepChallengeActivity.class)).setup();
        CountDownTimer countdown = controller.get().countdownTimer;
        controller.destroy();
        assertTrue(shadowOf(countdown).isCancelled());
    }

    /**
     * Syncing plays the video and joins today's period for the entry fee, refused without it; a
     * join shows tv4, whose button opens the tasks tab; steps WeChat hands back (ds4) of 3000 and
     * more qualify the user.
     */
    @Test
    public void aSyncJoinsTodayForTheFeeAndWeChatStepsQualify() throws Exception {
        user.coin = 99;
        StepChallengeActivity challenge = Robolectric.buildActivity(StepChallengeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StepChallengeActivity.class)).setup().get();
        Host.await(() -> RewardVideoManager.getManager(nm4.a.y()).hasReadyVideo());
        Host.click(challenge.stepChallengeWechatSyncStepTextView);
        Host.await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(StubServer.periods.get(StubServer.day(0)).joined.contains(user.id));
        assertEquals(99, user.coin);

        user.coin = 150;
        Host.await(() -> RewardVideoManager.getManager(nm4.a.y()).hasReadyVideo());
        Host.click(challenge.stepChallengeWechatSyncStepTextView);
        Host.await(() -> ShadowDialog.getLatestDialog() instanceof tv4);
        assertTrue(StubServer.periods.get(StubServer.day(0)).joined.contains(user.id));
        assertEquals(50, user.coin);
        assertEquals(50, UserInfoStore.getCoin());
        assertEquals(List.of(-100), amounts());

        tv4 joined = (tv4) ShadowDialog.getLatestDialog();
        assertEquals("报名成功, 报名费100金币", joined.coinTv.getText().toString());
        Host.click(joined.goTv);
        Intent tab = shadowOf(challenge).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(2, tab.getIntExtra(fh4.a(""), 0));

        ds4 steps = new ds4();
        steps.a = "{\"stepInfoList\":[{\"timestamp\":1,\"step\":4000}]}";
        EventBus.getDefault().post(steps);
        Host.await(() -> StubServer.periods.get(StubServer.day(0)).qualified.contains(user.id));
    }
}
