package com.we.sdk.core.api.listener;

/**
 * Events of one ad unit, called on the main thread.
 */
public interface AdListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdError error);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();
}
