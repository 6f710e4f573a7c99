package com.we.sdk.core.internal.creative;

/**
 * Screen orientation of a house-ad interstitial.
 */
public enum CreativeOrientation {
    UNDEFINED, PORTRAIT, LANDSCAPE
}
