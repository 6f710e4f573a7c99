// Stand-in for the Pangle (Toutiao) ad SDK's template-rendered ad: render gives a plain text view
// on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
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
                listener.onRenderSuccess(view, 0, 0);
            }
        });
    }

    public void destroy() {
    }
}
