// Stand-in for the DSP exchange SDK's native load listener.
package com.we.sdk.exchange;

public interface NativeAdListener {
    void onAdFailedToLoad(ExchangeAdError error);

    void onAdLoaded(ExchangeNativeAd.NativeAdData data);
}
