// Stand-in for the DSP exchange SDK's interstitial: a request fills at once; a show reports shown then closed on the main thread.
package com.we.sdk.exchange;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExchangeInterstitialAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExchangeAdListener listener;

    public ExchangeInterstitialAd(Context context) {
    }

    public void setBidFloor(float bidFloor) {
    }

    public void setListener(ExchangeAdListener listener) {
        this.listener = listener;
    }

    public void request() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded();
            }
        });
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown();
                listener.onAdClosed();
            }
        });
    }

    public void destroy() {
    }
}
