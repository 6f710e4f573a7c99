// Stand-in for the GDT SDK's rewarded video: a load fills at once (valid 30 min); a show reports shown, completed, rewarded and closed on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class RewardVideoAD {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RewardVideoADListener listener;
    public long expireTimestamp;
    public boolean shown;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                shown = false;
                expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD() {
        shown = true;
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
                        listener.onADShow();
                        break;
                    case 1:
                        listener.onADExpose();
                        break;
                    case 2:
                        listener.onVideoComplete();
                        break;
                    case 3:
                        listener.onReward();
                        break;
                    default:
                        listener.onADClose();
                        return;
                }
                step(i + 1);
            }
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
