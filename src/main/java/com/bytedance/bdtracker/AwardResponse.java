package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

import app.response.BaseResponse;

/**
 * The answer ct4 reads, under readable names: data.award.key is the order key.
 */
public class AwardResponse extends BaseResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("award")
        public Award award;
    }

    public static class Award {
        @SerializedName("key")
        public String key;
    }
}
