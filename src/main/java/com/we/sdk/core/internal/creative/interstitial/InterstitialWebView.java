package com.we.sdk.core.internal.creative.interstitial;

import android.content.Context;

import com.we.sdk.core.internal.creative.web.BaseWebView;

/**
 * The web view of an HTML interstitial; InterstitialActivity tells its shown listener.
 */
public class InterstitialWebView extends BaseWebView {
    public AdShownListener mAdShownListener;

    public interface AdShownListener {
        void onShown();

        void onClose();
    }

    public InterstitialWebView(Context context) {
        super(context);
    }

    public void setAdShownListener(AdShownListener adShownListener) {
        mAdShownListener = adShownListener;
    }
}
