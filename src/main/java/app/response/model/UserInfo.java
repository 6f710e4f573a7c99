/*
 * Gson-mapped user profile holding identity, avatar, device and WeChat ids, coin and cash
 * balances, and invite details. UserInfoStore also saves and reloads it as JSON.
 */
package app.response.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName(
            "wechat_openid"
    )
    public String wechatOpenid;

    /**
     * Coin is an int and cash a float, matching the balance and change responses;
     * UserInfoStore.updateCoinAndCash overwrites both.
     */
    @SerializedName("coin")
    public int coin;

    @SerializedName("cash")
    public float cash;

    @SerializedName("inviter_id")
    public String inviterId;

    @SerializedName("invite_code")
    public String inviteCode;

    @SerializedName("invite_link")
    public String inviteLink;
}
