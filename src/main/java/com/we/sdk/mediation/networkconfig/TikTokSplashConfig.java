/*
 * Builds a TikTok splash config that adds an accepted image width and height to the inherited
 * download-listener setting. The Builder checks each dimension separately, storing only -1 or
 * positive values. The config returns those values through its own typed mBuilder.
 */
package com.we.sdk.mediation.networkconfig;

import com.we.sdk.core.api.utils.LogUtil;

/**
 * 头条开屏网络配置
 */
public class TikTokSplashConfig extends TikTokGlobalAppDownloadConfig {

    /**
     * Typed as the splash Builder so the size getters need no cast; the parent's mBuilder holds
     * the same object.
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
     * @return 获取图片接受的宽度
     */
    public int getImageAcceptedWidth() {
        // The value is 0 if no valid width was ever set, because the field keeps its int default.
        return mBuilder.mImageAcceptedWidth;
    }

    /**
     * @return 获取图片接受的高度
     */
    public int getImageAcceptedHeight() {
        return mBuilder.mImageAcceptedHeight;
    }

    private TikTokSplashConfig(Builder builder) {
        super(builder);
        mBuilder = builder;
        TAG = "TikTokSplashConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {

        public int mImageAcceptedWidth;
        public int mImageAcceptedHeight;

        private Builder() {
        }

        public Builder setImageAcceptedSize(int imageAcceptedWidth, int imageAcceptedHeight) {
            // Width and height are validated independently, so one can be stored while the other
            // is rejected. For example, (1080, 0) stores width 1080, logs an error, and leaves the
            // height at its previous value.
            if (isValid(imageAcceptedWidth)) {
                mImageAcceptedWidth = imageAcceptedWidth;
            } else {
                LogUtil.e(TAG, "setImageAcceptedSize: width Must Be 0 Or MATCH_PARENT");
            }
            if (isValid(imageAcceptedHeight)) {
                mImageAcceptedHeight = imageAcceptedHeight;
            } else {
                LogUtil.e(TAG, "setImageAcceptedSize: height Must Be 0 Or MATCH_PARENT");
            }
            return this;
        }

        @Override
        public TikTokSplashConfig build() {
            return new TikTokSplashConfig(this);
        }

        // -1 表示 MATCH_PARENT，其余须为正数
        private boolean isValid(int value) {
            return value == -1 || value > 0;
        }
    }
}
