package com.we.sdk.core.internal.creative.vast;

import java.util.HashMap;
import java.util.Map;

/**
 * Parsed VAST configs by their XML, for the adapters and VastActivity.
 */
public class VastConfigCache {
    public static final VastConfigCache instance = new VastConfigCache();
    public static final Map<String, VastConfig> configs = new HashMap<>();

    public static VastConfigCache getInstance() {
        return instance;
    }

    public VastConfig get(String xml) {
        return configs.get(xml);
    }

    public void put(String xml, VastConfig config) {
        configs.put(xml, config);
    }
}
