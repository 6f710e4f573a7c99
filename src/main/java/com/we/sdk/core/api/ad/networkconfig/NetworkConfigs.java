package com.we.sdk.core.api.ad.networkconfig;

import com.we.sdk.core.api.WeSdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Network configs keyed by their exact class; one config per class, a later one replaces an
 * earlier one.
 */
public class NetworkConfigs {

    public Map<Class, NetworkConfig> mConfigs;

    public static Builder Builder() {
        return new Builder();
    }

    private NetworkConfigs(Builder builder) {
        mConfigs = builder.mConfigs;
    }

    @SuppressWarnings("unchecked")
    public <C> C getNetworkConfig(Class<C> configClass) {
        return (C) mConfigs.get(configClass);
    }

    /**
     * This set's config for the class, else the global one set on WeSdk.
     */
    public <C> C getNetworkConfigOrGlobal(Class<C> configClass) {
        C config = getNetworkConfig(configClass);
        return config != null ? config : getGlobalNetworkConfig(configClass);
    }

    public static <C> C getGlobalNetworkConfig(Class<C> configClass) {
        NetworkConfigs globalConfigs = WeSdk.getDefault().getGlobalNetworkConfigs();
        return globalConfigs != null ? globalConfigs.getNetworkConfig(configClass) : null;
    }

    public static class Builder {
        public Map<Class, NetworkConfig> mConfigs = new HashMap<>();

        private Builder() {
        }

        public Builder addConfig(NetworkConfig config) {
            mConfigs.put(config.getClass(), config);
            return this;
        }

        public NetworkConfigs build() {
            return new NetworkConfigs(this);
        }
    }
}
