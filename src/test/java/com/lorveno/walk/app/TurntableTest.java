package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.bdtracker.xk4;
import com.lorveno.walk.app.acts.turntable.activitys.Summer9ExchangeActivity;
import com.lorveno.walk.app.acts.turntable.activitys.Summer9LotteryTestOfActivity;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9ActivityRuleDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9AwardChipDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9CoolingDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9GetLotteryCountDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9PrizeRecordDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9TurnRedpacketDialog;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9WeChatNotBindDialog;
import com.lorveno.walk.app.actsOld.turntable.activitys.TurntableLotteryTestOfActivity;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableActivityRuleDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableAwardChipDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableGetLotteryCountDialog;
import com.lorveno.walk.app.actsOld.turntable.dialog.TurntableTurnRedpacketDialog;
import com.lorveno.walk.app.fragment.ActsFragment;
import com.step.by.step.gold.app.wxapi.WXEntryActivity;
import com.step.by.step.gold.app.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ad.reward.EarnApiClient;
import app.lottery.LotteryHelper;
import app.lottery.report.AwardReporter;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerCloudConfig;
import app.prize.draw.SummerKeys;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;
import core.shared.app.base.acts.summer.dialog.ActivityTimeDialog;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {
    @Rule
    public Host.Server server = new Host.Server();
    public App app;
    public StubServer.User user;

    /**
     * A visitor on the stub server, who has agreed to the privacy terms; the server runs the
     * nine-wheel turntable from today (lottery day 1, the exchange open) and the key-based one
     * from yesterday, and the app has fetched their configs.
     */
    @Before
    public void startWithTheServerAndAnOpenTurntable() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        EarnApiClient.getInstance().loginVisitor(app, 1, 0, true, null);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        user = StubServer.users.get(UserInfoStore.getUserInfo().id);
        PreferenceUtils.putBoolean("sp_is_agree_privacy", true);
    }

    /**
     * The nine-wheel config as the app read it once, for a test that changes it.
     */
    @After
    public void rereadTheConfig() {
        LotteryHelper.getInstance().cloudConfig = new LotteryHelper().cloudConfig;
    }

    /**
     * The launcher's activities tab with the server's two turntables: the key-based one first
     * (it began yesterday), then the nine-wheel one.
     */
    public ActsFragment openActs() throws Exception {
        ActsFragment acts = (ActsFragment) TabsTest.start(1).fragments[1];
        Host.await(() -> acts.list.getChildCount() == 2);
        return acts;
    }

    public <T extends Activity> T startedFrom(Fragment fragment, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(fragment.getActivity()).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode & 0xffff);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    public TurntableActivity openSummer9() throws Exception {
        ActsFragment acts = openActs();
        Host.click(acts.list.getChildAt(1));
        return startedFrom(acts, TurntableActivity.class);
    }

    /**
     * A tap on the wheel; a second tap counts only after 500 ms.
     */
    public void tap(View go) throws InterruptedException {
        Thread.sleep(501);
        Host.click(go);
    }

    public void giveCoins(int coins, String openid) {
        user.coin = coins;
        UserInfo info = UserInfoStore.getUserInfo();
        info.coin = coins;
        info.wechatOpenid = openid;
        UserInfoStore.saveUserInfo(info);
    }

    public ActivityController<Summer9ExchangeActivity> exchangeScreen;

    /**
     * The exchange screen as the wheel screen's progress row opens it.
     */
    public Summer9ExchangeActivity openExchange(PrizeType type) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Summer9ExchangeActivity.launch(host, type);
        Intent intent = shadowOf(host).getNextStartedActivity();
        exchangeScreen = Robolectric.buildActivity(Summer9ExchangeActivity.class, intent).setup();
        return exchangeScreen.get();
    }

    @Test
    public void anExchangeWithTooFewCoinsIsRefused() throws Exception {
        PreferenceUtils.putInt(SummerKeys.getChipsCountKey(PrizeType.SOCKS), 10);
        giveCoins(17999, "wx-openid");
        Summer9ExchangeActivity exchange = openExchange(PrizeType.SOCKS);
        Host.await(() -> exchange.ivEx6.isClickable());

        Host.click(exchange.ivEx6);
        Host.await(() -> "您的金币余额不足无法兑换奖励".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(17999, user.coin);
        assertTrue(StubServer.find(user.missions, "key", SummerKeys.getExchangeKey(PrizeType.SOCKS)).isEmpty());
    }

    @Test
    public void anExchangeWithEnoughChipsAndCoinsReachesTheServer() throws Exception {
        PreferenceUtils.putInt(SummerKeys.getChipsCountKey(PrizeType.SOCKS), 10);
        giveCoins(20000, "wx-openid");
        Summer9ExchangeActivity exchange = openExchange(PrizeType.SOCKS);
        // the selected prize's card comes first, after the date line
        assertEquals(exchange.cl6, exchange.llAwards.getChildAt(1));
        Host.await(() -> exchange.ivEx6.isClickable());

        Host.click(exchange.ivEx6);
        Host.await(() -> exchange.getSupportFragmentManager().findFragmentByTag("exchange_address") != null);
        assertEquals(2000, user.coin);
        assertEquals(2000, UserInfoStore.getCoin());
        assertEquals(1, StubServer.find(user.missions, "key", "summer_awards_socks_exchange_9").size());
        Host.await(() -> StubServer.prizes.get("summer_awards_socks_prize_9")[1] == 1);

        // the form, rebuilt with its screen (as on a rotation), shows its prize and still reports the award
        Summer9ExchangeActivity rebuilt = exchangeScreen.recreate().get();
        DialogFragment form = (DialogFragment) rebuilt.getSupportFragmentManager().findFragmentByTag("exchange_address");
        assertEquals("秋冬加绒毛巾袜碎片", ((TextView) form.getView().findViewById(R.id.exchange_award_name_tv)).getText().toString());
        ((EditText) form.getView().findViewById(R.id.exchange_name_et)).setText("张三");
        ((EditText) form.getView().findViewById(R.id.exchange_phone_et)).setText("13812345678");
        ((EditText) form.getView().findViewById(R.id.exchange_address_et)).setText("北京市朝阳区1号");
        Host.click(form.getView().findViewById(R.id.exchange_submit_tv));
        Host.await(() -> "转盘抽奖9".equals(user.data.get("com_act_user_win_a_prize")));
        assertTrue(user.data.get("summer_exchange_cache_9").contains("张三"));
    }

    @Test
    public void anExchangeOfAPrizeWithNoneLeftIsRefused() throws Exception {
        PreferenceUtils.putInt(SummerKeys.getChipsCountKey(PrizeType.SOCKS), 10);
        giveCoins(20000, "wx-openid");
        StubServer.prizes.put("summer_awards_socks_prize_9", new int[]{0, StubServer.STOCK});
        Summer9ExchangeActivity exchange = openExchange(PrizeType.SOCKS);
        Host.await(() -> exchange.ivEx6.isClickable());

        Host.click(exchange.ivEx6);
        Host.await(() -> "活动太火爆了，奖品都兑换完了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20000, user.coin);
        assertTrue(StubServer.find(user.missions, "key", SummerKeys.getExchangeKey(PrizeType.SOCKS)).isEmpty());
    }

    @Test
    public void anUnboundUserIsSentToWeChatSignIn() throws Exception {
        PreferenceUtils.putInt(SummerKeys.getChipsCountKey(PrizeType.SOCKS), 10);
        giveCoins(20000, null);
        Summer9ExchangeActivity exchange = openExchange(PrizeType.SOCKS);
        Host.await(() -> exchange.ivEx6.isClickable());

        Host.click(exchange.ivEx6);
        Summer9WeChatNotBindDialog dialog = (Summer9WeChatNotBindDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Host.click(dialog.findViewById(R.id.summer_wechat_nobind_alert_done_btn));
        assertNotNull(exchange.wxLoginListener);

        // WeChat answers through its entry activity, whose code event the screen takes once
        Intent answer = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
        Host.await(() -> exchange.wxLoginListener == null);
        assertEquals(20000, user.coin);
    }

    @Test
    public void aTapDrawsAPrizeStopsOnItAndShowsItsDialog() throws Exception {
        TurntableActivity wheel = openSummer9();
        assertEquals("12", wheel.summerLotteryChanceTextView.getText().toString());
        // draws 1 to 3 of day 1 rotate over a roaster, a phone and the lucky box (both dialogs)
        for (int draw = 1; draw <= 3; draw++) {
            int n = draw;
            tap(wheel.findViewById(R.id.nine_wheel_go));
            Host.await(() -> wheel.CircleLuckyMonkeyPanelView.isRolling());
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Host.await(() -> AwardReporter.getInstance().getRecords().size() == n);

            String label = AwardReporter.getInstance().getRecords().get(0).getName();
            PrizeType prize = null;
            for (PrizeType p : PrizeType.values()) {
                if (p.getLabel().equals(label)) prize = p;
            }
            assertEquals((int) wheel.prizeIndexMap.get(prize), wheel.CircleLuckyMonkeyPanelView.lit);
            Dialog shown = ShadowDialog.getLatestDialog();
            if (prize == PrizeType.LUCKY_BOX) {
                assertTrue(shown instanceof Summer9TurnRedpacketDialog);
            } else {
                assertEquals(label, ((Summer9AwardChipDialog) shown).chipNameTv.getText().toString());
            }
            assertTrue(shown.isShowing());
            assertEquals(n, LotteryHelper.getInstance().getTodayDrawCount());
            assertEquals(String.valueOf(12 - n), wheel.summerLotteryChanceTextView.getText().toString());
        }
        assertEquals(3, StubServer.find(user.missions, "key", "summer_activity_day_1_times_9").size());

        Host.click(wheel.findViewById(R.id.summer_reward));
        Summer9PrizeRecordDialog records = (Summer9PrizeRecordDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, records.prizeRecordRecycler.getAdapter().getItemCount());
        Host.click(wheel.findViewById(R.id.summer_rule));
        Summer9ActivityRuleDialog rule = (Summer9ActivityRuleDialog) ShadowDialog.getLatestDialog();
        String exchangeDay = new SimpleDateFormat("MM月dd日").format(new Date());
        assertTrue(rule.ruleContentTv.getText().toString().contains("兑奖时间：" + exchangeDay));
        // leaving answers ActsFragment's request with the result that shows its ad
        wheel.finish();
        assertEquals(3, shadowOf(wheel).getResultCode());
    }

    @Test
    public void beforeItsLotteryDaysTheWheelShowsItsTime() throws Exception {
        SummerCloudConfig config = LotteryHelper.getInstance().cloudConfig;
        config.lotteryDays = new HashMap<>(Map.of("1", "2099-01-01 00:00:00"));
        TurntableActivity wheel = openSummer9();
        ActivityTimeDialog dialog = (ActivityTimeDialog) ShadowDialog.getLatestDialog();
        assertEquals("抽奖时间：2099-01-01-2099-01-01", dialog.messageTv.getText().toString());
        assertEquals(View.INVISIBLE, wheel.luckyUserRecyclerView.getVisibility());

        tap(wheel.findViewById(R.id.nine_wheel_go));
        Host.await(() -> "活动暂未开启".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wheel.CircleLuckyMonkeyPanelView.isRolling());
    }

    @Test
    public void theDailyLimitAndTheCoolingPointsHoldTheWheel() throws Exception {
        TurntableActivity wheel = openSummer9();
        View go = wheel.findViewById(R.id.nine_wheel_go);
        String dayKey = SummerKeys.getDayTimesKey(1);

        PreferenceUtils.putInt(dayKey, 12);
        tap(go);
        assertEquals("今日抽奖次数已达上限,您不能再抽奖了", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // after draw 6 the wheel cools down for the configured 10 minutes since the last draw
        PreferenceUtils.putInt(dayKey, 6);
        PreferenceUtils.putLong("prePlayNineWheelTime", System.currentTimeMillis() - 60000);
        tap(go);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Summer9CoolingDialog);

        PreferenceUtils.putLong("prePlayNineWheelTime", System.currentTimeMillis() - 601000);
        tap(go);
        Summer9GetLotteryCountDialog videoOnly = (Summer9GetLotteryCountDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, videoOnly.videoAndCoinGroup.getVisibility());
        assertEquals(View.VISIBLE, videoOnly.onlyAwardVideoGroup.getVisibility());

        // draw 4 may be bought with 500 coins
        PreferenceUtils.putInt(dayKey, 3);
        tap(go);
        Summer9GetLotteryCountDialog coins = (Summer9GetLotteryCountDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, coins.videoAndCoinGroup.getVisibility());
        View coinButton = coins.findViewById(R.id.coin_get_iv);
        Host.click(coinButton);
        assertEquals("金币不足，先去赚金币吧~", ShadowToast.getTextOfLatestToast());

        giveCoins(600, null);
        tap(coinButton);
        Host.await(() -> wheel.CircleLuckyMonkeyPanelView.isRolling());
        assertEquals(100, user.coin);
        assertEquals(100, UserInfoStore.getCoin());
        assertFalse(coins.isShowing());
    }

    @Test
    public void aCoinDrawClosedBeforeTheServerAnswersStillDraws() throws Exception {
        TurntableActivity wheel = openSummer9();
        View go = wheel.findViewById(R.id.nine_wheel_go);
        PreferenceUtils.putInt(SummerKeys.getDayTimesKey(1), 3);
        giveCoins(600, null);
        tap(go);
        Summer9GetLotteryCountDialog coins = (Summer9GetLotteryCountDialog) ShadowDialog.getLatestDialog();
        tap(coins.findViewById(R.id.coin_get_iv));
        coins.onBackPressed();

        Host.await(() -> wheel.CircleLuckyMonkeyPanelView.isRolling());
        assertEquals(100, user.coin);
    }

    @Test
    public void theOldTurntableOpensWithItsChipsAndItsRuleAndRecordsDialogs() throws Exception {
        MobclickAgent.events.clear();
        ActsFragment acts = openActs();
        Host.click(acts.list.getChildAt(0));
        com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity old =
                startedFrom(acts, com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity.class);

        // the lucky box is not collected: seven rows
        assertEquals(7, old.recyclerView.getAdapter().getItemCount());
        TextView firstRow = old.recyclerView.getChildAt(0).findViewById(R.id.chip_progress_tv);
        assertEquals("0/10", firstRow.getText().toString());
        assertEquals(View.GONE, old.vCover.getVisibility());
        assertEquals("12", old.summerLotteryChanceTextView.getText().toString());

        Host.click(old.findViewById(R.id.summer_rule));
        TurntableActivityRuleDialog rule = (TurntableActivityRuleDialog) ShadowDialog.getLatestDialog();
        assertTrue(rule.isShowing());
        // its date patterns are hidden (empty), so the time line and the rule text stay empty
        assertEquals("", rule.timeTv.getText().toString());
        assertEquals("", rule.ruleContentTv.getText().toString());
        rule.dismiss();

        // the record table's name and SQL are hidden (empty): opening the records fails
        try {
            Host.click(old.findViewById(R.id.summer_reward));
            fail();
        } catch (SQLiteException expected) {
        }

        // a free draw rolls to its chip and shows it; keeping its record fails on the hidden table
        View go = old.findViewById(R.id.nine_wheel_go);
        Host.click(go);
        assertTrue(old.CircleLuckyMonkeyPanelView.isRolling());
        try {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            fail();
        } catch (SQLiteException expected) {
        }
        xk4 drawn = old.config.r.get(old.CircleLuckyMonkeyPanelView.lit);
        assertEquals(1, PreferenceUtils.getInt(old.chipKey(drawn), 0));
        assertEquals(1, old.getTodayCount());
        Dialog shown = ShadowDialog.getLatestDialog();
        if (drawn.g == 0) {
            assertTrue(shown instanceof TurntableTurnRedpacketDialog);
        } else {
            assertEquals(drawn.b, ((TurntableAwardChipDialog) shown).chipNameTv.getText().toString());
        }

        // draw 4 of a day offers coins or a video
        PreferenceUtils.putInt(old.todayKey(), 3);
        tap(go);
        TurntableGetLotteryCountDialog count = (TurntableGetLotteryCountDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, count.videoAndCoinGroup.getVisibility());
        count.dismiss();
        // one closed before its feed ad loads: the ad finds no container, and each load is reported
        old.showCountDialog(false);
        ShadowDialog.getLatestDialog().dismiss();
        Host.await(() -> feedEvents("ad_feedlist_load_req") == feedEvents("ad_feedlist_load_success"));

        Host.click(old.findViewById(R.id.iv_back));
        assertTrue(old.isFinishing());
        assertEquals(3, shadowOf(old).getResultCode());
    }

    public long feedEvents(String event) {
        return MobclickAgent.events.stream().filter(e -> e.startsWith(event)).count();
    }

    @Test
    public void theTestScreensCountThePrizesThatReachTen() throws Exception {
        Summer9LotteryTestOfActivity summer = Robolectric.buildActivity(Summer9LotteryTestOfActivity.class).setup().get();
        Host.click(summer.findViewById(R.id.bt_run));
        assertTrue(summer.title.getText().toString().contains(PrizeType.LUCKY_BOX.getDisplayName() + " 1 / 1"));

        // the server's eight chips of "lottery_1" come up 7 or 8 times each in 60 draws: none reaches ten
        TurntableLotteryTestOfActivity old = Robolectric.buildActivity(TurntableLotteryTestOfActivity.class).setup().get();
        // its default inputs are hidden (empty)
        assertEquals("", old.etCoin.getText().toString());
        old.etCoin.setText("5000");
        old.etTestTimes.setText("2");
        old.etTestActid.setText("lottery_1");
        Host.click(old.findViewById(R.id.bt_run));
        assertEquals("", old.title.getText().toString());
    }
}
