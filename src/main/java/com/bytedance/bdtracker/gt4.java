package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * A card's prizes: b whether the top area wins, c and d its type and amount, e and f the
 * bottom area's type and amount, g whether the award can be doubled.
 */
public class gt4 {
    @SerializedName("has_top")
    public boolean b;

    @SerializedName("top_type")
    public String c;

    @SerializedName("top_amount")
    public double d;

    @SerializedName("bottom_type")
    public String e;

    @SerializedName("bottom_amount")
    public double f;

    @SerializedName("can_double")
    public boolean g;
}
