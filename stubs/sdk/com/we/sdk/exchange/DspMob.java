// Stand-in for the DSP exchange SDK's entry: keeps the app id and keys.
package com.we.sdk.exchange;

import android.content.Context;

public class DspMob {
    public static String appId;
    public static String token;
    public static boolean testMode;

    public static void init(Context context, String id, String rtbToken, String pubName, String domain) {
        appId = id;
        token = rtbToken;
    }

    public static void setTestMode(boolean mode) {
        testMode = mode;
    }
}
