package com.we.sdk.core.internal.creative.vast;

import com.we.sdk.core.api.listener.RewardedVideoAdListener;

/**
 * The rewarded video's names of VastListenerManager.
 */
public class VastAdListenerRegistry {
    public static final VastAdListenerRegistry instance = new VastAdListenerRegistry();

    public static VastAdListenerRegistry getInstance() {
        return instance;
    }

    public void register(String xml, RewardedVideoAdListener listener) {
        VastListenerManager.getInstance().put(xml, listener);
    }

    public void unregister(String xml) {
        VastListenerManager.getInstance().remove(xml);
    }
}
