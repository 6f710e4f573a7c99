/*
 * Stores an optional GDT ADSize for a template-rendered native ad, validated by setADSize.
 * getADSize reads it from the builder the config keeps, and falls back to a full-width,
 * auto-height size when none was accepted.
 */
package com.we.sdk.mediation.networkconfig;

import com.qq.e.ads.nativ.ADSize;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfig;
import com.we.sdk.core.api.utils.LogUtil;

/**
 * <p>
 * 提供广点通信息流-模板渲染的Builder配置.
 * </p>
 */
public class GDTExpressNativeConfig extends NetworkConfig {
    public static final String TAG = "GDTExpressNativeConfig";

    public static Builder Builder() {
        return new Builder();
    }

    public static ADSize getDefaultADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    public Builder mBuilder;

    public ADSize getADSize() {
        // Reads the live builder, so a size set after build() shows here; with no size, a new
        // default ADSize is made on each call.
        return mBuilder.mADSize != null ? mBuilder.mADSize : getDefaultADSize();
    }

    private GDTExpressNativeConfig(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        public ADSize mADSize;

        /**
         * Width must be positive or FULL_WIDTH, and height positive or AUTO_HEIGHT; both checks
         * run and either failure drops the whole size, keeping the earlier one. E.g. 340 by 200 is
         * stored.
         */
        public Builder setADSize(ADSize adSize) {
            if (adSize != null) {
                boolean flag = true;
                if (adSize.getWidth() <= 0 && adSize.getWidth() != ADSize.FULL_WIDTH) {
                    LogUtil.e(TAG, "ADSize Width Must > 0 Or ADSize.FULL_WIDTH");
                    flag = false;
                }
                if (adSize.getHeight() <= 0 && adSize.getHeight() != ADSize.AUTO_HEIGHT) {
                    LogUtil.e(TAG, "ADSize Height Must > 0 Or ADSize.AUTO_HEIGHT");
                    flag = false;
                }
                if (flag) {
                    mADSize = adSize;
                }
            } else {
                LogUtil.e(TAG, "setADSize Can't Be Null");
            }
            return this;
        }

        public GDTExpressNativeConfig build() {
            return new GDTExpressNativeConfig(this);
        }

        private Builder() {
        }
    }
}
