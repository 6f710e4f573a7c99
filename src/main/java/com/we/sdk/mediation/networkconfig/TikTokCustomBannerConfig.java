/*
 * Gives the inherited TikTok app-download config its own type and TAG; Builder() is the only way
 * to get a builder, as both constructors are private.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供头条横幅-自渲染的Builder配置.
 * </p>
 */
public class TikTokCustomBannerConfig extends TikTokGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private TikTokCustomBannerConfig(Builder builder) {
        super(builder);
        TAG = "TikTokCustomBannerConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public TikTokCustomBannerConfig build() {
            return new TikTokCustomBannerConfig(this);
        }
    }
}
