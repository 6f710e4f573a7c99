/*
 * Provides a distinct config type over the inherited TikTok app-download settings; Builder() and
 * the overridden build() are the only way to create it.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供头条全屏视频 - 模板渲染和自渲染的Builder配置.
 * </p>
 */
public class TikTokFullScreenVideoConfig extends TikTokGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private TikTokFullScreenVideoConfig(Builder builder) {
        super(builder);
        TAG = "TikTokFullScreenVideoConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public TikTokFullScreenVideoConfig build() {
            return new TikTokFullScreenVideoConfig(this);
        }
    }
}
