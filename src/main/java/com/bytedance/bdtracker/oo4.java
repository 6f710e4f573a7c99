package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.CardAccountEntityDao;
import com.lorveno.walk.app.db.greendao.CardAddressEntityDao;
import com.lorveno.walk.app.db.greendao.CardConfigCacheEntityDao;
import com.lorveno.walk.app.db.greendao.CardObjectCacheEntityDao;
import com.lorveno.walk.app.db.greendao.TurntableAwardRecordDao;
import com.lorveno.walk.app.db.greendao.TurntableAwardRecordNewDao;

import d.r.a.a.db.StepDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * DaoMaster of the card and turntable tables. They live in the step database's file and are
 * created there when missing.
 */
public class oo4 extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public static po4 b;

    /** Creates underlying database table using DAOs. */
    public static void a(qy4 db, boolean ifNotExists) {
        CardAccountEntityDao.createTable(db, ifNotExists);
        CardAddressEntityDao.createTable(db, ifNotExists);
        CardConfigCacheEntityDao.createTable(db, ifNotExists);
        CardObjectCacheEntityDao.createTable(db, ifNotExists);
        TurntableAwardRecordDao.createTable(db, ifNotExists);
        TurntableAwardRecordNewDao.createTable(db, ifNotExists);
    }

    /** The session on the step database, made at first use. */
    public static synchronized po4 a() {
        if (b == null) {
            qy4 db = new qy4(StepDatabase.getInstance().database);
            a(db, true);
            b = new oo4(db).newSession();
        }
        return b;
    }

    public oo4(qy4 db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(CardAccountEntityDao.class);
        registerDaoClass(CardAddressEntityDao.class);
        registerDaoClass(CardConfigCacheEntityDao.class);
        registerDaoClass(CardObjectCacheEntityDao.class);
        registerDaoClass(TurntableAwardRecordDao.class);
        registerDaoClass(TurntableAwardRecordNewDao.class);
    }

    @Override
    public po4 newSession() {
        return new po4(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public po4 newSession(IdentityScopeType type) {
        return new po4(db, type, daoConfigMap);
    }
}
