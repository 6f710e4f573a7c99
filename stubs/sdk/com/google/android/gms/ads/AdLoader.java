// Stand-in for Google Mobile Ads' native ad loader: a load gives its count of ads at once on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Builder builder;
    public boolean loading;

    public static class Builder {
        public String adUnitId;
        public UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener;
        public AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            AdLoader loader = new AdLoader();
            loader.builder = this;
            return loader;
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAd(PublisherAdRequest request) {
        loadAds(null, 1);
    }

    public void loadAds(AdRequest request, final int count) {
        loading = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i <= count; i++) {
                    loading = i < count;
                    builder.loadedListener.onUnifiedNativeAdLoaded(
                            new UnifiedNativeAd("Google native " + builder.adUnitId + " #" + i, builder.adListener));
                }
            }
        });
    }
}
