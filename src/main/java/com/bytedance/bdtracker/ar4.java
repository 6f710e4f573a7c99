package com.bytedance.bdtracker;

import android.content.Context;

import ad.reward.EarnApiClient;

/**
 * EarnApiClient under its short name.
 */
public class ar4 {
    public static final ar4 a = new ar4();

    public static ar4 a() {
        return a;
    }

    /**
     * Submits a task: adds count, takes coin coins.
     */
    public void a(Context context, String task, int count, int coin, br4<ct4> cb) {
        EarnApiClient.getInstance().post("task/submit", new EarnApiClient.Reply<ct4>(cb) {
        }, "key", task, "amount", count, "cost", coin);
    }
}
