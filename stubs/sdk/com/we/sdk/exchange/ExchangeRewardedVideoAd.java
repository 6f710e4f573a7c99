// Stand-in for the DSP exchange SDK's rewarded video: a load fills at once; a show reports shown, started, completed, rewarded and closed on the main thread.
package com.we.sdk.exchange;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExchangeRewardedVideoAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExchangeRewardedVideoAdListener listener;
    public boolean ready;

    public ExchangeRewardedVideoAd(Context context) {
    }

    public static class RewardItem {
        public String getType() {
            return "coins";
        }

        public int getAmount() {
            return 1;
        }
    }

    public void setBidFloor(float bidFloor) {
    }

    public void setListener(ExchangeRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        step(0);
    }

    /**
     * Each callback in its own turn of the main looper, as the video plays.
     */
    public void step(final int i) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                switch (i) {
                    case 0:
                        listener.onAdShown();
                        break;
                    case 1:
                        listener.onVideoStart();
                        break;
                    case 2:
                        listener.onVideoCompleted();
                        break;
                    case 3:
                        listener.onRewarded(new RewardItem());
                        break;
                    default:
                        listener.onAdClosed();
                        return;
                }
                step(i + 1);
            }
        });
    }

    public void destroy() {
    }
}
