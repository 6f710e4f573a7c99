/*
 * Adds a slide interval to the inherited TikTok app-download config. The setter clamps it into
 * [30_000, 120_000], and the built config reads it from the builder it keeps.
 */
package com.we.sdk.mediation.networkconfig;

import com.we.sdk.core.api.utils.LogUtil;

/**
 * <p>
 * 提供头条横幅-模板渲染的Builder配置.
 * </p>
 */
public class TikTokExpressBannerConfig extends TikTokGlobalAppDownloadConfig {

    public Builder mBuilder;

    public static Builder Builder() {
        return new Builder();
    }

    public int getSlideIntervalTime() {
        // Returns 0 when the setter was never called, since only setSlideIntervalTime clamps the
        // field.
        return mBuilder.mSlideIntervalTime;
    }

    private TikTokExpressBannerConfig(Builder builder) {
        super(builder);
        mBuilder = builder;
        TAG = "TikTokExpressBannerConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        public int mSlideIntervalTime;

        public Builder setSlideIntervalTime(int slideIntervalTime) {
            // Out-of-range values are logged and clamped: 10_000 becomes 30_000, 150_000 becomes
            // 120_000, and 60_000 is kept.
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

        private Builder() {
        }

        @Override
        public TikTokExpressBannerConfig build() {
            return new TikTokExpressBannerConfig(this);
        }
    }
}
