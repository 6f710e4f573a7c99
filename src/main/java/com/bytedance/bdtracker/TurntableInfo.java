package com.bytedance.bdtracker;

import com.google.gson.annotations.SerializedName;

/**
 * A turntable of the activities list; times are "yyyy-MM-dd HH:mm:ss". lottery is the key of the
 * older key-based turntable it is, when it is one.
 */
public class TurntableInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("kind")
    public String kind;

    @SerializedName("name")
    public String name;

    @SerializedName("begin_time")
    public String beginTime;

    @SerializedName("end_time")
    public String endTime;

    @SerializedName("lottery")
    public String lottery;
}
