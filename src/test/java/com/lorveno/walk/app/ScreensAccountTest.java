package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.bytedance.bdtracker.AwardRules;
import com.bytedance.bdtracker.BindInviteDialog;
import com.bytedance.bdtracker.SpUtils;
import com.bytedance.bdtracker.mm4;
import com.bytedance.bdtracker.pv4;
import com.lorveno.walk.app.activity.AboutActivity;
import com.lorveno.walk.app.activity.AccountActivity;
import com.lorveno.walk.app.activity.CoinRecordActivity;
import com.lorveno.walk.app.activity.CoinStrategyActivity;
import com.lorveno.walk.app.activity.FriendListActivity;
import com.lorveno.walk.app.activity.InteractAdActivity;
import com.lorveno.walk.app.activity.InvitedFriendActivity;
import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.activity.SettingActivity;
import com.lorveno.walk.app.activity.WechatLoginActivity;
import com.lorveno.walk.app.activity.WithdrawActivity;
import com.lorveno.walk.app.activity.WithdrawRecordsActivity;
import com.step.by.step.gold.app.R;
import com.step.by.step.gold.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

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

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import app.response.model.UserInfo;
import app.response.model.UserInfoStore;
import app.util.JsonUtils;
import d.r.a.a.db.repo.CoinRepository;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensAccountTest {
    @Rule
    public Host.Server server = new Host.Server();
    public Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * A new visitor on the server, saved as the app's user.
     */
    public static StubServer.User saveServerUser() {
        StubServer.User u = (StubServer.User) StubServer.answer("user/visitor_login", Map.of("visitor_id", "0"));
        UserInfoStore.saveUserInfo(JsonUtils.fromJson(StubServer.GSON.toJson(u), UserInfo.class));
        return u;
    }

    public Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsOpenTheAccountWhoseLogoutForgetsTheUser() {
        StubServer.User u = saveServerUser();
        UserInfo user = UserInfoStore.getUserInfo();
        user.wechatOpenid = "wx_1";
        UserInfoStore.saveUserInfo(user);

        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        assertEquals(View.VISIBLE, setting.mainMineAccountRl.getVisibility());
        Host.click(setting.findViewById(R.id.main_mine_goto_about_rl));
        assertEquals(AboutActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No newer version is known: a toast instead of the upgrade dialog.
        Host.click(setting.findViewById(R.id.main_mine_goto_update_rl));
        assertNotNull(ShadowToast.getLatestToast());
        Host.click(setting.mainMineAccountRl);
        AccountActivity account = open(AccountActivity.class, nextStarted());
        assertEquals(u.name, text(account, R.id.account_name_tv));
        assertEquals(u.invite_code, text(account, R.id.account_invite_code_tv));

        Host.click(account.findViewById(R.id.account_logout_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof pv4);
        Host.click(dialog.findViewById(R.id.logout_sure_tv));
        assertNull(UserInfoStore.getUserInfo());
        assertEquals(WechatLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(account.isFinishing());
    }

    @Test
    public void settingsHideTheAccountOfAVisitor() {
        saveServerUser();
        SettingActivity setting = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        assertEquals(View.GONE, setting.mainMineAccountRl.getVisibility());
    }

    @Test
    public void theCoinRecordsShowTheTotalTodayAndTheRecordsAndLeadToWithdrawal() {
        saveServerUser();
        UserInfoStore.updateCoinAndCash(500, 0);
        CoinRepository.getInstance().insertCoin(50, 0);
        CoinRepository.getInstance().insertCoin(30, 1);

        CoinRecordActivity record = open(CoinRecordActivity.class, new Intent(app, CoinRecordActivity.class));
        assertEquals("500", text(record, R.id.record_total_coin_tv));
        assertEquals("80", text(record, R.id.record_today_coin_tv));
        assertEquals(2, record.recordRecycleView.getAdapter().getItemCount());
        Host.click(record.findViewById(R.id.record_with_draw_tv));
        assertEquals(WithdrawActivity.class.getName(), nextStarted().getComponent().getClassName());
        Host.click(record.findViewById(R.id.withdraw_record_enter));
        assertEquals(WithdrawRecordsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theFriendListShowsTheServersFriends() throws Exception {
        StubServer.User u = saveServerUser();
        for (int coin : new int[]{30, 12}) {
            StubServer.User friend = (StubServer.User) StubServer.answer("user/visitor_login", Map.of("visitor_id", "0"));
            friend.coin = coin;
            StubServer.answer("user/bind_inviter", Map.of("user_id", friend.id, "invite_code", u.invite_code));
        }

        InvitedFriendActivity invite = open(InvitedFriendActivity.class, new Intent(app, InvitedFriendActivity.class));
        Host.click(invite.findViewById(R.id.review_friend_list_tv));
        FriendListActivity list = open(FriendListActivity.class, nextStarted());
        Host.await(() -> text(list, R.id.friend_list_count_tv).equals("2"));
        assertEquals("42", text(list, R.id.friend_list_coin_total_tv));
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(2, SpUtils.getInt(mm4.d, 0));
    }

    @Test
    public void theInvitePageShowsTheCodeAndSharesAnImageToWechat() {
        StubServer.User u = saveServerUser();
        Host.click(open(FriendListActivity.class, new Intent(app, FriendListActivity.class)).findViewById(R.id.friend_list_goto_invite_tv));
        InvitedFriendActivity invite = open(InvitedFriendActivity.class, nextStarted());
        assertEquals(u.invite_code, text(invite, R.id.invite_code_tv));
        assertEquals("2000", text(invite, R.id.invite_friend_award_tv));

        Host.click(invite.findViewById(R.id.share_to_wechat_iv));
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.lastReq;
        assertTrue(((WXImageObject) req.message.mediaObject).bitmap.getHeight() > 0);
    }

    @Test
    public void withoutAnInviteCodeTheInvitePageSendsToTheMineTab() {
        UserInfoStore.saveUserInfo(new UserInfo());
        InvitedFriendActivity invite = open(InvitedFriendActivity.class, new Intent(app, InvitedFriendActivity.class));
        Host.click(invite.findViewById(R.id.copy_invite_code_tv));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BindInviteDialog);
        Host.click(dialog.findViewById(R.id.bind_invite_bind_tv));
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("", -1));
    }

    @Test
    public void aWechatLoginBindsTheUserAndOpensTheTasksTab() throws Exception {
        StubServer.User u = saveServerUser();
        // onCreate throws on the hidden link colour, so the login screen is only attached.
        ActivityController<WechatLoginActivity> login = Robolectric.buildActivity(WechatLoginActivity.class);
        login.get().onLoginWechatClicked();
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).create();
        Host.await(() -> login.get().isFinishing());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(2, main.getIntExtra("", -1));
        assertNotNull(u.wechat_openid);
        assertEquals(u.wechat_openid, UserInfoStore.getUserInfo().wechatOpenid);

        ActivityController<WechatLoginActivity> tourist = Robolectric.buildActivity(WechatLoginActivity.class);
        tourist.get().onLoginTouristClicked();
        assertTrue(tourist.get().isFinishing());
    }

    @Test
    public void theInteractiveAdPageLoadsItsUrlAndShowsThePageTitle() {
        Intent intent = new Intent(app, InteractAdActivity.class).putExtra(InteractAdActivity.EXTRA_ID, "http://127.0.0.1:18080/ad");
        InteractAdActivity page = open(InteractAdActivity.class, intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        WebView web = page.findViewById(R.id.fragment_interact_web);
        assertEquals("http://127.0.0.1:18080/ad", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "互动广告");
        assertEquals("互动广告", text(page, R.id.interact_nav_title_tv));

        Host.click(page.findViewById(R.id.interact_nav_back_iv));
        assertTrue(page.isFinishing());
    }

    /**
     * The hidden strings are empty: the strategy page's highlight colours, the login page's link
     * colours and the clipboard's service name.
     */
    @Test
    public void jobsThatRestOnHiddenStringsFail() {
        for (Class<? extends Activity> cls : Arrays.asList(CoinStrategyActivity.class, WechatLoginActivity.class)) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> open(cls, new Intent(app, cls)));
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            assertTrue(trace.toString().contains("at android.graphics.Color.parseColor"));
        }
        saveServerUser();
        InvitedFriendActivity invite = open(InvitedFriendActivity.class, new Intent(app, InvitedFriendActivity.class));
        NullPointerException e = assertThrows(NullPointerException.class, () -> Host.click(invite.findViewById(R.id.copy_invite_code_tv)));
        assertTrue(e.getMessage().contains("ClipboardManager"));
    }

    @Test
    public void theWheelAsksForAnAdEveryThirdSpinAndGivesBoxesAtTheEndOfTheExtraSpins() {
        int[] expected = {100, 100, -1, 100, 100, -1, 100, 100, -1, 100, 50, -1, 50, 50, -2, 50, 50, -1, 50, -2};
        for (int spin = 0; spin < 20; spin++) {
            assertEquals("spin " + spin, expected[spin], AwardRules.getAwardCount(spin));
        }
    }

    @Test
    public void theFirstInvitedFriendBringsDouble() {
        assertEquals(2000, AwardRules.getTodayAward());
        SpUtils.putInt(mm4.d, 1);
        assertEquals(1000, AwardRules.getTodayAward());
    }
}
