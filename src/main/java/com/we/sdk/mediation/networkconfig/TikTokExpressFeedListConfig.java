/*
 * Carries the accepted width and height for a TikTok template-rendered feed view. Setters store
 * only valid values and log the rest. The built config reads them through the builder it keeps and
 * fills an unset width with the screen width in dp from ScreenUtil.
 */
package com.we.sdk.mediation.networkconfig;

import android.content.Context;

import com.we.sdk.core.api.utils.LogUtil;
import com.we.sdk.core.api.utils.ScreenUtil;

/**
 * <p>
 * 提供头条信息流（模板渲染）的Builder配置.
 * </p>
 */
@SuppressWarnings("WeakerAccess")
public class TikTokExpressFeedListConfig extends TikTokGlobalAppDownloadConfig {

    public Builder mBuilder;

    public static Builder Builder() {
        return new Builder();
    }

    public static int getDefaultExpressViewAcceptedHeight() {
        return 0;
    }

    public static int getDefaultExpressViewAcceptedWidth(Context context) {
        return ScreenUtil.getScreenWidthDp(context);
    }

    public int getExpressViewAcceptedHeight() {
        // The field starts at 0 and no setter stores a negative value, so this gives the stored
        // height or 0, which matches the default.
        return mBuilder.mExpressViewAcceptedHeight >= 0 ? mBuilder.mExpressViewAcceptedHeight
                : getDefaultExpressViewAcceptedHeight();
    }

    public int getExpressViewAcceptedWidth(Context context) {
        // 0 means unset: e.g. with no width set on a screen 360 dp wide, this returns 360.
        return mBuilder.mExpressViewAcceptedWidth > 0 ? mBuilder.mExpressViewAcceptedWidth
                : getDefaultExpressViewAcceptedWidth(context);
    }

    private TikTokExpressFeedListConfig(Builder builder) {
        super(builder);
        mBuilder = builder;
        TAG = "TikTokExpressFeedListConfig";
    }

    public static class Builder extends TikTokGlobalAppDownloadConfig.Builder {
        public int mExpressViewAcceptedHeight;
        public int mExpressViewAcceptedWidth;

        @Deprecated
        public Builder setExpressViewAcceptedWidth(int width) {
            if (width > 0) {
                mExpressViewAcceptedWidth = width;
            } else {
                LogUtil.e(TAG, "setExpressViewAcceptedWidth Must > 0");
            }
            return this;
        }

        @Deprecated
        public Builder setExpressViewAcceptedHeight(int height) {
            if (height >= 0) {
                mExpressViewAcceptedHeight = height;
            } else {
                LogUtil.e(TAG, "setExpressViewAcceptedHeight Must >= 0");
            }
            return this;
        }

        /**
         * Each dimension is checked on its own: (0, 300) stores height 300, logs the width, and
         * keeps the earlier width, which may still be the unset 0.
         */
        public Builder setExpressViewAcceptedSize(int width, int height) {
            if (width > 0) {
                mExpressViewAcceptedWidth = width;
            } else {
                LogUtil.e(TAG, "setExpressViewAcceptedSize Width Must > 0");
            }

            if (height >= 0) {
                mExpressViewAcceptedHeight = height;
            } else {
                LogUtil.e(TAG, "setExpressViewAcceptedSize Height Must >= 0");
            }

            return this;
        }

        private Builder() {
        }

        @Override
        public TikTokExpressFeedListConfig build() {
            return new TikTokExpressFeedListConfig(this);
        }
    }
}
