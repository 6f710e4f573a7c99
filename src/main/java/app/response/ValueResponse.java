/*
 * Gson-mapped response carrying a single string under data.value, with code and message inherited.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ValueResponse extends BaseResponse {
    @SerializedName("data")
    public ValueData data;

    public static class ValueData {
        @SerializedName("value")
        public String value;
    }
}
