/*
 * Gson-mapped response whose data wraps a records list. The elements are typed Object, so Gson
 * fills them with generic maps, lists, strings, numbers or booleans.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecordListResponse extends BaseResponse {
    @SerializedName("data")
    public RecordData data;

    public static class RecordData {
        @SerializedName("records")
        public ArrayList<Object> records;
    }
}
