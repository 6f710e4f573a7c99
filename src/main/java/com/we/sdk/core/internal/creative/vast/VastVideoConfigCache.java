package com.we.sdk.core.internal.creative.vast;

/**
 * The rewarded video's name of VastConfigCache; it sees only the configs it made.
 */
public class VastVideoConfigCache extends VastConfigCache {
    public static final VastVideoConfigCache instance = new VastVideoConfigCache();

    public static VastVideoConfigCache getInstance() {
        return instance;
    }

    @Override
    public VastVideoConfig get(String xml) {
        VastConfig config = super.get(xml);
        return config instanceof VastVideoConfig ? (VastVideoConfig) config : null;
    }
}
