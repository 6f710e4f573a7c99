package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

public class fu4 {
    public static Date a(String text) {
        return DateUtil.parse(text);
    }
}
