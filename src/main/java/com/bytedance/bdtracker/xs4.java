package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.response.BaseResponse;

/**
 * The user's exchanges in a period, newest first: c the list.
 */
public class xs4 extends BaseResponse {
    @SerializedName("data")
    public List<a> c;

    /**
     * a the award id, c its name, d the phone, e the receiver's name, f the address.
     */
    public static class a {
        @SerializedName("id")
        public String a;

        @SerializedName("name")
        public String c;

        @SerializedName("phone")
        public String d;

        @SerializedName("contact")
        public String e;

        @SerializedName("address")
        public String f;
    }
}
