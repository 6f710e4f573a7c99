/*
 * Gives the inherited GDT app-download settings their own type; callers get a builder only through
 * Builder(), as both constructors are private.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供广点通1.0信息流自渲染的Builder配置.
 * </p>
 */
public class GDTCustomFeedListConfig extends GDTGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private GDTCustomFeedListConfig(Builder builder) {
        super(builder);
        TAG = "GDTCustomFeedListConfig";
    }

    public static class Builder extends GDTGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public GDTCustomFeedListConfig build() {
            return new GDTCustomFeedListConfig(this);
        }
    }
}
