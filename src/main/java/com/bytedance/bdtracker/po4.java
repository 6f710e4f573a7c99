package com.bytedance.bdtracker;

import com.lorveno.walk.app.db.greendao.CardAccountEntityDao;
import com.lorveno.walk.app.db.greendao.CardAddressEntityDao;
import com.lorveno.walk.app.db.greendao.CardConfigCacheEntityDao;
import com.lorveno.walk.app.db.greendao.CardObjectCacheEntityDao;
import com.lorveno.walk.app.db.greendao.TurntableAwardRecordDao;
import com.lorveno.walk.app.db.greendao.TurntableAwardRecordNewDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DaoSession of the card and turntable tables.
 */
public class po4 extends AbstractDaoSession {

    public final CardAccountEntityDao a;
    public final CardAddressEntityDao b;
    public final CardConfigCacheEntityDao c;
    public final CardObjectCacheEntityDao d;
    public final TurntableAwardRecordDao e;
    public final TurntableAwardRecordNewDao f;

    public po4(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        a = new CardAccountEntityDao(a(daoConfigMap, CardAccountEntityDao.class, type), this);
        b = new CardAddressEntityDao(a(daoConfigMap, CardAddressEntityDao.class, type), this);
        c = new CardConfigCacheEntityDao(a(daoConfigMap, CardConfigCacheEntityDao.class, type), this);
        d = new CardObjectCacheEntityDao(a(daoConfigMap, CardObjectCacheEntityDao.class, type), this);
        e = new TurntableAwardRecordDao(a(daoConfigMap, TurntableAwardRecordDao.class, type), this);
        f = new TurntableAwardRecordNewDao(a(daoConfigMap, TurntableAwardRecordNewDao.class, type), this);

        registerDao(io4.class, a);
        registerDao(jo4.class, b);
        registerDao(ko4.class, c);
        registerDao(lo4.class, d);
        registerDao(rl4.class, e);
        registerDao(ik4.class, f);
    }

    public static zy4 a(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap, Class<?> daoClass,
                        IdentityScopeType type) {
        DaoConfig config = daoConfigMap.get(daoClass).clone();
        config.initIdentityScope(type);
        return new zy4(config);
    }
}
