// Stand-in for the GDT ad SDK's unified (2.0) interstitial: a load fills at once; a show reports opened, exposure, then closed, each on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UnifiedInterstitialAD {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADOpened();
                listener.onADExposure();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onADClosed();
                    }
                });
            }
        });
    }

    public void destroy() {
    }
}
