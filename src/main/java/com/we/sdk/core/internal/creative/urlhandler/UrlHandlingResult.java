package com.we.sdk.core.internal.creative.urlhandler;

/**
 * How a click URL was handled.
 */
public enum UrlHandlingResult {
    OPEN_APP, NO_APP
}
