package com.we.sdk.core.internal.loader;

import com.we.sdk.core.internal.base.AdObject;
import com.we.sdk.core.internal.config.model.InternalLineItem;

public interface AdCreator {

    /**
     * Null when no ad of the unit's format can be made for the line item.
     */
    AdObject createAd(InternalLineItem lineItem);
}
