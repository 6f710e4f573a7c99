package com.bytedance.bdtracker;

/**
 * An older key-based turntable: its key and its start ("yyyy-MM-dd HH:mm:ss").
 */
public class LotteryInfo {
    public String id;
    public String beginTime;

    public LotteryInfo(String id, String beginTime) {
        this.id = id;
        this.beginTime = beginTime;
    }
}
