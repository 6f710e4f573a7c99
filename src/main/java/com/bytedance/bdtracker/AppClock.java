package com.bytedance.bdtracker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.util.AppContext;
import app.util.DateUtil;
import app.util.PreferenceUtils;

public class AppClock {
    /**
     * Milliseconds since the start of the day of the first launch (the date App stores), or since
     * the install when that date is not stored.
     */
    public static long sinceFirstLaunch() {
        try {
            return System.currentTimeMillis() - new SimpleDateFormat(DateUtil.DATE_FORMAT, Locale.getDefault())
                    .parse(PreferenceUtils.getString("sp_first_launched_time", "")).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis() - AppContext.getInstallTime();
        }
    }
}
