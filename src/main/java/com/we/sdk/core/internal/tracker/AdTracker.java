package com.we.sdk.core.internal.tracker;

import com.we.sdk.core.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tracking URLs of requests and clicks in memory; they are not fetched.
 */
public class AdTracker {
    public static final List<String> trackedUrls = new ArrayList<>();

    public static synchronized void trackUrls(List<String> urls) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            trackedUrls.add(url);
            LogUtil.d("AdTracker", "track " + url);
        }
    }
}
