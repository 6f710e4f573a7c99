/*
 * A distinct config type over the inherited TikTok app-download settings; its private constructors
 * leave Builder() and the overridden build() as the only creation path.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供头条插屏 - 自渲染的Builder配置.
 * </p>
 */
@SuppressWarnings({"unused"})
public class TikTokCustomInterstitialConfig extends TikTokGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private TikTokCustomInterstitialConfig(Builder builder) {
        super(builder);
        TAG = "TikTokCustomInterstitialConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public TikTokCustomInterstitialConfig build() {
            return new TikTokCustomInterstitialConfig(this);
        }
    }
}
