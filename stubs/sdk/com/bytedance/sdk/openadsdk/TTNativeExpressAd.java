// Stand-in for the Pangle (Toutiao) ad SDK's template-rendered ad: render gives a plain text view on the main thread, which reports shown when it is put on screen; an interstitial show reports shown and dismissed.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class TTNativeExpressAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public String title;
    public ExpressAdInteractionListener listener;

    public TTNativeExpressAd(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setSlideIntervalTime(int time) {
    }

    public void showInteractionExpressAd(Activity activity) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(null, 0);
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = new TextView(context);
                view.setText(title);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(final View v) {
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onAdShow(v, 0);
                            }
                        });
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                listener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    public void destroy() {
    }
}
