/*
 * Holds an optional GDT ADSize for a template-rendered feed: setADSize checks each dimension
 * before storing, and getADSize returns the stored size or a full-width, auto-height default. The
 * config keeps the builder itself, so setADSize calls made after build() still change what
 * getADSize returns.
 */
package com.we.sdk.mediation.networkconfig;

import com.qq.e.ads.nativ.ADSize;
import com.we.sdk.core.api.ad.networkconfig.NetworkConfig;
import com.we.sdk.core.api.utils.LogUtil;

/**
 * <p>
 * 提供广点通信息流模板渲染的Builder配置.
 * </p>
 */
public class GDTExpressFeedListConfig extends NetworkConfig {

    public static final String TAG = "GDTExpressFeedListConfig";

    public static Builder Builder() {
        return new Builder();
    }

    public static ADSize getDefaultADSize() {
        return new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
    }

    public Builder mBuilder;

    public ADSize getADSize() {
        // The fallback builds a new ADSize on each call, so two calls without a stored size return
        // different instances.
        return mBuilder.mADSize != null ? mBuilder.mADSize : getDefaultADSize();
    }

    private GDTExpressFeedListConfig(Builder builder) {
        mBuilder = builder;
    }

    public static class Builder {
        public ADSize mADSize;

        /**
         * Both checks always run, so one size can log two errors; any failure, or null, keeps the
         * earlier size or none. E.g. 340 by 200 passes both checks and is stored.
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

        public GDTExpressFeedListConfig build() {
            return new GDTExpressFeedListConfig(this);
        }

        private Builder() {
        }
    }
}
