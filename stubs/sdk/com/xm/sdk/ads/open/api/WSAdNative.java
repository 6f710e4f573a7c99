// Stand-in for the ZhongHui (xm) ad SDK's loader: every load fills at once on the main thread.
package com.xm.sdk.ads.open.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xm.sdk.ads.open.api._native.AdSlot;
import com.xm.sdk.ads.open.api.feed.WSFeedAd;
import com.xm.sdk.ads.open.api.video.reward.WSRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

public class WSAdNative {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public WSAdNative(Context context) {
    }

    public interface FeedAdListener {
        void onAdLoaded(List<WSFeedAd> list);

        void onError(int code, String message);
    }

    public interface RewardVideoAdListener {
        void onAdLoaded(WSRewardVideoAd ad);

        void onError(int code, String message);
    }

    public void requestPermissionIfNecessary(Context context) {
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<WSFeedAd> list = new ArrayList<>();
                for (int i = 1; i <= slot.adCount; i++) {
                    list.add(new WSFeedAd("ZhongHui feed " + slot.posId + " #" + i));
                }
                listener.onAdLoaded(list);
            }
        });
    }

    public void loadRewardVideoAd(Context context, AdSlot slot, final RewardVideoAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(new WSRewardVideoAd());
            }
        });
    }
}
