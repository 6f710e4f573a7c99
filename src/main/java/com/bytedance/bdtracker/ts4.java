package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * A scratch-card account: c.a the points, c.b the cash.
 */
public class ts4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("points")
        public int a;

        @SerializedName("cash")
        public double b;
    }
}
