// Stand-in for the Baidu ad SDK's SplashAd (obfuscated name): it fills at once, shows a plain view in the container and reports present, then dismissed, on the main thread.
package com.bytedance.bdtracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public class iv {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean destroyed;

    public iv(Context context, final ViewGroup container, final jv listener, String adPlaceId, boolean canClick) {
        final TextView adView = new TextView(context);
        adView.setText("Baidu splash " + adPlaceId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listener.onAdPresent();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!destroyed) {
                            listener.onAdDismissed();
                        }
                    }
                });
            }
        });
    }

    public void a() {
        destroyed = true;
    }
}
