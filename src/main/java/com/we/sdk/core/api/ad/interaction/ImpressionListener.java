package com.we.sdk.core.api.ad.interaction;

/**
 * Callbacks of InteractionChecker.checkImpression.
 */
public interface ImpressionListener {

    void onVisible();

    void onHiden();

    void onImpression();
}
