/*
 * Builds a flat snapshot of a line item for tracker listeners, holding eCPM, partner network id,
 * ad type id, the SDK ad unit id and the partner-side ad unit id. fromLineItem reads these values
 * from an InternalLineItem. resolveLineItemAdUnitId works out the partner-side id by choosing a
 * server extras key according to the line item's network. The fields are public and mutable, and
 * the getters return them unchanged.
 */
package com.we.sdk.core.api.tracker;

import com.we.sdk.core.api.model.ILineItem;
import com.we.sdk.core.internal.config.lineitem.InternalLineItem;

import java.util.Map;

/**
 * Object to hold basic information about lineitem.
 */
public class TrackerInfo {

    public float ecpm;
    /**
     * Starts empty, so a snapshot built from a null line item still returns a non-null string
     * here.
     */
    public String lineItemAdUnitId = "";
    public int networkId;
    public int adType;
    public String adUnitId = "";

    /**
     * Most networks store the partner-side id in the server extras under a network-specific key,
     * such as placement_id for FACEBOOK or zone_id for APPLOVIN. CREATIVE, AMAZON, DSPMOB and any
     * network without a case use the line item's own unit id instead. Several networks share a
     * key; for example, GDT, OPPO and VIVO all use pos_id.
     */
    public static String resolveLineItemAdUnitId(InternalLineItem internalLineItem) {
        // Every branch overwrites this empty start value. If the chosen key is absent, Map.get
        // returns null, and that null is what the method returns.
        String adUnitId = "";
        Map<String, String> serverExtras = internalLineItem.getServerExtras();
        switch (internalLineItem.getNetwork()) {
            case ADMOB:
                adUnitId = serverExtras.get("adunit_id");
                break;
            case MOPUB:
                adUnitId = serverExtras.get("adunit_id");
                break;
            case FACEBOOK:
                adUnitId = serverExtras.get("placement_id");
                break;
            case FYBER:
                adUnitId = serverExtras.get("spot_id");
                break;
            case APPLOVIN:
                adUnitId = serverExtras.get("zone_id");
                break;
            case VUNGLE:
                adUnitId = serverExtras.get("placement_reference_id");
                break;
            case CHARTBOOST:
                adUnitId = serverExtras.get("location");
                break;
            case INMOBI:
                adUnitId = serverExtras.get("placement_id");
                break;
            case UNITY:
                adUnitId = serverExtras.get("placement_id");
                break;
            case ADCOLONY:
                adUnitId = serverExtras.get("zone_id");
                break;
            case DFP:
                adUnitId = serverExtras.get("adunit_id");
                break;
            case CREATIVE:
                adUnitId = internalLineItem.getLineItemUnitId();
                break;
            case IRON_SOURCE:
                adUnitId = serverExtras.get("instance_id");
                break;
            case DAP:
                adUnitId = serverExtras.get("placement_id");
                break;
            case BAIDU:
                adUnitId = serverExtras.get("adplace_id");
                break;
            case DISPLAYIO:
                adUnitId = serverExtras.get("placement_id");
                break;
            case TOUTIAO:
                adUnitId = serverExtras.get("code_id");
                break;
            case GDT:
                adUnitId = serverExtras.get("pos_id");
                break;
            case AMAZON:
                adUnitId = internalLineItem.getLineItemUnitId();
                break;
            case FLURRY:
                adUnitId = serverExtras.get("adunit_name");
                break;
            case TAPJOY:
                adUnitId = serverExtras.get("placement_name");
                break;
            case _360:
                adUnitId = serverExtras.get("adspace_id");
                break;
            case XiaoMi:
                adUnitId = serverExtras.get("position_id");
                break;
            case _4399:
                adUnitId = serverExtras.get("pos_id");
                break;
            case OPPO:
                adUnitId = serverExtras.get("pos_id");
                break;
            case VIVO:
                adUnitId = serverExtras.get("pos_id");
                break;
            case MOBVISTA:
                adUnitId = serverExtras.get("adunit_id");
                break;
            case NEND:
                adUnitId = serverExtras.get("spot_id");
                break;
            case ADGENERATION:
                adUnitId = serverExtras.get("location_id");
                break;
            case MAIO:
                adUnitId = serverExtras.get("zone_id");
                break;
            case ALIGAMES:
                adUnitId = serverExtras.get("post_id");
                break;
            case CRITEO:
                adUnitId = serverExtras.get("unit_id");
                break;
            case ZHONGHUI_ADS:
                adUnitId = serverExtras.get("pos_id");
                break;
            case DSPMOB:
                adUnitId = internalLineItem.getLineItemUnitId();
                break;
            default:
                // Any network value not listed above reaches this branch, so a partner whose id
                // sits in server extras needs its own case above.
                adUnitId = internalLineItem.getLineItemUnitId();
                break;
        }
        return adUnitId;
    }

    // Factory method to create an instance of tracker info from given lineitem.
    public static TrackerInfo fromLineItem(ILineItem lineItem) {
        // Any ILineItem that is not an InternalLineItem throws ClassCastException here, while null
        // passes through the cast.
        InternalLineItem internalLineItem = (InternalLineItem) lineItem;
        TrackerInfo info = new TrackerInfo();

        // A null line item yields a snapshot with every field at its default: eCPM 0, both ids
        // empty, network and ad type 0.
        if (internalLineItem != null) {
            info.ecpm = internalLineItem.getEcpm();
            // Converts the network and ad type enums to their integer ids, so listeners receive
            // plain numbers rather than enum values.
            info.networkId = internalLineItem.getNetwork().getNetworkId();
            info.lineItemAdUnitId = resolveLineItemAdUnitId(internalLineItem);
            info.adUnitId = internalLineItem.getAdUnitId();
            info.adType = internalLineItem.getAdType().getTypeId();
        }

        return info;
    }

    public int getAdType() {
        return adType;
    }

    /**
     * Method to get lineitem eCPM.
     *
     * @return eCPM
     */
    public float geteCPM() {
        return ecpm;
    }

    public String getAdUnitId() {
        return this.adUnitId;
    }

    /**
     * Method to get lineitem adunit id.
     *
     * @return adunit id
     */
    public String getLineitemAdUnitId() {
        return lineItemAdUnitId;
    }

    /**
     * Method to get partner network id.
     *
     * @return network id
     */
    public int getNetworkId() {
        return networkId;
    }


    @Override
    public String toString() {
        // Prints every field on one line as it stands, so a null lineItemAdUnitId shows as null.
        return "TrackerInfo: "
                + "networkId is "
                + networkId
                + ", lineItemAdUnitId is "
                + lineItemAdUnitId
                + ", adUnitId is "
                + adUnitId
                + ", adType is "
                + adType
                + ", eCPM is "
                + ecpm;
    }
}
