// Stand-in for the Baidu ad SDK's rewarded video: a load downloads at once; a show reports shown, completed and closed on the main thread.
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RewardVideoAdListener listener;

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void playCompletion();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public void show() {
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
                        listener.onAdShow();
                        break;
                    case 1:
                        listener.playCompletion();
                        break;
                    default:
                        listener.onAdClose(1f);
                        return;
                }
                step(i + 1);
            }
        });
    }

    public void resume() {
    }

    public void pause() {
    }
}
