package com.bytedance.bdtracker;

import org.greenrobot.eventbus.EventBus;

public class EventCenter {
    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
