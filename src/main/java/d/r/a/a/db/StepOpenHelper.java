/*
 * Supplies the DaoMaster open helper for the step database and hands schema upgrades to a_2.a,
 * together with a callback that can create or drop every DaoMaster table.
 */
package d.r.a.a.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import d.i.b.a.a.a_2;
import d.r.a.a.db.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class StepOpenHelper extends DaoMaster.OpenHelper {

    public StepOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The callback's two methods map straight onto DaoMaster.createAllTables and dropAllTables
        // and pass the existence flags through; the class array given here is empty.
        a_2.a(db, new a_2.a_3() {
            @Override
            public void a(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void b(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, new Class[]{});
    }
}
