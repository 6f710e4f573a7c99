package com.bytedance.bdtracker;

/**
 * Posted on EventCenter when CardActState has changed.
 */
public class CardActSyncEvent {
}
