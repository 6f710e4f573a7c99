package com.we.sdk.core.internal.creative.web;

/**
 * The banner's name of BaseWebView's load listener.
 */
public class CreativeWebViewListener {

    public interface AdLoadListener extends BaseWebView.AdLoadListener {
    }
}
