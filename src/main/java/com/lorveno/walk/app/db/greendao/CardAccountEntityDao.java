/*
 * Maps io4 entities to rows of a five-column table and back. The Properties list gives each
 * column's ordinal, Java type and primary-key flag; only Id, a Long at ordinal 0, is flagged as
 * the key. Both bind methods write the same fields in the same order, at 1-based indices equal to
 * the ordinal plus one. a(Cursor, int) reads them back at offset plus the ordinal. After an
 * insert, a(io4, long) copies the new row id into the entity, so getKey then returns it.
 */
package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.io4;
import com.bytedance.bdtracker.jy4;
import com.bytedance.bdtracker.po4;
import com.bytedance.bdtracker.py4;
import com.bytedance.bdtracker.qy4;
import com.bytedance.bdtracker.sy4;
import com.bytedance.bdtracker.zy4;

public class CardAccountEntityDao extends jy4<io4, Long> {

    public static final String TABLENAME = fh4.a("");

    public static class Properties {
        /**
         * Ordinals here must match both the bind indices and the cursor offsets below; reordering
         * one without the others shifts every column.
         */
        public final static py4 Id = new py4(0, Long.class, fh4.a(""), true, fh4.a(""));
        public final static py4 CreateTime = new py4(1, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Amount = new py4(2, double.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Source =new py4(3, int.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Issue = new py4(4, String.class, fh4.a(""), false, fh4.a(""));
    }


    public CardAccountEntityDao(zy4 config, po4 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(qy4 db, boolean ifNotExists) {
        // createTable and dropTable are static, so they run against a qy4 without needing a DAO
        // instance.
        String constraint = ifNotExists? fh4.a(""): "";
        db.g(fh4.a("") + constraint + fh4.a(""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(qy4 db, boolean ifExists) {
        String sql = fh4.a("") + (ifExists ? fh4.a("") : "") + fh4.a("");
        db.g(sql);
    }

    @Override
    public final void a(sy4 stmt, io4 entity) {
        stmt.a();
 
        Long id = entity.c();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String createTime = entity.b();
        if (createTime != null) {
            stmt.a(2, createTime);
        }
        // Amount and source are primitives, so they are always bound, with no null check.
        stmt.a(3, entity.a());
        stmt.a(4, entity.e());

        String issue = entity.d();
        if (issue != null) {
            stmt.a(5, issue);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, io4 entity) {
        // clearBindings must run first because null fields are skipped below; without it, a reused
        // statement would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.c();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String createTime = entity.b();
        if (createTime != null) {
            stmt.bindString(2, createTime);
        }
        stmt.bindDouble(3, entity.a());
        stmt.bindLong(4, entity.e());
        String issue = entity.d();
        if (issue != null) {
            stmt.bindString(5, issue);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when it is SQL NULL; for example,
        // offset 3 reads column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public io4 a(Cursor cursor, int offset) {
        // Amount and source are read with getDouble and getInt and no isNull check, unlike the
        // three nullable columns.
        io4 entity = new io4(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // createTime
            cursor.getDouble(offset + 2), // amount
            cursor.getInt(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // issue
        );
        return entity;
    }
    
    @Override
    public final Long a(io4 entity, long rowId) {
        // Example: an insert that produced row 42 sets the entity's id to 42 and returns 42.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    @Override
    public Long getKey(io4 entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.c() : null;
    }
    
}
