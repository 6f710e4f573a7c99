// Stand-in for the DSP exchange SDK's banner and interstitial listener.
package com.we.sdk.exchange;

public interface ExchangeAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(ExchangeAdError error);

    void onAdClicked();

    void onAdShown();

    void onAdClosed();
}
