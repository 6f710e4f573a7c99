package com.bytedance.bdtracker;

import ad.reward.CloudConfig;
import app.util.JsonUtils;

/**
 * Cloud config JSON read into a class; null when there is none.
 */
public class wk4 {
    public static wk4 a = new wk4();

    public static wk4 b() {
        return a;
    }

    public <T> T a(String key, Class<T> cls) {
        return JsonUtils.fromJson(CloudConfig.getInstance().getCloudConfig2(key), cls);
    }
}
