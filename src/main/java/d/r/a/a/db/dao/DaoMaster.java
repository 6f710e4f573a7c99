/*
 * Defines the greenDAO schema at version 2 over three tables, for award records, coins and push
 * info. createAllTables and dropAllTables act on the same three DAOs in the same order, OpenHelper
 * creates them on a new database, and the constructor registers the DAO classes whose configs
 * DaoSession later clones. Adding a table means updating all three lists.
 */
package d.r.a.a.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorveno.walk.app.db.greendao.CoinEntityDao;
import com.lorveno.walk.app.db.greendao.PushInfoEntityDao;
import com.lorveno.walk.app.db.greendao.Summer9AwardRecord7Dao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version; raising it makes SQLiteOpenHelper run
     * onUpgrade on existing installs.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        Summer9AwardRecord7Dao.createTable(db, ifNotExists);
        CoinEntityDao.createTable(db, ifNotExists);
        PushInfoEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        Summer9AwardRecord7Dao.dropTable(db, ifExists);
        CoinEntityDao.dropTable(db, ifExists);
        PushInfoEntityDao.dropTable(db, ifExists);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists can be false here because onCreate runs only when the database file is
            // first created and holds no tables yet.
            createAllTables(db, false);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android handle in greenDAO's StandardDatabase and hands off to the main
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each class registered here becomes a key in daoConfigMap, and DaoSession expects all
        // three keys to be present.
        registerDaoClass(Summer9AwardRecord7Dao.class);
        registerDaoClass(CoinEntityDao.class);
        registerDaoClass(PushInfoEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use a session-scoped identity cache, so repeated loads of the same key
        // within one session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
