package com.bytedance.bdtracker;

/**
 * A scratch-card period: running or not, and its start ("yyyy-MM-dd HH:mm:ss").
 */
public class CardAct {
    public boolean ongoing;
    public String beginTime;
}
