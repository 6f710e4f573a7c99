// Stand-in for Google Mobile Ads' rewarded ad: a load fills at once; a show reports opened, a reward of 1 "coins" and closed on the main thread.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class RewardedAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public void loadAd(PublisherAdRequest request, RewardedAdLoadCallback callback) {
        loadAd((AdRequest) null, callback);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        loaded = false;
        step(0, callback);
    }

    /**
     * Each callback in its own turn of the main looper, as the video plays.
     */
    public void step(final int i, final RewardedAdCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (i) {
                    case 0:
                        callback.onRewardedAdOpened();
                        break;
                    case 1:
                        callback.onUserEarnedReward(new RewardItem() {
                            @Override
                            public String getType() {
                                return "coins";
                            }

                            @Override
                            public int getAmount() {
                                return 1;
                            }
                        });
                        break;
                    default:
                        callback.onRewardedAdClosed();
                        return;
                }
                step(i + 1, callback);
            }
        });
    }
}
