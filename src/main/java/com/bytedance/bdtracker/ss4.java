package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * Answer to doubling an order: c.a the coins added.
 */
public class ss4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("coin")
        public int a;
    }
}
