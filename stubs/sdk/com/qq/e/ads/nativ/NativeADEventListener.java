// Stand-in for the GDT SDK's 2.0 unified ad event listener.
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADStatusChanged();
}
