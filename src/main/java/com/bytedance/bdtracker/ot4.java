package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * The stored UserInfo read under short names: b name, c avatar, e WeChat openid (null when not
 * bound), j invite code.
 */
public class ot4 {
    @SerializedName("name")
    public String b;

    @SerializedName("avatar")
    public String c;

    @SerializedName("wechat_openid")
    public String e;

    @SerializedName("invite_code")
    public String j;
}
