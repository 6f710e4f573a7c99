// Stand-in for the DSP exchange SDK's native ad: a load gives texts at once; registered, the data reports clicks on its views and the impression when put on screen.
package com.we.sdk.exchange;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ExchangeNativeAd {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NativeAdListener listener;

    public ExchangeNativeAd(Context context) {
    }

    public static class NativeAdData {
        public String getTitle() {
            return "DSP native";
        }

        public String getDesc() {
            return "Stand-in ad";
        }

        public String getCallToAction() {
            return "";
        }

        public String getIconUrl() {
            return null;
        }

        public String getImageUrl() {
            return null;
        }

        public String getAdvertiser() {
            return "DSP";
        }

        public double getRating() {
            return 0;
        }

        public void registerViewForInteraction(ViewGroup root, List<View> views, final InteractionListener listener) {
            for (View view : views) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClicked();
                    }
                });
            }
            root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onImpression();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void setBidFloor(float bidFloor) {
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(new NativeAdData());
            }
        });
    }

    public void destroy() {
    }
}
