package com.bytedance.bdtracker;

import android.app.Activity;

/**
 * fr4 (ad.reward.AdManager) under readable names.
 */
public class AdManager {
    public static AdManager instance;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public AdSlot load(Activity activity, String adId, AdConfig config) {
        return new AdSlot(fr4.a().a(activity, adId, config.layout).holder);
    }

    public PreparedAd load(Activity activity, String adId, AdScene scene) {
        return new PreparedAd(fr4.a().a(activity, adId, scene.a).holder);
    }

    public static class AdSlot extends fr4.c {
        public AdSlot(ad.reward.AdManager.FeedListHolder holder) {
            super(holder);
        }

        public void setRewardListener(fr4.e listener) {
            a(listener);
        }
    }

    public static class PreparedAd extends fr4.g {
        public boolean used;

        public PreparedAd(ad.reward.AdManager.InterstitialHolder holder) {
            super(holder);
        }

        public boolean isUsed() {
            return used;
        }

        public boolean isReady() {
            return b();
        }

        public boolean show(Activity activity) {
            used = true;
            return a(activity);
        }
    }

    public enum AdScene {
        ACTIVITY_RESULT(fr4.j.c);

        public final fr4.j a;

        AdScene(fr4.j scene) {
            this.a = scene;
        }
    }
}
