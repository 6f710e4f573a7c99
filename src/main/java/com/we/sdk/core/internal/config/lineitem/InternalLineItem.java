package com.we.sdk.core.internal.config.lineitem;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.config.model.AdType;

/**
 * The name TrackerInfo casts to. The line item itself is config.model.InternalLineItem, which
 * implements this, so every line item passes the cast.
 */
public interface InternalLineItem extends ILineItem {

    String getLineItemUnitId();

    String getAdUnitId();

    AdType getAdType();
}
