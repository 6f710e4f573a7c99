// Stand-in for the Baidu Mobile Stat SDK: auto tracing is only switched on, nothing is sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static boolean autoTraceOn;

    public static void autoTrace(Context context) {
        autoTraceOn = true;
    }
}
