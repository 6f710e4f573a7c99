package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
import com.lorveno.walk.app.fragment.MainFragment;
import com.lorveno.walk.app.fragment.TaskActBannerFragment;
import com.lorveno.walk.app.fragment.TaskListFragment;
import com.lorveno.walk.app.guessidiom.GuessIdiomActivity;
import com.lorveno.walk.app.view.dialog.PrivacyDialog;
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

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtil;
import app.util.PreferenceUtils;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void startServer() throws Exception {
        Host.newDatabase();
        StubServer.start(18080);
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    public static MainActivity start(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(fh4.a(""), tab);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    public static String time(long offsetMillis) {
        return DateUtil.formatTime(System.currentTimeMillis() + offsetMillis, DateUtil.DEFAULT_PATTERN);
    }

    @Test
    public void theStartShowsTheFourTabTitles() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        assertEquals(List.of("首页", "活动", "任务", "我的"), titles);
    }

    @Test
    public void thePrivacyDialogShowsUntilAgreed() {
        start(0);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof PrivacyDialog && first.isShowing());
        Host.click(first.findViewById(R.id.agree_tv));
        assertFalse(first.isShowing());
        assertTrue(PreferenceUtils.getBoolean("sp_is_agree_privacy", false));

        start(0);
        assertSame(first, ShadowDialog.getLatestDialog());
    }
}
