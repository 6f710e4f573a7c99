package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

public class hu4 {
    public static final String b = "yyyy-MM-dd HH:mm";
    public static final String c = DateUtil.DATE_FORMAT;
    public static final String e = "MM-dd HH:mm";
    public static final String f = "MM-dd HH:mm";

    public static String a(String pattern) {
        return DateUtil.getCurrentTime(pattern);
    }

    public static String a(Date date, String pattern) {
        return DateUtil.format(date, pattern);
    }

    public static Date a(Date date, long amount, int unitMillis) {
        return DateUtil.add(date, amount, unitMillis);
    }

    public static long b() {
        return DateUtil.getCurrentTime();
    }

    public static long b(String time) {
        return DateUtil.parse(time).getTime();
    }

    public static String b(Date date) {
        return DateUtil.format(date, DateUtil.DEFAULT_PATTERN);
    }

    public static String d(long millis) {
        return DateUtil.formatDuration(millis, true);
    }
}
