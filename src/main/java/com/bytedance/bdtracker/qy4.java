package com.bytedance.bdtracker;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;

/** greenDAO's Database under its short name: g is execSQL. */
public class qy4 extends StandardDatabase {

    public qy4(SQLiteDatabase db) {
        super(db);
    }

    public void g(String sql) {
        execSQL(sql);
    }
}
