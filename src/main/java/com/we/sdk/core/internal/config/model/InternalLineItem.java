package com.we.sdk.core.internal.config.model;

import com.we.sdk.core.api.model.BannerAdSize;
import com.we.sdk.core.api.model.Network;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One mediation line item: network, placement extras, eCPM, owning ad unit and format, the adapter
 * class that serves it, its timeouts, trackers and consume rule.
 */
public class InternalLineItem implements com.we.sdk.core.internal.config.lineitem.InternalLineItem {

    public Map<String, String> serverExtras;
    public Network network;
    public float ecpm;
    public String lineItemUnitId;
    public String adUnitId;
    public AdType adType;
    public String lineItemKey;
    public String adUnitName;
    public String className;
    public long expireTime;
    public long loadTimeout;
    public long retryInterval;
    public int statusFlag;
    public List<String> requestTrackers;
    public List<String> clickTrackers;
    public ConsumeRule consumeRule;
    public BannerAdSize bannerAdSize = BannerAdSize.BANNER_320_50;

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

    public String getLineItemKey() {
        return lineItemKey;
    }

    public String getAdUnitName() {
        return adUnitName;
    }

    public String getClassName() {
        return className;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getLoadTimeout() {
        return loadTimeout;
    }

    public long getRetryInterval() {
        return retryInterval;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public List<String> getRequestTrackers() {
        return requestTrackers;
    }

    public List<String> getClickTrackers() {
        return clickTrackers;
    }

    public ConsumeRule getConsumeRule() {
        return consumeRule;
    }

    public BannerAdSize getBannerAdSize() {
        return bannerAdSize;
    }

    public String getDescription() {
        return adUnitId + "/" + lineItemKey + " " + network + " " + className;
    }

    public String getLineItemParams() {
        return String.valueOf(serverExtras);
    }

    /**
     * The values every event about this line item carries.
     */
    public Map<String, String> getReportParams() {
        Map<String, String> params = new HashMap<>();
        params.put("unit_id", adUnitId);
        params.put("line_item", lineItemKey);
        params.put("network", network.getNetworkName());
        return params;
    }

    /**
     * Takes over the settings of a newer config of the same line item.
     */
    public void update(InternalLineItem lineItem) {
        serverExtras = lineItem.serverExtras;
        ecpm = lineItem.ecpm;
        expireTime = lineItem.expireTime;
        loadTimeout = lineItem.loadTimeout;
        retryInterval = lineItem.retryInterval;
        requestTrackers = lineItem.requestTrackers;
        clickTrackers = lineItem.clickTrackers;
        consumeRule = lineItem.consumeRule;
        bannerAdSize = lineItem.bannerAdSize;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InternalLineItem)) {
            return false;
        }
        InternalLineItem other = (InternalLineItem) o;
        return getDescription().equals(other.getDescription())
                && String.valueOf(serverExtras).equals(String.valueOf(other.serverExtras))
                && ecpm == other.ecpm;
    }

    @Override
    public int hashCode() {
        return getDescription().hashCode();
    }

    @Override
    public String toString() {
        return getDescription();
    }
}
