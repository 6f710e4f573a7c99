package com.we.sdk.core.internal.creative;

import android.content.Context;

/**
 * Another name of CreativeTracker.
 */
public class UrlTracker {

    public static void track(Context context, String url) {
        CreativeTracker.track(context, url);
    }
}
