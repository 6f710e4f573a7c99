// Stand-in for the Pangle (Toutiao) ad SDK's banner: a text view that reports shown when it is put on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTBannerAd {
    public TextView view;
    public AdInteractionListener listener;

    public TTBannerAd(Context context, String title) {
        view = new TextView(context);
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
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    public View getBannerView() {
        return view;
    }

    public void setSlideIntervalTime(int time) {
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
