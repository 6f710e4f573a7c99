// Stand-in for the DSP exchange SDK's banner: a text view with its HTML; a request fills at once, and it reports shown when put on screen.
package com.we.sdk.exchange;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class ExchangeBannerAd extends TextView {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExchangeAdListener listener;

    public ExchangeBannerAd(Context context) {
        super(context);
        setText("DSP banner");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShown();
            }
        });
    }

    public void setAdSize(AdSize adSize) {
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

    public String getBannerHtml() {
        return "<html><body>" + getText() + "</body></html>";
    }

    public void destroy() {
    }
}
