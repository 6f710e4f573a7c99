package com.lorveno.walk.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.walkfun.cloudmatch.CloudMatch;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import ad.reward.RewardVideoManager;
import app.lottery.report.AwardReporter;
import butterknife.internal.DebouncingOnClickListener;
import d.r.a.a.db.StepDatabase;
import d.r.a.a.db.repo.CoinRepository;
import d.r.a.a.db.repo.PushInfoRepository;
import stub.server.StubServer;

/**
 * Waits for what comes back through the main looper, such as OkHttp answers.
 */
public class Host {
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * A click on a shown screen: ButterKnife takes the next click only after the main looper has
     * run what the click posted on the laid-out view.
     */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each test has a new app and data folder: the database singletons start again with it.
     */
    public static void newDatabase() {
        StepDatabase.instance = null;
        CoinRepository.instance = null;
        PushInfoRepository.instance = null;
        AwardReporter.instance = null;
    }

    /**
     * A test on the stub server, as a new app meets it: new database singletons, no reward videos,
     * ButterKnife's click debouncer on (a click that threw in an earlier test leaves it off).
     */
    public static class Server extends ExternalResource {
        @Override
        public void before() throws Exception {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            newDatabase();
            RewardVideoManager.managers.clear();
            StubServer.start(18080);
            // the app's start fetched its remote config before this server was up: fetch it again
            CloudMatch.get().init(RuntimeEnvironment.getApplication(), CloudMatch.get().channel, CloudMatch.get().alias);
            await(() -> CloudMatch.get().values.containsKey("summer_remote_config_9"));
        }

        @Override
        public void after() {
            StubServer.stop();
        }
    }
}
