/*
 * Wraps the inherited TikTok app-download settings in a separate type, built only through
 * Builder() because both constructors are private.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供头条插屏 - 模板渲染的Builder配置.
 * </p>
 */
@SuppressWarnings({"unused"})
public class TikTokExpressInterstitialConfig extends TikTokGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }


    private TikTokExpressInterstitialConfig(Builder builder) {
        super(builder);
        TAG = "TikTokExpressInterstitialConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public TikTokExpressInterstitialConfig build() {
            return new TikTokExpressInterstitialConfig(this);
        }
    }
}
