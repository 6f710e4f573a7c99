/*
 * Wraps the shared GDT app-download listener in its own config type, reached only through the
 * static Builder() because every constructor here is private.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供广点通2.0 Native 嵌套类型自渲染的Builder配置.
 * </p>
 */
public class GDTCustom2_0NativeConfig extends GDTGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private GDTCustom2_0NativeConfig(Builder builder) {
        super(builder);
        TAG = "GDTCustom2_0NativeConfig";
    }

    public static class Builder extends GDTGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        /**
         * Overrides the parent build(), so a chain like
         * Builder().setAppDownloadListener(l).build() still creates this type, even though the
         * chain's static type is the parent.
         */
        @Override
        public GDTCustom2_0NativeConfig build() {
            return new GDTCustom2_0NativeConfig(this);
        }
    }
}
