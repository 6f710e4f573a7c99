// Stand-in for Unity Monetization's video content: a show reports started, then completed, on the main thread.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class ShowAdPlacementContent extends PlacementContent {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ShowAdPlacementContent(String placementId) {
        super(placementId);
    }

    public void show(Activity activity, final IShowAdListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdStarted(placementId);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdFinished(placementId, UnityAds.FinishState.COMPLETED);
                    }
                });
            }
        });
    }
}
