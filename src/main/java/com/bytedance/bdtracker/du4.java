package com.bytedance.bdtracker;

import app.util.DateUtil;

public class du4 {
    public static int a() {
        return DateUtil.getHourOfDay();
    }

    public static long b() {
        return DateUtil.getTodayStart();
    }
}
