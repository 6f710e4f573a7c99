/*
 * Maps the card cache entity lo4 to and from a six-column table whose name and SQL text come from
 * fh4.a. Properties fixes the column order 0 to 5, and the other methods follow it: both bind
 * methods write fields to 1-based parameters 1 to 6, and the cursor readers take columns offset+0
 * to offset+5. A column added or moved must change in all three places together. After an insert
 * the row id is handed back to the entity, and getKey returns the value bound at parameter 1.
 */
package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.jy4;
import com.bytedance.bdtracker.lo4;
import com.bytedance.bdtracker.po4;
import com.bytedance.bdtracker.py4;
import com.bytedance.bdtracker.qy4;
import com.bytedance.bdtracker.sy4;
import com.bytedance.bdtracker.zy4;

/**
 * DAO for card object cache entities.
*/
public class CardObjectCacheEntityDao extends jy4<lo4, Long> {

    public static final String TABLENAME = fh4.a("");

    /**
     * Column properties of the card object cache entity.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property with true as its fourth argument, and it is the column
         * that b and getKey read.
         */
        public final static py4 Id = new py4(0, Long.class, fh4.a(""), true, fh4.a(""));
        public final static py4 CardId = new py4(1, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 CardObjectString = new py4(2, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 RefreshAt = new py4(3, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 LastPlayTime = new py4(4, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 IsOpened = new py4(5, boolean.class, fh4.a(""), false, fh4.a(""));
    }


    public CardObjectCacheEntityDao(zy4 config, po4 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(qy4 db, boolean ifNotExists) {
        // When ifNotExists is false nothing is spliced in, so the SQL is just the two fh4.a parts
        // joined.
        String constraint = ifNotExists? fh4.a(""): "";
        db.g(fh4.a("") + constraint + fh4.a(""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(qy4 db, boolean ifExists) {
        String sql = fh4.a("") + (ifExists ? fh4.a("") : "") + fh4.a("");
        db.g(sql);
    }
    
    /** @inheritdoc */
    @Override
    public final void a(sy4 stmt, lo4 entity) {
        // This call comes before any field is bound, matching clearBindings in the SQLiteStatement
        // overload; the parameter numbers used here and there are the same for each field.
        stmt.a();
 
        Long id = entity.d();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String cardId = entity.a();
        if (cardId != null) {
            stmt.a(2, cardId);
        }
 
        String cardObjectString = entity.c();
        if (cardObjectString != null) {
            stmt.a(3, cardObjectString);
        }
 
        String refreshAt = entity.g();
        if (refreshAt != null) {
            stmt.a(4, refreshAt);
        }
 
        String lastPlayTime = entity.f();
        if (lastPlayTime != null) {
            stmt.a(5, lastPlayTime);
        }
        // The flag is the only field written with no null check, stored as an integer: true
        // becomes 1 and false becomes 0.
        stmt.a(6, entity.e() ? 1L: 0L);
    }

    @Override
    public final void a(SQLiteStatement stmt, lo4 entity) {
        // Null fields below are skipped rather than bound, so clearing first stops a value left
        // from an earlier use of this statement from being written in their place; SQLite treats
        // an unbound parameter as NULL.
        stmt.clearBindings();
 
        Long id = entity.d();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String cardId = entity.a();
        if (cardId != null) {
            stmt.bindString(2, cardId);
        }
 
        String cardObjectString = entity.c();
        if (cardObjectString != null) {
            stmt.bindString(3, cardObjectString);
        }
 
        String refreshAt = entity.g();
        if (refreshAt != null) {
            stmt.bindString(4, refreshAt);
        }
 
        String lastPlayTime = entity.f();
        if (lastPlayTime != null) {
            stmt.bindString(5, lastPlayTime);
        }
        stmt.bindLong(6, entity.e() ? 1L: 0L);
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // Only column offset+0 is read, and a NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public lo4 a(Cursor cursor, int offset) {
        // Parameter i bound above is read back from column offset+i-1, so with offset 0 the flag
        // bound at 6 comes from column 5, and with offset 4 from column 9. Any non-zero stored
        // value reads as true, so both 1 and 2 give true.
        lo4 entity = new lo4( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardObjectString
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // refreshAt
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lastPlayTime
            cursor.getShort(offset + 5) != 0 // isOpened
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(lo4 entity, long rowId) {
        // The row id is boxed and passed to entity.a, and the same number is returned, autoboxed
        // to Long.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    @Override
    public Long getKey(lo4 entity) {
        // A null entity yields null instead of an exception; otherwise the result is entity.d(),
        // the value bound at parameter 1.
        return entity != null ? entity.d() : null;
    }
    
}
