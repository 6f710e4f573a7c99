/*
 * Opens step_by_step.db once through StepOpenHelper and keeps a single DaoMaster and DaoSession
 * over it for the rest of the process.
 */
package d.r.a.a.db;

import android.database.sqlite.SQLiteDatabase;

import com.lorveno.walk.app.App;

import d.r.a.a.db.dao.DaoMaster;
import d.r.a.a.db.dao.DaoSession;

public class StepDatabase {

    public static volatile StepDatabase instance;

    /**
     * DB连接对象
     */
    public SQLiteDatabase database;

    /**
     * Dao Master
     */
    public DaoMaster daoMaster;

    /**
     * Dao Session
     */
    public DaoSession daoSession;

    public StepDatabase() {
        // getWritableDatabase runs onCreate or onUpgrade when needed, so the first getInstance
        // call may do schema work on the calling thread.
        database = new StepOpenHelper(App.getApplicationInstance().getApplicationContext(), "step_by_step.db", null).getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static StepDatabase getInstance() {
        if (instance == null) {
            // Double-checked locking on the volatile field lets only one instance, and so one open
            // connection, be created.
            synchronized (StepDatabase.class) {
                if (instance == null) {
                    instance = new StepDatabase();
                }
            }
        }

        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

}
