/*
 * Gson-mapped response whose data is a RestCountInfo holding the remaining collect and claim
 * counts.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import app.response.model.RestCountInfo;

public class CollectStatusResponse extends BaseResponse {
    @SerializedName("data")
    public RestCountInfo data;
}
