package com.we.sdk.core.api.ad.interaction;

/**
 * An ImpressionListener that does nothing; callers override the callbacks they need.
 */
public class SimpleImpressionListener implements ImpressionListener {

    @Override
    public void onVisible() {
    }

    @Override
    public void onHiden() {
    }

    @Override
    public void onImpression() {
    }
}
