package com.bytedance.bdtracker;

import android.app.Activity;

import ad.reward.RewardVideoManager;

/**
 * RewardVideoManager under short names, one manager per ad-unit id.
 */
public class gr4 {

    // the scene wants a video
    public static void a(String scene) {
        RewardVideoManager.reportNeedUse(scene);
    }

    // the scene found one ready
    public static void b(String scene) {
        RewardVideoManager.reportReadyWhenUse(scene);
    }

    public static void a(String adId, Activity activity) {
        RewardVideoManager.getManager(adId).loadIfNecessary(activity, RewardVideoManager.AdScene.UnKnown);
    }

    public static void a(String adId, Activity activity, boolean backup, f callback) {
        RewardVideoManager.getManager(adId).loadIfNecessary(activity, RewardVideoManager.AdScene.UnKnown, backup, callback);
    }

    public static boolean a(String adId, Activity activity, e callback) {
        return RewardVideoManager.getManager(adId).tryDisplay(activity, callback);
    }

    public static boolean a(String adId, Activity activity, boolean backup, e callback) {
        return RewardVideoManager.getManager(adId).tryDisplay(activity, backup, callback);
    }

    /**
     * a() shown, b() failed, d() closed: the reward.
     */
    public static class e extends RewardVideoManager.DisplayCallback {
        public void a() {
        }

        public void b() {
        }

        public void d() {
        }

        public void f() {
        }

        @Override
        public void onShown() {
            a();
        }

        @Override
        public void onFailed() {
            b();
        }

        @Override
        public void onClosed() {
            d();
        }
    }

    public static abstract class f extends RewardVideoManager.PendingCallback {
    }
}
