package com.we.sdk.core.internal.event;

import com.we.sdk.core.api.listener.AdError;
import com.we.sdk.core.internal.config.model.AdUnit;
import com.we.sdk.core.internal.config.model.InternalLineItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Builds one SDK usage event (request, arequest, afill, aimp, imp, click, reward) as JSON. A null
 * unit or line item gives an event with the name alone.
 */
public class EventBuilder {
    public JSONObject event = new JSONObject();

    public EventBuilder(String name) {
        put("event", name);
    }

    public static EventBuilder create(String name, AdUnit adUnit) {
        EventBuilder builder = new EventBuilder(name);
        if (adUnit != null) {
            builder.put("unit_id", adUnit.getId());
            builder.put("unit_name", adUnit.getName());
        }
        return builder;
    }

    public static EventBuilder create(String name, InternalLineItem lineItem) {
        return createWithParams(name, lineItem != null ? lineItem.getReportParams() : null);
    }

    public static EventBuilder createWithParams(String name, Map<String, String> params) {
        EventBuilder builder = new EventBuilder(name);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
        return builder;
    }

    public static JSONObject createError(AdError adError) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", adError.getCode());
            error.put("message", adError.getMessage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return error;
    }

    public EventBuilder setError(JSONObject error) {
        return put("error", error);
    }

    public EventBuilder setMessage(String message) {
        return put("message", message);
    }

    public EventBuilder setValue(int value) {
        return put("value", value);
    }

    public JSONObject build() {
        return event;
    }

    public final EventBuilder put(String key, Object value) {
        try {
            event.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
