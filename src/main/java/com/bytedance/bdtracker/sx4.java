package com.bytedance.bdtracker;

import g.a.a.c_2;

public class sx4 {
    public static c_2 d() {
        return c_2.d();
    }
}
