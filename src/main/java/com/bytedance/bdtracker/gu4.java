package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;
import app.util.DateUtils;

public class gu4 {
    public static Date a() {
        return DateUtil.now();
    }

    public static boolean b(Date a, Date b) {
        return DateUtils.isSameDay(a, b);
    }

    public static long c() {
        return DateUtil.getCurrentTime();
    }
}
