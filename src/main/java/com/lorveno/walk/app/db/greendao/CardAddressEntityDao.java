/*
 * Converts jo4 entities to and from rows of a table with a Long primary key and four text columns.
 * Every column, the key included, is nullable on both paths: a null field is skipped when binding,
 * and an SQL NULL is read back as null. Each bind method writes the id at index 1 and the text
 * values at 2 to 5 in Properties order. a(Cursor, int) reads the same order starting at offset.
 * Once a row is inserted, a(jo4, long) stores its row id on the entity, and getKey then returns
 * it.
 */
package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.jo4;
import com.bytedance.bdtracker.jy4;
import com.bytedance.bdtracker.po4;
import com.bytedance.bdtracker.py4;
import com.bytedance.bdtracker.qy4;
import com.bytedance.bdtracker.sy4;
import com.bytedance.bdtracker.zy4;

public class CardAddressEntityDao extends jy4<jo4, Long> {

    public static final String TABLENAME = fh4.a("");

    public static class Properties {
        /**
         * Each ordinal is the column's distance from the cursor offset and is one less than its
         * bind index; for example, Address is ordinal 3, bind index 4, and is read at offset + 3.
         */
        public final static py4 Id = new py4(0, Long.class, fh4.a(""), true, fh4.a(""));
        public final static py4 Issue = new py4(1, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Award_name = new py4(2, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Address = new py4(3, String.class, fh4.a(""), false, fh4.a(""));
        public final static py4 Phone = new py4(4, String.class, fh4.a(""), false, fh4.a(""));
    }


    public CardAddressEntityDao(zy4 config, po4 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(qy4 db, boolean ifNotExists) {
        // Both table helpers build SQL only from fixed fh4 strings plus the flag, then pass it to
        // db.g; they take no entity data.
        String constraint = ifNotExists? fh4.a(""): "";
        db.g(fh4.a("") + constraint + fh4.a(""));
    }

    /** Drops the underlying database table. */
    public static void dropTable(qy4 db, boolean ifExists) {
        String sql = fh4.a("") + (ifExists ? fh4.a("") : "") + fh4.a("");
        db.g(sql);
    }

    @Override
    public final void a(sy4 stmt, jo4 entity) {
        stmt.a();
 
        // The getters do not follow column order: c() is the id, d() issue, b() award_name, a()
        // address and e() phone. A change to an entity getter must be mirrored in both bind
        // methods.
        Long id = entity.c();
        if (id != null) {
            stmt.a(1, id);
        }
 
        String issue = entity.d();
        if (issue != null) {
            stmt.a(2, issue);
        }
 
        String award_name = entity.b();
        if (award_name != null) {
            stmt.a(3, award_name);
        }
 
        String address = entity.a();
        if (address != null) {
            stmt.a(4, address);
        }
 
        String phone = entity.e();
        if (phone != null) {
            stmt.a(5, phone);
        }
    }

    @Override
    public final void a(SQLiteStatement stmt, jo4 entity) {
        // Clearing first is required because null fields are skipped; otherwise a reused statement
        // would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.c();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String issue = entity.d();
        if (issue != null) {
            stmt.bindString(2, issue);
        }
 
        String award_name = entity.b();
        if (award_name != null) {
            stmt.bindString(3, award_name);
        }
 
        String address = entity.a();
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String phone = entity.e();
        if (phone != null) {
            stmt.bindString(5, phone);
        }
    }

    @Override
    public Long b(Cursor cursor, int offset) {
        // Returns just the key at offset, without building an entity; a NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public jo4 a(Cursor cursor, int offset) {
        // Constructor arguments follow column order, which differs from the getter letters used
        // when binding.
        jo4 entity = new jo4(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // issue
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // award_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // phone
        );
        return entity;
    }
    
    @Override
    public final Long a(jo4 entity, long rowId) {
        // The entity is updated in place, so the same object holds the new id after insertion; for
        // example, row id 7 sets id 7 and returns 7.
        entity.a(Long.valueOf(rowId));
        return rowId;
    }

    @Override
    public Long getKey(jo4 entity) {
        // A null entity returns null rather than raising an exception.
        return entity != null ? entity.c() : null;
    }
    
}
