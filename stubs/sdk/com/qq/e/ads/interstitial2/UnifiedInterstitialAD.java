// Stand-in for the GDT ad SDK's unified (2.0) interstitial: it works as the 1.0 interstitial stand-in (a load fills at once; a show reports opened, exposure, then closed, each on the main thread).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.interstitial.InterstitialAD;

public class UnifiedInterstitialAD extends InterstitialAD {
    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        super(activity, appId, posId);
        setADListener(listener);
    }
}
