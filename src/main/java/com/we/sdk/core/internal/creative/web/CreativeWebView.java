package com.we.sdk.core.internal.creative.web;

import android.content.Context;

/**
 * The web view of an HTML banner.
 */
public class CreativeWebView extends BaseWebView {

    public CreativeWebView(Context context) {
        super(context);
    }
}
