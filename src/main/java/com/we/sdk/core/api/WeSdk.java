package com.we.sdk.core.api;

import android.content.Context;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfigs;

/**
 * Process-wide SDK state: app context, app id, init flag, GDPR consent, log switch and the global
 * network configs.
 */
public class WeSdk {

    public static WeSdk instance;
    public static boolean sLogEnable;

    public Context mContext;
    public String mAppId;
    public boolean mInited;
    public boolean mGdprConsent;
    public NetworkConfigs mGlobalNetworkConfigs;

    public static synchronized WeSdk getDefault() {
        if (instance == null) {
            instance = new WeSdk();
        }
        return instance;
    }

    public static void setLogEnable(boolean logEnable) {
        sLogEnable = logEnable;
    }

    public static boolean isLogEnable() {
        return sLogEnable;
    }

    public void setGdprConsent(boolean gdprConsent) {
        mGdprConsent = gdprConsent;
    }

    /**
     * Keeps the application context and the configured app id, then marks the SDK as inited.
     */
    public void initialize(Context context, WeSdkConfiguration configuration) {
        mContext = context.getApplicationContext();
        mAppId = configuration.mAppId;
        mInited = true;
    }

    public boolean isInited() {
        return mInited;
    }

    public Context getContext() {
        return mContext;
    }

    public void setGlobalNetworkConfigs(NetworkConfigs networkConfigs) {
        mGlobalNetworkConfigs = networkConfigs;
    }

    public NetworkConfigs getGlobalNetworkConfigs() {
        return mGlobalNetworkConfigs;
    }
}
