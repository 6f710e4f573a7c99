package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.bdtracker.js4;
import com.bytedance.bdtracker.mn4;
import com.bytedance.bdtracker.nm4;
import com.bytedance.bdtracker.wq4;
import com.lorveno.walk.app.cycleAct.ScratchCardHomeActivity;
import com.lorveno.walk.app.cycleAct.ScratchCardPageActivity;
import com.lorveno.walk.app.cycleAct.ScratchExchangeActivity;
import com.lorveno.walk.app.cycleAct.WithDrawCheckCardActivity;
import com.lorveno.walk.app.cycleAct.dialog.ExchangeCreditsDialog;
import com.lorveno.walk.app.cycleAct.dialog.InputAddressDialog;
import com.lorveno.walk.app.cycleAct.dialog.LeftChanceOverDialog;
import com.lorveno.walk.app.cycleAct.dialog.ScratchCreditsDialog;
import com.step.by.step.gold.app.R;
import com.step.by.step.gold.app.wxapi.WXEntryActivity;
import com.umeng.analytics.MobclickAgent;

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
import java.util.Map;

import ad.reward.EarnApiClient;
import ad.reward.RewardVideoManager;
import app.response.model.UserInfoStore;
import cn.smssdk.SMSSDK;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {
    @Rule
    public Host.Server server = new Host.Server();
    public Activity host;

    @Before
    public void logIn() throws Exception {
        mn4.c = 0;
        mn4.d = 0;
        EarnApiClient.getInstance().loginVisitor(RuntimeEnvironment.getApplication(), 1, 0, true, null);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The scratch state the stub server keeps for the user in the current period.
     */
    public static StubServer.Scratch scratch() {
        return StubServer.scratches.get(UserInfoStore.getUserInfo().id + "/" + mn4.a.a + "/" + mn4.a.b);
    }

    /**
     * Wipes the view row by row, as a finger would.
     */
    public static void wipe(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= view.getHeight(); y += 20) {
            for (int x = 0; x <= view.getWidth(); x += 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * start opens the home screen, which reads the period's account first and leaves it as it
     * is. Its hidden preference keys are all "": onCreate stores the day and then a count under
     * the one key "" and reads it back as text, which throws. The list load that onResume runs
     * then shows the server's first batch under the header row.
     */
    @Test
    public void theHomeFromStartStopsAtItsHiddenKeysAndListsTheServersCards() throws Exception {
        StubServer.Scratch account = new StubServer.Scratch();
        account.points = 40;
        account.cash = 0.5;
        StubServer.scratches.put(UserInfoStore.getUserInfo().id + "/" + mn4.a.a + "/" + mn4.a.b, account);
        ScratchCardHomeActivity.start(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ScratchCardHomeActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ScratchCardHomeActivity> controller = Robolectric.buildActivity(ScratchCardHomeActivity.class, intent);
        assertThrows(ClassCastException.class, controller::create);

        ScratchCardHomeActivity home = controller.get();
        Host.await(() -> mn4.c == 40 && mn4.d == 0.5);
        assertFalse(account.withdrawn);
        assertEquals(0.5, account.cash, 0);
        home.loadCards();
        Host.await(() -> home.adapter.a().size() == 6);
        assertEquals(7, home.adapter.getItemCount());
        assertEquals(scratch().cards.get(0).get("id"), home.adapter.getItem(0).b().c());
        assertTrue(home.adapter.getItem(5).b().j());
    }

    /**
     * The top view alone does not settle; the second view settles the card once on the server.
     * Then the local record opens the card tables, whose SQL is hidden: SQLiteException, so the
     * award dialog does not come. Back is refused until both views are wiped.
     */
    @Test
    public void aCardScratchedOnBothViewsSettlesOnce() throws Exception {
        List<wq4.e> cards = new ArrayList<>();
        wq4.a(host, mn4.a.a, mn4.a.b, new wq4.f() {
            @Override
            public void a(List<wq4.e> list, String time) {
                cards.addAll(list);
            }

            @Override
            public void a(int code, String msg) {
            }
        });
        Host.await(() -> cards.size() == 6);
        ScratchCardPageActivity.start(host, 1000, cards.get(0).c(), false);
        ScratchCardPageActivity page = Robolectric.buildActivity(ScratchCardPageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Host.await(() -> page.awardInfo != null);

        wipe(page.topScratchView);
        Host.await(() -> page.topErased);
        Host.click(page.findViewById(R.id.back_iv));
        assertFalse(page.isFinishing());
        Map<String, Object> card = scratch().cards.get(0);
        assertEquals(1, card.get("left"));

        wipe(page.bottomScratchView);
        assertThrows(SQLiteException.class, () -> Host.await(() -> mn4.c == 20));
        assertEquals(20, scratch().points);
        Host.click(page.findViewById(R.id.back_iv));
        assertTrue(page.isFinishing());
        assertEquals(100, shadowOf(page).getResultCode());
    }

    public ScratchExchangeActivity openExchange() throws Exception {
        ScratchExchangeActivity.start(host);
        ScratchExchangeActivity screen = Robolectric.buildActivity(ScratchExchangeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        Host.await(() -> screen.cardRows.size() == 2);
        return screen;
    }

    /**
     * The first card of the first row after the header.
     */
    public static View firstCard(ScratchExchangeActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return screen.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_1_layout);
    }

    /**
     * Without the points a card costs, a tap opens ExchangeCreditsDialog and no address dialog.
     */
    @Test
    public void anExchangeWithoutEnoughPointsOpensExchangeCreditsDialog() throws Exception {
        ScratchExchangeActivity screen = openExchange();
        Host.click(firstCard(screen));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExchangeCreditsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * With the points, a tap opens the address dialog. It refuses an empty name, a bad phone, an
     * empty city or detail; filled in, one exchange goes to the server and the balance shows.
     * Keeping the address locally opens the card tables, whose SQL is hidden: SQLiteException.
     */
    @Test
    public void theAddressDialogRefusesAnEmptyField() throws Exception {
        ScratchExchangeActivity screen = openExchange();
        scratch().points = 300;
        mn4.c = 300;
        Host.click(firstCard(screen));
        InputAddressDialog dialog = (InputAddressDialog) ShadowDialog.getLatestDialog();
        String[][] forms = {{"", "13800000000", "杭州", "文三路1号"}, {"张三", "1380000", "杭州", "文三路1号"},
                {"张三", "13800000000", "", "文三路1号"}, {"张三", "13800000000", "杭州", ""}};
        for (String[] form : forms) {
            fill(dialog, form);
            Host.click(dialog.findViewById(R.id.address_submit));
            assertTrue(dialog.isShowing());
        }
        fill(dialog, new String[]{"张三", "13800000000", "杭州", "文三路1号"});
        assertThrows(SQLiteException.class, () -> {
            Host.click(dialog.findViewById(R.id.address_submit));
            Host.await(() -> false);
        });
        assertEquals(200, scratch().points);
        assertEquals("杭州文三路1号", scratch().exchanges.get(0).get("address"));
        assertEquals("200", screen.bannerPointNumText.getText().toString());
        assertFalse(dialog.isShowing());
    }

    public static void fill(InputAddressDialog dialog, String[] form) {
        dialog.addressNameEt.setText(form[0]);
        dialog.addressPhoneEt.setText(form[1]);
        dialog.shiEt.setText(form[2]);
        dialog.addressDetailedEt.setText(form[3]);
    }

    /**
     * The withdrawal screen's onCreate colours its agreement link with a hidden colour string,
     * which throws after the views are bound and the SMS handler registered. With WeChat bound
     * and the form filled in, a wrong SMS code is refused; the right one withdraws the period's
     * cash on the server, and the local record then opens the hidden-SQL card tables.
     */
    @Test
    public void theWithdrawalRefusesAWrongSmsCode() throws Exception {
        StubServer.Scratch account = new StubServer.Scratch();
        account.cash = 0.5;
        StubServer.scratches.put(UserInfoStore.getUserInfo().id + "/" + mn4.a.a + "/" + mn4.a.b, account);
        mn4.d = 0.5;
        WithDrawCheckCardActivity.start(host, mn4.d);
        ActivityController<WithDrawCheckCardActivity> controller = Robolectric.buildActivity(WithDrawCheckCardActivity.class, shadowOf(host).getNextStartedActivity());
        assertThrows(StringIndexOutOfBoundsException.class, controller::create);
        WithDrawCheckCardActivity screen = controller.get();

        screen.onReadActionClick();
        screen.onCheckWeChatAction();
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).create();
        Host.await(() -> screen.weChatVerified);
        screen.myNameInput.setText("张三");
        screen.myIdNumberInput.setText("11010519491231002X");
        screen.myPhoneInput.setText("13800000000");
        screen.onSendPhoneCodeAction(screen.sendPhoneCodeBtn);
        Host.await(() -> screen.codeCountDownTimer != null);

        String code = SMSSDK.getCode("13800000000");
        screen.myPhoneCodeInput.setText(code.equals("0000") ? "1111" : "0000");
        screen.onDoneAction();
        Host.await(() -> screen.submitCallback == null);
        // the refusal shows the SMS result, 0
        assertEquals("0", ShadowToast.getTextOfLatestToast());
        assertFalse(account.withdrawn);

        screen.myPhoneCodeInput.setText(code);
        screen.onDoneAction();
        assertThrows(SQLiteException.class, () -> Host.await(() -> false));
        assertTrue(account.withdrawn);
        assertEquals(0, mn4.d, 0);
    }

    /**
     * The award dialog the page shows for a card that can be doubled: the button plays the
     * reward video (loading it first when none is ready) and then doubles the card's points once.
     */
    @Test
    public void theCreditsDialogDoublesACardsPointsAfterTheVideo() throws Exception {
        js4[] settled = new js4[1];
        wq4.a(host, mn4.a.a, mn4.a.b, new wq4.f() {
            @Override
            public void a(List<wq4.e> list, String time) {
                wq4.a(host, mn4.a.a, mn4.a.b, "c1", new wq4.g() {
                    @Override
                    public void a(js4 result) {
                        settled[0] = result;
                    }

                    @Override
                    public void a(int code, String msg) {
                    }
                });
            }

            @Override
            public void a(int code, String msg) {
            }
        });
        Host.await(() -> settled[0] != null);
        ScratchCreditsDialog dialog = new ScratchCreditsDialog(host, 0, 20, true);
        dialog.setTaskIds("c1", settled[0].c.h);
        dialog.show();
        assertEquals("20积分", dialog.creditsNumTv.getText().toString());

        Host.click(dialog.sureTv);
        assertEquals(20, scratch().points);
        Host.await(() -> RewardVideoManager.getManager(nm4.a.f()).hasReadyVideo());
        Host.click(dialog.sureTv);
        Host.await(() -> !dialog.isShowing());
        assertEquals(40, scratch().points);
        assertEquals(40, mn4.c);
    }

    /**
     * The no-chances dialog closes at once on its button; its feed ad, still loading, then finds
     * nothing to fill, and its load is still reported. A second one left open shows when the ads
     * have come. (The extra-cards dialog, which does the same, needs a hidden colour.)
     */
    @Test
    public void aDialogClosedBeforeItsAdLoadsStillReportsTheLoad() throws Exception {
        MobclickAgent.events.clear();
        LeftChanceOverDialog closed = new LeftChanceOverDialog(host);
        closed.show();
        closed.findViewById(R.id.sure_tv).performClick();
        LeftChanceOverDialog open = new LeftChanceOverDialog(host);
        open.show();
        Host.await(() -> open.progressBar.getVisibility() == View.GONE);
        assertFalse(closed.isShowing());
        assertEquals(2, MobclickAgent.events.stream().filter(e -> e.startsWith("ad_feedlist_load_success")).count());
    }
}
