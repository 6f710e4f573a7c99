/*
 * Builds a TikTok banner config that adds a slide interval to the inherited download-listener
 * setting. The Builder clamps the interval into [30_000, 120_000] as it is set, and the config
 * reads it back through its own typed mBuilder.
 */
package com.we.sdk.mediation.networkconfig;

import com.we.sdk.core.api.utils.LogUtil;

/**
 * 头条Banner网络配置
 */
public class TikTokNormalBannerConfig extends TikTokGlobalAppDownloadConfig {

    /**
     * Hides the parent's mBuilder with the banner-specific Builder type, so the slide interval can
     * be read without a cast; the parent field holds the same object.
     */
    public Builder mBuilder = null;

    /**
     * 获取构建实例的构造类
     *
     * @return {@link Builder}
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * @return 获取Banner视频播放轮播间隔时间
     */
    public int getSlideIntervalTime() {
        // Returns 0, the int default, when setSlideIntervalTime was never called, because the
        // clamp only runs inside the setter.
        return mBuilder.mSlideIntervalTime;
    }

    private TikTokNormalBannerConfig(Builder builder) {
        super(builder);
        mBuilder = builder;
        TAG = "TikTokNormalBannerConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {

        public int mSlideIntervalTime;

        private Builder() {
        }

        /**
         * @param slideIntervalTime Banner视频播放轮播间隔时间,超出[30_000, 120_000]时取边界值
         * @return {@link Builder}
         */
        public Builder setSlideIntervalTime(int slideIntervalTime) {
            // Out-of-range values are logged and replaced by the nearer bound. For example, 10_000
            // becomes 30_000, 200_000 becomes 120_000, and 60_000 is kept unchanged.
            if (slideIntervalTime < 30_000) {
                LogUtil.e(TAG, "setSlideIntervalTime Must In [30_000, 120_000]");
                slideIntervalTime = 30_000;
            } else if (slideIntervalTime > 120_000) {
                LogUtil.e(TAG, "setSlideIntervalTime Must In [30_000, 120_000]");
                slideIntervalTime = 120_000;
            }
            mSlideIntervalTime = slideIntervalTime;
            return this;
        }

        @Override
        public TikTokNormalBannerConfig build() {
            return new TikTokNormalBannerConfig(this);
        }
    }
}
