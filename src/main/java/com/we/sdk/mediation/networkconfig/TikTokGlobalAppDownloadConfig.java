/*
 * Wraps an optional app-download listener for the TikTok ad network config, and acts as the base
 * that the banner, interstitial, rewarded-video and splash configs extend. Callers obtain a
 * Builder from the static Builder() method, optionally set a listener, then call build(). The
 * config keeps a reference to that Builder rather than copying values, so getters read the
 * Builder's fields when they are called. When no listener was set, getAppDownloadListener falls
 * back to the global one held by ToutiaoHelper.
 */
package com.we.sdk.mediation.networkconfig;

import com.we.sdk.core.api.ad.networkconfig.NetworkConfig;
import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.mediation.helper.ToutiaoHelper;

/**
 * 头条广告Global网络配置
 */
public class TikTokGlobalAppDownloadConfig extends NetworkConfig {

    /**
     * A single static field shared by this class and every subclass. Each subclass constructor
     * reassigns it, so log lines from any Builder carry the name of the most recently constructed
     * config type.
     */
    public static String TAG = "TikTokGlobalAppDownloadConfig";

    /**
     * Set by the constructor and read by getAppDownloadListener. Subclasses that declare their own
     * mBuilder still pass the same Builder to super, so this field is populated as well.
     */
    public Builder mBuilder = null;

    /**
     * 获取创建实例的构造类
     *
     * @return 创建实例的构造类
     */
    public static Builder Builder() {
        return new Builder();
    }

    public TikTokGlobalAppDownloadConfig(Builder builder) {
        this.mBuilder = builder;
    }

    /**
     * 获取 {@link TikTokAppDownloadListener}，未设置时使用全局监听
     *
     * @return {@link TikTokAppDownloadListener}
     */
    public TikTokAppDownloadListener getAppDownloadListener() {
        // The listener field is only non-null if setAppDownloadListener received a non-null value,
        // because that setter ignores null.
        if (mBuilder.mAppDownloadListener != null) {
            return mBuilder.mAppDownloadListener;
        } else {
            return ToutiaoHelper.getGlobalAppDownloadListener();
        }
    }

    public static class Builder {

        public TikTokAppDownloadListener mAppDownloadListener;

        /**
         * 创建 {@link TikTokGlobalAppDownloadConfig}
         *
         * @return {@link TikTokGlobalAppDownloadConfig}
         */
        public TikTokGlobalAppDownloadConfig build() {
            return new TikTokGlobalAppDownloadConfig(this);
        }

        /**
         * 设置下载监听，为空时忽略
         *
         * @param listener {@link TikTokAppDownloadListener}
         * @return {@link Builder}
         */
        public Builder setAppDownloadListener(TikTokAppDownloadListener listener) {
            if (listener != null) {
                this.mAppDownloadListener = listener;
            } else {
                LogUtil.e(TAG, "setAppDownloadListener Can't Bu Null");
            }
            return this;
        }
    }
}
