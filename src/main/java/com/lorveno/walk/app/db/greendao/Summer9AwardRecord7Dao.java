package com.lorveno.walk.app.db.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import d.r.a.a.db.dao.DaoSession;
import d.walk.app.core.feature.award.entity.AwardRecordEntity;

/** 
 * DAO for table "SUMMER9_AWARD_RECORD7".
*/
public class Summer9AwardRecord7Dao extends AbstractDao<AwardRecordEntity, Long> {

    public static final String TABLENAME = "SUMMER9_AWARD_RECORD7";

    /**
     * Properties of entity AwardRecordEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property Day = new Property(2, int.class, "day", false, "DAY");
        public final static Property Times = new Property(3, int.class, "times", false, "TIMES");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
    }

    public Summer9AwardRecord7Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUMMER9_AWARD_RECORD7\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"DAY\" INTEGER NOT NULL ," + // 2: day
                "\"TIMES\" INTEGER NOT NULL ," + // 3: times
                "\"NAME\" TEXT," + // 4: name
                "\"TYPE\" INTEGER NOT NULL );"); // 5: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUMMER9_AWARD_RECORD7\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AwardRecordEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.time);
        stmt.bindLong(3, entity.day);
        stmt.bindLong(4, entity.times);
 
        String name = entity.name;
        if (name != null) {
            stmt.bindString(5, name);
        }
        stmt.bindLong(6, entity.type);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AwardRecordEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AwardRecordEntity readEntity(Cursor cursor, int offset) {
        AwardRecordEntity entity = new AwardRecordEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AwardRecordEntity entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.time = cursor.getLong(offset + 1);
        entity.day = cursor.getInt(offset + 2);
        entity.times = cursor.getInt(offset + 3);
        entity.name = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.type = cursor.getInt(offset + 5);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(AwardRecordEntity entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public Long getKey(AwardRecordEntity entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(AwardRecordEntity entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
