/*
 * Builds one DAO per table for a session and maps each entity class to its DAO. Each DaoConfig is
 * cloned from the master's map before its identity scope is set, so the scope belongs to this
 * session and the shared configs stay unchanged. The getters return the same DAO objects on every
 * call.
 */
package d.r.a.a.db.dao;

import com.lorveno.walk.app.db.greendao.CoinEntityDao;
import com.lorveno.walk.app.db.greendao.PushInfoEntityDao;
import com.lorveno.walk.app.db.greendao.Summer9AwardRecord7Dao;

import d.r.a.a.db.entity.CoinEntity;
import d.r.a.a.db.entity.PushInfoEntity;
import d.walk.app.core.feature.award.entity.AwardRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig awardRecordDaoConfig;
    public final DaoConfig coinDaoConfig;
    public final DaoConfig pushInfoDaoConfig;

    public final Summer9AwardRecord7Dao awardRecordDao;
    public final CoinEntityDao coinDao;
    public final PushInfoEntityDao pushInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and clone would then
        // throw, so both classes must list the same DAOs.
        awardRecordDaoConfig = daoConfigMap.get(Summer9AwardRecord7Dao.class).clone();
        awardRecordDaoConfig.initIdentityScope(type);

        coinDaoConfig = daoConfigMap.get(CoinEntityDao.class).clone();
        coinDaoConfig.initIdentityScope(type);

        pushInfoDaoConfig = daoConfigMap.get(PushInfoEntityDao.class).clone();
        pushInfoDaoConfig.initIdentityScope(type);

        awardRecordDao = new Summer9AwardRecord7Dao(awardRecordDaoConfig, this);
        coinDao = new CoinEntityDao(coinDaoConfig, this);
        pushInfoDao = new PushInfoEntityDao(pushInfoDaoConfig, this);

        // The award record DAO is registered under AwardRecordEntity, so session calls made with
        // that entity are routed to Summer9AwardRecord7Dao.
        registerDao(AwardRecordEntity.class, awardRecordDao);
        registerDao(CoinEntity.class, coinDao);
        registerDao(PushInfoEntity.class, pushInfoDao);
    }

    public Summer9AwardRecord7Dao getAwardRecordDao() {
        return awardRecordDao;
    }

    public CoinEntityDao getCoinDao() {
        return coinDao;
    }

    public PushInfoEntityDao getPushInfoDao() {
        return pushInfoDao;
    }

}
