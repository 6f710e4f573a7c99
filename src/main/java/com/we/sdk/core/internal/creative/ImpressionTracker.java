package com.we.sdk.core.internal.creative;

import android.content.Context;

/**
 * Another name of CreativeTracker.
 */
public class ImpressionTracker {

    public static void track(Context context, String url) {
        CreativeTracker.track(context, url);
    }
}
