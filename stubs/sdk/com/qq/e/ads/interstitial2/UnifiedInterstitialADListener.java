// Stand-in for the GDT ad SDK's unified (2.0) interstitial listener: the callbacks of the 1.0 one.
package com.qq.e.ads.interstitial2;

import com.qq.e.ads.interstitial.InterstitialADListener;

public interface UnifiedInterstitialADListener extends InterstitialADListener {
}
