package com.bytedance.bdtracker;

/**
 * The scratch-card period now and the next one, null while unknown.
 */
public class CardActState {
    public static CardAct current;
    public static CardAct next;
}
