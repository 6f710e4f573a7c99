/*
 * Adds nothing to the inherited TikTok app-download settings except a distinct type and TAG, built
 * only through the static Builder() factory.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供头条信息流（自渲染）的Builder配置.
 * </p>
 */
public class TikTokCustomFeedListConfig extends TikTokGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private TikTokCustomFeedListConfig(Builder builder) {
        super(builder);
        TAG = "TikTokCustomFeedListConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public TikTokCustomFeedListConfig build() {
            return new TikTokCustomFeedListConfig(this);
        }
    }
}
