/*
 * Persists one UserInfo as JSON under the user_info preference and parses it again on every read,
 * so each getter sees the latest saved copy. updateCoinAndCash is a read-modify-write that does
 * nothing until some UserInfo has been saved.
 */
package app.response.model;

import app.util.JsonUtils;
import app.util.PreferenceUtils;
import app.util.StringUtils;

public class UserInfoStore {
    public static void saveUserInfo(UserInfo userInfo) {
        PreferenceUtils.putString("user_info", JsonUtils.toJson(userInfo));
    }

    public static UserInfo getUserInfo(){
        // An empty default means a missing key takes the null-return path below.
        String data = PreferenceUtils.getString("user_info", "");
        if(StringUtils.isEmpty(data)){
            return null;
        }else{
            return JsonUtils.fromJson(data, UserInfo.class);
        }
    }

    public static void updateCoinAndCash(int coin, float cash){
        // Reloads from preferences, then writes the whole object back with only coin and cash
        // changed.
        UserInfo userInfo = getUserInfo();
        if(userInfo != null) {
            userInfo.coin = coin;
            userInfo.cash = cash;
            saveUserInfo(userInfo);
        }
    }

    public static int getCoin(){
        UserInfo userInfo = getUserInfo();

        // With no stored user this returns 0, the same as a stored balance of zero.
        if(userInfo == null){
            return 0;
        }
        return userInfo.coin;
    }
}
