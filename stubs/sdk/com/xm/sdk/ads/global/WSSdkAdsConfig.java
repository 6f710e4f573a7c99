// Stand-in for the ZhongHui (xm) ad SDK's config: keeps the settings.
package com.xm.sdk.ads.global;

import android.app.Application;

public class WSSdkAdsConfig {
    public static final WSSdkAdsConfig instance = new WSSdkAdsConfig();
    public Application context;
    public String storeDir;
    public String appId;

    public static WSSdkAdsConfig getInstance() {
        return instance;
    }

    public WSSdkAdsConfig setContext(Application context) {
        this.context = context;
        return this;
    }

    public WSSdkAdsConfig setStoreDir(String storeDir) {
        this.storeDir = storeDir;
        return this;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
