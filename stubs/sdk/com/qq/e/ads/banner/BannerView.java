// Stand-in for the GDT SDK's 1.0 banner: a frame with a text; a load fills at once on the main thread.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BannerView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
        TextView text = new TextView(activity);
        text.setText("GDT banner " + posId);
        addView(text);
    }

    public void setRefresh(int seconds) {
    }

    public void setADListener(BannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADReceiv();
            }
        });
    }

    public void destroy() {
    }
}
