package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.response.BaseResponse;

/**
 * The user's withdrawals: c.a the records.
 */
public class et4 extends BaseResponse {
    @SerializedName("data")
    public a_2 c;

    public static class a_2 {
        @SerializedName("records")
        public ArrayList<qt4> a;
    }
}
