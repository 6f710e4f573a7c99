// Stand-in for the GDT SDK's 2.0 banner: a text view; a load fills at once, and it reports exposure when put on screen.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class UnifiedBannerView extends TextView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
        setText("GDT 2.0 banner " + posId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposure();
            }
        });
    }

    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADReceive();
            }
        });
    }

    public void destroy() {
    }
}
