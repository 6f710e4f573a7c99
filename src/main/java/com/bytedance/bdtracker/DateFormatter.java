package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

public class DateFormatter {
    public static final String KEY_DATE = DateUtil.DATE_FORMAT;

    public static String format(String pattern) {
        return DateUtil.getCurrentTime(pattern);
    }

    public static String format(Date date) {
        return DateUtil.format(date, DateUtil.DEFAULT_PATTERN);
    }
}
