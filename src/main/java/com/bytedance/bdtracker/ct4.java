package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * Answer to an award: c.a.a the order key, c.b the coins given, c.c and c.d the coin and cash
 * balances after it, c.e how many times the task was awarded today.
 */
public class ct4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("award")
        public b_2 a;

        @SerializedName("coin")
        public int b;

        @SerializedName("current_coin")
        public int c;

        @SerializedName("current_cash")
        public float d;

        @SerializedName("times")
        public int e;
    }

    public static class b_2 {
        @SerializedName("key")
        public String a;
    }
}
