package com.bytedance.bdtracker;

import com.walkfun.cloudmatch.CloudMatch;

import app.channel.ChannelConfig;
import app.util.JsonUtils;

/**
 * The app's remote switches and daily ad-task config, read from CloudMatch with the defaults
 * given here.
 */
public class zq4 {
    public static zq4 a;

    public static zq4 E() {
        if (a == null) {
            a = new zq4();
        }
        return a;
    }

    // unlock-screen splash on
    public boolean C() {
        return Boolean.parseBoolean(CloudMatch.get().getCloudConfig("lock_screen_splash",
                String.valueOf(ChannelConfig.getCurrentItem().enableLockScreen)));
    }

    // least time between two unlock-screen splashes, ms
    public long D() {
        return Long.parseLong(CloudMatch.get().getCloudConfig("lock_screen_splash_interval", "1800000"));
    }

    // daily ad tasks hidden
    public boolean h() {
        return Boolean.parseBoolean(CloudMatch.get().getCloudConfig("hide_daily_ad_tasks", "false"));
    }

    // download task
    public mr4.a_2 c() {
        return JsonUtils.fromJson(CloudMatch.get().getCloudConfig("download_task", "{\"b\":5,\"c\":100,\"d\":2}"), mr4.a_2.class);
    }

    // watch-video task
    public mr4.a_2 d() {
        return JsonUtils.fromJson(CloudMatch.get().getCloudConfig("watch_video_task", "{\"b\":5,\"c\":100,\"d\":2}"), mr4.a_2.class);
    }
}
