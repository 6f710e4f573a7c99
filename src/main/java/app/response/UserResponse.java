/*
 * Gson-mapped response carrying a UserInfo in data, alongside the inherited code and message.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import app.response.model.UserInfo;

public class UserResponse extends BaseResponse {
    @SerializedName("data")
    public UserInfo data;
}
