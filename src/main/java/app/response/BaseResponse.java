/*
 * Gson-mapped response envelope with a numeric code and a message. Its static helpers accept a
 * null response and return fixed fallbacks instead of throwing.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("code")
    public int code;

    @SerializedName("msg")
    public String message;

    /**
     * Success means code 0; a null response counts as a failure.
     */
    static public boolean isSuccess(BaseResponse response) {
        if(response == null) return false;

        return response.code == 0;
    }

    static public int getCode(BaseResponse response) {
        if(response == null) return -999;

        return response.code;
    }

    static public String getMessage(BaseResponse response) {
        if(response == null) return "未知错误";

        return response.message;
    }
}
