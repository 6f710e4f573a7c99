package com.we.sdk.core.api.ad.nativead.layout;

import com.we.sdk.core.api.model.ILineItem;

/**
 * Chooses the layout for the ad of a line item.
 */
public interface INativeAdLayoutPolicy {

    NativeAdLayout getNativeAdLayout(ILineItem lineItem);
}
