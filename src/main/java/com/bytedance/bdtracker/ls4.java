package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * A step-challenge period as the user sees it: c.a joined, c.b reached the steps, and in c.c the
 * coins each joiner brings (a), the pool (b), joiners (c), qualified (d), each qualified one's
 * share (e) and the period id (f).
 */
public class ls4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("joined")
        public boolean a;

        @SerializedName("qualified")
        public boolean b;

        @SerializedName("period")
        public b_2 c;
    }

    public static class b_2 {
        @SerializedName("coin")
        public int a;

        @SerializedName("total_coin")
        public int b;

        @SerializedName("sign_count")
        public int c;

        @SerializedName("qualified_count")
        public int d;

        @SerializedName("award_coin")
        public int e;

        @SerializedName("id")
        public String f;
    }
}
