package com.bytedance.bdtracker;

import android.content.Context;

import ad.reward.EarnApiClient;
import app.response.UserResponse;
import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

/**
 * EarnApiClient's calls under short names.
 */
public class ar4 {
    public static final ar4 INSTANCE = new ar4();

    public static ar4 a() {
        return INSTANCE;
    }

    /**
     * Submits a task: adds count, takes coin coins.
     */
    public void a(Context context, String task, int count, int coin, br4<ct4> cb) {
        EarnApiClient.getInstance().post("task/submit", new EarnApiClient.Reply<ct4>(cb) {
        }, "key", task, "amount", count, "cost", coin);
    }

    /**
     * Binds the WeChat account of the auth code to the user and stores the user the server answers.
     */
    public void f(Context context, String from, String code, br4<UserInfo> cb) {
        EarnApiClient.getInstance().post("user/bind_wechat", new EarnApiClient.Reply<UserResponse>(cb) {
            @Override
            public Object data(UserResponse response) {
                UserInfoStore.saveUserInfo(response.data);
                return response.data;
            }
        }, "code", code, "from", from);
    }
}
