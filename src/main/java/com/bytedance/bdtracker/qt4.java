package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal: a amount in yuan, b time, c status (3 and 5 failed), d the failure reason.
 */
public class qt4 {
    @SerializedName("amount")
    public float a;

    @SerializedName("time")
    public String b;

    @SerializedName("status")
    public int c;

    @SerializedName("reason")
    public String d;

    /**
     * The status colour.
     */
    public int a() {
        return c == 3 || c == 5 ? 0xFFFF5A5A : 0xFFFFA033;
    }

    public String b() {
        return c == 3 || c == 5 ? "提现失败" : "审核中";
    }
}
