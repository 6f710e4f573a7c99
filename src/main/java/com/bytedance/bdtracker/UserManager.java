package com.bytedance.bdtracker;

import app.response.model.UserInfo;
import app.response.model.UserInfoStore;

public class UserManager {
    /**
     * The stored user, null when none is stored.
     */
    public static UserInfo getUser() {
        return UserInfoStore.getUserInfo();
    }
}
