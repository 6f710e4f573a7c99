package com.we.sdk.core.api.ad.networkconfig;

/**
 * Base of the per-network config objects held by NetworkConfigs.
 */
public abstract class NetworkConfig {
}
