package com.bytedance.bdtracker;

import app.response.model.UserInfoStore;
import app.util.JsonUtils;

/**
 * UserInfoStore under short names: a() coins, a(coin, cash) updates both, b() ms since the first
 * launch, c() the user (null when none is stored).
 */
public class pt4 {
    public static int a() {
        return UserInfoStore.getCoin();
    }

    public static void a(int coin, float cash) {
        UserInfoStore.updateCoinAndCash(coin, cash);
    }

    public static long b() {
        return AppClock.sinceFirstLaunch();
    }

    public static ot4 c() {
        return JsonUtils.fromJson(JsonUtils.toJson(UserInfoStore.getUserInfo()), ot4.class);
    }
}
