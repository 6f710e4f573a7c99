/*
 * Builds a TikTok interstitial config that only carries the inherited download-listener setting.
 * The private constructors mean instances come only from Builder().build().
 */
package com.we.sdk.mediation.networkconfig;

/**
 * 头条插屏网络配置
 */
public class TikTokNormalInterstitialConfig extends TikTokGlobalAppDownloadConfig {

    /**
     * @return 获取构建实例的构造类
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Passing the builder to super is what makes getAppDownloadListener work for this type.
     */
    private TikTokNormalInterstitialConfig(Builder builder) {
        super(builder);
        TAG = "TikTokNormalInterstitialConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {

        private Builder() {
        }

        @Override
        public TikTokNormalInterstitialConfig build() {
            return new TikTokNormalInterstitialConfig(this);
        }
    }
}
