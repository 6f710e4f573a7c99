package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.fragment.MainFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.reward.ApiCallback;
import ad.reward.UserFacade;
import app.response.CoinChangeResponse;
import app.response.model.UserInfoStore;
import app.util.DateUtil;
import d.r.a.a.db.repo.CoinRepository;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    @Rule
    public Host.Server server = new Host.Server();
    public MainActivity activity;

    @Before
    public void startWithTheServer() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.await(() -> UserInfoStore.getUserInfo() != null);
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
        MainFragment home = (MainFragment) activity.fragments[0];
        home.exchangeSteps(4200);
        Host.await(() -> UserInfoStore.getCoin() == 50);

        assertTrue(home.hasExchanged(4999));
        String today = DateUtil.format(DateUtil.now(), DateUtil.DATE_FORMAT);
        assertEquals(50, CoinRepository.getInstance().sumAmountByDatePrefix(today, true));
        assertEquals(50, StubServer.users.get(UserInfoStore.getUserInfo().id).coin);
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
