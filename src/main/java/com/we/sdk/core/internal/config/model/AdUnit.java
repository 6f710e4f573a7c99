package com.we.sdk.core.internal.config.model;

import java.util.List;

/**
 * One ad unit of the unit config: its id, name and line items in waterfall order. enabled is the
 * unit's "reuse adapter" switch: when off, every load builds a fresh adapter for a line item whose
 * ad is used up.
 */
public class AdUnit {
    public String id;
    public String name;
    public List<InternalLineItem> lineItems;
    public boolean enabled;

    public AdUnit(String id, String name, List<InternalLineItem> lineItems) {
        this.id = id;
        this.name = name;
        this.lineItems = lineItems;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<InternalLineItem> getLineItems() {
        return lineItems;
    }

    public boolean hasLineItem() {
        return lineItems != null && !lineItems.isEmpty();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdUnit)) {
            return false;
        }
        AdUnit other = (AdUnit) o;
        return id.equals(other.id) && name.equals(other.name) && lineItems.equals(other.lineItems);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
