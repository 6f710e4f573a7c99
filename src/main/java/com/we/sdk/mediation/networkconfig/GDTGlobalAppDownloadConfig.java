/*
 * Base config for GDT formats that carries an app-download listener, falling back to the listener
 * GDTHelper reports as global when the builder has none. Subclasses reuse this Builder and
 * override build() to return their own type.
 */
package com.we.sdk.mediation.networkconfig;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfig;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.mediation.helper.GDTHelper;

/**
 * <p>
 * 广点通有关APP下载特性的广告配置.
 * </p>
 */
public class GDTGlobalAppDownloadConfig extends NetworkConfig {

    /**
     * Static and not final: each subclass constructor overwrites it, and the Builder's error log
     * reads it at call time.
     */
    public static String TAG = "GDTGlobalAppDownloadConfig";

    public static Builder Builder() {
        return new Builder();
    }

    public Builder mBuilder;

    public GDTGlobalAppDownloadConfig(Builder build) {
        mBuilder = build;
    }

    public GDTAppDownloadListener getAppDownloadListener() {
        // Checked on every call, so a listener set on the builder after build() is still picked
        // up.
        return mBuilder.mAppDownloadListener != null ? mBuilder.mAppDownloadListener : GDTHelper.getGlobalAppDownloadListener();
    }

    public static class Builder {
        public GDTAppDownloadListener mAppDownloadListener;

        public Builder setAppDownloadListener(GDTAppDownloadListener listener) {
            // A null listener is logged and ignored, keeping any earlier one.
            if (listener != null) {
                mAppDownloadListener = listener;
            } else {
                LogUtil.e(TAG, "setAppDownloadListener Can't Bu Null");
            }
            return this;
        }

        public GDTGlobalAppDownloadConfig build() {
            return new GDTGlobalAppDownloadConfig(this);
        }
    }
}
