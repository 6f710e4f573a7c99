package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.response.BaseResponse;

/**
 * The invited friends: c.a how many, c.b the friends.
 */
public class ns4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("count")
        public int a;

        @SerializedName("friends")
        public List<kt4> b;
    }
}
