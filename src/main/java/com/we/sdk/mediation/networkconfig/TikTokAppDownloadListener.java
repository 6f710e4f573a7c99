package com.we.sdk.mediation.networkconfig;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * App-level download listener for Toutiao ads; handed to the Toutiao ads as their download listener.
 */
public interface TikTokAppDownloadListener extends TTAppDownloadListener {
}
