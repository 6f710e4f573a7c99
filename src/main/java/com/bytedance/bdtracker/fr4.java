package com.bytedance.bdtracker;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import ad.reward.AdManager;
import com.we.sdk.core.api.ad.nativead.layout.NativeAdLayout;

/**
 * ad.reward.AdManager under its short names.
 */
public class fr4 {
    public static fr4 instance;

    public static fr4 a() {
        if (instance == null) {
            instance = new fr4();
        }
        return instance;
    }

    // splash into the container
    public void a(Activity activity, String adId, ViewGroup container, k callback) {
        AdManager.getInstance().loadSplashAd(activity, adId, container, callback);
    }

    // feed ad
    public c a(Context context, String adId, NativeAdLayout layout) {
        return new c(AdManager.getInstance().loadFeed(context, adId, layout, AdManager.FeedScene.UNKNOWN));
    }

    // interstitial
    public g a(Activity activity, String adId, j scene) {
        return new g(AdManager.getInstance().loadInterstitial(activity, adId, scene.a));
    }

    /**
     * A feed ad being loaded: a(e) load result, a(d) click, a(container) show, d() ready.
     */
    public static class c {
        public AdManager.FeedListHolder holder;

        public c(AdManager.FeedListHolder holder) {
            this.holder = holder;
        }

        public void a(e listener) {
            holder.setCompleteListener(listener);
        }

        public void a(d listener) {
            holder.clickListener = listener::a;
        }

        public void a(ViewGroup container) {
            holder.showFeed(container);
        }

        public boolean d() {
            return holder.hasFeeds();
        }
    }

    // feed ad clicked
    public interface d {
        void a();
    }

    public interface e extends AdManager.FeedCompleteListener {
    }

    /**
     * An interstitial being loaded: b() ready, a(activity) show.
     */
    public static class g {
        public AdManager.InterstitialHolder holder;

        public g(AdManager.InterstitialHolder holder) {
            this.holder = holder;
        }

        public boolean b() {
            return holder.isReady();
        }

        public boolean a(Activity activity) {
            return holder.show(activity);
        }
    }

    public enum j {
        c(AdManager.InterstitialScene.COMMON_LOTTERY_ACT);

        public final AdManager.InterstitialScene a;

        j(AdManager.InterstitialScene scene) {
            this.a = scene;
        }
    }

    /**
     * Splash callback: a() shown, b() load failed.
     */
    public static abstract class k implements AdManager.AdCallback {
        public abstract void a();

        public abstract void b();

        @Override
        public void onShown() {
            a();
        }

        @Override
        public void onLoadFailed() {
            b();
        }
    }
}
