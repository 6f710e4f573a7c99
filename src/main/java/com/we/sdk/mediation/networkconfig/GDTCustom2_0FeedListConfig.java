/*
 * Builds a GDT config whose only setting is the inherited app-download listener; the static
 * Builder() factory is the sole entry point, since both constructors are private.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供广点通2.0 Native 透出模板的信息流自渲染的Builder配置.
 * </p>
 */
public class GDTCustom2_0FeedListConfig extends GDTGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private GDTCustom2_0FeedListConfig(Builder builder) {
        super(builder);
        TAG = "GDTCustomFeedListConfig";
    }

    public static class Builder extends GDTGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public GDTCustom2_0FeedListConfig build() {
            return new GDTCustom2_0FeedListConfig(this);
        }
    }
}
