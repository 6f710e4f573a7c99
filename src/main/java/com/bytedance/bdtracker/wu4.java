package com.bytedance.bdtracker;

import app.util.ToastUtil;

public class wu4 {
    public static void a(String text) {
        ToastUtil.showToast(text);
    }

    public static void b(String text) {
        ToastUtil.showToastLong(text);
    }
}
