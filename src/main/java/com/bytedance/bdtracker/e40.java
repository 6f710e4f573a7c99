package com.bytedance.bdtracker;

import d.f.a.s.e_2;

public class e40 extends e_2 {
    @Override
    public e40 c(int resourceId) {
        super.c(resourceId);
        return this;
    }
}
