package com.we.sdk.core.internal.config.model;

import com.we.sdk.core.api.model.Network;

import java.util.Map;

/**
 * One mediation line item: network, placement extras, eCPM, owning ad unit and format.
 */
public class InternalLineItem implements com.we.sdk.core.internal.config.lineitem.InternalLineItem {

    public Map<String, String> serverExtras;
    public Network network;
    public float ecpm;
    public String lineItemUnitId;
    public String adUnitId;
    public AdType adType;

    @Override
    public Map<String, String> getServerExtras() {
        return serverExtras;
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public float getEcpm() {
        return ecpm;
    }

    @Override
    public String getLineItemUnitId() {
        return lineItemUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }
}
