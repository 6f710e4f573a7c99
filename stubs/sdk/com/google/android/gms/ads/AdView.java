// Stand-in for Google Mobile Ads' banner view: a frame with a text; a load fills at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView text;
    public AdListener listener;

    public AdView(Context context) {
        super(context);
        text = new TextView(context);
        addView(text);
    }

    public void setAdUnitId(String adUnitId) {
        text.setText("Google banner " + adUnitId);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
