package com.we.sdk.core.internal.event;

import com.we.sdk.core.api.utils.LogUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the SDK usage events in memory; they have no server to go to.
 */
public class EventReporter {
    public static final List<JSONObject> events = new ArrayList<>();

    public static synchronized void report(JSONObject event) {
        events.add(event);
        LogUtil.d("EventReporter", event.toString());
    }
}
