// Stand-in for the keep-alive library's notification settings.
package modules.keepalive.service.config;

import android.content.Context;
import android.content.Intent;

public class NotificationConfig {
    public String title;
    public String description;
    public int iconRes;
    public OnNotificationClickListener clickListener;

    public interface OnNotificationClickListener {
        void onNotificationClick(Context context, Intent intent);
    }

    public NotificationConfig(String title, String description, int iconRes, OnNotificationClickListener clickListener) {
        this.title = title;
        this.description = description;
        this.iconRes = iconRes;
        this.clickListener = clickListener;
    }
}
