package com.we.sdk.core.internal.creative;

import android.content.Context;

import com.we.sdk.core.internal.tracker.AdTracker;

import java.util.Collections;

/**
 * Tracks one house-ad URL through AdTracker.
 */
public class CreativeTracker {

    public static void track(Context context, String url) {
        AdTracker.trackUrls(Collections.singletonList(url));
    }
}
