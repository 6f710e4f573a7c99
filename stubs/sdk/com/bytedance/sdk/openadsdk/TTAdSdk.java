// Stand-in for the Pangle (Toutiao) ad SDK's entry: init keeps the settings.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static TTAdConfig config;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }
}
