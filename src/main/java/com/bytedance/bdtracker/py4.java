package com.bytedance.bdtracker;

import org.greenrobot.greendao.Property;

/** greenDAO's Property under its short name. */
public class py4 extends Property {

    public py4(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
        super(ordinal, type, name, primaryKey, columnName);
    }
}
