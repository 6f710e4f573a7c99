package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.bdtracker.fh4;
import com.lorveno.walk.app.activity.InvitedFriendActivity;
import com.lorveno.walk.app.activity.LotteryTurntableActivity;
import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.activity.StepChallengeActivity;
import com.lorveno.walk.app.activity.WechatLoginActivity;
import com.lorveno.walk.app.activity.WithdrawActivity;
import com.lorveno.walk.app.acts.turntable.activitys.TurntableActivity;
import com.lorveno.walk.app.cycleAct.ScratchCardHomeActivity;
import com.lorveno.walk.app.fragment.ActsFragment;
import com.lorveno.walk.app.fragment.MineFragment;
import com.lorveno.walk.app.fragment.TaskActBannerFragment;
import com.lorveno.walk.app.fragment.TaskFragment;
import com.lorveno.walk.app.fragment.TaskListFragment;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.view.dialog.PrivacyDialog;
import com.step.by.step.gold.app.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.response.model.UserInfoStore;
import app.util.DateUtil;
import app.util.PreferenceUtils;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    @Rule
    public Host.Server server = new Host.Server();

    public static MainActivity start(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(fh4.a(""), tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static String time(long offsetMillis) {
        return DateUtil.formatTime(System.currentTimeMillis() + offsetMillis, DateUtil.DEFAULT_PATTERN);
    }

    public static List<Dialog> privacyDialogs() {
        List<Dialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyDialog) {
                found.add(dialog);
            }
        }
        return found;
    }

    @Test
    public void thePrivacyDialogShowsUntilAgreed() {
        start(0);
        start(0);
        assertEquals(2, privacyDialogs().size());
        Dialog dialog = privacyDialogs().get(1);
        assertTrue(dialog.isShowing());
        Host.click(dialog.findViewById(R.id.agree_tv));
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceUtils.getBoolean("sp_is_agree_privacy", false));

        start(0);
        assertEquals(2, privacyDialogs().size());
    }

    /**
     * One tab shows at a time, made the first time it is selected: from the launcher the Mine tab
     * shows the visitor's name and coins and the Activities tab the server's list, without the
     * Tasks tab, whose sign-in text throws on Color.parseColor of a hidden (empty) colour once
     * tab 2 is picked. A new intent with tab 3 (from the invite screen) shows the Mine tab.
     */
    @Test
    public void eachTabOpensAloneFromTheLauncher() throws Exception {
        MainActivity activity = start(0);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        UserInfoStore.updateCoinAndCash(1234, 0f);
        activity.tabLayout.getTabAt(3).select();
        MineFragment mine = (MineFragment) activity.fragments[3];
        assertEquals(UserInfoStore.getUserInfo().name, mine.mainMineNameText.getText().toString());
        assertEquals("1234", mine.mainMineAllCoin.getText().toString());

        activity.tabLayout.getTabAt(1).select();
        ActsFragment acts = (ActsFragment) activity.fragments[1];
        assertTrue(acts.isVisible() && mine.isHidden() && activity.fragments[0].isHidden());
        Host.await(() -> acts.list.getChildCount() == 2);
        assertEquals(List.of("幸运大转盘", "九宫格抽奖"), names(acts, 2));
        activity.onNewIntent(new Intent().putExtra(fh4.a(""), 3));
        assertTrue(mine.isVisible() && acts.isHidden());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof TaskFragment);
        }

        StringIndexOutOfBoundsException e = assertThrows(StringIndexOutOfBoundsException.class,
                () -> activity.onNewIntent(new Intent().putExtra(fh4.a(""), 2)));
        assertTrue(thrownIn(e, "updateSignDayText"));
    }

    public static List<String> names(ActsFragment acts, int count) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            names.add(((TextView) acts.list.getChildAt(i).findViewById(R.id.turntable_name_tv)).getText().toString());
        }
        return names;
    }

    public static boolean thrownIn(Throwable e, String method) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().startsWith("com.lorveno")) {
                return frame.getMethodName().equals(method);
            }
        }
        return false;
    }

    /**
     * The list holds what the server holds and has not ended, by start; a tap inside a
     * turntable's period opens it (the key-based one by its key), else nothing opens. The key-based
     * turntable's result shows the interstitial loaded on the tap.
     */
    @Test
    public void theActivitiesTabListsTheServersTurntables() throws Exception {
        StubServer.turntables.add(StubServer.map("id", "t3", "kind", "summer", "name", "明日转盘", "begin_time", time(86400000), "end_time", time(172800000)));
        StubServer.turntables.add(StubServer.map("id", "t4", "kind", "summer", "name", "已结束转盘", "begin_time", time(-172800000), "end_time", time(-3600000)));
        MainActivity activity = start(1);
        ActsFragment acts = (ActsFragment) activity.fragments[1];
        Host.await(() -> acts.list.getAdapter() != null && acts.list.getChildCount() == 3);
        assertEquals(List.of("幸运大转盘", "九宫格抽奖", "明日转盘"), names(acts, 3));

        Host.click(acts.list.getChildAt(1));
        Intent summer = shadowOf(activity).getNextStartedActivity();
        assertEquals(TurntableActivity.class.getName(), summer.getComponent().getClassName());
        assertEquals("9", summer.getStringExtra("id"));
        assertEquals("summer", summer.getStringExtra("kind"));

        Host.click(acts.list.getChildAt(2));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Host.click(acts.list.getChildAt(0));
        Intent lucky = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.lorveno.walk.app.actsOld.turntable.activitys.TurntableActivity.class.getName(), lucky.getComponent().getClassName());
        assertEquals("lottery_1", lucky.getStringExtra("placementId"));
        Host.await(() -> acts.pendingDialog.isReady());
        shadowOf(activity).receiveResult(lucky, 3, null);
        assertTrue(acts.dialog.isUsed());
        assertNull(acts.pendingDialog);
    }

    /**
     * The scratch-card entry is uncovered while the period of mn4.a runs; each entry opens its
     * screen.
     */
    @Test
    public void theActivitiesEntriesOpenTheirScreens() {
        MainActivity activity = start(1);
        ActsFragment acts = (ActsFragment) activity.fragments[1];
        assertEquals(View.GONE, acts.ivCover.getVisibility());
        Object[][] entries = {
                {R.id.iv_challenge, StepChallengeActivity.class},
                {R.id.iv_idiom, GuessIdiomActivity.class},
                {R.id.scratch_card_iv, ScratchCardHomeActivity.class}};
        for (Object[] entry : entries) {
            Host.click(acts.getView().findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * The banner fragment throws while its view is created: all its hidden preference keys are
     * one key, which holds an int when the date is read as a String. The banners, bound before
     * that, open their features.
     */
    @Test
    public void aBannerOpensItsFeature() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskActBannerFragment banner = new TaskActBannerFragment();
        assertThrows(ClassCastException.class, () -> activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, banner).commitNow());
        View view = banner.getView();
        Host.click(view.findViewById(R.id.scratch_card_banner_iv));
        assertEquals(ScratchCardHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Host.click(view.findViewById(R.id.turntable_banner_iv));
        assertEquals(LotteryTurntableActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Host.click(view.findViewById(R.id.idiom_banner_iv));
        assertEquals(GuessIdiomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTaskRowOpensItsScreen() {
        TaskListFragment tasks = new TaskListFragment();
        FragmentActivity activity = host(tasks);
        Object[][] rows = {
                {R.id.bind_wechat_tv, WechatLoginActivity.class},
                {R.id.wechat_share_tv, InvitedFriendActivity.class},
                {R.id.act_tv, StepChallengeActivity.class},
                {R.id.welfare_tv, WithdrawActivity.class},
                {R.id.lottery_turntable_tv, LotteryTurntableActivity.class},
                {R.id.input_invited_friend_to_get_tv, InvitedFriendActivity.class},
                {R.id.guessidiom_tv, GuessIdiomActivity.class}};
        for (Object[] row : rows) {
            Host.click(tasks.getView().findViewById((Integer) row[0]));
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * A watched video pays its coins, counts the time and starts the cooldown; no video plays
     * until the cooldown has ended.
     */
    @Test
    public void aWatchedVideoCoolsDownTheRow() throws Exception {
        start(0);
        Host.await(() -> UserInfoStore.getUserInfo() != null);
        TaskListFragment tasks = new TaskListFragment();
        host(tasks);
        Host.click(tasks.watchVideoTv);
        Host.await(() -> tasks.watchCoolingDown);
        assertEquals("1/10", tasks.watchAwardVideoTimestv.getText().toString());

        Host.click(tasks.watchVideoTv);
        assertEquals("视频冷却中，请稍后再来", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("00:00", tasks.watchVideoTimer.getText().toString());
        assertFalse(tasks.watchCoolingDown);
    }
}
