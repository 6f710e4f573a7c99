package com.bytedance.bdtracker;

import com.walkfun.cloudmatch.CloudMatch;

import app.util.JsonUtils;

/**
 * The sign-in config, read from CloudMatch with the default given here.
 */
public class xq4 {

    // coins of the seven sign-in days, day 1 first
    public static int[] d() {
        return JsonUtils.fromJson(CloudMatch.get().getCloudConfig("sign_day_coins", "[10,20,30,40,50,60,100]"), int[].class);
    }
}
