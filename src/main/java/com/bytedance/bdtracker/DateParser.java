package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

public class DateParser {
    public static Date parse(String text) {
        return DateUtil.parse(text);
    }
}
