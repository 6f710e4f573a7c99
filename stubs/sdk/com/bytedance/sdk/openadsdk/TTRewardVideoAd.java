// Stand-in for the Pangle (Toutiao) ad SDK's rewarded video: a show reports shown, video completed, reward verified and closed, each on the main thread after the one before.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onVideoComplete();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onRewardVerify(true, 1, "reward");
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onAdClose();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }
}
