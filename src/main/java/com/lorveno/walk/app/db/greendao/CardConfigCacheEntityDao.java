/*
 * Persists ko4 entities in a four-column table keyed by a Long id, with three String columns named
 * Key, ConfigJsonString and UpdateAt. The two bind methods write id, key, config string and update
 * time at indices 1 to 4, skipping nulls. a(Cursor, int) rebuilds a ko4 from the same four columns
 * at offset through offset + 3. After an insert, a(ko4, long) writes the row id back to the
 * entity, and getKey reads it through b().
 */
package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.jy4;
import com.bytedance.bdtracker.ko4;
import com.bytedance.bdtracker.po4;
import com.bytedance.bdtracker.py4;
import com.bytedance.bdtracker.qy4;
import com.bytedance.bdtracker.sy4;
import com.bytedance.bdtracker.zy4;

public class CardConfigCacheEntityDao extends jy4<ko4, Long> {

    public static final String TABLENAME = fh4.a("");

    public static class Properties {
        /**
         * Id is the only property flagged as primary key. Its getter here is b(), not c() as in
         * the two other DAOs, so code copied between these classes must change the accessor.
         */
        public final static py4 Id = new py4(0, Long.class, fh4.a(""), true, fh4.a(""));
        public final static py4 Key = new py4(1, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 ConfigJsonString = new py4(2, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 UpdateAt = new py4(3, String.class, fh4.a(""), false, fh4.a(""));
    }


    public CardConfigCacheEntityDao(zy4 config, po4 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(qy4 db, boolean ifNotExists) {
        // The optional clause from fh4 is placed between the two fixed parts only when ifNotExists
        // is true.
        String constraint = ifNotExists? fh4.a(""): "";
        db.g(fh4.a("") + constraint + fh4.a(""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(qy4 db, boolean ifExists) {
        // The optional clause is added only when ifExists is true, and the result is then run
        // through db.g.
        String sql = fh4.a("") + (ifExists ? fh4.a("") : "") + fh4.a("");
        db.g(sql);
    }

    @Override
    public final void a(sy4 stmt, ko4 entity) {
        stmt.a();
 
        // Every field is checked for null, so none of the four columns needs a value when a row is
        // written.
        Long id = entity.b();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String key = entity.c();
        if (key != null) {
            stmt.a(2, key);
        }
 
        String configJsonString = entity.a();
        if (configJsonString != null) {
            stmt.a(3, configJsonString);
        }
 
        String updateAt = entity.d();
        if (updateAt != null) {
            stmt.a(4, updateAt);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, ko4 entity) {
        // clearBindings resets all four indices to null, so skipped fields cannot inherit the
        // previous entity's values when the statement is reused.
        stmt.clearBindings();
 
        Long id = entity.b();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String key = entity.c();
        if (key != null) {
            stmt.bindString(2, key);
        }
 
        String configJsonString = entity.a();
        if (configJsonString != null) {
            stmt.bindString(3, configJsonString);
        }
 
        String updateAt = entity.d();
        if (updateAt != null) {
            stmt.bindString(4, updateAt);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ko4 a(Cursor cursor, int offset) {
        // Arguments are id, key, config string and update time, matching offsets 0 to 3; a NULL in
        // any column yields null.
        ko4 entity = new ko4(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // configJsonString
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // updateAt
        );
        return entity;
    }
    
    @Override
    public final Long a(ko4 entity, long rowId) {
        // Example: row id 15 is set on the entity as Long 15 and is also returned.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    @Override
    public Long getKey(ko4 entity) {
        // Uses the same b() accessor as the bind methods and returns null for a null entity.
        return entity != null ? entity.b() : null;
    }
    
}
