package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * The scratch-card account after a withdrawal or an exchange: c.a the points, c.b the cash.
 */
public class ws4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("points")
        public int a;

        @SerializedName("cash")
        public double b;
    }
}
