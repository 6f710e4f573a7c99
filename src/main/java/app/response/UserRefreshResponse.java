/*
 * Gson-mapped response whose data is a UserInfo, with code and message from BaseResponse.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import app.response.model.UserInfo;

public class UserRefreshResponse extends BaseResponse {
    @SerializedName("data")
    public UserInfo data;
}
