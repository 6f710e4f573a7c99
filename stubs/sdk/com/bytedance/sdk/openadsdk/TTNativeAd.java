// Stand-in for the Pangle (Toutiao) ad SDK's self-rendered ad: texts only; registering its views reports it shown on the main thread, and a click on a registered view reports a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Context context;
    public String title;

    public TTNativeAd(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "Stand-in ad";
    }

    public String getButtonText() {
        return "";
    }

    public String getSource() {
        return "Toutiao";
    }

    public int getAppScore() {
        return 0;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    /**
     * 3: large image.
     */
    public int getImageMode() {
        return 3;
    }

    public int getInteractionType() {
        return 3;
    }

    public View getAdView() {
        return new View(context);
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(v, TTNativeAd.this);
                }
            });
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow(TTNativeAd.this);
            }
        });
    }
}
