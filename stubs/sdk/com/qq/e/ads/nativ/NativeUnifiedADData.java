// Stand-in for the GDT SDK's 2.0 unified self-render ad data: the fields the app reads.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    boolean isAppAd();

    int getAppStatus();

    String getTitle();

    int getProgress();
}
