package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * An invited friend: a name, b when invited, c the friend's coins.
 */
public class kt4 {
    @SerializedName("name")
    public String a;

    @SerializedName("time")
    public String b;

    @SerializedName("coin")
    public int c;
}
