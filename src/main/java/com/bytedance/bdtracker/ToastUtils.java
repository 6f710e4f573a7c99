package com.bytedance.bdtracker;

import app.util.ToastUtil;

public class ToastUtils {
    public static void show(String text) {
        ToastUtil.show(text);
    }
}
