// Stand-in for the Baidu ad SDK's SplashAdListener (obfuscated name).
package com.bytedance.bdtracker;

public interface jv {
    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdClick();
}
