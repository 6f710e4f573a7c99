/*
 * Holds just the inherited app-download listener for a GDT format; construction runs only through
 * the static Builder() and this class's build() override.
 */
package com.we.sdk.mediation.networkconfig;

/**
 * <p>
 * 提供广点通1.0 Native 嵌套类型自渲染的Builder配置.
 * </p>
 */
public class GDTCustomNativeConfig extends GDTGlobalAppDownloadConfig {

    public static Builder Builder() {
        return new Builder();
    }

    private GDTCustomNativeConfig(Builder builder) {
        super(builder);
        TAG = "GDTCustomNativeConfig";
    }

    public static class Builder extends GDTGlobalAppDownloadConfig.Builder {
        private Builder() {
        }

        @Override
        public GDTCustomNativeConfig build() {
            return new GDTCustomNativeConfig(this);
        }
    }
}
