// Stand-in for Google Mobile Ads' unified native ad: texts only, no images or video; it reports its impression to its loader's listener.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.List;

public class UnifiedNativeAd {
    public String headline;
    public AdListener listener;

    public UnifiedNativeAd(String headline, AdListener listener) {
        this.headline = headline;
        this.listener = listener;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return "Stand-in ad";
    }

    public String getAdvertiser() {
        return "Google";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public NativeAd.Image getIcon() {
        return null;
    }

    public List<NativeAd.Image> getImages() {
        return new ArrayList<>();
    }

    public Double getStarRating() {
        return null;
    }

    public VideoController getVideoController() {
        return null;
    }

    public void destroy() {
    }
}
