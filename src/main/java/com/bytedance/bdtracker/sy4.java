package com.bytedance.bdtracker;

import org.greenrobot.greendao.database.DatabaseStatement;

/** greenDAO's DatabaseStatement under its short name; each call is handed on. */
public class sy4 {
    public final DatabaseStatement a;

    public sy4(DatabaseStatement statement) {
        this.a = statement;
    }

    public void a() {
        a.clearBindings();
    }

    public void a(int index, long value) {
        a.bindLong(index, value);
    }

    public void a(int index, String value) {
        a.bindString(index, value);
    }

    public void a(int index, double value) {
        a.bindDouble(index, value);
    }
}
