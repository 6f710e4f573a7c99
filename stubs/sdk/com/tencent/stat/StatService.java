// Stand-in for the Tencent MTA stat service: page tracking is only switched on, nothing is sent.
package com.tencent.stat;

import android.app.Application;

public class StatService {
    public static Application application;

    public static void registerActivityLifecycleCallbacks(Application app) {
        application = app;
    }
}
