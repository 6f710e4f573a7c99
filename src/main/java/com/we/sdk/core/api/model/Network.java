package com.we.sdk.core.api.model;

/**
 * Ad networks. The ids are numbered in declaration order (UNKNOWN is 0).
 */
public enum Network {
    UNKNOWN, ADMOB, MOPUB, FACEBOOK, FYBER, APPLOVIN, VUNGLE, CHARTBOOST, INMOBI, UNITY, ADCOLONY,
    DFP, CREATIVE, IRON_SOURCE, DAP, BAIDU, DISPLAYIO, TOUTIAO, GDT, AMAZON, FLURRY, TAPJOY, _360,
    XiaoMi, _4399, OPPO, VIVO, MOBVISTA, NEND, ADGENERATION, MAIO, ALIGAMES, CRITEO, ZHONGHUI_ADS,
    DSPMOB;

    public int getNetworkId() {
        return ordinal();
    }

    public String getNetworkName() {
        return name();
    }
}
