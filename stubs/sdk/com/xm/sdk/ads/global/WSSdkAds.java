// Stand-in for the ZhongHui (xm) ad SDK's entry: init keeps the context; the ad native makes the ads.
package com.xm.sdk.ads.global;

import android.app.Application;

import com.xm.sdk.ads.open.api.IImageLoader;
import com.xm.sdk.ads.open.api.WSAdNative;

public class WSSdkAds {
    public static final WSSdkAds instance = new WSSdkAds();
    public IImageLoader imageLoader;
    public WSAdNative adNative;

    public static WSSdkAds getInstance() {
        return instance;
    }

    public void registerImageLoader(IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void init(Application application, WSSdkAdsConfig config) {
        adNative = new WSAdNative(application);
    }

    public WSAdNative getWsAdNative() {
        return adNative;
    }
}
