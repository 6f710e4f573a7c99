package com.we.sdk.core.api.listener;

public interface ImpressionListener {

    void onImpression();
}
