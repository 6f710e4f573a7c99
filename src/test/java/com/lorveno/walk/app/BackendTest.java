package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.ApiCallback;
import ad.reward.EarnApiClient;
import ad.reward.UserFacade;
import app.response.CoinBalanceResponse;
import app.response.CoinChangeResponse;
import app.response.model.UserInfoStore;
import app.util.DateUtil;
import d.r.a.a.db.repo.CoinRepository;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    public MainActivity activity;

    @Before
    public void startWithTheServer() throws Exception {
        Host.newDatabase();
        StubServer.start(18080);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.await(() -> UserInfoStore.getUserInfo() != null);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Records what a call answered.
     */
    public static class Answer<T> extends ApiCallback<T> {
        public T value;
        public Integer code;

        @Override
        public void onSuccess(T value) {
            this.value = value;
            code = 0;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
        }
    }

    @Test
    public void aFirstStartLogsInAsAVisitorOnce() throws Exception {
        String id = UserInfoStore.getUserInfo().id;
        assertEquals(1, StubServer.users.size());
        assertTrue(StubServer.users.containsKey(id));

        // A saved user: no login, so no loading dialog.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(again.loadingDialog);
        assertEquals(id, UserInfoStore.getUserInfo().id);
    }

    @Test
    public void exchangingStepsRaisesTheBalanceAndWritesTheLedger() throws Exception {
        MainFragment home = (MainFragment) activity.fragments.get(0);
        home.exchangeSteps(4200);
        Host.await(() -> UserInfoStore.getCoin() == 50);

        assertTrue(home.hasExchanged(4999));
        String today = DateUtil.format(DateUtil.now(), DateUtil.DATE_FORMAT);
        assertEquals(50, CoinRepository.getInstance().sumAmountByDatePrefix(today, true));
        assertEquals(50, StubServer.users.get(UserInfoStore.getUserInfo().id).coin);
    }

    @Test
    public void aTaskIsWithdrawnOnlyOnce() throws Exception {
        Answer<CoinChangeResponse> earned = new Answer<>();
        EarnApiClient.getInstance().submitTask(activity, "bb_daily_step_exchange", 250000, 0, earned);
        Host.await(() -> earned.code != null);

        Answer<CoinBalanceResponse> first = new Answer<>();
        UserFacade.applyWithdraw(activity, "no_limit_20", "张三", "11010519491231002X", "13812345678", "无门槛红包提现", first);
        Host.await(() -> first.code != null);
        assertEquals(50000, first.value.data.currentCoin);

        Answer<CoinBalanceResponse> second = new Answer<>();
        UserFacade.applyWithdraw(activity, "no_limit_20", "张三", "11010519491231002X", "13812345678", "无门槛红包提现", second);
        Host.await(() -> second.code != null);
        assertEquals(-7, (int) second.code);
    }

    @Test
    public void aServerErrorReachesOnError() throws Exception {
        Answer<CoinChangeResponse> answer = new Answer<>();
        UserFacade.fetchData(activity, "increase_school_lottery", 0, 500, answer);
        Host.await(() -> answer.code != null);
        assertEquals(-2, (int) answer.code);
        assertNull(answer.value);
        assertNull(activity.loadingDialog);
    }
}
