// Stand-in for the keep-alive library: start keeps the settings and calls back onStart, nothing more.
package modules.keepalive.service;

import android.app.Application;

import modules.keepalive.service.config.KeepAliveCallback;
import modules.keepalive.service.config.NotificationConfig;

public class KeepAliveManager {
    public static Mode mode;
    public static NotificationConfig notificationConfig;

    public enum Mode {
        ROGUE
    }

    public static void start(Application application, Mode runMode, NotificationConfig config, KeepAliveCallback callback) {
        mode = runMode;
        notificationConfig = config;
        callback.onStart();
    }
}
