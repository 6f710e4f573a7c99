package com.bytedance.bdtracker;

import org.greenrobot.greendao.internal.DaoConfig;

/** greenDAO's DaoConfig under its short name (DaoConfig is final, so it holds one). */
public class zy4 {
    public final DaoConfig a;

    public zy4(DaoConfig config) {
        this.a = config;
    }
}
