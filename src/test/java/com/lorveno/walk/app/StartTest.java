package com.lorveno.walk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsflyer.AppsFlyerLib;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorveno.walk.app.activity.MainActivity;
import com.lorveno.walk.app.fragment.MainFragment;
import com.lorveno.walk.app.utils.DailyStepUtil;
import com.lorveno.walk.app.view.dialog.PrivacyDialog;
import com.step.by.step.gold.app.R;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.beta.Beta;
import com.today.step.lib.TodayStepService;
import com.walkfun.cloudmatch.CloudMatch;
import com.we.sdk.core.api.WeSdk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.param.IntParam;
import app.response.model.UserInfoStore;
import app.util.PreferenceUtils;
import embedsdk.internal.core.EventReporter;
import modules.keepalive.service.KeepAliveManager;
import we.studio.embed.EmbedSDK;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Rule
    public Host.Server server = new Host.Server();

    /**
     * The start command: the launcher screen, its texts printed and drawn to
     * target/screens/MainActivity.png.
     */
    @Test
    public void launcherOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        Host.await(() -> UserInfoStore.getUserInfo() != null);

        // A first start shows the privacy dialog over the screen; the user agrees.
        PrivacyDialog privacy = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
                privacy = (PrivacyDialog) dialog;
            }
        }
        List<String> dialogTexts = new ArrayList<>();
        collectTexts(privacy.getWindow().getDecorView(), dialogTexts);
        System.out.println("Dialog PrivacyDialog: " + dialogTexts);
        Host.click(privacy.findViewById(R.id.agree_tv));

        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ": " + texts);
        assertTrue(texts.contains("首页"));
        assertTrue(texts.contains("领取金币"));

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screens/MainActivity.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void appStartRunsEverySdk() {
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
        assertEquals("organic", PreferenceUtils.getString("sp_af_status", null));
        assertTrue(AppsFlyerLib.events.contains("af_status {entry_point=organic}"));
        assertNotNull(TTAdSdk.config);
        assertTrue(WeSdk.getDefault().mInited);
        assertNotNull(App.getWxApi());
        assertEquals(KeepAliveManager.Mode.ROGUE, KeepAliveManager.mode);
        assertNotNull(XGPushManager.token);
        assertEquals("local", XGPushManager.account);
        assertEquals("local", CloudMatch.get().channel);
        assertTrue(EmbedSDK.isIsInit());
        assertTrue(EventReporter.events.stream().anyMatch(e -> e.startsWith("install")));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(DailyStepUtil.instance.stepService);
    }

    @Test
    public void stepChangeReachesTheHomeScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment home = (MainFragment) activity.fragments[0];
        StepSubscriber subscriber = new StepSubscriber();
        EventBus.getDefault().register(subscriber);

        SensorManager sensors = (SensorManager) activity.getSystemService(Activity.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        // The device's step counter, read by the step service the app started.
        Robolectric.setupService(TodayStepService.class);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1042}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        EventBus.getDefault().unregister(subscriber);
        assertEquals(1, subscriber.posted);
        assertEquals("42", home.todayStepTv.getText().toString());
    }

    public static class StepSubscriber {
        public int posted;

        @Subscribe
        public void onStep(IntParam param) {
            posted++;
        }
    }
}
