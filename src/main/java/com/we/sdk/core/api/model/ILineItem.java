package com.we.sdk.core.api.model;

import java.util.Map;

/**
 * Public view of one mediation line item.
 */
public interface ILineItem {

    Map<String, String> getServerExtras();

    Network getNetwork();

    float getEcpm();

    BannerAdSize getBannerAdSize();
}
