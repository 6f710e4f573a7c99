package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * A settled card: c.h the award task id, d the points and e the cash of the account after it.
 */
public class js4 {
    @SerializedName("task")
    public a_2 c;

    @SerializedName("points")
    public int d;

    @SerializedName("cash")
    public double e;

    public static class a_2 {
        @SerializedName("id")
        public String h;
    }
}
