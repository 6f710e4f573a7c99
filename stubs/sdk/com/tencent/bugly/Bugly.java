// Stand-in for Bugly's crash reporting entry (the served 1.4.2 AAR fails bytecode verification under Robolectric).
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static String appId;

    public static void init(Context context, String id, boolean debug) {
        appId = id;
    }
}
