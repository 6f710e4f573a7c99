/*
 * Builds a TikTok rewarded-video config that only carries the inherited download-listener setting.
 * Its private constructors leave Builder().build() as the only way to create one.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * 头条激励视频网络配置
 */
public class TikTokRewardedVideoConfig extends TikTokGlobalAppDownloadConfig {

    /**
     * @return 获取构建实例的构造类
     */
    public static Builder Builder() {
        return new Builder();
    }

    private TikTokRewardedVideoConfig(TikTokRewardedVideoConfig.Builder builder) {
        super(builder);
        TAG = "TikTokRewardedVideoConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {

        private Builder() {
        }

        @Override
        public TikTokRewardedVideoConfig build() {
            return new TikTokRewardedVideoConfig(this);
        }
    }
}
