// Stand-in for the Tencent MTA config: no custom properties are served, so each answers the caller's default.
package com.tencent.stat;

public class StatConfig {
    public static boolean debugEnable;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static String getCustomProperty(String key, String defaultValue) {
        return defaultValue;
    }
}
