// Stand-in for the GDT SDK's 1.0 self-render ad data: the fields the app reads.
package com.qq.e.ads.nativ;

public interface NativeMediaADData {
    boolean isAPP();

    int getAPPStatus();

    String getTitle();

    int getProgress();

    int getAdPatternType();
}
