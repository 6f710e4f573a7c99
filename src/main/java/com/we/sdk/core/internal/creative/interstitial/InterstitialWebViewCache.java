package com.we.sdk.core.internal.creative.interstitial;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands loaded interstitial web views to InterstitialActivity by key.
 */
public class InterstitialWebViewCache {
    public static final InterstitialWebViewCache instance = new InterstitialWebViewCache();

    public final Map<String, InterstitialWebView> webViews = new HashMap<>();

    public static InterstitialWebViewCache getInstance() {
        return instance;
    }

    public void put(String key, InterstitialWebView webView) {
        webViews.put(key, webView);
    }

    public InterstitialWebView remove(String key) {
        return webViews.remove(key);
    }
}
