package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.TurntableAwardRecordDao;

import java.util.List;

/**
 * Turntable award records of the older turntable activity.
 */
public class sl4 {

    public static volatile sl4 a;

    public TurntableAwardRecordDao b = oo4.a().e;

    public static sl4 a() {
        if (a == null) {
            synchronized (sl4.class) {
                if (a == null) {
                    a = new sl4();
                }
            }
        }
        return a;
    }

    public void a(rl4 record) {
        b.insert(record);
    }

    /**
     * The records of one activity (placement id).
     */
    public List<rl4> b(String actId) {
        return b.queryBuilder().where(TurntableAwardRecordDao.Properties.ActId.eq(actId)).list();
    }
}
