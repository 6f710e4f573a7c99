package com.bytedance.bdtracker;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * greenDAO's AbstractDao under its short name: the DAOs override a/b, which stand for bindValues,
 * readKey, readEntity and updateKeyAfterInsert.
 */
public abstract class jy4<T, K> extends AbstractDao<T, K> {

    public jy4(zy4 config, po4 daoSession) {
        super(config.a, daoSession);
    }

    public abstract void a(sy4 stmt, T entity);

    public abstract void a(SQLiteStatement stmt, T entity);

    public abstract K b(Cursor cursor, int offset);

    public abstract T a(Cursor cursor, int offset);

    public abstract K a(T entity, long rowId);

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        a(new sy4(stmt), entity);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        a(stmt, entity);
    }

    @Override
    protected final K readKey(Cursor cursor, int offset) {
        return b(cursor, offset);
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        return a(cursor, offset);
    }

    /** Only refresh() reads into an existing entity; these entities have no setters for it. */
    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final K updateKeyAfterInsert(T entity, long rowId) {
        return a(entity, rowId);
    }

    @Override
    protected boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
