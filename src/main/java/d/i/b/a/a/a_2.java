package d.i.b.a.a;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * greenDAO upgrade helper: the tables of the given DAOs keep their rows (the columns both versions
 * have); every other table is dropped and created anew.
 */
public class a_2 {

    /**
     * a creates all tables, b drops all tables.
     */
    public interface a_3 {
        void a(Database db, boolean ifNotExists);

        void b(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void a(Database db, a_3 listener, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{table});
            boolean exists = cursor.moveToFirst();
            cursor.close();
            if (exists) {
                db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + "_TEMP\"");
                tables.add(table);
            }
        }
        listener.b(db, true);
        listener.a(db, false);
        for (String table : tables) {
            List<String> columns = new ArrayList<>(Arrays.asList(columnsOf(db, table)));
            columns.retainAll(Arrays.asList(columnsOf(db, table + "_TEMP")));
            String list = "\"" + TextUtils.join("\",\"", columns) + "\"";
            db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + table + "_TEMP\"");
            db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
        }
    }

    public static String[] columnsOf(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null);
        String[] columns = cursor.getColumnNames();
        cursor.close();
        return columns;
    }
}
