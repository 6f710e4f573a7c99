// Stand-in for Unity Ads' banners: a load gives a text view at once on the main thread, which reports shown when put on screen.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class UnityBanners {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static IUnityBannerListener listener;

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(final Activity activity, final String placementId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = new TextView(activity) {
                    @Override
                    public void onAttachedToWindow() {
                        super.onAttachedToWindow();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onUnityBannerShow(placementId);
                            }
                        });
                    }
                };
                view.setText("Unity banner " + placementId);
                listener.onUnityBannerLoaded(placementId, view);
            }
        });
    }
}
