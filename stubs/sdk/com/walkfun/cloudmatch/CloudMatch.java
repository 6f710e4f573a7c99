// Stand-in for the CloudMatch remote-config service: no remote values, so each key answers the caller's default.
package com.walkfun.cloudmatch;

import android.content.Context;

public class CloudMatch {
    public static final CloudMatch instance = new CloudMatch();
    public String channel;
    public String alias;

    public static CloudMatch get() {
        return instance;
    }

    public void init(Context context, String channel, String alias) {
        this.channel = channel;
        this.alias = alias;
    }

    public String getCloudConfig(String key, String defaultValue) {
        return defaultValue;
    }
}
