package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.response.BaseResponse;

/**
 * The cards that points exchange for: c the list.
 */
public class ys4 extends BaseResponse {
    @SerializedName("data")
    public List<a_2> c;

    /**
     * a the exchange id, b the amount it shows, c the points it costs.
     */
    public static class a_2 {
        @SerializedName("id")
        public String a;

        @SerializedName("amount")
        public String b;

        @SerializedName("score")
        public int c;
    }
}
