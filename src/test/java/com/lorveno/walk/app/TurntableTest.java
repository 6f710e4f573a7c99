package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;

import com.lorveno.walk.app.acts.turntable.activitys.Summer9ExchangeActivity;
import com.lorveno.walk.app.acts.turntable.dialog.Summer9WeChatNotBindDialog;
import com.step.by.step.gold.app.wxapi.WXEntryActivity;
import com.step.by.step.gold.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import ad.reward.EarnApiClient;
import app.lottery.LotteryHelper;
import app.prize.draw.PrizeType;
import app.prize.draw.SummerCloudConfig;
import app.prize.draw.SummerKeys;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TurntableTest {
    public App app;
    public StubServer.User user;

    /**
     * A visitor on the stub server, and the summer turntable's remote config: today is lottery
     * day 1 and the exchange day, the exchange ends in two days.
     */
    @Before
    public void startWithTheServerAndAnOpenTurntable() throws Exception {
        Host.newDatabase();
        StubServer.start(18080);
        app = (App) RuntimeEnvironment.getApplication();
        EarnApiClient.getInstance().loginVisitor(app, 1, 0, true, null);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        user = StubServer.users.get(UserInfoStore.getUserInfo().id);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long day = 24 * 3600 * 1000L;
        SummerCloudConfig config = new SummerCloudConfig();
        config.lotteryDays = new HashMap<>();
        config.lotteryDays.put("1", format.format(new Date(System.currentTimeMillis() - 1000)));
        config.validLotteryDays = Arrays.asList("1");
        config.exchangeStart = format.format(new Date());
        config.exchangeEnd = format.format(new Date(System.currentTimeMillis() + 2 * day));
        config.lotteryCoolingTime = 600000;
        LotteryHelper.getInstance().cloudConfig = config;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    public void giveCoins(int coins, String openid) {
        user.coin = coins;
        UserInfo info = UserInfoStore.getUserInfo();
        info.coin = coins;
        info.wechatOpenid = openid;
        UserInfoStore.saveUserInfo(info);
    }

    /**
     * The exchange screen as the wheel screen's progress row opens it.
     */
    public Summer9ExchangeActivity openExchange(PrizeType type) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Summer9ExchangeActivity.launch(host, type);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(Summer9ExchangeActivity.class, intent).setup().get();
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

        DialogFragment form = (DialogFragment) exchange.getSupportFragmentManager().findFragmentByTag("exchange_address");
        ((EditText) form.getView().findViewById(R.id.exchange_name_et)).setText("张三");
        ((EditText) form.getView().findViewById(R.id.exchange_phone_et)).setText("13812345678");
        ((EditText) form.getView().findViewById(R.id.exchange_address_et)).setText("北京市朝阳区1号");
        Host.click(form.getView().findViewById(R.id.exchange_submit_tv));
        Host.await(() -> "转盘抽奖9".equals(user.data.get("com_act_user_win_a_prize")));
        assertTrue(user.data.get("summer_exchange_cache_9").contains("张三"));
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
}
