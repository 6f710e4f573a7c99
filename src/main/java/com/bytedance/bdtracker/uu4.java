package com.bytedance.bdtracker;

import app.util.StringUtils;

public class uu4 {
    public static boolean a(CharSequence text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean a(CharSequence a, CharSequence b) {
        return StringUtils.isEqual(a, b);
    }
}
