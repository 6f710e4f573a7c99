package com.bytedance.bdtracker;

import app.util.Delayer;

public class mu4 {
    public static void b(Runnable runnable) {
        Delayer.post(runnable);
    }

    public static void b(Runnable runnable, long delay) {
        Delayer.postDelayed(runnable, delay);
    }
}
