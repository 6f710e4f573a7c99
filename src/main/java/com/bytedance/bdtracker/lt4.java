package com.bytedance.bdtracker;

import java.util.Calendar;

import app.util.DateUtil;

/**
 * A scratch-card period, dates as yyyy-MM-dd HH:mm:ss: a the activity id, b the period id, c its
 * end, d the next period's start, e the last time to scratch, f-g the exchange window, h-i the
 * withdraw window. A new one is the current calendar week, open for all of it.
 */
public class lt4 {
    public String a, b, c, d, e, f, g, h, i;

    public lt4() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.now());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        a = "scratch";
        b = DateUtil.format(cal.getTime(), "yyyyMMdd");
        f = h = DateUtil.format(cal.getTime(), DateUtil.DEFAULT_PATTERN);
        cal.add(Calendar.DAY_OF_MONTH, 7);
        d = DateUtil.format(cal.getTime(), DateUtil.DEFAULT_PATTERN);
        cal.add(Calendar.SECOND, -1);
        c = e = g = i = DateUtil.format(cal.getTime(), DateUtil.DEFAULT_PATTERN);
    }
}
