package com.we.sdk.core.api.ad.nativeinteraction;

/**
 * Callbacks of the older InteractionChecker.registerForImpression.
 */
public interface ImpressionListener {

    void onImpression(boolean hasWindowFocus);

    void onHide();
}
