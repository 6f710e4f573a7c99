package com.we.sdk.core.api;

import android.content.Context;

/**
 * Options handed to WeSdk.initialize.
 */
public class WeSdkConfiguration {

    public String mAppId;

    private WeSdkConfiguration(Builder builder) {
        mAppId = builder.mAppId;
    }

    public static class Builder {
        public String mAppId;

        public Builder(Context context) {
        }

        public Builder appId(String appId) {
            mAppId = appId;
            return this;
        }

        public WeSdkConfiguration build() {
            return new WeSdkConfiguration(this);
        }
    }
}
