/*
 * Maps the award record entity rl4 to and from a seven-column table, with its names and SQL text
 * taken from fh4.a. Properties lists the columns in order 0 to 6. The bind methods write them to
 * parameters 1 to 7, and the cursor reader takes columns offset+0 to offset+6. Only the id and the
 * two strings can be null; the long and the three ints are bound and read with no null check. The
 * row id from an insert goes back into the entity, and getKey reads it from e().
 */
package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.jy4;
import com.bytedance.bdtracker.po4;
import com.bytedance.bdtracker.py4;
import com.bytedance.bdtracker.qy4;
import com.bytedance.bdtracker.rl4;
import com.bytedance.bdtracker.sy4;
import com.bytedance.bdtracker.zy4;

/**
 * DAO for turntable award records.
*/
public class TurntableAwardRecordDao extends jy4<rl4, Long> {

    public static final String TABLENAME = fh4.a("");

    /**
     * Column properties of the turntable award record entity.
     */
    public static class Properties {
        public final static py4 Id = new py4(0, Long.class, fh4.a(""), true, fh4.a(""));
        /**
         * Datelong is the one long column, while Days, Times and Type are int; all four are
         * primitive, so the SQLiteStatement overload always binds a number for them.
         */
        public final static py4 Datelong = new py4(1, long.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Days = new py4(2, int.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Times = new py4(3, int.class, fh4.a(""), false, fh4.a(""));
        public final static py4 AwardsName = new py4(4, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Type = new py4(5, int.class, fh4.a(""), false, fh4.a(""));
        public final static py4 ActId = new py4(6, String.class, fh4.a(""), false, fh4.a(""));
    }


    public TurntableAwardRecordDao(zy4 config, po4 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(qy4 db, boolean ifNotExists) {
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
    public final void a(sy4 stmt, rl4 entity) {
        // This call comes before any field is bound, matching clearBindings in the overload below,
        // and each field uses the same parameter number in both.
        stmt.a();
 
        Long id = entity.e();
        if (id != null) {
            stmt.a(1, id);
        }
        stmt.a(2, entity.c());
        stmt.a(3, entity.d());
        stmt.a(4, entity.f());
 
        String awardsName = entity.b();
        if (awardsName != null) {
            stmt.a(5, awardsName);
        }
        stmt.a(6, entity.g());
 
        String actId = entity.a();
        if (actId != null) {
            stmt.a(7, actId);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, rl4 entity) {
        // awardsName and actId are skipped when null, so clearing first keeps an earlier value of
        // this statement out of those parameters.
        stmt.clearBindings();
 
        Long id = entity.e();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int values from d, f and g are widened by bindLong; an int 3 is bound as 3L, and
        // getInt in the reader returns 3.
        stmt.bindLong(2, entity.c());
        stmt.bindLong(3, entity.d());
        stmt.bindLong(4, entity.f());
 
        String awardsName = entity.b();
        if (awardsName != null) {
            stmt.bindString(5, awardsName);
        }
        stmt.bindLong(6, entity.g());
 
        String actId = entity.a();
        if (actId != null) {
            stmt.bindString(7, actId);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // A NULL in column offset+0 gives a null key, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /** @inheritdoc */
    @Override
    public rl4 a(Cursor cursor, int offset) {
        // Columns offset+1, +2, +3 and +5 are read without isNull, matching the primitive fields
        // that are always bound; only the id and the strings at offset+4 and offset+6 can come
        // back null.
        rl4 entity = new rl4( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // datelong
            cursor.getInt(offset + 2), // days
            cursor.getInt(offset + 3), // times
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // awardsName
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // actId
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public final Long a(rl4 entity, long rowId) {
        // The row id is boxed and handed to entity.a, and the same number is returned as the key.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    @Override
    public Long getKey(rl4 entity) {
        // A null entity gives null; otherwise entity.e(), the value bound at parameter 1.
        return entity != null ? entity.e() : null;
    }
    
}
