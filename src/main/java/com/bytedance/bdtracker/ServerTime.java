package com.bytedance.bdtracker;

import java.util.Date;

import app.util.DateUtil;

public class ServerTime {
    public static Date now() {
        return DateUtil.now();
    }
}
