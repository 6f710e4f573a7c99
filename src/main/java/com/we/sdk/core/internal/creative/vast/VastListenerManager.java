package com.we.sdk.core.internal.creative.vast;

import com.we.sdk.core.api.listener.RewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The listeners of shown VAST ads by their XML; VastActivity reports to them.
 */
public class VastListenerManager {
    public static final VastListenerManager instance = new VastListenerManager();
    public final Map<String, RewardedVideoAdListener> listeners = new HashMap<>();

    public static VastListenerManager getInstance() {
        return instance;
    }

    public void put(String xml, RewardedVideoAdListener listener) {
        listeners.put(xml, listener);
    }

    public RewardedVideoAdListener get(String xml) {
        return listeners.get(xml);
    }

    public void remove(String xml) {
        listeners.remove(xml);
    }
}
