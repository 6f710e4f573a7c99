// Stand-in for the ZhongHui (xm) ad SDK's rewarded video: a show reports shown, completed, reward verified and closed on the main thread.
package com.xm.sdk.ads.open.api.video.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class WSRewardVideoAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RewardAdInteractionListener listener;
    public boolean shown;

    public interface RewardAdInteractionListener {
        void onAdShow(View view, int type);

        void onAdClicked(View view, int type);

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);

        void onSkippedVideo();
    }

    public boolean isExpired() {
        return shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Context context) {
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
                        listener.onAdShow(null, 0);
                        break;
                    case 1:
                        listener.onVideoComplete();
                        break;
                    case 2:
                        listener.onRewardVerify(true, 1, "coins");
                        break;
                    default:
                        listener.onAdClose();
                        return;
                }
                step(i + 1);
            }
        });
    }
}
